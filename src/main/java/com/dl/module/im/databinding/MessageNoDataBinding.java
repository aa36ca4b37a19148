/*
 * Exposes a caller-assigned LinearLayout as the ViewBinding root; this class neither inflates a
 * layout nor looks up any child views.
 */
package com.dl.module.im.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MessageNoDataBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
