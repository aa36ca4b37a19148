/*
 * Gives typed access to the dialog_sign_success layout, whose root is a RelativeLayout holding
 * three images, a LinearLayout and a text view. The inflate overloads build the tree and hand its
 * root to bind. bind looks up the five children in declaration order and builds the binding. The
 * first absent id becomes a NullPointerException naming it, and a root that is not a
 * RelativeLayout causes a ClassCastException.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, the outermost view of the layout, which callers attach or
   * show.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView butSignAdd;

  @NonNull
  public final ImageView imgSignClone;

  @NonNull
  public final ImageView imgSignPic;

  /**
   * This is a LinearLayout found by id mLinSignBg inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout mLinSignBg;

  @NonNull
  public final TextView tvBonusContent;

  public DialogSignSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView butSignAdd,
      @NonNull ImageView imgSignClone, @NonNull ImageView imgSignPic,
      @NonNull LinearLayout mLinSignBg, @NonNull TextView tvBonusContent) {
    this.rootView = rootView;
    this.butSignAdd = butSignAdd;
    this.imgSignClone = imgSignClone;
    this.imgSignPic = imgSignPic;
    this.mLinSignBg = mLinSignBg;
    this.tvBonusContent = tvBonusContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is built without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, so bind gets
    // the RelativeLayout it expects.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.butSignAdd;
      ImageView butSignAdd = (ImageView) rootView.findViewById(id);
      if (butSignAdd == null) {
        break missingId;
      }

      id = R.id.imgSignClone;
      ImageView imgSignClone = (ImageView) rootView.findViewById(id);
      if (imgSignClone == null) {
        break missingId;
      }

      id = R.id.imgSignPic;
      ImageView imgSignPic = (ImageView) rootView.findViewById(id);
      if (imgSignPic == null) {
        break missingId;
      }

      id = R.id.mLinSignBg;
      LinearLayout mLinSignBg = (LinearLayout) rootView.findViewById(id);
      if (mLinSignBg == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = (TextView) rootView.findViewById(id);
      if (tvBonusContent == null) {
        break missingId;
      }

      // If the layout's root is any type other than RelativeLayout, this cast throws a
      // ClassCastException.
      return new DialogSignSuccessBinding((RelativeLayout) rootView, butSignAdd, imgSignClone,
          imgSignPic, mLinSignBg, tvBonusContent);
    }
    // For example, if imgSignPic is absent, the two earlier images were found and id still holds
    // R.id.imgSignPic, so its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
