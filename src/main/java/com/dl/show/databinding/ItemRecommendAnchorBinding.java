/*
 * Exposes a root ConstraintLayout through a public mutable field; nothing here assigns it, so
 * getRoot returns null until a caller does.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecommendAnchorBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
