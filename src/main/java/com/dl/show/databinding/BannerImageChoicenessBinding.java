/*
 * Exposes the ConstraintLayout held in the public root field as this binding's root view through
 * getRoot.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerImageChoicenessBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
