/*
 * Keeps a caller-assigned LinearLayout and returns it from getRoot as the ViewBinding root; no
 * layout is inflated or searched here.
 */
package com.dl.module.im.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**官方通知 两段文字的通知条目*/
public final class ItemTwoOfficialNoticeTxtBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
