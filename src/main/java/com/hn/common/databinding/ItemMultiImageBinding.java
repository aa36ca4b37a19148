/*
 * Exposes a ConstraintLayout root through getRoot as ViewBinding requires; getRoot returns
 * whatever rootView holds.
 */
package com.hn.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMultiImageBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
