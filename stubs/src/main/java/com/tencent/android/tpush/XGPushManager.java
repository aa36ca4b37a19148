// Stand-in for the Tencent TPNS push SDK (com.tencent.android.tpush, not served here): registers this device locally (a token kept in SharedPreferences), binds accounts in memory, no network.
package com.tencent.android.tpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * registerPush makes a token once, a random UUID without its dashes (32 characters), keeps it in
 * SharedPreferences and reports it; unregisterPush drops the token and all bound accounts. Every
 * result is posted to the main thread as onSuccess with flag 0, never onFail, whereas the real SDK
 * gets its token from Tencent's servers.
 */
public final class XGPushManager {
    private static final String PREFS = "tpns_local";
    private static final String KEY_TOKEN = "token";
    private static final List<AccountInfo> ACCOUNTS = Collections.synchronizedList(new ArrayList<AccountInfo>());

    private XGPushManager() {
    }

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public int accountType;
        public String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    /** Registers this device: the token is made once and kept, and reported as the result. */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        succeed(callback, token);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_TOKEN).apply();
        ACCOUNTS.clear();
        succeed(callback, "");
    }

    /** Binds the accounts to this device, replacing any bound account of the same type. */
    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        synchronized (ACCOUNTS) {
            for (AccountInfo info : accounts) {
                for (int i = ACCOUNTS.size() - 1; i >= 0; i--) {
                    if (ACCOUNTS.get(i).accountType == info.accountType) {
                        ACCOUNTS.remove(i);
                    }
                }
                ACCOUNTS.add(info);
            }
        }
        succeed(callback, "");
    }

    public static void cancelAllNotifaction(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    private static void succeed(final XGIOperateCallback callback, final Object data) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, 0);
            }
        });
    }
}
