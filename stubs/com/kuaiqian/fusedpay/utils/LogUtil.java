// Stand-in for the fused pay SDK's logger: to android.util.Log while isDebug.
package com.kuaiqian.fusedpay.utils;

import android.util.Log;

public class LogUtil {
    public static boolean isDebug;

    public static void i(String msg) {
        if (isDebug) {
            Log.i("FusedPay", msg);
        }
    }
}
