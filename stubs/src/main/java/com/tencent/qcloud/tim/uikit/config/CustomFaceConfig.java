// Stand-in for the old TUIKit's CustomFaceConfig (not served): custom face groups; none are configured.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
