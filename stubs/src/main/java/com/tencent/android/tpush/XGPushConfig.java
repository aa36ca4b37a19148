// Stand-in for the Tencent TPNS push SDK (com.tencent.android.tpush, not served here): push settings, kept in memory.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings go only into one static in-memory map, and the Context is ignored; nothing reads them
 * back, so unlike the real SDK they turn on no vendor push channel.
 */
public final class XGPushConfig {
    private static final Map<String, Object> SETTINGS = new ConcurrentHashMap<>();

    private XGPushConfig() {
    }

    public static void enableOtherPush(Context context, boolean enable) {
        SETTINGS.put("enableOtherPush", enable);
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        SETTINGS.put("enablePullUpOtherApp", enable);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        SETTINGS.put("oppoPushAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        SETTINGS.put("oppoPushAppKey", appKey);
    }

    public static void setMiPushAppId(Context context, String appId) {
        SETTINGS.put("miPushAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        SETTINGS.put("miPushAppKey", appKey);
    }

    public static void setMzPushAppId(Context context, String appId) {
        SETTINGS.put("mzPushAppId", appId);
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        SETTINGS.put("mzPushAppKey", appKey);
    }
}
