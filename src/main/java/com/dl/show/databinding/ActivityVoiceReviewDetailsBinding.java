/*
 * Binds the activity_voice_review_details layout, a LinearLayout root with 26 required children,
 * into final typed fields. Control flows from either inflate overload into bind. bind performs one
 * findViewById per child in a fixed order and throws on the first absent id. Only when every
 * lookup succeeds does it call the constructor, which stores the views positionally. Callers then
 * reach the views only through the fields and getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVoiceReviewDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four image fields are RoundedImageView, so code using them may rely on that library's API
   * as well as the plain ImageView API.
   */
  @NonNull
  public final RoundedImageView imgIdCardBack;

  @NonNull
  public final RoundedImageView imgIdCardFront;

  @NonNull
  public final RoundedImageView imgIdCardHand;

  @NonNull
  public final RoundedImageView imgRoomImage;

  /**
   * mLinFootStart and the mLinIdCard fields are LinearLayouts; mLinReviewTime and
   * mLinVoiceReviewer below are RelativeLayouts despite the same prefix, so code must not cast
   * those two to LinearLayout.
   */
  @NonNull
  public final LinearLayout mLinFootStart;

  @NonNull
  public final LinearLayout mLinIdCardBack;

  @NonNull
  public final LinearLayout mLinIdCardFront;

  @NonNull
  public final LinearLayout mLinIdCardHand;

  @NonNull
  public final RelativeLayout mLinReviewTime;

  @NonNull
  public final LinearLayout mLinRoomImage;

  @NonNull
  public final RelativeLayout mLinVoiceReviewer;

  /**
   * A SwipeRefreshLayout; any refresh listener and setRefreshing calls belong to the code using
   * this binding, not to this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAnchorExperience;

  @NonNull
  public final TextView tvApplicationTime;

  /**
   * tvAuditingAdopt and tvAuditingRefuse are SuperTextView instances, unlike the plain TextView
   * fields around them.
   */
  @NonNull
  public final SuperTextView tvAuditingAdopt;

  @NonNull
  public final SuperTextView tvAuditingRefuse;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvRoomTypeName;

  @NonNull
  public final TextView tvVoiceAddress;

  @NonNull
  public final TextView tvVoiceIdCard;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView tvVoicePhone;

  @NonNull
  public final TextView tvVoiceReviewer;

  /**
   * Arguments are matched by position only. Many neighbours share the type TextView or
   * LinearLayout, so swapping two of them compiles and silently binds the wrong view; keep this
   * order in step with the call at the end of bind.
   */
  public ActivityVoiceReviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull RoundedImageView imgIdCardBack,
      @NonNull RoundedImageView imgIdCardFront, @NonNull RoundedImageView imgIdCardHand,
      @NonNull RoundedImageView imgRoomImage, @NonNull LinearLayout mLinFootStart,
      @NonNull LinearLayout mLinIdCardBack, @NonNull LinearLayout mLinIdCardFront,
      @NonNull LinearLayout mLinIdCardHand, @NonNull RelativeLayout mLinReviewTime,
      @NonNull LinearLayout mLinRoomImage, @NonNull RelativeLayout mLinVoiceReviewer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull TextView tvAnchorExperience, @NonNull TextView tvApplicationTime,
      @NonNull SuperTextView tvAuditingAdopt, @NonNull SuperTextView tvAuditingRefuse,
      @NonNull TextView tvReviewStatus, @NonNull TextView tvReviewTime,
      @NonNull TextView tvRoomTypeName, @NonNull TextView tvVoiceAddress,
      @NonNull TextView tvVoiceIdCard, @NonNull TextView tvVoiceName,
      @NonNull TextView tvVoicePhone, @NonNull TextView tvVoiceReviewer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgIdCardHand = imgIdCardHand;
    this.imgRoomImage = imgRoomImage;
    this.mLinFootStart = mLinFootStart;
    this.mLinIdCardBack = mLinIdCardBack;
    this.mLinIdCardFront = mLinIdCardFront;
    this.mLinIdCardHand = mLinIdCardHand;
    this.mLinReviewTime = mLinReviewTime;
    this.mLinRoomImage = mLinRoomImage;
    this.mLinVoiceReviewer = mLinVoiceReviewer;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvAnchorExperience = tvAnchorExperience;
    this.tvApplicationTime = tvApplicationTime;
    this.tvAuditingAdopt = tvAuditingAdopt;
    this.tvAuditingRefuse = tvAuditingRefuse;
    this.tvReviewStatus = tvReviewStatus;
    this.tvReviewTime = tvReviewTime;
    this.tvRoomTypeName = tvRoomTypeName;
    this.tvVoiceAddress = tvVoiceAddress;
    this.tvVoiceIdCard = tvVoiceIdCard;
    this.tvVoiceName = tvVoiceName;
    this.tvVoicePhone = tvVoicePhone;
    this.tvVoiceReviewer = tvVoiceReviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through, so the root is always detached when bind runs. A
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_voice_review_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceReviewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block holds all 26 lookups. Each failed check breaks out to the error path, so later
    // lookups are skipped once one view is missing.
    missingId: {
      id = R.id.binToolbar;
      // The toolbar is found by R.id.binToolbar; renaming that id in the layout breaks this lookup
      // even though the field is named toolbar.
      Toolbar toolbar = rootView.findViewById(R.id.binToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgIdCardBack;
      RoundedImageView imgIdCardBack = rootView.findViewById(R.id.imgIdCardBack);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.imgIdCardFront;
      RoundedImageView imgIdCardFront = rootView.findViewById(R.id.imgIdCardFront);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.imgIdCardHand;
      RoundedImageView imgIdCardHand = rootView.findViewById(R.id.imgIdCardHand);
      if (imgIdCardHand == null) {
        break missingId;
      }

      id = R.id.imgRoomImage;
      RoundedImageView imgRoomImage = rootView.findViewById(R.id.imgRoomImage);
      if (imgRoomImage == null) {
        break missingId;
      }

      id = R.id.mLinFootStart;
      LinearLayout mLinFootStart = rootView.findViewById(R.id.mLinFootStart);
      if (mLinFootStart == null) {
        break missingId;
      }

      id = R.id.mLinIdCardBack;
      LinearLayout mLinIdCardBack = rootView.findViewById(R.id.mLinIdCardBack);
      if (mLinIdCardBack == null) {
        break missingId;
      }

      id = R.id.mLinIdCardFront;
      LinearLayout mLinIdCardFront = rootView.findViewById(R.id.mLinIdCardFront);
      if (mLinIdCardFront == null) {
        break missingId;
      }

      id = R.id.mLinIdCardHand;
      LinearLayout mLinIdCardHand = rootView.findViewById(R.id.mLinIdCardHand);
      if (mLinIdCardHand == null) {
        break missingId;
      }

      id = R.id.mLinReviewTime;
      // findViewById infers its return type from the declared variable, so a view with this id but
      // of another type causes a ClassCastException here rather than the missing-view error.
      RelativeLayout mLinReviewTime = rootView.findViewById(R.id.mLinReviewTime);
      if (mLinReviewTime == null) {
        break missingId;
      }

      id = R.id.mLinRoomImage;
      LinearLayout mLinRoomImage = rootView.findViewById(R.id.mLinRoomImage);
      if (mLinRoomImage == null) {
        break missingId;
      }

      id = R.id.mLinVoiceReviewer;
      RelativeLayout mLinVoiceReviewer = rootView.findViewById(R.id.mLinVoiceReviewer);
      if (mLinVoiceReviewer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById searches rootView and its descendants, so each of these views can sit at any
      // depth, including inside the refresh layout.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAnchorExperience;
      TextView tvAnchorExperience = rootView.findViewById(R.id.tvAnchorExperience);
      if (tvAnchorExperience == null) {
        break missingId;
      }

      id = R.id.tvApplicationTime;
      TextView tvApplicationTime = rootView.findViewById(R.id.tvApplicationTime);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tvAuditingAdopt;
      SuperTextView tvAuditingAdopt = rootView.findViewById(R.id.tvAuditingAdopt);
      if (tvAuditingAdopt == null) {
        break missingId;
      }

      id = R.id.tvAuditingRefuse;
      SuperTextView tvAuditingRefuse = rootView.findViewById(R.id.tvAuditingRefuse);
      if (tvAuditingRefuse == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = rootView.findViewById(R.id.tvReviewStatus);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvReviewTime;
      TextView tvReviewTime = rootView.findViewById(R.id.tvReviewTime);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeName;
      TextView tvRoomTypeName = rootView.findViewById(R.id.tvRoomTypeName);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      id = R.id.tvVoiceAddress;
      TextView tvVoiceAddress = rootView.findViewById(R.id.tvVoiceAddress);
      if (tvVoiceAddress == null) {
        break missingId;
      }

      id = R.id.tvVoiceIdCard;
      TextView tvVoiceIdCard = rootView.findViewById(R.id.tvVoiceIdCard);
      if (tvVoiceIdCard == null) {
        break missingId;
      }

      id = R.id.tvVoiceName;
      TextView tvVoiceName = rootView.findViewById(R.id.tvVoiceName);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.tvVoicePhone;
      TextView tvVoicePhone = rootView.findViewById(R.id.tvVoicePhone);
      if (tvVoicePhone == null) {
        break missingId;
      }

      id = R.id.tvVoiceReviewer;
      TextView tvVoiceReviewer = rootView.findViewById(R.id.tvVoiceReviewer);
      if (tvVoiceReviewer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException after all lookups have succeeded.
      return new ActivityVoiceReviewDetailsBinding((LinearLayout) rootView, toolbar, imgIdCardBack,
          imgIdCardFront, imgIdCardHand, imgRoomImage, mLinFootStart, mLinIdCardBack,
          mLinIdCardFront, mLinIdCardHand, mLinReviewTime, mLinRoomImage, mLinVoiceReviewer,
          refreshLayout, topView, tvAnchorExperience, tvApplicationTime, tvAuditingAdopt,
          tvAuditingRefuse, tvReviewStatus, tvReviewTime, tvRoomTypeName, tvVoiceAddress,
          tvVoiceIdCard, tvVoiceName, tvVoicePhone, tvVoiceReviewer);
    }
    // getResourceName turns the last recorded id into its full resource name for the message. For
    // example, if only tvVoicePhone is absent, all earlier lookups pass, the block breaks there,
    // and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
