/*
 * Exposes a ConstraintLayout through the ViewBinding interface; getRoot returns whatever value is
 * stored in the public, mutable rootView field.
 */
package com.hn.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewErrorFootBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
