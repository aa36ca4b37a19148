/*
 * Collects the status, result and memo entries of a payment result map into three string fields. A
 * separate static helper parses a JSON response text into nested response objects. The constructor
 * and the parser share no state.
 */
package com.dl.show.network.model;

import android.text.TextUtils;

import app.util.GsonUtil;

import java.util.Map;

public class AliPayResultModel {
    /**
     * A null map leaves all three fields null. Keys other than the three matched names are
     * ignored, and a matched key with a null value sets its field to null.
     */
    public AliPayResultModel(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            // TextUtils.equals tolerates nulls, so a null key simply matches none of the names.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo"))
            {
                memo = rawResult.get(key);
            }
        }
    }

    public String resultStatus;
    public String result;
    public String memo;

    /**
     * Parses JSON text into the app-pay response model.
     */
    public static AlipayTradeAppPayResponseModel getPayResponseModel(String str) {
        // Hands the text and the target class to GsonUtil.fromJson and returns what that call
        // gives back.
        return GsonUtil.fromJson(str,AlipayTradeAppPayResponseModel.class);
    }

    /**
     * Mirrors the JSON shape: one nested response object plus the sign and sign_type strings
     * beside it.
     */
    public static class AlipayTradeAppPayResponseModel {

        public AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
        public String sign;
        public String sign_type;


        public static class AlipayTradeAppPayResponseBean {


            public String code;
            public String msg;
            public String total_amount;
            public String out_trade_no;
            public String seller_id;
            public String charset;
            public String timestamp;
            public String app_id;
            public String trade_no;
            public String auth_app_id;
        }
    }
}
