// Stand-in for Flutter's engine: no Dart VM and no renderer. It holds the in-process messenger and the
// plugins, and attaches them to itself and to an activity.
package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine implements PluginRegistry {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding = new FlutterPlugin.FlutterPluginBinding(dartExecutor);
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return this;
    }

    @Override
    public void add(FlutterPlugin plugin) {
        // Flutter ignores a second plugin of the same class and attaches a plugin added late to
        // the current activity; this stub does neither.
        plugins.add(plugin);
        plugin.onAttachedToEngine(pluginBinding);
    }

    public void attachToActivity(Activity activity) {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(() -> activity);
            }
        }
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(pluginBinding);
        }
    }
}
