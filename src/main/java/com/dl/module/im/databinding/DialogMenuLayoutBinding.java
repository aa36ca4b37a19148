/*
 * Holds a settable LinearLayout root. Nothing here assigns it, so getRoot returns null until a
 * caller does.
 */
package com.dl.module.im.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogMenuLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
