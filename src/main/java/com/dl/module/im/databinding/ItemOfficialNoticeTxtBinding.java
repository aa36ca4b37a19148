/*
 * Holds a LinearLayout that callers assign and returns it as the ViewBinding root; the class does
 * no inflation or view lookup of its own.
 */
package com.dl.module.im.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**官方通知 一段话文本的通知条目*/
public final class ItemOfficialNoticeTxtBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
