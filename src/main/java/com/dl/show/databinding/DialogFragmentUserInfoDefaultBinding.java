/*
 * Implements ViewBinding around a ConstraintLayout that callers assign to the public, non-final
 * root field; nothing here inflates or fills it.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUserInfoDefaultBinding  implements ViewBinding {
    @NonNull
    public ConstraintLayout root;
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
