/*
 * Exposes one mutable static ActivityPluginBinding slot shared across the whole process.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.request;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class PayReqHandler {

    public static ActivityPluginBinding activityPluginBinding;

}
