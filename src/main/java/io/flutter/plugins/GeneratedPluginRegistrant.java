/*
 * Adds the app's only plugin, FusedPaySdkPlugin, to a new engine; the activity finds this class by
 * its full name, so renaming or moving it breaks start-up.
 */
package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app's plugin registrant: FlutterActivity looks it up by name and hands it the engine.
 */
public final class GeneratedPluginRegistrant {
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new com.dalvonor.fusedpay.sdk.fused_pay_sdk.FusedPaySdkPlugin());
  }
}
