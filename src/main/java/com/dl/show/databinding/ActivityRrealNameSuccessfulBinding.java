/*
 * Binds the activity_rreal_name_successful layout: a toolbar, an image, a top view, a
 * SuperTextView and six TextViews for name, number, day and message text. inflate creates the tree
 * and hands it to bind, which resolves the ten children by id in field order and then builds the
 * binding. After construction, every field is final, so the binding always points at the same
 * views. If any child is missing, bind throws and no binding is produced.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityRrealNameSuccessfulBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgRealNamePic;

  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvCancellationApply;

  @NonNull
  public final TextView tvIdCardDay;

  @NonNull
  public final TextView tvIdCardName;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvRealNameMsg;

  @NonNull
  public final TextView tvRealNameTitleStart;

  @NonNull
  public final TextView tvRealNameUnbindingMsg;

  /**
   * Takes already resolved views and checks none of them; bind is the path that ensures all ten
   * are non-null.
   */
  public ActivityRrealNameSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgRealNamePic, @NonNull View topView,
      @NonNull SuperTextView tvCancellationApply, @NonNull TextView tvIdCardDay,
      @NonNull TextView tvIdCardName, @NonNull TextView tvIdCardNo, @NonNull TextView tvRealNameMsg,
      @NonNull TextView tvRealNameTitleStart, @NonNull TextView tvRealNameUnbindingMsg) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgRealNamePic = imgRealNamePic;
    this.topView = topView;
    this.tvCancellationApply = tvCancellationApply;
    this.tvIdCardDay = tvIdCardDay;
    this.tvIdCardName = tvIdCardName;
    this.tvIdCardNo = tvIdCardNo;
    this.tvRealNameMsg = tvRealNameMsg;
    this.tvRealNameTitleStart = tvRealNameTitleStart;
    this.tvRealNameUnbindingMsg = tvRealNameUnbindingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityRrealNameSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so bind sees the layout's own root. A non-null parent only provides
   * layout params unless attachToParent is true; in that case parent must be non-null and receives
   * the root as its last child.
   */
  @NonNull
  public static ActivityRrealNameSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rreal_name_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers the root and all descendants, so the ten views can sit at any depth, but
   * each id must be present exactly where the lookup expects the named type.
   */
  @NonNull
  public static ActivityRrealNameSuccessfulBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgRealNamePic;
      ImageView imgRealNamePic = rootView.findViewById(id);
      if (imgRealNamePic == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // A SuperTextView is required here, unlike the plain TextViews that follow, so the view with
      // this id must be of that type.
      id = R.id.tvCancellationApply;
      SuperTextView tvCancellationApply = rootView.findViewById(id);
      if (tvCancellationApply == null) {
        break missingId;
      }

      id = R.id.tvIdCardDay;
      TextView tvIdCardDay = rootView.findViewById(id);
      if (tvIdCardDay == null) {
        break missingId;
      }

      id = R.id.tvIdCardName;
      TextView tvIdCardName = rootView.findViewById(id);
      if (tvIdCardName == null) {
        break missingId;
      }

      id = R.id.tvIdCardNo;
      TextView tvIdCardNo = rootView.findViewById(id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tvRealNameMsg;
      TextView tvRealNameMsg = rootView.findViewById(id);
      if (tvRealNameMsg == null) {
        break missingId;
      }

      id = R.id.tvRealNameTitleStart;
      TextView tvRealNameTitleStart = rootView.findViewById(id);
      if (tvRealNameTitleStart == null) {
        break missingId;
      }

      id = R.id.tvRealNameUnbindingMsg;
      TextView tvRealNameUnbindingMsg = rootView.findViewById(id);
      if (tvRealNameUnbindingMsg == null) {
        break missingId;
      }

      // All ten lookups succeeded; if the root is not a LinearLayout, this cast throws
      // ClassCastException.
      return new ActivityRrealNameSuccessfulBinding((LinearLayout) rootView, binToolbar,
          imgRealNamePic, topView, tvCancellationApply, tvIdCardDay, tvIdCardName, tvIdCardNo,
          tvRealNameMsg, tvRealNameTitleStart, tvRealNameUnbindingMsg);
    }
    // id is the one being tried when the block was left. For example, if tvIdCardNo is missing,
    // the six lookups before it passed and the message names tvIdCardNo; the three later ids were
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
