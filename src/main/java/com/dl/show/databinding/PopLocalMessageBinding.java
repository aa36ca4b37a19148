/*
 * Exposes a LinearLayout root through getRoot from a public mutable field, which stays null until
 * a caller assigns it.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopLocalMessageBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
