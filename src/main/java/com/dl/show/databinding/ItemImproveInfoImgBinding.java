/*
 * Binds a LinearLayout root and the RoundedImageView with ID imgUserPic, exposed as userPic.
 * inflate creates the layout detached, optionally adds it to the parent, then passes it to bind,
 * which throws an exception naming imgUserPic if that view is absent.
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

public final class ItemImproveInfoImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView userPic;

  public ItemImproveInfoImgBinding(@NonNull LinearLayout rootView,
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
  public static ItemImproveInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the item root, which bind
    // needs, while the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.item_improve_info_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveInfoImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgUserPic;
      RoundedImageView userPic = (RoundedImageView) rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new ItemImproveInfoImgBinding((LinearLayout) rootView, userPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
