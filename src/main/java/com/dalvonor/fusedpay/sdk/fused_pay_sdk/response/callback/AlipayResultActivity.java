/*
 * Result activity that tags each response ALIPAY_TYPE, so PayResponse.payType is 1; PayType stores
 * this class name.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.BasePayResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils.PayType;

public class AlipayResultActivity extends BasePayResultActivity {
    @Override
    protected PayType getPayType() {
        return PayType.ALIPAY_TYPE;
    }
}
