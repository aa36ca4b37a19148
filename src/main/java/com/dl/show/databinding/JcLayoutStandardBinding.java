/*
 * Exposes a public, non-final RelativeLayout rootView as the binding root; getRoot returns
 * whatever that field holds.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JcLayoutStandardBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
