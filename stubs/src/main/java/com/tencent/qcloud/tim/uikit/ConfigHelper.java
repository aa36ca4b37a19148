// Stand-in for the TUIKit ConfigHelper (part of the app's TUIKit copy, absent): hands out TUIKit's settings for TUIKit.init.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class ConfigHelper {
    public TUIKitConfigs getConfigs() {
        return TUIKit.getConfigs();
    }
}
