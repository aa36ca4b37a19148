/*
 * Binds dialog_fragment_confirm, whose ConstraintLayout root contains a bottom ConstraintLayout,
 * cancel and confirm TextViews, and a gift ImageView and TextView. Unlike the other children,
 * content is not searched for: bind takes the root itself, so content and rootView end up as one
 * object. bind checks the other five ids in order and either builds the binding or throws, naming
 * the first absent view.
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

public final class DialogFragmentConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  /**
   * When built by bind, this is the same object as rootView, so changes made through either
   * reference act on one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftText;

  /**
   * The constructor does not check that content and rootView match; only bind guarantees that they
   * are the same view.
   */
  public DialogFragmentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull ConstraintLayout content,
      @NonNull ImageView giftImage, @NonNull TextView giftText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.content = content;
    this.giftImage = giftImage;
    this.giftText = giftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmBinding bind(@NonNull View rootView) {
    // id records the view being looked up; content never updates it because it involves no lookup.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelBut;
      TextView cancelBut = rootView.findViewById(id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirmBut;
      TextView confirmBut = rootView.findViewById(id);
      if (confirmBut == null) {
        break missingId;
      }

      // No findViewById and no null check: the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException here, before giftImage and giftText are looked
      // up.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftText;
      TextView giftText = rootView.findViewById(id);
      if (giftText == null) {
        break missingId;
      }

      // This cast repeats the one made for content, so the first and fifth arguments are the same
      // object.
      return new DialogFragmentConfirmBinding((ConstraintLayout) rootView, bottomLayout, cancelBut,
          confirmBut, content, giftImage, giftText);
    }
    // Example: if only giftText is missing, id was last set to R.id.giftText, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
