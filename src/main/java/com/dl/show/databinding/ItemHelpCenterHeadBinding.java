/*
 * Implements ViewBinding with a RelativeLayout root that callers assign through the public field
 * and read back through getRoot.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHelpCenterHeadBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
