/*
 * Plain holder for one payment outcome, filled through setters by BasePayResultActivity.onResponse
 * before being passed to the plugin.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.response;

public class PayResponse {

    /**
     * Set from FusedPayResult.getResultStatus().
     */
    String errCode;
    /**
     * Holds PayType.getPayTypeValue(), e.g. 3 for UNION_TYPE.
     */
    int payType;
    String errStr;

    public PayResponse(){

    }

    public PayResponse(int payType, String errCode, String errStr) {
        this.errCode = errCode;
        this.payType = payType;
        this.errStr = errStr;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrStr() {
        return errStr;
    }

    public int getPayType() {
        return payType;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
