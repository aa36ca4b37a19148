/*
 * Binds the dialog_fragment_gift_box layout, a ConstraintLayout holding back and give button
 * texts, a bonus count, a description, a bottom ConstraintLayout and a RecyclerView. inflate
 * builds the tree and bind collects the six children in a fixed order. It raises a
 * NullPointerException naming the first missing id; otherwise it returns a binding whose fields
 * point at the found views.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentGiftBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id backBut; giveButton likewise comes from giveBut.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView bonusNum;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView boxDes;

  /**
   * Not a child lookup: bind assigns the root itself here, so contentLayout and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView giveButton;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogFragmentGiftBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull TextView bonusNum,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView boxDes,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView giveButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bonusNum = bonusNum;
    this.bottomLayout = bottomLayout;
    this.boxDes = boxDes;
    this.contentLayout = contentLayout;
    this.giveButton = giveButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftBoxBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it names the first view not found; for example,
    // if backBut, bonusNum and bottomLayout are found but boxDes is missing, the message names
    // boxDes.
    missingId: {
      id = R.id.backBut;
      TextView backBut = (TextView) rootView.findViewById(id);
      if (backBut == null) {
        break missingId;
      }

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

      id = R.id.boxDes;
      TextView boxDes = (TextView) rootView.findViewById(id);
      if (boxDes == null) {
        break missingId;
      }

      // The root is reused here, so this step needs no id or null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.giveBut;
      TextView giveBut = (TextView) rootView.findViewById(id);
      if (giveBut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogFragmentGiftBoxBinding((ConstraintLayout) rootView, backBut, bonusNum,
          bottomLayout, boxDes, contentLayout, giveBut, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
