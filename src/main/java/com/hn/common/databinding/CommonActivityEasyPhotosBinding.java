/*
 * Exposes a CoordinatorLayout root through getRoot as ViewBinding requires; getRoot returns
 * whatever the public rootView field holds.
 */
package com.hn.common.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonActivityEasyPhotosBinding implements ViewBinding {

  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
