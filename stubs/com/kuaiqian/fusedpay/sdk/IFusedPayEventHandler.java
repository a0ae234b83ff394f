// Stand-in for the fused pay SDK's result callback.
package com.kuaiqian.fusedpay.sdk;

import com.kuaiqian.fusedpay.entity.FusedPayResult;

public interface IFusedPayEventHandler {
    void onResponse(FusedPayResult result);
}
