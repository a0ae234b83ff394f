/*
 * Holds a static handleResponse that accepts a FusedPayResult and returns without action.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.response;

import com.kuaiqian.fusedpay.entity.FusedPayResult;

public class PayResultHandler {

    public static void handleResponse(FusedPayResult result) {
    }

}
