/*
 * Binds item_add_team_view: a LinearLayout root with two ImageViews, a RoundedImageView and a
 * SuperTextView. inflate builds the view tree and forwards it to bind. bind resolves the four ids
 * in declaration order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddTeamViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgModeUserBg;

  @NonNull
  public final ImageView imgPositionBg;

  @NonNull
  public final RoundedImageView imgUserImg;

  @NonNull
  public final SuperTextView tvPosition;

  /**
   * Stores the views as given; bind supplies them only after each null check has passed.
   */
  public ItemAddTeamViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgModeUserBg,
      @NonNull ImageView imgPositionBg, @NonNull RoundedImageView imgUserImg,
      @NonNull SuperTextView tvPosition) {
    this.rootView = rootView;
    this.imgModeUserBg = imgModeUserBg;
    this.imgPositionBg = imgPositionBg;
    this.imgUserImg = imgUserImg;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below, after inflation, only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.item_add_team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTeamViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks only affects the message. If imgPositionBg and tvPosition are both
    // missing, the break happens at imgPositionBg and tvPosition is never looked up.
    missingId: {
      id = R.id.imgModeUserBg;
      ImageView imgModeUserBg = rootView.findViewById(id);
      if (imgModeUserBg == null) {
        break missingId;
      }

      id = R.id.imgPositionBg;
      ImageView imgPositionBg = rootView.findViewById(id);
      if (imgPositionBg == null) {
        break missingId;
      }

      id = R.id.imgUserImg;
      RoundedImageView imgUserImg = rootView.findViewById(id);
      if (imgUserImg == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      SuperTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new ItemAddTeamViewBinding((LinearLayout) rootView, imgModeUserBg, imgPositionBg,
          imgUserImg, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
