// Stand-in for Flutter's PluginRegistry: where an app's registrant adds its plugins.
package io.flutter.embedding.engine.plugins;

/**
 * Only add; Flutter's registry also has has, get and remove.
 */
public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
