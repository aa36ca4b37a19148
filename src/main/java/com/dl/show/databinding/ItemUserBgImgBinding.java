/*
 * Binds the item_user_bg_img layout, whose LinearLayout root contains a RoundedImageView. inflate
 * creates the view tree and passes its root to bind, which looks up the image by id and builds the
 * holder. The root is stored twice, as root and as bgContainer. A missing image view ends in a
 * NullPointerException that names its id.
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

public final class ItemUserBgImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView imgUserBg;

  /**
   * Same object as root, set from the root itself in bind.
   */
  @NonNull
  public final LinearLayout bgContainer;

  public ItemUserBgImgBinding(@NonNull LinearLayout root, @NonNull RoundedImageView imgUserBg,
      @NonNull LinearLayout bgContainer) {
    this.root = root;
    this.imgUserBg = imgUserBg;
    this.bgContainer = bgContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserBgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_bg_img, parent, false);
    if (attachToParent) {
      // Attaching comes only after inflation, so bind still gets the item root; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBgImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgUserBg;
      RoundedImageView imgUserBg = rootView.findViewById(id);
      if (imgUserBg == null) {
        break missingId;
      }

      // bgContainer is not looked up by id: it is the root cast to LinearLayout, so root and
      // bgContainer always refer to the same view when built by bind.
      LinearLayout bgContainer = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails with ClassCastException at the cast above, before
      // this line.
      return new ItemUserBgImgBinding((LinearLayout) rootView, imgUserBg, bgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
