// Stand-in for the Umeng analytics SDK (com.umeng.analytics, not served here): page and session events go to android.util.Log instead of Umeng.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, Long> PAGE_STARTS = new ConcurrentHashMap<>();

    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
        if (page == null) {
            return;
        }
        PAGE_STARTS.put(page, SystemClock.elapsedRealtime());
        Log.d(TAG, "page start: " + page);
    }

    public static void onPageEnd(String page) {
        if (page == null) {
            return;
        }
        Long start = PAGE_STARTS.remove(page);
        long duration = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        Log.d(TAG, "page end: " + page + " (" + duration + " ms)");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume: " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause: " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        PAGE_STARTS.clear();
        Log.d(TAG, "kill process: " + context.getPackageName());
    }
}
