/*
 * Exposes the RelativeLayout held in the public root field as this binding's root view through
 * getRoot.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
