/*
 * Binds a layout whose LinearLayout root holds a delete ImageView and a RoundedImageView, either
 * by inflating it or by wrapping an existing view. inflate always routes through bind. bind looks
 * up both children by ID and builds a holder with final fields, and throws if either child is
 * absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDynamicSelectImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deletePicImage;

  @NonNull
  public final RoundedImageView selectPicImage;

  public ItemDynamicSelectImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deletePicImage, @NonNull RoundedImageView selectPicImage) {
    this.rootView = rootView;
    this.deletePicImage = deletePicImage;
    this.selectPicImage = selectPicImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets parent only for layout parameters, and any attaching is done by hand
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemDynamicSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, otherwise the cast in the return throws
   * ClassCastException even after both lookups succeed.
   */
  @NonNull
  public static ItemDynamicSelectImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgDeletePic;
      ImageView deletePicImage = rootView.findViewById(id);
      if (deletePicImage == null) {
        break missingId;
      }

      id = R.id.imgSelectPic;
      RoundedImageView selectPicImage = rootView.findViewById(id);
      if (selectPicImage == null) {
        break missingId;
      }

      return new ItemDynamicSelectImgBinding((LinearLayout) rootView, deletePicImage, selectPicImage);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
