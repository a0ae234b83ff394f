// Stand-in for Flutter's activity: it shows nothing. It makes an engine, has the app's
// GeneratedPluginRegistrant add the plugins, and attaches them to itself until it is destroyed.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class).invoke(null, flutterEngine);
        } catch (ReflectiveOperationException e) {
            // A registrant that is missing or fails throws here; Flutter's own activity only logs
            // that error and goes on without the plugins.
            throw new IllegalStateException("GeneratedPluginRegistrant failed", e);
        }
        flutterEngine.attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.destroy();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
