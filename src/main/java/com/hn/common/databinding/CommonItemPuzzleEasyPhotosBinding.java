/*
 * Satisfies ViewBinding with a FrameLayout root; getRoot simply returns the value currently held
 * in rootView.
 */
package com.hn.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonItemPuzzleEasyPhotosBinding implements ViewBinding {

  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
