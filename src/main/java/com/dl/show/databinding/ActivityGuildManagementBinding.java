/*
 * Wraps the activity_guild_management layout in typed final references: a toolbar, a
 * RoundedImageView, five RelativeLayouts, one LinearLayout, ten TextViews and one SuperTextView,
 * all under a LinearLayout root. The layout can be inflated through either overload or an existing
 * root handed to bind; every path builds the object in bind. bind walks nineteen id lookups in
 * declaration order and returns only when all of them succeed. Otherwise, it throws a
 * NullPointerException carrying the resource name of the first one not found.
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

public final class ActivityGuildManagementBinding implements ViewBinding {
  /**
   * This is the same view that bind cast, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final RelativeLayout mLayoutAnchorFlow;

  @NonNull
  public final RelativeLayout mLayoutCertificationInfo;

  @NonNull
  public final RelativeLayout mLayoutGuildAnchor;

  @NonNull
  public final RelativeLayout mLayoutHead;

  /**
   * This field is a LinearLayout while mLinPropertyMaster below is a RelativeLayout; the element
   * types in the layout must match these declarations or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout mLinLevelMan;

  @NonNull
  public final RelativeLayout mLinPropertyMaster;

  @NonNull
  public final TextView tvAnchorNum;

  @NonNull
  public final TextView tvEffectiveNum;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildNo;

  @NonNull
  public final SuperTextView tvLevelName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvThisWeekNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalWeek;

  @NonNull
  public final TextView tvUnit;

  /**
   * Copies each argument into its field unchecked; only bind guarantees that none of them is null.
   */
  public ActivityGuildManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout mLayoutAnchorFlow, @NonNull RelativeLayout mLayoutCertificationInfo,
      @NonNull RelativeLayout mLayoutGuildAnchor, @NonNull RelativeLayout mLayoutHead,
      @NonNull LinearLayout mLinLevelMan, @NonNull RelativeLayout mLinPropertyMaster,
      @NonNull TextView tvAnchorNum, @NonNull TextView tvEffectiveNum, @NonNull TextView tvGold,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildNo, @NonNull SuperTextView tvLevelName,
      @NonNull TextView tvPlayNum, @NonNull TextView tvThisWeekNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalWeek, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgUserPic = imgUserPic;
    this.mLayoutAnchorFlow = mLayoutAnchorFlow;
    this.mLayoutCertificationInfo = mLayoutCertificationInfo;
    this.mLayoutGuildAnchor = mLayoutGuildAnchor;
    this.mLayoutHead = mLayoutHead;
    this.mLinLevelMan = mLinLevelMan;
    this.mLinPropertyMaster = mLinPropertyMaster;
    this.tvAnchorNum = tvAnchorNum;
    this.tvEffectiveNum = tvEffectiveNum;
    this.tvGold = tvGold;
    this.tvGuildName = tvGuildName;
    this.tvGuildNo = tvGuildNo;
    this.tvLevelName = tvLevelName;
    this.tvPlayNum = tvPlayNum;
    this.tvThisWeekNum = tvThisWeekNum;
    this.tvTitle = tvTitle;
    this.tvTotalWeek = tvTotalWeek;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the narrower LinearLayout type as a covariant override of the View-returning getRoot
   * in ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root loses its layout_* params and the caller must
    // place it, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attachment is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_guild_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of the labeled block leaves id on the
    // lookup that returned null. For example, a layout lacking tvGuildNo stops after twelve
    // successful lookups with id equal to R.id.tvGuildNo.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      // The RoundedImageView type is enforced by the assignment cast, so a plain ImageView with
      // this id fails with ClassCastException.
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLayoutAnchorFlow;
      RelativeLayout mLayoutAnchorFlow = rootView.findViewById(id);
      if (mLayoutAnchorFlow == null) {
        break missingId;
      }

      id = R.id.mLayoutCertificationInfo;
      RelativeLayout mLayoutCertificationInfo = rootView.findViewById(id);
      if (mLayoutCertificationInfo == null) {
        break missingId;
      }

      id = R.id.mLayoutGuildAnchor;
      RelativeLayout mLayoutGuildAnchor = rootView.findViewById(id);
      if (mLayoutGuildAnchor == null) {
        break missingId;
      }

      id = R.id.mLayoutHead;
      RelativeLayout mLayoutHead = rootView.findViewById(id);
      if (mLayoutHead == null) {
        break missingId;
      }

      id = R.id.mLinLevelMan;
      LinearLayout mLinLevelMan = rootView.findViewById(id);
      if (mLinLevelMan == null) {
        break missingId;
      }

      id = R.id.mLinPropertyMaster;
      RelativeLayout mLinPropertyMaster = rootView.findViewById(id);
      if (mLinPropertyMaster == null) {
        break missingId;
      }

      id = R.id.tvAnchorNum;
      TextView tvAnchorNum = rootView.findViewById(id);
      if (tvAnchorNum == null) {
        break missingId;
      }

      id = R.id.tvEffectiveNum;
      TextView tvEffectiveNum = rootView.findViewById(id);
      if (tvEffectiveNum == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGuildName;
      TextView tvGuildName = rootView.findViewById(id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tvGuildNo;
      TextView tvGuildNo = rootView.findViewById(id);
      if (tvGuildNo == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      // tvLevelName is the only SuperTextView here; the view with this id must be a SuperTextView
      // or a subclass of it.
      SuperTextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvThisWeekNum;
      TextView tvThisWeekNum = rootView.findViewById(id);
      if (tvThisWeekNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalWeek;
      TextView tvTotalWeek = rootView.findViewById(id);
      if (tvTotalWeek == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // This line runs only after all nineteen views were found; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityGuildManagementBinding((LinearLayout) rootView, binToolbar, imgUserPic,
          mLayoutAnchorFlow, mLayoutCertificationInfo, mLayoutGuildAnchor, mLayoutHead, mLinLevelMan,
          mLinPropertyMaster, tvAnchorNum, tvEffectiveNum, tvGold, tvGuildName, tvGuildNo,
          tvLevelName, tvPlayNum, tvThisWeekNum, tvTitle, tvTotalWeek, tvUnit);
    }
    // getResourceName yields package:type/entry, so the message names the missing id, such as one
    // ending in id/tvUnit, and a maintainer can match it to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
