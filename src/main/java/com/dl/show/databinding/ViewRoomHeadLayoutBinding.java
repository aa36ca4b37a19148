/*
 * Holds typed references to the child views of the room head layout, so callers reach each one
 * without their own findViewById calls. A caller passes an already inflated root to bind. bind
 * resolves seventeen child ids in a fixed order and hands the results, with the root, to the
 * constructor. getRoot then returns that same root. All fields are final, so a binding keeps
 * exactly the views found at bind time. If any id cannot be found, bind throws an exception naming
 * the first missing one, so a layout edit that drops or renames a view fails at bind time.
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
import com.dl.show.widget.FlowLayout;

public final class ViewRoomHeadLayoutBinding implements ViewBinding {
  /**
   * Receives the view passed to bind, cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.attentionBut, not an id matching the field name, so searching the layout for
   * the field name will not find this view.
   */
  @NonNull
  public final ImageView attentionButton;

  @NonNull
  public final TextView defaultRoomId;

  @NonNull
  public final FlowLayout flowLayout;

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
   * Filled from R.id.pklsImage; the id and the field differ in case.
   */
  @NonNull
  public final ImageView pkLsImage;

  @NonNull
  public final CircleImageView roomGuardTopImage;

  @NonNull
  public final ImageView roomGuardTopImageTwo;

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

  public ViewRoomHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionButton, @NonNull TextView defaultRoomId,
      @NonNull FlowLayout flowLayout, @NonNull ImageView imgGuardingEntrance,
      @NonNull ImageView imgUserUnlock, @NonNull LinearLayout roomUserHotLayout,
      @NonNull ConstraintLayout pkVictoryLayout, @NonNull TextView pkVictoryCount,
      @NonNull ImageView pkLsImage, @NonNull CircleImageView roomGuardTopImage,
      @NonNull ImageView roomGuardTopImageTwo, @NonNull CircleImageView roomUserHeadImage,
      @NonNull TextView roomUserName, @NonNull ImageView shutDownRoom,
      @NonNull RecyclerView snapRecyclerView, @NonNull LinearLayout userHeadView,
      @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.defaultRoomId = defaultRoomId;
    this.flowLayout = flowLayout;
    this.imgGuardingEntrance = imgGuardingEntrance;
    this.imgUserUnlock = imgUserUnlock;
    this.roomUserHotLayout = roomUserHotLayout;
    this.pkVictoryLayout = pkVictoryLayout;
    this.pkVictoryCount = pkVictoryCount;
    this.pkLsImage = pkLsImage;
    this.roomGuardTopImage = roomGuardTopImage;
    this.roomGuardTopImageTwo = roomGuardTopImageTwo;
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
  public static ViewRoomHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the resource that was not found. Reaching the return inside the block means all
    // seventeen lookups succeeded.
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

      id = R.id.flow_layout;
      // Each cast assumes the view with this id has the declared class. A view of another type
      // throws ClassCastException here, not the missing-view exception.
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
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

      id = R.id.roomGuardTopImageTwo;
      ImageView roomGuardTopImageTwo = (ImageView) rootView.findViewById(id);
      if (roomGuardTopImageTwo == null) {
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

      // The root is cast only here. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException even when every child was found.
      return new ViewRoomHeadLayoutBinding((ConstraintLayout) rootView, attentionButton,
          defaultRoomId, flowLayout, imgGuardingEntrance, imgUserUnlock, roomUserHotLayout,
          pkVictoryLayout, pkVictoryCount, pkLsImage, roomGuardTopImage, roomGuardTopImageTwo,
          roomUserHeadImage, roomUserName, shutDownRoom, snapRecyclerView, userHeadView, watchNum);
    }
    // getResourceName turns the integer id back into its package:type/entry name. For example, an
    // absent watchNum yields a message ending in id/watchNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
