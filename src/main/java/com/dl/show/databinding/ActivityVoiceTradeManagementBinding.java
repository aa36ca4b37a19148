/*
 * Holds typed references to the root and the eighteen required child views of the
 * activity_voice_trade_management layout, so callers reach them without repeated lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each child id in a
 * fixed order and passes the results, with the root cast to LinearLayout, to the constructor. bind
 * throws at the first id it cannot find, so a returned instance never lacks a view. All fields are
 * final, so the references are fixed once bind returns and no later lookup happens.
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

public final class ActivityVoiceTradeManagementBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout, so the layout's outermost element must be of that type.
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

  @NonNull
  public final LinearLayout mLinLevelMan;

  @NonNull
  public final LinearLayout mLinRoomHead;

  @NonNull
  public final RelativeLayout mLinVoiceRoomManage;

  @NonNull
  public final TextView tvAnchorNum;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildNo;

  @NonNull
  public final TextView tvIncomeGold;

  /**
   * This field is a library SuperTextView rather than a plain TextView, and bind assigns its
   * lookup to that type, so the element with this id must be a SuperTextView or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvLevelName;

  @NonNull
  public final TextView tvMonthGold;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekGold;

  /**
   * Stores the references exactly as given, with no lookup or null check of its own; bind is the
   * path that confirms every view exists before calling this.
   */
  public ActivityVoiceTradeManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout mLayoutAnchorFlow, @NonNull RelativeLayout mLayoutCertificationInfo,
      @NonNull RelativeLayout mLayoutGuildAnchor, @NonNull RelativeLayout mLayoutHead,
      @NonNull LinearLayout mLinLevelMan, @NonNull LinearLayout mLinRoomHead,
      @NonNull RelativeLayout mLinVoiceRoomManage, @NonNull TextView tvAnchorNum,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildNo, @NonNull TextView tvIncomeGold,
      @NonNull SuperTextView tvLevelName, @NonNull TextView tvMonthGold,
      @NonNull TextView tvRoomNum, @NonNull TextView tvTitle, @NonNull TextView tvWeekGold) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgUserPic = imgUserPic;
    this.mLayoutAnchorFlow = mLayoutAnchorFlow;
    this.mLayoutCertificationInfo = mLayoutCertificationInfo;
    this.mLayoutGuildAnchor = mLayoutGuildAnchor;
    this.mLayoutHead = mLayoutHead;
    this.mLinLevelMan = mLinLevelMan;
    this.mLinRoomHead = mLinRoomHead;
    this.mLinVoiceRoomManage = mLinVoiceRoomManage;
    this.tvAnchorNum = tvAnchorNum;
    this.tvGuildName = tvGuildName;
    this.tvGuildNo = tvGuildNo;
    this.tvIncomeGold = tvIncomeGold;
    this.tvLevelName = tvLevelName;
    this.tvMonthGold = tvMonthGold;
    this.tvRoomNum = tvRoomNum;
    this.tvTitle = tvTitle;
    this.tvWeekGold = tvWeekGold;
  }

  /**
   * Returns the same root instance stored at construction, typed as LinearLayout rather than View
   * so callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityVoiceTradeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it;
   * attaching is always left false there and done separately below, so an attachToParent of true
   * needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityVoiceTradeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_trade_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns the first match, so if an id
   * occurs more than once in the hierarchy the first one found is the one bound.
   */
  @NonNull
  public static ActivityVoiceTradeManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When every lookup succeeds, control reaches the return inside this block; any null breaks
    // out past it with id still holding the failed lookup. Example: if mLayoutHead is absent, the
    // five lookups before it succeed, id equals R.id.mLayoutHead at the break, and the error names
    // that id.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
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

      id = R.id.mLinRoomHead;
      LinearLayout mLinRoomHead = rootView.findViewById(id);
      if (mLinRoomHead == null) {
        break missingId;
      }

      id = R.id.mLinVoiceRoomManage;
      RelativeLayout mLinVoiceRoomManage = rootView.findViewById(id);
      if (mLinVoiceRoomManage == null) {
        break missingId;
      }

      id = R.id.tvAnchorNum;
      TextView tvAnchorNum = rootView.findViewById(id);
      if (tvAnchorNum == null) {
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

      id = R.id.tvIncomeGold;
      TextView tvIncomeGold = rootView.findViewById(id);
      if (tvIncomeGold == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      SuperTextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvMonthGold;
      TextView tvMonthGold = rootView.findViewById(id);
      if (tvMonthGold == null) {
        break missingId;
      }

      id = R.id.tvRoomNum;
      TextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekGold;
      TextView tvWeekGold = rootView.findViewById(id);
      if (tvWeekGold == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type throws
      // ClassCastException here even after all children were found.
      return new ActivityVoiceTradeManagementBinding((LinearLayout) rootView, binToolbar,
          imgUserPic, mLayoutAnchorFlow, mLayoutCertificationInfo, mLayoutGuildAnchor, mLayoutHead,
          mLinLevelMan, mLinRoomHead, mLinVoiceRoomManage, tvAnchorNum, tvGuildName, tvGuildNo,
          tvIncomeGold, tvLevelName, tvMonthGold, tvRoomNum, tvTitle, tvWeekGold);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/tvWeekGold, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partly filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
