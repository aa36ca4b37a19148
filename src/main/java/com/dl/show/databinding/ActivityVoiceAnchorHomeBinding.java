/*
 * Holds typed references to the views of the activity_voice_anchor_home layout so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, which always end in bind, or pass an already inflated root straight to bind.
 * Bind looks up each of the twenty-one child views by ID in a fixed order and throws on the first
 * one it cannot find, so an instance returned by bind has every field set. The instance keeps no
 * state beyond these final references, and getRoot hands back the top LinearLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityVoiceAnchorHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind and returned by getRoot; it must
   * be a LinearLayout or bind fails on its cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final TextView gradeDes;

  @NonNull
  public final TextView gradeDesTwo;

  @NonNull
  public final ProgressBar gradeProgress;

  @NonNull
  public final TextView gradeProgressText;

  @NonNull
  public final ImageView imgLevelIcon;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final RelativeLayout mLayoutCertificationInfo;

  @NonNull
  public final LinearLayout mLayoutCoverManagement;

  @NonNull
  public final RelativeLayout mLayoutHead;

  @NonNull
  public final LinearLayout mLinLevelMan;

  @NonNull
  public final RelativeLayout mLinLiveRecord;

  @NonNull
  public final LinearLayout mLinLoveImage;

  @NonNull
  public final LinearLayout mLinRoomDetails;

  @NonNull
  public final LinearLayout mLinTrueLoveGroup;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as SuperTextView from its library rather than plain TextView, so the cast in bind
   * requires that class, or a subclass, under this ID.
   */
  @NonNull
  public final SuperTextView tvAnchorIncome;

  @NonNull
  public final TextView tvAnchorScore;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each reference as given with no null checks, so building an instance directly skips the
   * checks that bind performs; the annotations only mark the expected contract.
   */
  public ActivityVoiceAnchorHomeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull TextView gradeDes, @NonNull TextView gradeDesTwo, @NonNull ProgressBar gradeProgress,
      @NonNull TextView gradeProgressText, @NonNull ImageView imgLevelIcon,
      @NonNull RoundedImageView imgUserPic, @NonNull RelativeLayout mLayoutCertificationInfo,
      @NonNull LinearLayout mLayoutCoverManagement, @NonNull RelativeLayout mLayoutHead,
      @NonNull LinearLayout mLinLevelMan, @NonNull RelativeLayout mLinLiveRecord,
      @NonNull LinearLayout mLinLoveImage, @NonNull LinearLayout mLinRoomDetails,
      @NonNull LinearLayout mLinTrueLoveGroup, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SuperTextView tvAnchorIncome, @NonNull TextView tvAnchorScore,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.gradeDes = gradeDes;
    this.gradeDesTwo = gradeDesTwo;
    this.gradeProgress = gradeProgress;
    this.gradeProgressText = gradeProgressText;
    this.imgLevelIcon = imgLevelIcon;
    this.imgUserPic = imgUserPic;
    this.mLayoutCertificationInfo = mLayoutCertificationInfo;
    this.mLayoutCoverManagement = mLayoutCoverManagement;
    this.mLayoutHead = mLayoutHead;
    this.mLinLevelMan = mLinLevelMan;
    this.mLinLiveRecord = mLinLiveRecord;
    this.mLinLoveImage = mLinLoveImage;
    this.mLinRoomDetails = mLinRoomDetails;
    this.mLinTrueLoveGroup = mLinTrueLoveGroup;
    this.refreshLayout = refreshLayout;
    this.tvAnchorIncome = tvAnchorIncome;
    this.tvAnchorScore = tvAnchorScore;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, narrowed to LinearLayout instead of the View declared by the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAnchorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAnchorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: a given parent only supplies
    // layout params, and attaching happens in the next step, so inflate returns the layout's own
    // root instead of the parent.
    View root = inflater.inflate(R.layout.activity_voice_anchor_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAnchorHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the steps run in a fixed order, so when several
      // views are missing only the first one in this order is reported.
      id = R.id.binToolbar;
      // findViewById searches the root and all its descendants; if the view under this ID has
      // another class, the cast throws ClassCastException rather than reaching the null check.
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.gradeDes;
      TextView gradeDes = (TextView) rootView.findViewById(id);
      if (gradeDes == null) {
        break missingId;
      }

      id = R.id.gradeDesTwo;
      TextView gradeDesTwo = (TextView) rootView.findViewById(id);
      if (gradeDesTwo == null) {
        break missingId;
      }

      id = R.id.gradeProgress;
      ProgressBar gradeProgress = (ProgressBar) rootView.findViewById(id);
      if (gradeProgress == null) {
        break missingId;
      }

      id = R.id.gradeProgressText;
      TextView gradeProgressText = (TextView) rootView.findViewById(id);
      if (gradeProgressText == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView imgLevelIcon = (ImageView) rootView.findViewById(id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = (RoundedImageView) rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLayoutCertificationInfo;
      RelativeLayout mLayoutCertificationInfo = (RelativeLayout) rootView.findViewById(id);
      if (mLayoutCertificationInfo == null) {
        break missingId;
      }

      id = R.id.mLayoutCoverManagement;
      LinearLayout mLayoutCoverManagement = (LinearLayout) rootView.findViewById(id);
      if (mLayoutCoverManagement == null) {
        break missingId;
      }

      id = R.id.mLayoutHead;
      RelativeLayout mLayoutHead = (RelativeLayout) rootView.findViewById(id);
      if (mLayoutHead == null) {
        break missingId;
      }

      id = R.id.mLinLevelMan;
      LinearLayout mLinLevelMan = (LinearLayout) rootView.findViewById(id);
      if (mLinLevelMan == null) {
        break missingId;
      }

      id = R.id.mLinLiveRecord;
      RelativeLayout mLinLiveRecord = (RelativeLayout) rootView.findViewById(id);
      if (mLinLiveRecord == null) {
        break missingId;
      }

      id = R.id.mLinLoveImage;
      LinearLayout mLinLoveImage = (LinearLayout) rootView.findViewById(id);
      if (mLinLoveImage == null) {
        break missingId;
      }

      id = R.id.mLinRoomDetails;
      LinearLayout mLinRoomDetails = (LinearLayout) rootView.findViewById(id);
      if (mLinRoomDetails == null) {
        break missingId;
      }

      id = R.id.mLinTrueLoveGroup;
      LinearLayout mLinTrueLoveGroup = (LinearLayout) rootView.findViewById(id);
      if (mLinTrueLoveGroup == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorIncome;
      SuperTextView tvAnchorIncome = (SuperTextView) rootView.findViewById(id);
      if (tvAnchorIncome == null) {
        break missingId;
      }

      id = R.id.tvAnchorScore;
      TextView tvAnchorScore = (TextView) rootView.findViewById(id);
      if (tvAnchorScore == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityVoiceAnchorHomeBinding((LinearLayout) rootView, binToolbar, gradeDes,
          gradeDesTwo, gradeProgress, gradeProgressText, imgLevelIcon, imgUserPic,
          mLayoutCertificationInfo, mLayoutCoverManagement, mLayoutHead, mLinLevelMan,
          mLinLiveRecord, mLinLoveImage, mLinRoomDetails, mLinTrueLoveGroup, refreshLayout,
          tvAnchorIncome, tvAnchorScore, tvSetting, tvTitle, tvUserName);
    }
    // Turns the failing ID into its resource name, of the form package:type/entry; for example, if
    // gradeDes is found but gradeDesTwo is not, id still holds R.id.gradeDesTwo and the name ends
    // in id/gradeDesTwo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a partly filled instance and a layout
    // that lacks a view surfaces as a crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
