// Stand-in for the old TUIKit's ScreenUtil (not served): dp/sp to pixel conversions.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtil {
    public static int getPxByDp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    /** A top margin given below the status bar: dp plus the status bar's height. */
    public static int getTopMarginPxByDp(float dp) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return getPxByDp(dp) + (id > 0 ? res.getDimensionPixelSize(id) : 0);
    }

    public static int sp2px(Context context, int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
