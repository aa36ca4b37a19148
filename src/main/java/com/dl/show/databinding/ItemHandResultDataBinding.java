/*
 * Gives typed, non-null references to the seventeen child views of the hand-result item layout and
 * to its RelativeLayout root, so callers can update them without repeated findViewById calls. A
 * caller either inflates the layout through inflate, which hands the new root to bind, or passes
 * an existing root straight to bind. bind finds each view by ID in a fixed order. It builds the
 * binding only when every lookup succeeds, and the first missing view ends the call with an
 * exception naming that ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHandResultDataBinding implements ViewBinding {
  /**
   * Top-level view of the inflated item; getRoot returns it, and it is the view a caller places in
   * a list or container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLeftPic;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView imgLoveNum;

  @NonNull
  public final ImageView imgRightLoveNum;

  @NonNull
  public final RoundedImageView imgRightPic;

  @NonNull
  public final LinearLayout mLinCardiacValue;

  @NonNull
  public final RelativeLayout mLinHandLeft;

  @NonNull
  public final RelativeLayout mLinHandRight;

  @NonNull
  public final RelativeLayout mLinLoveNum;

  @NonNull
  public final RelativeLayout mLinRightLoveNum;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvResultSum;

  @NonNull
  public final TextView tvRightLoveNum;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Only stores the given views and performs no lookups or null checks, so a caller using it
   * instead of bind is responsible for passing views taken from one inflated layout.
   */
  public ItemHandResultDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLeftPic, @NonNull ImageView imgLove,
      @NonNull ImageView imgLoveNum, @NonNull ImageView imgRightLoveNum,
      @NonNull RoundedImageView imgRightPic, @NonNull LinearLayout mLinCardiacValue,
      @NonNull RelativeLayout mLinHandLeft, @NonNull RelativeLayout mLinHandRight,
      @NonNull RelativeLayout mLinLoveNum, @NonNull RelativeLayout mLinRightLoveNum,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftScore, @NonNull TextView tvLoveNum,
      @NonNull TextView tvResultSum, @NonNull TextView tvRightLoveNum,
      @NonNull TextView tvRightName, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.imgLeftPic = imgLeftPic;
    this.imgLove = imgLove;
    this.imgLoveNum = imgLoveNum;
    this.imgRightLoveNum = imgRightLoveNum;
    this.imgRightPic = imgRightPic;
    this.mLinCardiacValue = mLinCardiacValue;
    this.mLinHandLeft = mLinHandLeft;
    this.mLinHandRight = mLinHandRight;
    this.mLinLoveNum = mLinLoveNum;
    this.mLinRightLoveNum = mLinRightLoveNum;
    this.tvLeftName = tvLeftName;
    this.tvLeftScore = tvLeftScore;
    this.tvLoveNum = tvLoveNum;
    this.tvResultSum = tvResultSum;
    this.tvRightLoveNum = tvRightLoveNum;
    this.tvRightName = tvRightName;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandResultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent, when given, still supplies layout
    // parameters for the root, and attaching happens explicitly below, so bind receives the item's
    // own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_hand_result_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandResultDataBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after an early break the error path can
    // report which view was absent.
    int id;
    // Labelled block used as a single exit: each failed lookup breaks out, skipping the
    // constructor and falling through to the exception.
    missingId: {
      id = R.id.imgLeftPic;
      // findViewById searches the root and its descendants; if the ID exists but belongs to
      // another view type, the cast throws ClassCastException instead of the missing-view error.
      RoundedImageView imgLeftPic = (RoundedImageView) rootView.findViewById(id);
      if (imgLeftPic == null) {
        break missingId;
      }

      id = R.id.imgLove;
      ImageView imgLove = (ImageView) rootView.findViewById(id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.imgLoveNum;
      ImageView imgLoveNum = (ImageView) rootView.findViewById(id);
      if (imgLoveNum == null) {
        break missingId;
      }

      id = R.id.imgRightLoveNum;
      ImageView imgRightLoveNum = (ImageView) rootView.findViewById(id);
      if (imgRightLoveNum == null) {
        break missingId;
      }

      id = R.id.imgRightPic;
      RoundedImageView imgRightPic = (RoundedImageView) rootView.findViewById(id);
      if (imgRightPic == null) {
        break missingId;
      }

      // Container lookups follow the same pattern; the fixed order only decides which ID gets
      // reported when several views are absent.
      id = R.id.mLinCardiacValue;
      LinearLayout mLinCardiacValue = (LinearLayout) rootView.findViewById(id);
      if (mLinCardiacValue == null) {
        break missingId;
      }

      id = R.id.mLinHandLeft;
      RelativeLayout mLinHandLeft = (RelativeLayout) rootView.findViewById(id);
      if (mLinHandLeft == null) {
        break missingId;
      }

      id = R.id.mLinHandRight;
      RelativeLayout mLinHandRight = (RelativeLayout) rootView.findViewById(id);
      if (mLinHandRight == null) {
        break missingId;
      }

      id = R.id.mLinLoveNum;
      RelativeLayout mLinLoveNum = (RelativeLayout) rootView.findViewById(id);
      if (mLinLoveNum == null) {
        break missingId;
      }

      id = R.id.mLinRightLoveNum;
      RelativeLayout mLinRightLoveNum = (RelativeLayout) rootView.findViewById(id);
      if (mLinRightLoveNum == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = (TextView) rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      TextView tvLeftScore = (TextView) rootView.findViewById(id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvLoveNum;
      TextView tvLoveNum = (TextView) rootView.findViewById(id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tvResultSum;
      TextView tvResultSum = (TextView) rootView.findViewById(id);
      if (tvResultSum == null) {
        break missingId;
      }

      id = R.id.tvRightLoveNum;
      TextView tvRightLoveNum = (TextView) rootView.findViewById(id);
      if (tvRightLoveNum == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = (TextView) rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      TextView tvRightScore = (TextView) rootView.findViewById(id);
      if (tvRightScore == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; casting the root requires the layout's
      // top element to be a RelativeLayout.
      return new ItemHandResultDataBinding((RelativeLayout) rootView, imgLeftPic, imgLove,
          imgLoveNum, imgRightLoveNum, imgRightPic, mLinCardiacValue, mLinHandLeft, mLinHandRight,
          mLinLoveNum, mLinRightLoveNum, tvLeftName, tvLeftScore, tvLoveNum, tvResultSum,
          tvRightLoveNum, tvRightName, tvRightScore);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tvResultSum is reported by that readable name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
