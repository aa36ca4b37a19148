/*
 * Holds typed references to the dialog_fragment_landlord_fighting_centre layout: its LinearLayout
 * root plus fourteen required child views. Callers use either inflate overload, which inflates the
 * layout and hands the resulting root to bind, or call bind directly on a root they already have.
 * bind looks up each child by id in a fixed order. It either builds the instance or throws for the
 * first id it cannot find. Every field is final and set once in the constructor, so an instance
 * keeps pointing at the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentLandlordFightingCentreBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout for binding to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView blacklistPkImage;

  @NonNull
  public final RoundedImageView dzPositionVacantSomeoneImage;

  @NonNull
  public final RoundedImageView farmerPicOneImage;

  @NonNull
  public final RoundedImageView farmerPicTwoImage;

  @NonNull
  public final ImageView historyPkImage;

  @NonNull
  public final RoundedImageView oneClosedWheatImage;

  @NonNull
  public final RoundedImageView threeClosedWheatImage;

  @NonNull
  public final RoundedImageView twoClosedWheatImage;

  @NonNull
  public final LinearLayout dzPositionVacantSomeoneLayout;

  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final TextView dzPositionVacantSomeoneName;

  @NonNull
  public final TextView farmerNameOne;

  @NonNull
  public final TextView farmerNameTwo;

  @NonNull
  public final SuperTextView oneClickShutdown;

  /**
   * Only stores the references and does no lookup or checking, so code that builds an instance
   * directly instead of through bind must supply the non-null views itself.
   */
  public DialogFragmentLandlordFightingCentreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blacklistPkImage, @NonNull RoundedImageView dzPositionVacantSomeoneImage,
      @NonNull RoundedImageView farmerPicOneImage, @NonNull RoundedImageView farmerPicTwoImage,
      @NonNull ImageView historyPkImage, @NonNull RoundedImageView oneClosedWheatImage,
      @NonNull RoundedImageView threeClosedWheatImage,
      @NonNull RoundedImageView twoClosedWheatImage,
      @NonNull LinearLayout dzPositionVacantSomeoneLayout, @NonNull TextView competitionTitle,
      @NonNull TextView dzPositionVacantSomeoneName, @NonNull TextView farmerNameOne,
      @NonNull TextView farmerNameTwo, @NonNull SuperTextView oneClickShutdown) {
    this.rootView = rootView;
    this.blacklistPkImage = blacklistPkImage;
    this.dzPositionVacantSomeoneImage = dzPositionVacantSomeoneImage;
    this.farmerPicOneImage = farmerPicOneImage;
    this.farmerPicTwoImage = farmerPicTwoImage;
    this.historyPkImage = historyPkImage;
    this.oneClosedWheatImage = oneClosedWheatImage;
    this.threeClosedWheatImage = threeClosedWheatImage;
    this.twoClosedWheatImage = twoClosedWheatImage;
    this.dzPositionVacantSomeoneLayout = dzPositionVacantSomeoneLayout;
    this.competitionTitle = competitionTitle;
    this.dzPositionVacantSomeoneName = dzPositionVacantSomeoneName;
    this.farmerNameOne = farmerNameOne;
    this.farmerNameTwo = farmerNameTwo;
    this.oneClickShutdown = oneClickShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogFragmentLandlordFightingCentreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLandlordFightingCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // inflater returns the layout's own root rather than the parent; this keeps bind receiving the
    // correct view, and attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_landlord_fighting_centre, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLandlordFightingCentreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the exception below, and only a run in which
    // all fourteen lookups succeed reaches the return. Each result is assigned to a typed local,
    // so a view that has the id but an incompatible class fails with ClassCastException instead of
    // the missing-view error.
    missingId: {
      // The order of the checks decides which id is reported when several are absent: if
      // imgBlacklistPk and tvOneClickShutdown are both missing, the error names imgBlacklistPk.
      id = R.id.imgBlacklistPk;
      ImageView blacklistPkImage = rootView.findViewById(id);
      if (blacklistPkImage == null) {
        break missingId;
      }

      id = R.id.imgDzPositionVacantSomeone;
      RoundedImageView dzPositionVacantSomeoneImage = rootView.findViewById(id);
      if (dzPositionVacantSomeoneImage == null) {
        break missingId;
      }

      id = R.id.imgFarmerPicOne;
      RoundedImageView farmerPicOneImage = rootView.findViewById(id);
      if (farmerPicOneImage == null) {
        break missingId;
      }

      id = R.id.imgFarmerPicTwo;
      RoundedImageView farmerPicTwoImage = rootView.findViewById(id);
      if (farmerPicTwoImage == null) {
        break missingId;
      }

      id = R.id.imgHistoryPk;
      ImageView historyPkImage = rootView.findViewById(id);
      if (historyPkImage == null) {
        break missingId;
      }

      id = R.id.imgOneClosedWheat;
      RoundedImageView oneClosedWheatImage = rootView.findViewById(id);
      if (oneClosedWheatImage == null) {
        break missingId;
      }

      id = R.id.imgThreeClosedWheat;
      RoundedImageView threeClosedWheatImage = rootView.findViewById(id);
      if (threeClosedWheatImage == null) {
        break missingId;
      }

      id = R.id.imgTwoClosedWheat;
      RoundedImageView twoClosedWheatImage = rootView.findViewById(id);
      if (twoClosedWheatImage == null) {
        break missingId;
      }

      id = R.id.mLinDzPositionVacantSomeone;
      LinearLayout dzPositionVacantSomeoneLayout = rootView.findViewById(id);
      if (dzPositionVacantSomeoneLayout == null) {
        break missingId;
      }

      id = R.id.tvCompetitionTitle;
      TextView competitionTitle = rootView.findViewById(id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.tvDzPositionVacantSomeoneName;
      TextView dzPositionVacantSomeoneName = rootView.findViewById(id);
      if (dzPositionVacantSomeoneName == null) {
        break missingId;
      }

      id = R.id.tvFarmerNameOne;
      TextView farmerNameOne = rootView.findViewById(id);
      if (farmerNameOne == null) {
        break missingId;
      }

      id = R.id.tvFarmerNameTwo;
      TextView farmerNameTwo = rootView.findViewById(id);
      if (farmerNameTwo == null) {
        break missingId;
      }

      id = R.id.tvOneClickShutdown;
      SuperTextView oneClickShutdown = rootView.findViewById(id);
      if (oneClickShutdown == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogFragmentLandlordFightingCentreBinding((LinearLayout) rootView, blacklistPkImage,
          dzPositionVacantSomeoneImage, farmerPicOneImage, farmerPicTwoImage, historyPkImage,
          oneClosedWheatImage, threeClosedWheatImage, twoClosedWheatImage,
          dzPositionVacantSomeoneLayout, competitionTitle, dzPositionVacantSomeoneName,
          farmerNameOne, farmerNameTwo, oneClickShutdown);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/imgHistoryPk when that lookup failed, so the message points at the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
