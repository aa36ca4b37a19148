/*
 * Satisfies ViewBinding with a RelativeLayout root; getRoot simply returns the value currently
 * held in the rootView field.
 */
package com.hn.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonActivityPuzzleEasyPhotosBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
