/*
 * Gives typed access to the activity_mobile_broadcasting layout, whose root is a RelativeLayout.
 * inflate produces the view tree and always ends in bind. bind resolves each id in alphabetical
 * order and either calls the constructor with all results or stops at the first absent id and
 * throws with its resource name. Instances share no state: each binding holds only the views of
 * the one tree it was made from, fixed in final fields.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * Binding for activity_mobile_broadcasting: twenty-two required child views under a RelativeLayout
 * root. All of them are non-null once bind returns.
 */
public final class ActivityMobileBroadcastingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the only ConstraintLayout in the binding. Being first in id order, it is the first
   * view bind searches for, so a tree missing it fails before any other lookup.
   */
  @NonNull
  public final ConstraintLayout clLiveClosure;

  /**
   * Held as a FrameLayout; the binding stores the reference only and adds nothing to it.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * First of the ImageView fields, which are declared in the same alphabetical order as the
   * constructor parameters and the bind lookups.
   */
  @NonNull
  public final ImageView imgClosure;

  @NonNull
  public final ImageView imgHorizontalSelected;

  @NonNull
  public final ImageView imgLiveQuality;

  @NonNull
  public final ImageView imgUltraHighDefinition;

  @NonNull
  public final ImageView imgVerticalSelected;

  /**
   * Starts the run of RelativeLayout children. They share their type with rootView, so only the
   * field name tells them apart from the root.
   */
  @NonNull
  public final RelativeLayout mLinLiveBeauty;

  @NonNull
  public final RelativeLayout mLinLiveHorizontalScreen;

  @NonNull
  public final RelativeLayout mLinLiveImageQuality;

  @NonNull
  public final RelativeLayout mLinSetScreenLayout;

  @NonNull
  public final RelativeLayout mLinUltraHighDefinition;

  /**
   * Sorted after the mLin fields, since L comes before T, and before the tv fields, so it opens
   * the run of adjacent TextViews.
   */
  @NonNull
  public final TextView mTvSettingRatio;

  @NonNull
  public final TextView tvLiveBeauty;

  @NonNull
  public final TextView tvLiveFlip;

  @NonNull
  public final TextView tvLiveHorizontalScreen;

  @NonNull
  public final TextView tvLiveImageQuality;

  @NonNull
  public final TextView tvLiveProportion;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvPictureQuality;

  /**
   * Declared as SuperTextView from com.coorchice.library, the one field whose type comes from
   * outside the platform and androidx.
   */
  @NonNull
  public final SuperTextView tvStartLiveBroadcast;

  /**
   * Last in id order, so it is the final lookup in bind; a binding is built only after this one is
   * found.
   */
  @NonNull
  public final TextView tvUltraHighDefinition;

  /**
   * Twenty-three parameters in alphabetical id order, which matches field order here. There are runs
   * of five ImageViews, five RelativeLayouts and eight adjacent TextViews. Swapping two arguments
   * of the same type compiles and silently binds the wrong view.
   */
  public ActivityMobileBroadcastingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLiveClosure, @NonNull FrameLayout flVideoContainer, @NonNull ImageView imgClosure,
      @NonNull ImageView imgHorizontalSelected, @NonNull ImageView imgLiveQuality,
      @NonNull ImageView imgUltraHighDefinition, @NonNull ImageView imgVerticalSelected,
      @NonNull RelativeLayout mLinLiveBeauty, @NonNull RelativeLayout mLinLiveHorizontalScreen,
      @NonNull RelativeLayout mLinLiveImageQuality, @NonNull RelativeLayout mLinSetScreenLayout,
      @NonNull RelativeLayout mLinUltraHighDefinition, @NonNull TextView mTvSettingRatio,
      @NonNull TextView tvLiveBeauty, @NonNull TextView tvLiveFlip,
      @NonNull TextView tvLiveHorizontalScreen, @NonNull TextView tvLiveImageQuality,
      @NonNull TextView tvLiveProportion, @NonNull TextView tvLiveStartTime,
      @NonNull TextView tvPictureQuality, @NonNull SuperTextView tvStartLiveBroadcast,
      @NonNull TextView tvUltraHighDefinition) {
    // Each parameter is stored under the field of the same name. There are no checks here, so the
    // non-null guarantee rests on bind, the only caller in this class.
    this.rootView = rootView;
    this.clLiveClosure = clLiveClosure;
    this.flVideoContainer = flVideoContainer;
    this.imgClosure = imgClosure;
    this.imgHorizontalSelected = imgHorizontalSelected;
    this.imgLiveQuality = imgLiveQuality;
    this.imgUltraHighDefinition = imgUltraHighDefinition;
    this.imgVerticalSelected = imgVerticalSelected;
    this.mLinLiveBeauty = mLinLiveBeauty;
    this.mLinLiveHorizontalScreen = mLinLiveHorizontalScreen;
    this.mLinLiveImageQuality = mLinLiveImageQuality;
    this.mLinSetScreenLayout = mLinSetScreenLayout;
    this.mLinUltraHighDefinition = mLinUltraHighDefinition;
    this.mTvSettingRatio = mTvSettingRatio;
    this.tvLiveBeauty = tvLiveBeauty;
    this.tvLiveFlip = tvLiveFlip;
    this.tvLiveHorizontalScreen = tvLiveHorizontalScreen;
    this.tvLiveImageQuality = tvLiveImageQuality;
    this.tvLiveProportion = tvLiveProportion;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvPictureQuality = tvPictureQuality;
    this.tvStartLiveBroadcast = tvStartLiveBroadcast;
    this.tvUltraHighDefinition = tvUltraHighDefinition;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBroadcastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is not part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBroadcastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. With true, LayoutInflater returns the parent instead of
    // the layout root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_mobile_broadcasting, parent, false);
    if (attachToParent) {
      // Only a non-null parent may be given with attachToParent true; null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBroadcastingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out to the throw and skips the constructor. A binding is produced
    // only when all twenty-two views are found.
    missingId: {
      // findViewById walks the whole tree below rootView, so each id is found at any nesting
      // depth, and when an id occurs more than once the first match is bound.
      id = R.id.clLiveClosure;
      ConstraintLayout clLiveClosure = rootView.findViewById(id);
      if (clLiveClosure == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // The assigned type comes from the local variable. A view with a matching id but another
      // class therefore fails with ClassCastException at the assignment, not at the null check.
      id = R.id.imgClosure;
      ImageView imgClosure = rootView.findViewById(id);
      if (imgClosure == null) {
        break missingId;
      }

      id = R.id.imgHorizontalSelected;
      ImageView imgHorizontalSelected = rootView.findViewById(id);
      if (imgHorizontalSelected == null) {
        break missingId;
      }

      id = R.id.imgLiveQuality;
      ImageView imgLiveQuality = rootView.findViewById(id);
      if (imgLiveQuality == null) {
        break missingId;
      }

      id = R.id.imgUltraHighDefinition;
      ImageView imgUltraHighDefinition = rootView.findViewById(id);
      if (imgUltraHighDefinition == null) {
        break missingId;
      }

      id = R.id.imgVerticalSelected;
      ImageView imgVerticalSelected = rootView.findViewById(id);
      if (imgVerticalSelected == null) {
        break missingId;
      }

      // The RelativeLayout lookups start here, and a missing one stops the scan. For example, an
      // absent mLinLiveImageQuality leaves id at R.id.mLinLiveImageQuality after nine successful
      // lookups.
      id = R.id.mLinLiveBeauty;
      RelativeLayout mLinLiveBeauty = rootView.findViewById(id);
      if (mLinLiveBeauty == null) {
        break missingId;
      }

      id = R.id.mLinLiveHorizontalScreen;
      RelativeLayout mLinLiveHorizontalScreen = rootView.findViewById(id);
      if (mLinLiveHorizontalScreen == null) {
        break missingId;
      }

      id = R.id.mLinLiveImageQuality;
      RelativeLayout mLinLiveImageQuality = rootView.findViewById(id);
      if (mLinLiveImageQuality == null) {
        break missingId;
      }

      id = R.id.mLinSetScreenLayout;
      RelativeLayout mLinSetScreenLayout = rootView.findViewById(id);
      if (mLinSetScreenLayout == null) {
        break missingId;
      }

      id = R.id.mLinUltraHighDefinition;
      RelativeLayout mLinUltraHighDefinition = rootView.findViewById(id);
      if (mLinUltraHighDefinition == null) {
        break missingId;
      }

      // Eight TextView lookups follow in a row. id is reassigned before each one, so after a break
      // it names the lookup that failed, never an earlier one.
      id = R.id.mTvSettingRatio;
      TextView mTvSettingRatio = rootView.findViewById(id);
      if (mTvSettingRatio == null) {
        break missingId;
      }

      id = R.id.tvLiveBeauty;
      TextView tvLiveBeauty = rootView.findViewById(id);
      if (tvLiveBeauty == null) {
        break missingId;
      }

      id = R.id.tvLiveFlip;
      TextView tvLiveFlip = rootView.findViewById(id);
      if (tvLiveFlip == null) {
        break missingId;
      }

      id = R.id.tvLiveHorizontalScreen;
      TextView tvLiveHorizontalScreen = rootView.findViewById(id);
      if (tvLiveHorizontalScreen == null) {
        break missingId;
      }

      id = R.id.tvLiveImageQuality;
      TextView tvLiveImageQuality = rootView.findViewById(id);
      if (tvLiveImageQuality == null) {
        break missingId;
      }

      id = R.id.tvLiveProportion;
      TextView tvLiveProportion = rootView.findViewById(id);
      if (tvLiveProportion == null) {
        break missingId;
      }

      id = R.id.tvLiveStartTime;
      TextView tvLiveStartTime = rootView.findViewById(id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tvPictureQuality;
      TextView tvPictureQuality = rootView.findViewById(id);
      if (tvPictureQuality == null) {
        break missingId;
      }

      // Checked before tvUltraHighDefinition because of id order, so a missing
      // tvStartLiveBroadcast leaves tvUltraHighDefinition unsearched.
      id = R.id.tvStartLiveBroadcast;
      SuperTextView tvStartLiveBroadcast = rootView.findViewById(id);
      if (tvStartLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.tvUltraHighDefinition;
      TextView tvUltraHighDefinition = rootView.findViewById(id);
      if (tvUltraHighDefinition == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a tree that has all twenty-two ids but a
      // different root class throws ClassCastException here. The arguments must stay in the
      // constructor's order.
      return new ActivityMobileBroadcastingBinding((RelativeLayout) rootView, clLiveClosure, flVideoContainer,
          imgClosure, imgHorizontalSelected, imgLiveQuality, imgUltraHighDefinition,
          imgVerticalSelected, mLinLiveBeauty, mLinLiveHorizontalScreen, mLinLiveImageQuality,
          mLinSetScreenLayout, mLinUltraHighDefinition, mTvSettingRatio, tvLiveBeauty, tvLiveFlip,
          tvLiveHorizontalScreen, tvLiveImageQuality, tvLiveProportion, tvLiveStartTime,
          tvPictureQuality, tvStartLiveBroadcast, tvUltraHighDefinition);
    }
    // Only reached by a break, so id holds the failed view's id; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
