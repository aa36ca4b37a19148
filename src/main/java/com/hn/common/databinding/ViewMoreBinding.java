/*
 * Exposes a LinearLayout through the ViewBinding interface; getRoot returns whatever is stored in
 * the public rootView field.
 */
package com.hn.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMoreBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
