/*
 * Exposes the LinearLayout held in the public root field as this binding's root view through
 * getRoot.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BarrageItemNormalBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
