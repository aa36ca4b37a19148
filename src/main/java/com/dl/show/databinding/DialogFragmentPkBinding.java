/*
 * Exposes a ConstraintLayout through the ViewBinding interface; rootView is public and mutable, so
 * getRoot returns whatever was last assigned.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentPkBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
