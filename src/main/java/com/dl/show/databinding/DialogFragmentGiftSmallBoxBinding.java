/*
 * Binds the dialog_fragment_gift_small_box layout: a ConstraintLayout root with a bonus count, a
 * bottom ConstraintLayout, start and end images, a large gift button image, a gift image and a
 * give button text. inflate hands the new tree to bind, which looks up the seven children in
 * order. It either builds the binding or throws a NullPointerException naming the first absent id,
 * and rootView and contentLayout both refer to the root.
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

public final class DialogFragmentGiftSmallBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusNum;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Held as a plain View; bind does no cast on it, so the layout may use any view type with the id
   * endImage.
   */
  @NonNull
  public final View endImage;

  /**
   * From the id giftBigBut; giveButton comes from giveBut.
   */
  @NonNull
  public final ImageView giftBigButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giveButton;

  @NonNull
  public final ImageView startImage;

  public DialogFragmentGiftSmallBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View endImage,
      @NonNull ImageView giftBigButton, @NonNull ImageView giftImage, @NonNull TextView giveButton,
      @NonNull ImageView startImage) {
    this.rootView = rootView;
    this.bonusNum = bonusNum;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.endImage = endImage;
    this.giftBigButton = giftBigButton;
    this.giftImage = giftImage;
    this.giveButton = giveButton;
    this.startImage = startImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftSmallBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftSmallBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, so parent only provides layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_small_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftSmallBoxBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break exits with id on the missing view; for example,
    // if the first four lookups succeed and giftImage is absent, the message names giftImage.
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

      // Taken from the root itself, so it needs no lookup or null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.startImage;
      ImageView startImage = (ImageView) rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      return new DialogFragmentGiftSmallBoxBinding((ConstraintLayout) rootView, bonusNum,
          bottomLayout, contentLayout, endImage, giftBigBut, giftImage, giveBut, startImage);
    }
    // Reached only by a break; the resource name turns the numeric id into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
