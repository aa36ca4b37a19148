/*
 * Gives typed access to the views of the activity_edit_new_user_profile layout under its
 * LinearLayout root. The views are a Toolbar, a RoundedImageView, a SuperTextView, a LinearLayout,
 * a RelativeLayout, a plain View and seven TextViews. Callers obtain an instance from inflate,
 * which inflates the layout and hands its root to bind, or from bind directly on an existing tree.
 * bind fetches the thirteen ids in field order and fails fast with a NullPointerException naming
 * the first one absent, so an instance from bind has every field set.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditNewUserProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * The layout id is iv_head while the field is ivHead, so searching layouts for the field name
   * will not find this view's id.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout mLinPersonalSignature;

  @NonNull
  public final RelativeLayout mRelativeUserImg;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvEditUserName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIndustryShow;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShowBirthday;

  /**
   * Typed as SuperTextView; if the layout declares a different TextView class under
   * tvUserImgStart, the assignment in bind throws ClassCastException instead of reaching the
   * missing-id error.
   */
  @NonNull
  public final SuperTextView tvUserImgStart;

  /**
   * Stores the views unchecked and in field order; seven TextView parameters sit side by side, so
   * swapping two of them still compiles but binds the wrong views.
   */
  public ActivityEditNewUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout mLinPersonalSignature, @NonNull RelativeLayout mRelativeUserImg,
      @NonNull View topView, @NonNull TextView tvAutograph, @NonNull TextView tvEditUserName,
      @NonNull TextView tvGender, @NonNull TextView tvIndustryShow,
      @NonNull TextView tvPreservation, @NonNull TextView tvProvince,
      @NonNull TextView tvShowBirthday, @NonNull SuperTextView tvUserImgStart) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.ivHead = ivHead;
    this.mLinPersonalSignature = mLinPersonalSignature;
    this.mRelativeUserImg = mRelativeUserImg;
    this.topView = topView;
    this.tvAutograph = tvAutograph;
    this.tvEditUserName = tvEditUserName;
    this.tvGender = tvGender;
    this.tvIndustryShow = tvIndustryShow;
    this.tvPreservation = tvPreservation;
    this.tvProvince = tvProvince;
    this.tvShowBirthday = tvShowBirthday;
    this.tvUserImgStart = tvUserImgStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with the LinearLayout type, narrowing ViewBinding's View return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEditNewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_new_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id is thrown only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditNewUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id holding that id; for example, if tvGender is absent,
    // the message names tvGender, and the five lookups after it never run.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mLinPersonalSignature;
      LinearLayout mLinPersonalSignature = rootView.findViewById(id);
      if (mLinPersonalSignature == null) {
        break missingId;
      }

      id = R.id.mRelativeUserImg;
      RelativeLayout mRelativeUserImg = rootView.findViewById(id);
      if (mRelativeUserImg == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAutograph;
      TextView tvAutograph = rootView.findViewById(id);
      if (tvAutograph == null) {
        break missingId;
      }

      id = R.id.tvEditUserName;
      TextView tvEditUserName = rootView.findViewById(id);
      if (tvEditUserName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIndustryShow;
      TextView tvIndustryShow = rootView.findViewById(id);
      if (tvIndustryShow == null) {
        break missingId;
      }

      id = R.id.tvPreservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvShowBirthday;
      TextView tvShowBirthday = rootView.findViewById(id);
      if (tvShowBirthday == null) {
        break missingId;
      }

      id = R.id.tvUserImgStart;
      SuperTextView tvUserImgStart = rootView.findViewById(id);
      if (tvUserImgStart == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the layout root is of another class.
      return new ActivityEditNewUserProfileBinding((LinearLayout) rootView, binToolbar, ivHead,
          mLinPersonalSignature, mRelativeUserImg, topView, tvAutograph, tvEditUserName, tvGender,
          tvIndustryShow, tvPreservation, tvProvince, tvShowBirthday, tvUserImgStart);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
