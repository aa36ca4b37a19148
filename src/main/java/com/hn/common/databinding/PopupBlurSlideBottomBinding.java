/*
 * Satisfies ViewBinding with a LinearLayout root; getRoot simply returns the value currently held
 * in rootView.
 */
package com.hn.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupBlurSlideBottomBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
