// Stand-in for the old TUIKit's TUIKit entry class (not served): init and login over the in-process IM (IMHub).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static TUIKitConfigs configs;

    /**
     * The context and sdkAppID are ignored and no IM SDK is started: only the configs are kept and
     * the connected flag is set. TUIKit's own init initialises the IM SDK with the app id.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs tuiKitConfigs) {
        configs = tuiKitConfigs;
        NetWorkUtils.sIMSDKConnected = true;
    }

    /** Ends the IM connection: the user is logged out. */
    public static void unInit() {
        NetWorkUtils.sIMSDKConnected = false;
        V2TIMManager.getInstance().logout(null);
    }

    public static synchronized TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, wrap(callback));
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(wrap(callback));
    }

    private static V2TIMCallback wrap(final IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc == null ? "" : desc);
                }
            }
        };
    }
}
