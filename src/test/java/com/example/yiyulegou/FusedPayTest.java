/*
 * Drives the pay plugin end to end under Robolectric: each test starts MainActivity, whose engine
 * registers and attaches the plugin, then plays Dart through Dart. A request is checked by the
 * intent the SDK starts, and its result by running the activity that intent names, which should
 * send onPayResult back to Dart. The SDK never pays here, so every result carries status 300 and a
 * message built from the request.
 */
package com.example.yiyulegou;

import android.content.Intent;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.request.PayReqHandler;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.AlipayResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.UnionResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.WechatPayResultActivity;

import io.flutter.plugin.common.MethodCall;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FusedPayTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    Dart dart;

    @Before
    public void start() {
        // setup() runs the whole start-up, so the plugin is already registered and attached when
        // Dart connects.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dart = new Dart(activity);
    }

    /**
     * Expects the plugin to accept with true, then takes the intent the SDK started, or null if
     * none was started.
     */
    Intent pay(Map<String, Object> arguments) {
        assertEquals(true, dart.call("pay", arguments));
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertEvent(String payType, String errCode, String errStr) {
        // Takes the oldest event, so checks must follow the order in which events were sent; with
        // none queued it throws.
        MethodCall event = dart.events.remove(0);
        assertEquals("onPayResult", event.method);
        assertEquals(Map.of("payType", payType, "errCode", errCode, "errStr", errStr), event.arguments);
    }

    @Test
    public void startRegistersThePluginAndAttachesTheActivity() {
        assertSame(activity, PayReqHandler.activityPluginBinding.getActivity());
        assertEquals(false, dart.call("pay", Map.of()));
    }

    @Test
    public void payWithAParameterMissingIsRejected() {
        // Without payType the event reports it as "0", and an empty payInfo counts as missing.
        // Either way the call answers false, sends code 500 and starts nothing.
        assertEquals(false, dart.call("pay", Map.of("payInfo", "order")));
        assertEvent("0", "500", "Param miss");
        assertEquals(false, dart.call("pay", Map.of("payType", 2, "payInfo", "")));
        assertEvent("2", "500", "Param miss");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payHandsTheRequestToTheSdk() {
        // PayEnv "01" turns on the UnionPay test environment, and payType 3 reaches the SDK as
        // platform 5.
        Intent union = pay(Map.of("payType", 3, "payInfo", "order", "extraInfo", "{\"PayEnv\":\"01\"}"));
        assertEquals(UnionResultActivity.class.getName(), union.getComponent().getClassName());
        assertEquals("Not paid: platform 5, UnionPay test environment true", union.getStringExtra("fusedpay_message"));
        Intent unparsable = pay(Map.of("payType", 3, "payInfo", "order", "extraInfo", "{PayEnv"));
        assertEquals("Not paid: platform 5, UnionPay test environment false", unparsable.getStringExtra("fusedpay_message"));
        // An unknown payType is still handed over, and its result goes to the UnionPay activity.
        Intent unknown = pay(Map.of("payType", 9, "payInfo", "order"));
        assertEquals(UnionResultActivity.class.getName(), unknown.getComponent().getClassName());
        assertTrue(dart.events.isEmpty());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        assertEquals(Dart.NOT_IMPLEMENTED, dart.call("refund", Map.of()));
    }

    @Test
    public void payResultsReachDart() {
        Intent alipay = pay(Map.of("payType", 1, "payInfo", "order"));
        assertEquals(AlipayResultActivity.class.getName(), alipay.getComponent().getClassName());
        AlipayResultActivity result = Robolectric.buildActivity(AlipayResultActivity.class, alipay).create().get();
        // payType 1 reached the SDK as platform 7; status 300 is the stub SDK's unpaid answer.
        assertEvent("1", "300", "Not paid: platform 7, UnionPay test environment false");
        assertTrue(result.isFinishing());

        ActivityController<WechatPayResultActivity> wechat =
                Robolectric.buildActivity(WechatPayResultActivity.class, pay(Map.of("payType", 2, "payInfo", "order"))).create();
        assertEvent("2", "300", "Not paid: platform 4, UnionPay test environment false");
        // A second result delivered by newIntent still reports payType 2, although it came from a
        // UnionPay request with platform 5, so the reported type is the receiving activity's and
        // not the request's.
        wechat.newIntent(pay(Map.of("payType", 3, "payInfo", "order")));
        assertEvent("2", "300", "Not paid: platform 5, UnionPay test environment false");
    }

    @Test
    public void destroyDetachesThePlugin() {
        // Destroying the activity detaches the plugin, which clears the static binding and leaves
        // the channel with no handler, so pay then gets notImplemented.
        controller.destroy();
        assertNull(PayReqHandler.activityPluginBinding);
        assertEquals(Dart.NOT_IMPLEMENTED, dart.call("pay", Map.of("payType", 1, "payInfo", "order")));
    }
}
