/*
 * Has no constructor or bind method; getRoot returns whatever LinearLayout is stored in the
 * public, non-final rootView field.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bind View Delegate
 */
public final class DynamicsViewSkeletonBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
