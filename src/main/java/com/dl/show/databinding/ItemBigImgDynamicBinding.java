/*
 * Binds the item_big_img_dynamic layout, whose root view is itself the RoundedImageView, so no
 * child lookups occur. inflate inflates detached, attaches to the parent on request, and passes
 * the root to bind, which null-checks it and stores the same object as both rootView and image.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBigImgDynamicBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView image;

  public ItemBigImgDynamicBinding(@NonNull RoundedImageView rootView, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigImgDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_img_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigImgDynamicBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView, before the cast below; a root that
    // is not a RoundedImageView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView image = (RoundedImageView) rootView;

    return new ItemBigImgDynamicBinding((RoundedImageView) rootView, image);
  }
}
