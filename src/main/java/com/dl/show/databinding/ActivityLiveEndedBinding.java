/*
 * Binds the views of the activity_live_ended layout to typed final fields: a RelativeLayout root,
 * three images, one plain View and five text views. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or call bind on a root they already have. bind
 * looks up each child by id in a fixed order and builds the object only if every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLiveEndedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClosure;

  @NonNull
  public final RoundedImageView imgLiveStopAnchor;

  @NonNull
  public final ImageView imgLiveStopBg;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCurrentEarnings;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvOtherIncome;

  @NonNull
  public final TextView tvShowOtherIncome;

  /**
   * Stores the given views as they are, with no checks; bind is the path that makes sure each one
   * was found before this runs.
   */
  public ActivityLiveEndedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClosure,
      @NonNull RoundedImageView imgLiveStopAnchor, @NonNull ImageView imgLiveStopBg,
      @NonNull View topView, @NonNull TextView tvCurrentEarnings, @NonNull TextView tvGiftIncome,
      @NonNull TextView tvLiveTime, @NonNull TextView tvOtherIncome,
      @NonNull TextView tvShowOtherIncome) {
    this.rootView = rootView;
    this.imgClosure = imgClosure;
    this.imgLiveStopAnchor = imgLiveStopAnchor;
    this.imgLiveStopBg = imgLiveStopBg;
    this.topView = topView;
    this.tvCurrentEarnings = tvCurrentEarnings;
    this.tvGiftIncome = tvGiftIncome;
    this.tvLiveTime = tvLiveTime;
    this.tvOtherIncome = tvOtherIncome;
    this.tvShowOtherIncome = tvShowOtherIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams at inflate time, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent, when given, still supplies the LayoutParams
    // type for that root.
    View root = inflater.inflate(R.layout.activity_live_ended, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.imgClosure;
      // Each findViewById searches rootView and its descendants; a view with this id but another
      // class fails at the cast with ClassCastException rather than reaching the null check.
      ImageView imgClosure = (ImageView) rootView.findViewById(id);
      if (imgClosure == null) {
        break missingId;
      }

      id = R.id.imgLiveStopAnchor;
      RoundedImageView imgLiveStopAnchor = (RoundedImageView) rootView.findViewById(id);
      if (imgLiveStopAnchor == null) {
        break missingId;
      }

      id = R.id.imgLiveStopBg;
      ImageView imgLiveStopBg = (ImageView) rootView.findViewById(id);
      if (imgLiveStopBg == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCurrentEarnings;
      TextView tvCurrentEarnings = (TextView) rootView.findViewById(id);
      if (tvCurrentEarnings == null) {
        break missingId;
      }

      id = R.id.tvGiftIncome;
      TextView tvGiftIncome = (TextView) rootView.findViewById(id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = (TextView) rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvOtherIncome;
      TextView tvOtherIncome = (TextView) rootView.findViewById(id);
      if (tvOtherIncome == null) {
        break missingId;
      }

      id = R.id.tvShowOtherIncome;
      TextView tvShowOtherIncome = (TextView) rootView.findViewById(id);
      if (tvShowOtherIncome == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLiveEndedBinding((RelativeLayout) rootView, imgClosure,
          imgLiveStopAnchor, imgLiveStopBg, topView, tvCurrentEarnings, tvGiftIncome,
          tvLiveTime, tvOtherIncome, tvShowOtherIncome);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
