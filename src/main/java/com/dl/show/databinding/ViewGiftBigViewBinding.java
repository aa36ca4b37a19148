/*
 * Wraps a LinearLayout root for ViewBinding; getRoot returns whatever was last assigned to the
 * mutable rootView field.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGiftBigViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
