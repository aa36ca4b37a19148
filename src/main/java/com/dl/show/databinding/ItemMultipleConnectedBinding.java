/*
 * Binds the item_multiple_connected layout: a LinearLayout root with one RoundedImageView. inflate
 * builds the tree and calls bind, which looks up the image and returns a binding with both views,
 * or throws if it is absent.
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

public final class ItemMultipleConnectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView userPic;

  public ItemMultipleConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView userPic) {
    this.rootView = rootView;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleConnectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field userPic is filled from id imgUserPic, the same id the battle item layout uses
      // for its own view.
      RoundedImageView userPic = (RoundedImageView) rootView.findViewById(id = R.id.imgUserPic);
      if (userPic == null) {
        break missingId;
      }

      // This cast raises ClassCastException if the root is not a LinearLayout, after the child
      // lookup has succeeded.
      return new ItemMultipleConnectedBinding((LinearLayout) rootView, userPic);
    }
    // The only possible message here names imgUserPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
