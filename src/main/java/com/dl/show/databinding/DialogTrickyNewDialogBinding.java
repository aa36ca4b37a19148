/*
 * Gives typed access to the dialog_tricky_new_dialog layout, whose ConstraintLayout root holds a
 * bottom layout, a default placeholder group, a FlexboxLayout, several images, a plain placeholder
 * View and a count text. inflate builds the tree and hands its root to bind. bind finds eleven
 * children by id, reuses the root as rootLayout, and passes everything to the constructor. The
 * first absent id becomes a NullPointerException naming it, and a non-ConstraintLayout root causes
 * a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogTrickyNewDialogBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView defalutImage;

  @NonNull
  public final LinearLayout defalutRootView;

  @NonNull
  public final TextView defalutText;

  /**
   * Not looked up by id: bind casts the root into this field, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView imgTalentPic;

  @NonNull
  public final ImageView imgTrickeryIcon;

  /**
   * Typed as plain View, so bind does not cast it and any view class under placeholderView is
   * accepted.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final LinearLayout trickylayout;

  @NonNull
  public final TextView tvTrickeryIconCount;

  public DialogTrickyNewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView defalutImage,
      @NonNull LinearLayout defalutRootView, @NonNull TextView defalutText,
      @NonNull ConstraintLayout rootLayout, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView imgTalentPic, @NonNull ImageView imgTrickeryIcon,
      @NonNull View placeholderView, @NonNull ImageView sendGift,
      @NonNull LinearLayout trickylayout, @NonNull TextView tvTrickeryIconCount) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.defalutImage = defalutImage;
    this.defalutRootView = defalutRootView;
    this.defalutText = defalutText;
    this.rootLayout = rootLayout;
    this.flexboxLayout = flexboxLayout;
    this.imgTalentPic = imgTalentPic;
    this.imgTrickeryIcon = imgTrickeryIcon;
    this.placeholderView = placeholderView;
    this.sendGift = sendGift;
    this.trickylayout = trickylayout;
    this.tvTrickeryIconCount = tvTrickeryIconCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrickyNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrickyNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the ConstraintLayout root for bind, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_tricky_new_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrickyNewDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.defalutImage;
      ImageView defalutImage = (ImageView) rootView.findViewById(id);
      if (defalutImage == null) {
        break missingId;
      }

      id = R.id.defalutRootView;
      LinearLayout defalutRootView = (LinearLayout) rootView.findViewById(id);
      if (defalutRootView == null) {
        break missingId;
      }

      id = R.id.defalutText;
      TextView defalutText = (TextView) rootView.findViewById(id);
      if (defalutText == null) {
        break missingId;
      }

      // The cast has no null check and runs only after the first four children are found, so a
      // missing earlier child is reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.imgTalentPic;
      ImageView imgTalentPic = (ImageView) rootView.findViewById(id);
      if (imgTalentPic == null) {
        break missingId;
      }

      id = R.id.imgTrickeryIcon;
      ImageView imgTrickeryIcon = (ImageView) rootView.findViewById(id);
      if (imgTrickeryIcon == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      // There is no cast here, so only a null result can fail this step.
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.sendGift;
      ImageView sendGift = (ImageView) rootView.findViewById(id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.trickylayout;
      LinearLayout trickylayout = (LinearLayout) rootView.findViewById(id);
      if (trickylayout == null) {
        break missingId;
      }

      id = R.id.tvTrickeryIconCount;
      TextView tvTrickeryIconCount = (TextView) rootView.findViewById(id);
      if (tvTrickeryIconCount == null) {
        break missingId;
      }

      // rootLayout goes into both the rootView and the rootLayout parameters, so the two fields
      // hold the same view.
      return new DialogTrickyNewDialogBinding(rootLayout, bottomLayout,
          defalutImage, defalutRootView, defalutText, rootLayout, flexboxLayout, imgTalentPic,
          imgTrickeryIcon, placeholderView, sendGift, trickylayout, tvTrickeryIconCount);
    }
    // For example, if flexboxLayout is missing, the four earlier children and the root cast have
    // passed, id holds R.id.flexboxLayout, and none of the later six ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
