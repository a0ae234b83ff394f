/*
 * Base activity that hands its launch intent to the FusedPay API, with itself as event handler,
 * then wraps the result in a PayResponse, passes it to FusedPaySdkPlugin.onPayResult and finishes.
 * Subclasses only choose the PayType tag.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.response;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.FusedPaySdkPlugin;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils.PayType;
import com.kuaiqian.fusedpay.entity.FusedPayResult;
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory;
import com.kuaiqian.fusedpay.sdk.IFusedPayEventHandler;
import com.kuaiqian.fusedpay.utils.LogUtil;

public abstract class BasePayResultActivity extends Activity implements IFusedPayEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FusedPayApiFactory.createPayApi(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first so getIntent() below returns the new intent; otherwise a reused
        // activity would handle its original intent again.
        setIntent(intent);

        FusedPayApiFactory.createPayApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onResponse(FusedPayResult result) {
        LogUtil.i("return params:" +result);
        PayResponse response = new PayResponse();
        // Stores the int payTypeValue, e.g. 1 for ALIPAY_TYPE, not the enum.
        response.setPayType(getPayType().getPayTypeValue());
        response.setErrCode(result.getResultStatus());
        response.setErrStr(result.getResultMessage());
        FusedPaySdkPlugin.onPayResult(response);
        finish();
    }

    protected abstract PayType getPayType();
}
