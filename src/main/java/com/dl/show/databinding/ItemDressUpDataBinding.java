/*
 * Serves as a ViewBinding whose root is the LinearLayout stored in a public field that callers may
 * reassign.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDressUpDataBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
