// Stand-in for Flutter's messenger (the Flutter engine is a host that no registry here serves):
// method calls cross in process, unencoded, between the platform side and a Dart side that a caller plays.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, Consumer<MethodCall>> dartHandlers = new HashMap<>();

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        platformHandlers.put(channel, handler);
    }

    void send(String channel, MethodCall call) {
        Consumer<MethodCall> handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.accept(call);
        }
    }

    /** Dart side: calls the platform side's handler on the channel; without one the reply is notImplemented. */
    public void sendFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = platformHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            // Runs the handler on the caller's thread, so the reply comes before this returns;
            // Flutter delivers messages encoded and asynchronously.
            handler.onMethodCall(call, reply);
        }
    }

    /** Dart side: receives what the platform side invokes on the channel. */
    public void setDartHandler(String channel, Consumer<MethodCall> handler) {
        dartHandlers.put(channel, handler);
    }
}
