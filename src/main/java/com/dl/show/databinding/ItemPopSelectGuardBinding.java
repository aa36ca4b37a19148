/*
 * Binds the item_pop_select_guard layout, exposing its root LinearLayout, a RoundedImageView and a
 * TextView. inflate builds the tree and defers to bind, which looks up the two children by id and
 * reuses the root itself as llRoot. The first id not found is reported through a
 * NullPointerException carrying its resource name.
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

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPopSelectGuardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAnchorName;

  public ItemPopSelectGuardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgUserPic, @NonNull LinearLayout llRoot,
      @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.imgUserPic = imgUserPic;
    this.llRoot = llRoot;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_select_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectGuardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Failed lookups break out here and skip the return; with imgUserPic missing, id still equals
    // R.id.imgUserPic, tvAnchorName is never searched, and that first id is reported.
    missingId: {
      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      // llRoot and rootView are the same object; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      return new ItemPopSelectGuardBinding((LinearLayout) rootView, imgUserPic, llRoot,
          tvAnchorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
