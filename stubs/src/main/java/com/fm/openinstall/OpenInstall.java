// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served here): init records that it ran and logs the manifest's app key; no OpenInstall server, so install data is empty and wake-up data is read from the intent's URI (query parameters as JSON, "channel" as the channel).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

public final class OpenInstall {
    private static boolean initialised;

    private OpenInstall() {
    }

    /** Reads the app key from the manifest's com.openinstall.APP_KEY meta-data; a second call is ignored. */
    public static synchronized void init(Context context) {
        if (initialised) {
            return;
        }
        initialised = true;
        String appKey = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appKey = info.metaData.getString("com.openinstall.APP_KEY");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Log.d("OpenInstall", "init: appKey=" + appKey);
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    /** The timeout (seconds) bounds the wait for the server; with no server the data comes at once. */
    public static void getInstall(final AppInstallAdapter adapter, int timeoutSeconds) {
        getInstall(adapter);
    }

    public static boolean getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        final AppData appData = fromUri(intent == null ? null : intent.getData());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onWakeUp(appData);
            }
        });
        return intent != null && intent.getData() != null;
    }

    private static AppData fromUri(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return new AppData("", "");
        }
        String channel = uri.getQueryParameter("channel");
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if (!"channel".equals(name)) {
                    data.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (org.json.JSONException ignored) {
        }
        return new AppData(channel, data.length() == 0 ? "" : data.toString());
    }
}
