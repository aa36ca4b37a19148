// Stand-in for the Tencent Huiyan OCR SDK (vendor only): the OCR service cannot be reached, so every scan reports that it could not be done.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import java.io.Serializable;

public class WbCloudOcrSDK {
    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private WbCloudOcrSDK() {
    }

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeFrontSide,
        WBOCRSDKTypeBackSide
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg, Parcelable result);
    }

    public static class InputData implements Serializable {
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;

        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }
    }

    /** Checks the input ("-20000" when it is missing), then fails the login: the OCR service is not reachable. */
    public void init(Context context, WBOCRTYPEMODE mode, Bundle data, final OcrLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        final String code = input instanceof InputData ? "-10000" : "-20000";
        final String msg = input instanceof InputData ? "OCR service cannot be reached" : "inputData is missing";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(code, msg);
            }
        });
    }

    /** No scan can run without a login, so the scan finishes with no result. */
    public void startActivityForOcr(Context context, final IDCardScanResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish("-10000", "OCR service cannot be reached", null);
            }
        });
    }
}
