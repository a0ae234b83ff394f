/*
 * Runs one scripted session and prints each step. An empty payInfo is refused with a Param miss
 * event, a real order starts the Alipay result activity, and running that activity sends its
 * onPayResult to Dart.
 */
package com.example.yiyulegou;

import android.content.Intent;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.AlipayResultActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs MainActivity under Robolectric, plays Dart on com.dalvonor/fused_pay and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity);
        pay(dart, Map.of("payType", 1, "payInfo", ""));
        pay(dart, Map.of("payType", 1, "payInfo", "order=42"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("The SDK started " + started.getComponent().getClassName());
        // Running the result activity on the SDK's intent makes it report back, which queues the
        // event printed next.
        Robolectric.buildActivity(AlipayResultActivity.class, started).setup();
        System.out.println("Dart got: " + dart.events.remove(0));
    }

    static void pay(Dart dart, Map<String, Object> arguments) {
        System.out.println("Dart calls pay " + arguments);
        Object reply = dart.call("pay", arguments);
        // The messenger answers synchronously, so null means that no reply came during the call or
        // that the reply itself was null.
        System.out.println("Reply: " + (reply == null ? "none yet" : reply));
        while (!dart.events.isEmpty()) {
            System.out.println("Dart got: " + dart.events.remove(0));
        }
    }
}
