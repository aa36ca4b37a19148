/*
 * Exposes a FrameLayout through the ViewBinding interface; getRoot returns whatever is stored in
 * the public, mutable rootView field.
 */
package com.hn.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShowWidgetBeautyDialogPageBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
