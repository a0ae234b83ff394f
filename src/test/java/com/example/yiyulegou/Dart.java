/*
 * Acts as the Dart end of the plugin's channel. call hands a method call to the handler the plugin
 * registered and returns its reply, and whatever the plugin invokes back is appended to events,
 * oldest first.
 */
package com.example.yiyulegou;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays Dart on com.dalvonor/fused_pay through the Flutter stand-in: sends method calls and keeps the events it receives.
 */
class Dart {
    static final String CHANNEL = "com.dalvonor/fused_pay";
    static final String NOT_IMPLEMENTED = "notImplemented";

    final List<MethodCall> events = new ArrayList<>();
    final BinaryMessenger messenger;

    Dart(MainActivity activity) {
        messenger = activity.getFlutterEngine().getDartExecutor();
        messenger.setDartHandler(CHANNEL, events::add);
    }

    Object call(String method, Map<String, Object> arguments) {
        // The one-slot array lets the anonymous Result store the reply. It is read right after
        // sendFromDart, so a reply sent later, or no reply at all, comes back as null.
        Object[] reply = new Object[1];
        messenger.sendFromDart(CHANNEL, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void notImplemented() {
                reply[0] = NOT_IMPLEMENTED;
            }
        });
        return reply[0];
    }
}
