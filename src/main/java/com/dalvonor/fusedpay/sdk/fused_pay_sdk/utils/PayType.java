/*
 * Enumerates payment kinds, each with an int value copied into PayResponse, a separate platform
 * string code, and, for three of them, the fully qualified name of their result activity class.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.AlipayResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.UnionResultActivity;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.callback.WechatPayResultActivity;

public enum PayType {

    UNKNOWN_TYPE(0, "0", ""),
    ALIPAY_TYPE(1, "7", AlipayResultActivity.class.getName()),
    WECHAT_TYPE(2, "4", WechatPayResultActivity.class.getName()),
    UNION_TYPE(3, "5", UnionResultActivity.class.getName()),
    APPLE_TYPE(4, "10", "");

    int payTypeValue;
    String platform;
    String callbackSchemeId;

    PayType(int type, String platform, String scheme) {
        this.payTypeValue = type;
        this.platform = platform;
        this.callbackSchemeId = scheme;
    }

    /**
     * Linear search over values(); an int matching no payTypeValue, such as 9, returns UNION_TYPE
     * rather than UNKNOWN_TYPE.
     */
    public static PayType getPayTypeByNativeValue(int payType) {
        for (PayType type : PayType.values()) {
            if (payType == type.payTypeValue) {
                return type;
            }
        }
        return PayType.UNION_TYPE;
    }

    public String getCallbackSchemeId() {
        return callbackSchemeId;
    }

    public int getPayTypeValue() {
        return payTypeValue;
    }

    public String getPlatform() {
        return platform;
    }
}
