// Stand-in for the QQ Open SDK (com.tencent.tauth, not served here): QQ is not available, so sign-in and sharing are refused through the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class Tencent {
    /** Error code reported for every request: QQ sign-in and sharing cannot be reached from here. */
    public static final int ERROR_UNAVAILABLE = -6;

    private static final String UNAVAILABLE = "QQ is not available on this device";

    private final String appId;
    private String accessToken;
    private long expiresAt;
    private String openId;

    private Tencent(String appId, Context context) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context);
    }

    /** Starts a QQ login; QQ is missing, so the listener is told the request was refused. */
    public int login(Activity activity, IUiListener listener, Map<String, Object> params) {
        refuse(listener, "login");
        return ERROR_UNAVAILABLE;
    }

    public void logout(Context context) {
        accessToken = null;
        expiresAt = 0;
        openId = null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        refuse(listener, "shareToQQ");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        refuse(listener, "shareToQzone");
    }

    /** expiresIn is in seconds from now, as QQ returns it. */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        long seconds = 0;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException ignored) {
        }
        expiresAt = System.currentTimeMillis() + seconds * 1000L;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** No QQ screen was ever started, so there is never a QQ result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void refuse(final IUiListener listener, final String request) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_UNAVAILABLE, UNAVAILABLE, request));
            }
        });
    }
}
