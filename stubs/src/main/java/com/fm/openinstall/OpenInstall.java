// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served here): no OpenInstall server, so install data is empty and wake-up data is read from the intent's URI (query parameters as JSON, "channel" as the channel).
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

public final class OpenInstall {
    private OpenInstall() {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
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
