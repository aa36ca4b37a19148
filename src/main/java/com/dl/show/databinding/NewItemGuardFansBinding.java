package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code new_item_guard_fans} layout.
 */
public final class NewItemGuardFansBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public LinearLayout rootLayout;

  /**
   * rootLayout is not final and nothing in this class assigns it, so this returns its current
   * value, null by default.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
