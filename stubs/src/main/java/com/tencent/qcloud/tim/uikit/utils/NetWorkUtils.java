// Stand-in for the old TUIKit's NetWorkUtils (not served): network state and whether the IM SDK is connected.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {
    /** Set by TUIKit.init, cleared by TUIKit.unInit and by the app on logout. */
    public static boolean sIMSDKConnected;

    public static boolean IsNetWorkEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
