// Stand-in for the Umeng APM/EFS SDK (com.efs.sdk, not served here): its log helper, writing to android.util.Log.
package com.efs.sdk.base.core.util;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
