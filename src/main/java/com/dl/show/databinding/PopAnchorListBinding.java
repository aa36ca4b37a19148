package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code pop_anchor_list} layout.
 */
public final class PopAnchorListBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public LinearLayout rootLayout;

  /**
   * rootLayout is not final and nothing here assigns it, so getRoot returns null until it is set.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
