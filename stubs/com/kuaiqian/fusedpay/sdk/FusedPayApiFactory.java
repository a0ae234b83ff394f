// Stand-in for the fused pay SDK (a billing service that no registry here serves). It takes no payment:
// pay answers unpaid, "300" (cancelled), through the activity that the request's callback id names.
package com.kuaiqian.fusedpay.sdk;

import android.app.Activity;
import android.content.Intent;

import com.kuaiqian.fusedpay.entity.FusedPayRequest;
import com.kuaiqian.fusedpay.entity.FusedPayResult;

public class FusedPayApiFactory {
    static final String EXTRA_STATUS = "fusedpay_status";
    static final String EXTRA_MESSAGE = "fusedpay_message";

    public static FusedPayApi createPayApi(Activity activity) {
        return new FusedPayApi(activity);
    }

    public static class FusedPayApi {
        private final Activity activity;

        FusedPayApi(Activity activity) {
            this.activity = activity;
        }

        public void pay(FusedPayRequest request) {
            Intent intent = new Intent().setClassName(activity, request.getCallbackSchemeId())
                    .putExtra(EXTRA_STATUS, "300")
                    .putExtra(EXTRA_MESSAGE, "Not paid: platform " + request.getPlatform()
                            + ", UnionPay test environment " + request.isUnionPayTestEnv());
            activity.startActivity(intent);
        }

        public void handleIntent(Intent intent, IFusedPayEventHandler handler) {
            handler.onResponse(new FusedPayResult(intent.getStringExtra(EXTRA_STATUS), intent.getStringExtra(EXTRA_MESSAGE)));
        }
    }
}
