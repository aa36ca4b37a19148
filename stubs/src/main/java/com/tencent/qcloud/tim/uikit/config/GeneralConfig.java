// Stand-in for the old TUIKit's GeneralConfig (not served): general settings; the in-process IM needs none.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
