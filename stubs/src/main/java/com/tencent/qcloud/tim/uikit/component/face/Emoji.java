// Stand-in for the old TUIKit's Emoji (not served): one face, its "[name]" text and its picture.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;

public class Emoji {
    private final String filter;
    private final Bitmap icon;

    Emoji(String filter, Bitmap icon) {
        this.filter = filter;
        this.icon = icon;
    }

    /** The text that stands for the face in a message, e.g. "[微笑]". */
    public String getFilter() {
        return filter;
    }

    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return "Emoji{" + filter + "}";
    }
}
