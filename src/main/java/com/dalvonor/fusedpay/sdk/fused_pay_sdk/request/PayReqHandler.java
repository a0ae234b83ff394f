package com.dalvonor.fusedpay.sdk.fused_pay_sdk.request;

import r4.c_2;

public class PayReqHandler {

    /**
     * Static, so shared process-wide; null until something assigns it.
     */
    public static c_2 activityPluginBinding;

}
