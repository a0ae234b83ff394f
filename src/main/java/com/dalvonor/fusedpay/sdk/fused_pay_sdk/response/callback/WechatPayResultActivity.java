/*
 * Result activity that tags each response WECHAT_TYPE, so PayResponse.payType is 2; PayType stores
 * this class name.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.BasePayResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils.PayType;

public class WechatPayResultActivity extends BasePayResultActivity {
    @Override
    protected PayType getPayType() {
        return PayType.WECHAT_TYPE;
    }
}
