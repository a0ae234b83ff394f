/*
 * Groups compile-time string constants for result and error codes plus METHOD_MAP_PAY, shared
 * across the plugin's Java code.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils;

public class Const {
    public final static String RESULT_ERROR_CODE_OTHER = "500";
    public final static String RESULT_ERROR_CODE_PARAM = "400";
    public final static String RESULT_ERROR_CODE_PAY = "200";
    public final static String ERROR_CODE_USER_CANCEL = "300";
    public final static String ERROR_CODE_USER_SUCCESS = "00";
    public final static String METHOD_MAP_PAY = "pay";


}
