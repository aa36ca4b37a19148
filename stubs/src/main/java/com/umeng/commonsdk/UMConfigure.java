// Stand-in for the Umeng common SDK's UMConfigure (com.umeng.commonsdk, not served here): init records that it ran and logs the key and channel; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialised;

    private UMConfigure() {
    }

    /** Only the first call takes effect; later ones are logged and ignored. */
    public static synchronized void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        if (initialised) {
            Log.w("UMConfigure", "init called again; ignored");
            return;
        }
        initialised = true;
        Log.d("UMConfigure", "init: key=" + key + " channel=" + channelName + " deviceType=" + deviceType);
    }
}
