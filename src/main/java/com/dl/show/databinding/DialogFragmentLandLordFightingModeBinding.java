/*
 * Binds the dialog_fragment_land_lord_fighting_mode layout to seventeen typed fields: rounded
 * images and name texts for one vacant position and two farmers, a role-switch image, three linear
 * layouts, a list, a toolbar and several text views. inflate builds the tree and passes its root
 * to bind. bind runs fifteen id lookups in field order and takes rootContainer from the root
 * itself. It returns the holder when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing id. Callers use getRoot for the content view and
 * the fields for updates.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentLandLordFightingModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgDzPositionVacantSomeone;

  @NonNull
  public final RoundedImageView imgFarmerPicOne;

  @NonNull
  public final RoundedImageView imgFarmerPicTwo;

  @NonNull
  public final ImageView imgSwitchRoles;

  @NonNull
  public final LinearLayout mLinDzPositionVacantSomeone;

  @NonNull
  public final LinearLayout mLinLordFightingRootView;

  @NonNull
  public final LinearLayout mLinSelectCharacter;

  /**
   * Holds the same object as rootView, since bind fills both from the one root; a change made
   * through either field affects the same view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompetitionTitle;

  @NonNull
  public final TextView tvDzPositionVacantSomeoneName;

  @NonNull
  public final TextView tvFarmerNameOne;

  @NonNull
  public final TextView tvFarmerNameTwo;

  @NonNull
  public final TextView tvLandlordModeTipsMsg;

  @NonNull
  public final TextView tvOneClickShutdown;

  /**
   * Takes all seventeen references without checks; nothing here ties rootContainer to rootView, so
   * that match holds only for holders built by bind.
   */
  public DialogFragmentLandLordFightingModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgDzPositionVacantSomeone,
      @NonNull RoundedImageView imgFarmerPicOne, @NonNull RoundedImageView imgFarmerPicTwo,
      @NonNull ImageView imgSwitchRoles, @NonNull LinearLayout mLinDzPositionVacantSomeone,
      @NonNull LinearLayout mLinLordFightingRootView, @NonNull LinearLayout mLinSelectCharacter,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCompetitionTitle,
      @NonNull TextView tvDzPositionVacantSomeoneName, @NonNull TextView tvFarmerNameOne,
      @NonNull TextView tvFarmerNameTwo, @NonNull TextView tvLandlordModeTipsMsg,
      @NonNull TextView tvOneClickShutdown) {
    this.rootView = rootView;
    this.imgDzPositionVacantSomeone = imgDzPositionVacantSomeone;
    this.imgFarmerPicOne = imgFarmerPicOne;
    this.imgFarmerPicTwo = imgFarmerPicTwo;
    this.imgSwitchRoles = imgSwitchRoles;
    this.mLinDzPositionVacantSomeone = mLinDzPositionVacantSomeone;
    this.mLinLordFightingRootView = mLinLordFightingRootView;
    this.mLinSelectCharacter = mLinSelectCharacter;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvDzPositionVacantSomeoneName = tvDzPositionVacantSomeoneName;
    this.tvFarmerNameOne = tvFarmerNameOne;
    this.tvFarmerNameTwo = tvFarmerNameTwo;
    this.tvLandlordModeTipsMsg = tvLandlordModeTipsMsg;
    this.tvOneClickShutdown = tvOneClickShutdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLandLordFightingModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLandLordFightingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only uses parent for layout params; a true attachToParent
    // adds the root afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_land_lord_fighting_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLandLordFightingModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    // Lookups stop at the first null, so later views are not searched once one is missing.
    missingId: {
      id = R.id.imgDzPositionVacantSomeone;
      RoundedImageView imgDzPositionVacantSomeone = rootView.findViewById(id);
      if (imgDzPositionVacantSomeone == null) {
        break missingId;
      }

      id = R.id.imgFarmerPicOne;
      RoundedImageView imgFarmerPicOne = rootView.findViewById(id);
      if (imgFarmerPicOne == null) {
        break missingId;
      }

      id = R.id.imgFarmerPicTwo;
      RoundedImageView imgFarmerPicTwo = rootView.findViewById(id);
      if (imgFarmerPicTwo == null) {
        break missingId;
      }

      id = R.id.imgSwitchRoles;
      ImageView imgSwitchRoles = rootView.findViewById(id);
      if (imgSwitchRoles == null) {
        break missingId;
      }

      id = R.id.mLinDzPositionVacantSomeone;
      LinearLayout mLinDzPositionVacantSomeone = rootView.findViewById(id);
      if (mLinDzPositionVacantSomeone == null) {
        break missingId;
      }

      id = R.id.mLinLordFightingRootView;
      LinearLayout mLinLordFightingRootView = rootView.findViewById(id);
      if (mLinLordFightingRootView == null) {
        break missingId;
      }

      id = R.id.mLinSelectCharacter;
      LinearLayout mLinSelectCharacter = rootView.findViewById(id);
      if (mLinSelectCharacter == null) {
        break missingId;
      }

      // The root is cast here, with no id lookup, before recyclerView and the later views are
      // checked. A root that is not a RelativeLayout therefore throws ClassCastException here,
      // even if a later view is also missing, while a missing earlier view is still reported
      // first.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      // The assignment casts to RecyclerView and the next lookup to the appcompat Toolbar, so
      // layout elements of other classes under these ids fail with ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCompetitionTitle;
      TextView tvCompetitionTitle = rootView.findViewById(id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tvDzPositionVacantSomeoneName;
      TextView tvDzPositionVacantSomeoneName = rootView.findViewById(id);
      if (tvDzPositionVacantSomeoneName == null) {
        break missingId;
      }

      id = R.id.tvFarmerNameOne;
      TextView tvFarmerNameOne = rootView.findViewById(id);
      if (tvFarmerNameOne == null) {
        break missingId;
      }

      id = R.id.tvFarmerNameTwo;
      TextView tvFarmerNameTwo = rootView.findViewById(id);
      if (tvFarmerNameTwo == null) {
        break missingId;
      }

      id = R.id.tvLandlordModeTipsMsg;
      TextView tvLandlordModeTipsMsg = rootView.findViewById(id);
      if (tvLandlordModeTipsMsg == null) {
        break missingId;
      }

      id = R.id.tvOneClickShutdown;
      TextView tvOneClickShutdown = rootView.findViewById(id);
      if (tvOneClickShutdown == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as the rootContainer found above,
      // which is why the two fields refer to one object.
      return new DialogFragmentLandLordFightingModeBinding((RelativeLayout) rootView,
          imgDzPositionVacantSomeone, imgFarmerPicOne, imgFarmerPicTwo, imgSwitchRoles,
          mLinDzPositionVacantSomeone, mLinLordFightingRootView, mLinSelectCharacter,
          rootContainer, recyclerView, toolbar, tvCompetitionTitle, tvDzPositionVacantSomeoneName,
          tvFarmerNameOne, tvFarmerNameTwo, tvLandlordModeTipsMsg, tvOneClickShutdown);
    }
    // For example, if the first six views resolve but mLinSelectCharacter is absent, id is
    // R.id.mLinSelectCharacter. The message is then the fixed prefix plus that id's
    // package:id/mLinSelectCharacter name, and the root cast is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
