/*
 * Holds typed references to the child views of the voice room head layout. bind resolves sixteen
 * child ids from an inflated root, in a fixed order, and hands them to the constructor in one
 * step. This matches ViewRoomHeadLayoutBinding field for field, except that a FlowVoiceLayout
 * replaces the flow layout and there is no roomGuardTopImageTwo. All fields are final, and getRoot
 * returns the same root that bind received. A missing child makes bind throw an exception naming
 * the first id not found.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;
import com.dl.show.widget.widget.FlowVoiceLayout;

/**
 * @desc 语音 直播间
 */
public final class ViewVoiceHeadLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after every child has been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.attentionBut.
   */
  @NonNull
  public final ImageView attentionButton;

  @NonNull
  public final TextView defaultRoomId;

  /**
   * Resolved from R.id.flowVoiceLayout and cast to the custom FlowVoiceLayout. A plain view under
   * that id fails the cast in bind.
   */
  @NonNull
  public final FlowVoiceLayout flowVoiceLayout;

  @NonNull
  public final ImageView imgGuardingEntrance;

  @NonNull
  public final ImageView imgUserUnlock;

  /**
   * Filled from R.id.mLinRoomUserHot.
   */
  @NonNull
  public final LinearLayout roomUserHotLayout;

  @NonNull
  public final ConstraintLayout pkVictoryLayout;

  /**
   * Filled from R.id.pkVictoryNun.
   */
  @NonNull
  public final TextView pkVictoryCount;

  /**
   * Filled from R.id.pklsImage.
   */
  @NonNull
  public final ImageView pkLsImage;

  @NonNull
  public final CircleImageView roomGuardTopImage;

  @NonNull
  public final CircleImageView roomUserHeadImage;

  @NonNull
  public final TextView roomUserName;

  @NonNull
  public final ImageView shutDownRoom;

  @NonNull
  public final RecyclerView snapRecyclerView;

  @NonNull
  public final LinearLayout userHeadView;

  @NonNull
  public final TextView watchNum;

  public ViewVoiceHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionButton, @NonNull TextView defaultRoomId,
      @NonNull FlowVoiceLayout flowVoiceLayout, @NonNull ImageView imgGuardingEntrance,
      @NonNull ImageView imgUserUnlock, @NonNull LinearLayout roomUserHotLayout,
      @NonNull ConstraintLayout pkVictoryLayout, @NonNull TextView pkVictoryCount,
      @NonNull ImageView pkLsImage, @NonNull CircleImageView roomGuardTopImage,
      @NonNull CircleImageView roomUserHeadImage, @NonNull TextView roomUserName,
      @NonNull ImageView shutDownRoom, @NonNull RecyclerView snapRecyclerView,
      @NonNull LinearLayout userHeadView, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.defaultRoomId = defaultRoomId;
    this.flowVoiceLayout = flowVoiceLayout;
    this.imgGuardingEntrance = imgGuardingEntrance;
    this.imgUserUnlock = imgUserUnlock;
    this.roomUserHotLayout = roomUserHotLayout;
    this.pkVictoryLayout = pkVictoryLayout;
    this.pkVictoryCount = pkVictoryCount;
    this.pkLsImage = pkLsImage;
    this.roomGuardTopImage = roomGuardTopImage;
    this.roomUserHeadImage = roomUserHeadImage;
    this.roomUserName = roomUserName;
    this.shutDownRoom = shutDownRoom;
    this.snapRecyclerView = snapRecyclerView;
    this.userHeadView = userHeadView;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Any failed lookup breaks to the shared error path with id still naming the missing view.
    // Falling through to the return means all sixteen were found.
    missingId: {
      id = R.id.attentionBut;
      ImageView attentionButton = (ImageView) rootView.findViewById(id);
      if (attentionButton == null) {
        break missingId;
      }

      id = R.id.defaultRoomId;
      TextView defaultRoomId = (TextView) rootView.findViewById(id);
      if (defaultRoomId == null) {
        break missingId;
      }

      id = R.id.flowVoiceLayout;
      // A view found under this id but of another class throws ClassCastException here instead of
      // the missing-view exception.
      FlowVoiceLayout flowVoiceLayout = (FlowVoiceLayout) rootView.findViewById(id);
      if (flowVoiceLayout == null) {
        break missingId;
      }

      id = R.id.imgGuardingEntrance;
      ImageView imgGuardingEntrance = (ImageView) rootView.findViewById(id);
      if (imgGuardingEntrance == null) {
        break missingId;
      }

      id = R.id.imgUserUnlock;
      ImageView imgUserUnlock = (ImageView) rootView.findViewById(id);
      if (imgUserUnlock == null) {
        break missingId;
      }

      id = R.id.mLinRoomUserHot;
      LinearLayout roomUserHotLayout = (LinearLayout) rootView.findViewById(id);
      if (roomUserHotLayout == null) {
        break missingId;
      }

      id = R.id.pkVictoryLayout;
      ConstraintLayout pkVictoryLayout = (ConstraintLayout) rootView.findViewById(id);
      if (pkVictoryLayout == null) {
        break missingId;
      }

      id = R.id.pkVictoryNun;
      TextView pkVictoryCount = (TextView) rootView.findViewById(id);
      if (pkVictoryCount == null) {
        break missingId;
      }

      id = R.id.pklsImage;
      ImageView pkLsImage = (ImageView) rootView.findViewById(id);
      if (pkLsImage == null) {
        break missingId;
      }

      id = R.id.roomGuardTopImage;
      CircleImageView roomGuardTopImage = (CircleImageView) rootView.findViewById(id);
      if (roomGuardTopImage == null) {
        break missingId;
      }

      id = R.id.roomUserHeadImage;
      CircleImageView roomUserHeadImage = (CircleImageView) rootView.findViewById(id);
      if (roomUserHeadImage == null) {
        break missingId;
      }

      id = R.id.roomUserName;
      TextView roomUserName = (TextView) rootView.findViewById(id);
      if (roomUserName == null) {
        break missingId;
      }

      id = R.id.shutDownRoom;
      ImageView shutDownRoom = (ImageView) rootView.findViewById(id);
      if (shutDownRoom == null) {
        break missingId;
      }

      id = R.id.snapRecyclerView;
      RecyclerView snapRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (snapRecyclerView == null) {
        break missingId;
      }

      id = R.id.userHeadView;
      LinearLayout userHeadView = (LinearLayout) rootView.findViewById(id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.watchNum;
      TextView watchNum = (TextView) rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The root is cast last. A non-ConstraintLayout root therefore throws ClassCastException
      // even when every child exists.
      return new ViewVoiceHeadLayoutBinding((ConstraintLayout) rootView, attentionButton,
          defaultRoomId, flowVoiceLayout, imgGuardingEntrance, imgUserUnlock, roomUserHotLayout,
          pkVictoryLayout, pkVictoryCount, pkLsImage, roomGuardTopImage, roomUserHeadImage,
          roomUserName, shutDownRoom, snapRecyclerView, userHeadView, watchNum);
    }
    // Converts the integer id into its package:type/entry name for the message. For example, a
    // missing shutDownRoom gives a message ending in id/shutDownRoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
