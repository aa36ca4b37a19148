/*
 * Inflates the item_bg_map_img layout and collects its rounded image and two text views into final
 * fields. The one-argument inflate passes a null parent and false to the three-argument form,
 * which inflates detached, optionally attaches, and calls bind. bind finds each child by id,
 * throwing on the first one absent, and casts the root to LinearLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBgMapImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView imgUserBg;

  @NonNull
  public final SuperTextView tvExamine;

  @NonNull
  public final TextView tvExamineTxt;

  public ItemBgMapImgBinding(@NonNull LinearLayout root, @NonNull RoundedImageView imgUserBg,
      @NonNull SuperTextView tvExamine, @NonNull TextView tvExamineTxt) {
    this.root = root;
    this.imgUserBg = imgUserBg;
    this.tvExamine = tvExamine;
    this.tvExamineTxt = tvExamineTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBgMapImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the layout params written on the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgMapImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bg_map_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgMapImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgUserBg;
      RoundedImageView imgUserBg = (RoundedImageView) rootView.findViewById(id);
      if (imgUserBg == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      SuperTextView tvExamine = (SuperTextView) rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvExamineTxt;
      TextView tvExamineTxt = (TextView) rootView.findViewById(id);
      if (tvExamineTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBgMapImgBinding((LinearLayout) rootView, imgUserBg, tvExamine, tvExamineTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
