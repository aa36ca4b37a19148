/*
 * Turns the voice settings dialog layout into a holder of typed view references. The layout's
 * ConstraintLayout root contains eighteen TextViews, four LinearLayout groups and one plain View.
 * inflate builds the tree and forwards the root to bind. bind casts the root first, then looks up
 * twenty-three children by id in a fixed order. The first absent id stops the lookups with a
 * NullPointerException that names it. Otherwise bind returns a holder whose fields all refer to
 * views found in that tree.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * rootView and rootLayout both receive the root from bind, so the two fields hold the same
 * ConstraintLayout.
 */
public final class DialogFragmentVoiceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView when created through bind, which passes the root for both of these
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView giftRunBut;

  @NonNull
  public final TextView giftsmallBut;

  @NonNull
  public final TextView lookAnimationBut;

  @NonNull
  public final TextView lookFlyScreenBut;

  @NonNull
  public final TextView lookMsgBut;

  @NonNull
  public final LinearLayout mLinHallMasterPower;

  @NonNull
  public final LinearLayout mLinPresenter;

  @NonNull
  public final LinearLayout mLinSetWishList;

  @NonNull
  public final LinearLayout mLinUserPresenter;

  @NonNull
  public final TextView shareBut;

  @NonNull
  public final TextView tvCardiacPattern;

  @NonNull
  public final TextView tvClearSorting;

  @NonNull
  public final TextView tvCrossHallInteraction;

  @NonNull
  public final TextView tvCrossRoomPk;

  @NonNull
  public final TextView tvGroupBattleMode;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvRoomManagement;

  @NonNull
  public final TextView tvSetForWishList;

  @NonNull
  public final TextView tvSetWishList;

  @NonNull
  public final TextView tvTwoSetWishList;

  @NonNull
  public final TextView tvWheatManagement;

  /**
   * Typed as a plain View because bind looks it up without a cast, so only View methods are
   * available without casting.
   */
  @NonNull
  public final View viewSetWishList;

  /**
   * Takes twenty-five positional arguments, most of them TextViews. Swapping two of the same type
   * still compiles but binds the wrong view to a field, so the argument order must match the
   * parameter list exactly.
   */
  public DialogFragmentVoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView giftRunBut, @NonNull TextView giftsmallBut,
      @NonNull TextView lookAnimationBut, @NonNull TextView lookFlyScreenBut,
      @NonNull TextView lookMsgBut, @NonNull LinearLayout mLinHallMasterPower,
      @NonNull LinearLayout mLinPresenter, @NonNull LinearLayout mLinSetWishList,
      @NonNull LinearLayout mLinUserPresenter, @NonNull TextView shareBut,
      @NonNull TextView tvCardiacPattern, @NonNull TextView tvClearSorting,
      @NonNull TextView tvCrossHallInteraction, @NonNull TextView tvCrossRoomPk,
      @NonNull TextView tvGroupBattleMode, @NonNull TextView tvLock, @NonNull TextView tvMusic,
      @NonNull TextView tvRoomManagement, @NonNull TextView tvSetForWishList,
      @NonNull TextView tvSetWishList, @NonNull TextView tvTwoSetWishList,
      @NonNull TextView tvWheatManagement, @NonNull View viewSetWishList) {
    // Each assignment copies the reference once; the fields are final, so the holder cannot be
    // rebound to other views.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.giftRunBut = giftRunBut;
    this.giftsmallBut = giftsmallBut;
    this.lookAnimationBut = lookAnimationBut;
    this.lookFlyScreenBut = lookFlyScreenBut;
    this.lookMsgBut = lookMsgBut;
    this.mLinHallMasterPower = mLinHallMasterPower;
    this.mLinPresenter = mLinPresenter;
    this.mLinSetWishList = mLinSetWishList;
    this.mLinUserPresenter = mLinUserPresenter;
    this.shareBut = shareBut;
    this.tvCardiacPattern = tvCardiacPattern;
    this.tvClearSorting = tvClearSorting;
    this.tvCrossHallInteraction = tvCrossHallInteraction;
    this.tvCrossRoomPk = tvCrossRoomPk;
    this.tvGroupBattleMode = tvGroupBattleMode;
    this.tvLock = tvLock;
    this.tvMusic = tvMusic;
    this.tvRoomManagement = tvRoomManagement;
    this.tvSetForWishList = tvSetForWishList;
    this.tvSetWishList = tvSetWishList;
    this.tvTwoSetWishList = tvTwoSetWishList;
    this.tvWheatManagement = tvWheatManagement;
    this.viewSetWishList = viewSetWishList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root to a container
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root handed to bind. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVoiceSettingBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at once
    // with ClassCastException rather than the NullPointerException used for absent ids.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup first sets id, so a break leaves id naming the first view not found. For
    // example, if mLinPresenter is absent, the six lookups before it succeed, and the exception
    // names mLinPresenter, not any view after it.
    missingId: {
      id = R.id.giftRunBut;
      TextView giftRunBut = (TextView) rootView.findViewById(id);
      if (giftRunBut == null) {
        break missingId;
      }

      id = R.id.giftsmallBut;
      TextView giftsmallBut = (TextView) rootView.findViewById(id);
      if (giftsmallBut == null) {
        break missingId;
      }

      id = R.id.lookAnimationBut;
      TextView lookAnimationBut = (TextView) rootView.findViewById(id);
      if (lookAnimationBut == null) {
        break missingId;
      }

      id = R.id.lookFlyScreenBut;
      TextView lookFlyScreenBut = (TextView) rootView.findViewById(id);
      if (lookFlyScreenBut == null) {
        break missingId;
      }

      id = R.id.lookMsgBut;
      TextView lookMsgBut = (TextView) rootView.findViewById(id);
      if (lookMsgBut == null) {
        break missingId;
      }

      // The next four lookups expect LinearLayout containers; a view of another type under these
      // ids fails the cast instead of returning null.
      id = R.id.mLinHallMasterPower;
      LinearLayout mLinHallMasterPower = (LinearLayout) rootView.findViewById(id);
      if (mLinHallMasterPower == null) {
        break missingId;
      }

      id = R.id.mLinPresenter;
      LinearLayout mLinPresenter = (LinearLayout) rootView.findViewById(id);
      if (mLinPresenter == null) {
        break missingId;
      }

      id = R.id.mLinSetWishList;
      LinearLayout mLinSetWishList = (LinearLayout) rootView.findViewById(id);
      if (mLinSetWishList == null) {
        break missingId;
      }

      id = R.id.mLinUserPresenter;
      LinearLayout mLinUserPresenter = (LinearLayout) rootView.findViewById(id);
      if (mLinUserPresenter == null) {
        break missingId;
      }

      id = R.id.shareBut;
      TextView shareBut = (TextView) rootView.findViewById(id);
      if (shareBut == null) {
        break missingId;
      }

      id = R.id.tvCardiacPattern;
      TextView tvCardiacPattern = (TextView) rootView.findViewById(id);
      if (tvCardiacPattern == null) {
        break missingId;
      }

      id = R.id.tvClearSorting;
      TextView tvClearSorting = (TextView) rootView.findViewById(id);
      if (tvClearSorting == null) {
        break missingId;
      }

      id = R.id.tvCrossHallInteraction;
      TextView tvCrossHallInteraction = (TextView) rootView.findViewById(id);
      if (tvCrossHallInteraction == null) {
        break missingId;
      }

      id = R.id.tvCrossRoomPk;
      TextView tvCrossRoomPk = (TextView) rootView.findViewById(id);
      if (tvCrossRoomPk == null) {
        break missingId;
      }

      id = R.id.tvGroupBattleMode;
      TextView tvGroupBattleMode = (TextView) rootView.findViewById(id);
      if (tvGroupBattleMode == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = (TextView) rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = (TextView) rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvRoomManagement;
      TextView tvRoomManagement = (TextView) rootView.findViewById(id);
      if (tvRoomManagement == null) {
        break missingId;
      }

      id = R.id.tvSetForWishList;
      TextView tvSetForWishList = (TextView) rootView.findViewById(id);
      if (tvSetForWishList == null) {
        break missingId;
      }

      id = R.id.tvSetWishList;
      TextView tvSetWishList = (TextView) rootView.findViewById(id);
      if (tvSetWishList == null) {
        break missingId;
      }

      id = R.id.tvTwoSetWishList;
      TextView tvTwoSetWishList = (TextView) rootView.findViewById(id);
      if (tvTwoSetWishList == null) {
        break missingId;
      }

      id = R.id.tvWheatManagement;
      TextView tvWheatManagement = (TextView) rootView.findViewById(id);
      if (tvWheatManagement == null) {
        break missingId;
      }

      // Looked up without a cast, so any view type carrying this id is accepted.
      id = R.id.viewSetWishList;
      View viewSetWishList = rootView.findViewById(id);
      if (viewSetWishList == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside rootLayout, so both constructor arguments
      // refer to the same view.
      return new DialogFragmentVoiceSettingBinding((ConstraintLayout) rootView, rootLayout,
          giftRunBut, giftsmallBut, lookAnimationBut, lookFlyScreenBut, lookMsgBut,
          mLinHallMasterPower, mLinPresenter, mLinSetWishList, mLinUserPresenter, shareBut,
          tvCardiacPattern, tvClearSorting, tvCrossHallInteraction, tvCrossRoomPk,
          tvGroupBattleMode, tvLock, tvMusic, tvRoomManagement, tvSetForWishList, tvSetWishList,
          tvTwoSetWishList, tvWheatManagement, viewSetWishList);
    }
    // getResourceName maps the id that caused the break to its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
