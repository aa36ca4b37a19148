// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud, vendor only, native): a device id made locally and kept in SharedPreferences; there is no Shumei server, so the server-id callback reports an error.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SmAntiFraud {
    /** Error code given to IServerSmidCallback.onError: no Shumei server can be reached. */
    public static final int ERROR_NO_SERVER = -1;

    private static final String PREFS = "smantifraud_local";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static volatile String deviceId = "";
    private static volatile IServerSmidCallback serverIdCallback;

    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String boxId);

        void onError(int errorCode);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private boolean usingHttps;

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setUsingHttps(boolean usingHttps) {
            this.usingHttps = usingHttps;
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    /** Loads this device's id, making and storing one the first time, then tells the callback no server id is available. */
    public static synchronized boolean create(Context context, SmOption option) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = "L" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).commit();
        }
        deviceId = id;
        IServerSmidCallback callback = serverIdCallback;
        if (callback != null) {
            callback.onError(ERROR_NO_SERVER);
        }
        return true;
    }

    /** The id made by create, or "" before create has run. */
    public static String getDeviceId() {
        return deviceId;
    }
}
