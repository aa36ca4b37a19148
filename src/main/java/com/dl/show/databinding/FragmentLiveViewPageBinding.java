/*
 * View binding whose ConstraintLayout root is assigned directly to the public rootView field;
 * getRoot returns whatever that field holds.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveViewPageBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
