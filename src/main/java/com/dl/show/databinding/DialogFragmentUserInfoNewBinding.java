/*
 * Implements ViewBinding around a RelativeLayout in the public, non-final root field, which
 * callers assign; getRoot returns null until then.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUserInfoNewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
