/*
 * Inflates the item_choose_obstacles_guard layout and collects the rounded user picture, the
 * anchor name text and the root into final fields. inflate inflates detached, attaches on request
 * and calls bind, which looks up imgUserPic and then tvAnchorName by id, throwing
 * NullPointerException with the resource name of the first one absent.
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

public final class ItemChooseObstaclesGuardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgUserPic;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llItemMainBg;

  @NonNull
  public final TextView tvAnchorName;

  public ItemChooseObstaclesGuardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgUserPic, @NonNull LinearLayout llItemMainBg,
      @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.imgUserPic = imgUserPic;
    this.llItemMainBg = llItemMainBg;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseObstaclesGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent only for layout params; a true attachToParent with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_choose_obstacles_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseObstaclesGuardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = (RoundedImageView) rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      // No lookup here; the root doubles as llItemMainBg, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llItemMainBg = (LinearLayout) rootView;

      id = R.id.tvAnchorName;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      return new ItemChooseObstaclesGuardBinding((LinearLayout) rootView, imgUserPic, llItemMainBg,
          tvAnchorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
