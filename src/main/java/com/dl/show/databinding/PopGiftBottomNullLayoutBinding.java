package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code pop_gift_bottom_null_layout} layout.
 */
public final class PopGiftBottomNullLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public LinearLayout rootLayout;

  /**
   * rootLayout is mutable and unassigned in this class, so this returns null unless it is set
   * elsewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
