/*
 * Implements ViewBinding by returning the ConstraintLayout stored in the public, non-final
 * rootView field, with no lookups or inflation.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFeaturedActivitiesBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
