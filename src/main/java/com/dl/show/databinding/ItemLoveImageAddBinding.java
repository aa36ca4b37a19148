/*
 * Wraps the item_love_image_add layout, a LinearLayout root holding one RoundedImageView named
 * imgPic. Both inflate overloads build the view tree and pass it to bind, which finds imgPic and
 * returns a binding holding the root and that view. The fields are final, so a binding keeps
 * pointing at the tree it was created from.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLoveImageAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  public ItemLoveImageAddBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and the
    // view is not attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_image_add, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveImageAddBinding bind(@NonNull View rootView) {
    // id keeps the resource id last looked up, so a failed lookup reports that view, e.g.
    // "…:id/imgPic".
    int id;
    missingId: {
      RoundedImageView imgPic = (RoundedImageView) rootView.findViewById(id = R.id.imgPic);
      if (imgPic == null) {
        break missingId;
      }

      return new ItemLoveImageAddBinding((LinearLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
