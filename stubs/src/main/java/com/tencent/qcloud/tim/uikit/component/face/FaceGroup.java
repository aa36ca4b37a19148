// Stand-in for the old TUIKit's FaceGroup (not served): a group of custom faces; none are configured here.
package com.tencent.qcloud.tim.uikit.component.face;

public class FaceGroup {
}
