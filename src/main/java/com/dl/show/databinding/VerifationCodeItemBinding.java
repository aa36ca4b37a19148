/*
 * Exposes a LinearLayout as a ViewBinding root: getRoot returns the public, non-final rootView
 * field, so it reflects whatever was last assigned to it.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VerifationCodeItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
