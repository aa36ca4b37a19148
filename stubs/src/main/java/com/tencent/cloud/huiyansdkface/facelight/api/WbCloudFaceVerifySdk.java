// Stand-in for the Tencent Huiyan face verification SDK (vendor only): the verification service cannot be reached, so every attempt reports that verification could not be done.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData inputData;

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    /** Checks the input, then fails the login: the verification service is not reachable from here. */
    public void initSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        final WbFaceError error;
        if (!(input instanceof InputData)) {
            error = new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "inputData is missing");
        } else {
            inputData = (InputData) input;
            error = new WbFaceError("WBFaceErrorDomainLoginNetwork", "21100",
                    "人脸验证服务不可用", "the face verification service cannot be reached");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(error);
            }
        });
    }

    /** Verification never ran (no successful login), so the result is a failure. */
    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        // Unlike the real SDK, which opens its face capture screen from this call, no screen is
        // opened here and only the failure is posted.
        final WbFaceVerifyResult result = new WbFaceVerifyResult(false,
                new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "人脸验证未能进行", "the SDK is not logged in"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(result);
            }
        });
    }

    public void release() {
        inputData = null;
    }
}
