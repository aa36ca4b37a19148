/*
 * Binds the dialog_fragment_gift_small layout, whose ConstraintLayout root holds a bonus count, a
 * bottom ConstraintLayout, a DragPointView, start and end images, a large gift button image, a
 * gift image, a give button text and a give-count text. Both inflate overloads pass the tree to
 * bind, which checks the nine children in a fixed order. It throws a NullPointerException naming
 * the first missing id, or returns a binding in which the root serves as both rootView and
 * contentLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.dragpointview.view.DragPointView;

public final class DialogFragmentGiftSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusNum;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DragPointView dragPointView;

  /**
   * Typed as plain View, so no cast is made on lookup and any view type with the id endImage is
   * accepted.
   */
  @NonNull
  public final View endImage;

  /**
   * Comes from the id giftBigBut; giveButton likewise comes from giveBut.
   */
  @NonNull
  public final ImageView giftBigButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giveButton;

  @NonNull
  public final TextView giveNumText;

  @NonNull
  public final ImageView startImage;

  public DialogFragmentGiftSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull DragPointView dragPointView,
      @NonNull View endImage, @NonNull ImageView giftBigButton, @NonNull ImageView giftImage,
      @NonNull TextView giveButton, @NonNull TextView giveNumText, @NonNull ImageView startImage) {
    this.rootView = rootView;
    this.bonusNum = bonusNum;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.dragPointView = dragPointView;
    this.endImage = endImage;
    this.giftBigButton = giftBigButton;
    this.giftImage = giftImage;
    this.giveButton = giveButton;
    this.giveNumText = giveNumText;
    this.startImage = startImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor arguments after the root, and id is set
    // before each, so a break leaves the failing id; if bonusNum and bottomLayout exist but
    // dragPointView is absent, the message names drag_point_view.
    missingId: {
      id = R.id.bonusNum;
      TextView bonusNum = (TextView) rootView.findViewById(id);
      if (bonusNum == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it adds no failure case.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.drag_point_view;
      DragPointView dragPointView = (DragPointView) rootView.findViewById(id);
      if (dragPointView == null) {
        break missingId;
      }

      id = R.id.endImage;
      View endImage = rootView.findViewById(id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.giftBigBut;
      ImageView giftBigBut = (ImageView) rootView.findViewById(id);
      if (giftBigBut == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = (ImageView) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giveBut;
      TextView giveBut = (TextView) rootView.findViewById(id);
      if (giveBut == null) {
        break missingId;
      }

      id = R.id.giveNumText;
      TextView giveNumText = (TextView) rootView.findViewById(id);
      if (giveNumText == null) {
        break missingId;
      }

      id = R.id.startImage;
      ImageView startImage = (ImageView) rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new DialogFragmentGiftSmallBinding((ConstraintLayout) rootView, bonusNum, bottomLayout,
          contentLayout, dragPointView, endImage, giftBigBut, giftImage, giveBut, giveNumText,
          startImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
