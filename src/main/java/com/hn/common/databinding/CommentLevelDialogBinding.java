/*
 * Holds only a mutable LinearLayout root; getRoot returns null until a caller assigns rootView,
 * since nothing here sets it.
 */
package com.hn.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommentLevelDialogBinding implements ViewBinding {
  /**
   * The root layout for the dialog.
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
