/*
 * Uses a RoundedImageView itself as the binding root, so the whole item is one image view, which
 * getRoot returns.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImgDynamicBinding implements ViewBinding {
  @NonNull
  public RoundedImageView rootView;

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }
}
