// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, vendor only): the carrier gateway cannot be reached, so init, preLogin and login report failure.
package com.rich.oauth.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final String UNAVAILABLE = "one-click sign-in is not available: the carrier gateway cannot be reached";
    private static final RichAuth INSTANCE = new RichAuth();

    private boolean debugMode;
    private long overTimeMs = 8000;

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setOverTime(long overTimeMs) {
        this.overTimeMs = overTimeMs;
    }

    public void init(Context context, String appId, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFailure(UNAVAILABLE);
            }
        });
    }

    public void preLogin(Context context, final PreLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPreLoginFailure(UNAVAILABLE);
            }
        });
    }

    public void login(Context context, UIConfigBuild config, final TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTokenFailureResult(UNAVAILABLE);
            }
        });
    }

    /** The sign-in page is never opened, so there is nothing to close. */
    public void closeOauthPage() {
    }

    /**
     * Carrier of the SIM, from its MCC+MNC: "1" China Mobile, "2" China Unicom, "3" China Telecom,
     * "0" for any other or no SIM.
     */
    public String getOperatorType(Context context) {
        if (context == null) {
            return "0";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return "0";
        }
        switch (op) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "1";
            case "46001":
            case "46006":
            case "46009":
                return "2";
            case "46003":
            case "46005":
            case "46011":
                return "3";
            default:
                return "0";
        }
    }
}
