/*
 * Binds the dialog_fragment_major_events layout. The inflate overloads build the tree from that
 * resource and pass its root to bind, which finds all eighteen child views by ID in a fixed order
 * and hands them to the constructor. The fields are public and final, so callers use them directly
 * after this single lookup pass. If any child is absent, bind throws a NullPointerException naming
 * the first missing ID rather than returning a partial binding. The root itself must be a
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds only view references set once at construction; getRoot exposes the RelativeLayout root to
 * ViewBinding callers.
 */
public final class DialogFragmentMajorEventsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names differ from the layout IDs: this one is filled from imgAnchorPic, and the others
   * follow the pairs shown in bind, so renaming an ID in the layout means changing the matching
   * lookup there.
   */
  @NonNull
  public final RoundedImageView anchorPic;

  @NonNull
  public final ImageView closeDialogImage;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final ImageView goAndObserveImage;

  @NonNull
  public final ImageView illustrateImage;

  @NonNull
  public final ImageView majorEventsBgImage;

  @NonNull
  public final RoundedImageView userPic;

  @NonNull
  public final LinearLayout giftMoneyLayout;

  @NonNull
  public final LinearLayout giftNumLayout;

  @NonNull
  public final LinearLayout leftMajorEventsLayout;

  /**
   * The view with ID mLinMajorEvents is assigned into a RelativeLayout, so it must be a
   * RelativeLayout or a subclass; otherwise bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final RelativeLayout majorEventsLayout;

  @NonNull
  public final RelativeLayout majorHeadImgLayout;

  @NonNull
  public final LinearLayout rightMajorEventsLayout;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final TextView stateTitleText;

  @NonNull
  public final TextView totalGoodText;

  @NonNull
  public final TextView userNameText;

  /**
   * Assigns each argument unchanged with no null checks, so a direct caller, unlike bind, must
   * make sure every view exists.
   */
  public DialogFragmentMajorEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView anchorPic, @NonNull ImageView closeDialogImage,
      @NonNull ImageView giftPic, @NonNull ImageView goAndObserveImage,
      @NonNull ImageView illustrateImage, @NonNull ImageView majorEventsBgImage,
      @NonNull RoundedImageView userPic, @NonNull LinearLayout giftMoneyLayout,
      @NonNull LinearLayout giftNumLayout, @NonNull LinearLayout leftMajorEventsLayout,
      @NonNull RelativeLayout majorEventsLayout, @NonNull RelativeLayout majorHeadImgLayout,
      @NonNull LinearLayout rightMajorEventsLayout, @NonNull TextView anchorNameText,
      @NonNull TextView giftNumText, @NonNull TextView stateTitleText,
      @NonNull TextView totalGoodText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.anchorPic = anchorPic;
    this.closeDialogImage = closeDialogImage;
    this.giftPic = giftPic;
    this.goAndObserveImage = goAndObserveImage;
    this.illustrateImage = illustrateImage;
    this.majorEventsBgImage = majorEventsBgImage;
    this.userPic = userPic;
    this.giftMoneyLayout = giftMoneyLayout;
    this.giftNumLayout = giftNumLayout;
    this.leftMajorEventsLayout = leftMajorEventsLayout;
    this.majorEventsLayout = majorEventsLayout;
    this.majorHeadImgLayout = majorHeadImgLayout;
    this.rightMajorEventsLayout = rightMajorEventsLayout;
    this.anchorNameText = anchorNameText;
    this.giftNumText = giftNumText;
    this.stateTitleText = stateTitleText;
    this.totalGoodText = totalGoodText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching, which leaves the
   * root without parent-derived layout params.
   */
  @NonNull
  public static DialogFragmentMajorEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMajorEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. If attachToParent is true
    // the parent must be non-null, since addView is invoked on it before binding.
    View root = inflater.inflate(R.layout.dialog_fragment_major_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMajorEventsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // A break leaves id at the failing ID; lookups run top to bottom, so with several missing
    // views the earliest in this sequence is reported and the views after it are never searched.
    missingId: {
      id = R.id.imgAnchorPic;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // here.
      RoundedImageView anchorPic = rootView.findViewById(id);
      if (anchorPic == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView closeDialogImage = rootView.findViewById(id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.imgGiftPic;
      ImageView giftPic = rootView.findViewById(id);
      if (giftPic == null) {
        break missingId;
      }

      id = R.id.imgGoAndObserve;
      ImageView goAndObserveImage = rootView.findViewById(id);
      if (goAndObserveImage == null) {
        break missingId;
      }

      id = R.id.imgIllustrate;
      ImageView illustrateImage = rootView.findViewById(id);
      if (illustrateImage == null) {
        break missingId;
      }

      id = R.id.imgMajorEventsBg;
      ImageView majorEventsBgImage = rootView.findViewById(id);
      if (majorEventsBgImage == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.mLinGiftMoney;
      LinearLayout giftMoneyLayout = rootView.findViewById(id);
      if (giftMoneyLayout == null) {
        break missingId;
      }

      id = R.id.mLinGiftNum;
      LinearLayout giftNumLayout = rootView.findViewById(id);
      if (giftNumLayout == null) {
        break missingId;
      }

      id = R.id.mLinLeftMajorEvents;
      LinearLayout leftMajorEventsLayout = rootView.findViewById(id);
      if (leftMajorEventsLayout == null) {
        break missingId;
      }

      id = R.id.mLinMajorEvents;
      RelativeLayout majorEventsLayout = rootView.findViewById(id);
      if (majorEventsLayout == null) {
        break missingId;
      }

      id = R.id.mLinMajorHeadImg;
      RelativeLayout majorHeadImgLayout = rootView.findViewById(id);
      if (majorHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.mLinRightMajorEvents;
      LinearLayout rightMajorEventsLayout = rootView.findViewById(id);
      if (rightMajorEventsLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView anchorNameText = rootView.findViewById(id);
      if (anchorNameText == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView giftNumText = rootView.findViewById(id);
      if (giftNumText == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextView stateTitleText = rootView.findViewById(id);
      if (stateTitleText == null) {
        break missingId;
      }

      id = R.id.tvTotalGood;
      TextView totalGoodText = rootView.findViewById(id);
      if (totalGoodText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is cast here, so a root that is
      // not a RelativeLayout fails only at this point, after the searches.
      return new DialogFragmentMajorEventsBinding((RelativeLayout) rootView, anchorPic,
          closeDialogImage, giftPic, goAndObserveImage, illustrateImage, majorEventsBgImage,
          userPic, giftMoneyLayout, giftNumLayout, leftMajorEventsLayout, majorEventsLayout,
          majorHeadImgLayout, rightMajorEventsLayout, anchorNameText, giftNumText, stateTitleText,
          totalGoodText, userNameText);
    }
    // getResourceName returns the package:type/entry form, so a missing tvUserName gives a message
    // ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
