/*
 * Satisfies ViewBinding with a TextView as the root; getRoot simply returns the value currently
 * held in rootView.
 */
package com.hn.common.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBlurSlideBottomPopupBinding implements ViewBinding {

  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
