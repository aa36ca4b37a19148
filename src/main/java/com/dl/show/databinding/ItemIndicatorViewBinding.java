/*
 * Binds a LinearLayout root and its single ImageView, found under imgIndicator and exposed as
 * indicatorImg. Both inflate overloads lead to bind, which throws if the image is missing and
 * names its resource ID.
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

public final class ItemIndicatorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorImg;

  public ItemIndicatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorImg) {
    this.rootView = rootView;
    this.indicatorImg = indicatorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root's own layout_ attributes are then not turned
    // into layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name differs from the ID, so a layout change must keep imgIndicator, not
      // indicatorImg, as this view's ID.
      id = R.id.imgIndicator;
      ImageView indicatorImg = (ImageView) rootView.findViewById(id);
      if (indicatorImg == null) {
        break missingId;
      }

      return new ItemIndicatorViewBinding((LinearLayout) rootView, indicatorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
