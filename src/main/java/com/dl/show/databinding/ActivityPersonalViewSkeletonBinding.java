/*
 * Minimal view binding holding one public, non-final LinearLayout root; getRoot returns whatever
 * was last assigned, null until set.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding.
 **/
public final class ActivityPersonalViewSkeletonBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
