/*
 * Connects a Flutter method channel to a native payment SDK. Dart calls "pay" with payType,
 * payInfo and an optional extraInfo. The plugin then builds a FusedPayRequest and starts payment
 * from the current activity. Payment outcomes go back to Dart through the static onPayResult,
 * which sends "onPayResult" over the shared static channel. The activity comes from a static field
 * on PayReqHandler that the activity lifecycle callbacks set and clear, so pay needs the plugin
 * attached to an activity.
 */
package com.dalvonor.fusedpay.sdk.fused_pay_sdk;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvonor.fusedpay.sdk.fused_pay_sdk.request.PayReqHandler;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.response.PayResponse;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils.Const;
import com.dalvonor.fusedpay.sdk.fused_pay_sdk.utils.PayType;
import com.kuaiqian.fusedpay.entity.FusedPayRequest;
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory;
import com.kuaiqian.fusedpay.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FusedPaySdkPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  @SuppressLint("StaticFieldLeak")
  public static MethodChannel channel;


  public FusedPaySdkPlugin() {
  }


  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    // Kept in a static field so that pay can get the activity through
    // PayReqHandler.activityPluginBinding.
    PayReqHandler.activityPluginBinding = binding;
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.dalvonor/fused_pay");
    channel.setMethodCallHandler(this);
    LogUtil.isDebug = true;
  }

  @Override
  public void onDetachedFromActivity() {
    PayReqHandler.activityPluginBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Stays null during the configuration change until onReattachedToActivityForConfigChanges
    // restores it.
    PayReqHandler.activityPluginBinding = null;
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }


  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

    switch (call.method) {
      case "pay":
        pay(call, result);
        break;
      default:
        result.notImplemented();
        break;
    }
  }


  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    PayReqHandler.activityPluginBinding = binding;
  }



  void pay(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    PayType payType = PayType.UNKNOWN_TYPE;

    PayResponse response = new PayResponse();

    // Missing arguments keep their defaults, UNKNOWN_TYPE and empty strings, and the check below
    // rejects them.
    if (call.hasArgument("payType")) {
      payType = PayType.getPayTypeByNativeValue(call.argument("payType"));
    }

    String payInfo = "";
    if (call.hasArgument("payInfo")) {
      payInfo = call.argument("payInfo");
    }

    String extraInfo = "";
    if (call.hasArgument("extraInfo")) {
      extraInfo = call.argument("extraInfo");
    }

    response.setPayType(payType.getPayTypeValue());

    // A rejected request is reported twice: as an onPayResult error event and as a false reply to
    // the call.
    if (payType == PayType.UNKNOWN_TYPE || "".equals(payInfo)) {
      response.setErrCode(Const.RESULT_ERROR_CODE_OTHER);
      response.setErrStr("Param miss");
      onPayResult(response);
      result.success(false);
    } else {
      FusedPayRequest fusedPayRequest = new FusedPayRequest();
      fusedPayRequest.setPlatform(payType.getPlatform());
      fusedPayRequest.setMpayInfo(payInfo);

      // "00" is the default; an extraInfo such as {"PayEnv":"01"} overrides it. When the JSON is
      // invalid, the stack trace is printed and "00" is kept.
      String env = "00";
      if (!TextUtils.isEmpty(extraInfo)) {
        try {
          JSONObject jsonObject = new JSONObject(extraInfo);
          if (jsonObject.has("PayEnv")) {
            env = jsonObject.getString("PayEnv");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // Only UnionPay uses the environment, and only "01" turns on its test mode.
      if (payType == PayType.UNION_TYPE) {
        fusedPayRequest.setUnionPayTestEnv(env.equals("01"));
      }

      fusedPayRequest.setCallbackSchemeId(payType.getCallbackSchemeId());
      // This call answers true once the request is handed on; the outcome reaches Dart later as an onPayResult call.
      FusedPayApiFactory.createPayApi(PayReqHandler.activityPluginBinding.getActivity()).pay(fusedPayRequest);
      result.success(true);
    }
  }

  /**
   * payType is sent to Dart as a string, while errCode and errStr are passed unchanged.
   */
  public static void onPayResult(PayResponse response) {
    Map<String, Object> resultMap = new HashMap<>();
    resultMap.put("payType", String.valueOf(response.getPayType()));
    resultMap.put("errCode", response.getErrCode());
    resultMap.put("errStr", response.getErrStr());
    LogUtil.i("The result is:" + resultMap);
    channel.invokeMethod("onPayResult", resultMap);
  }
}
