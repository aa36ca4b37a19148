/*
 * Exposes a RelativeLayout through the ViewBinding interface; getRoot returns whatever is stored
 * in the public, mutable rootView field.
 */
package com.hn.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SurfaceVideoViewLayoutBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
