/*
 * Binds a layout whose RelativeLayout root holds two required image views and exposes them as
 * fields. inflate creates the tree from the layout resource and may add it to a parent. bind then
 * looks up both images and builds the instance. If either image is absent, bind throws and no
 * binding is returned.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemNewTwoGuardianTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView guardPicImage;

  @NonNull
  public final ImageView selectPointerImage;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemNewTwoGuardianTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guardPicImage, @NonNull ImageView selectPointerImage,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.guardPicImage = guardPicImage;
    this.selectPointerImage = selectPointerImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTwoGuardianTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is added to explicitly below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_two_guardian_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTwoGuardianTypeBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.imgGuardPic;
      ImageView guardPicImage = (ImageView) rootView.findViewById(id);
      if (guardPicImage == null) {
        break missingId;
      }

      id = R.id.imgSelectPointer;
      ImageView selectPointerImage = (ImageView) rootView.findViewById(id);
      if (selectPointerImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemNewTwoGuardianTypeBinding((RelativeLayout) rootView, guardPicImage,
          selectPointerImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
