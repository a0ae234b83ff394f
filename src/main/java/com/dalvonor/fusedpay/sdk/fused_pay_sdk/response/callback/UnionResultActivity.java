/*
 * Result activity that tags each response UNION_TYPE, so PayResponse.payType is 3; PayType stores
 * this class name.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.BasePayResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils.PayType;

public class UnionResultActivity extends BasePayResultActivity {
    @Override
    protected PayType getPayType() {
        return PayType.UNION_TYPE;
    }
}
