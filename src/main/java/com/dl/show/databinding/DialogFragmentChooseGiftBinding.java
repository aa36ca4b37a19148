/*
 * Binds dialog_fragment_choose_gift: a LinearLayout root holding a toolbar, a gift RecyclerView,
 * an edit image, a nested LinearLayout and six text views, three of them named tvQuantityTen,
 * tvQuantityYiBai and tvQuantityYiQian. inflate builds the tree and passes it to bind, which
 * checks ten ids in field order. It either builds the binding from all of them or throws for the
 * first absent one. Callers read the public final fields directly, and getRoot returns the same
 * LinearLayout that bind cast from the given view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentChooseGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final AppCompatImageView imgEditQuantities;

  /**
   * A LinearLayout nested inside the root and distinct from rootView. It is found by id, not
   * obtained by casting the root.
   */
  @NonNull
  public final LinearLayout mLinOtherQuantities;

  @NonNull
  public final TextView tvConfirmAdd;

  @NonNull
  public final AppCompatTextView tvNoContentData;

  @NonNull
  public final AppCompatTextView tvOtherQuantities;

  @NonNull
  public final AppCompatTextView tvQuantityTen;

  @NonNull
  public final AppCompatTextView tvQuantityYiBai;

  @NonNull
  public final AppCompatTextView tvQuantityYiQian;

  /**
   * Parameters follow the field order, and bind's final call passes them in that order. Five of
   * them are AppCompatTextView, so swapping two of those would still compile while binding the
   * wrong views.
   */
  public DialogFragmentChooseGiftBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RecyclerView giftRecyclerView,
      @NonNull AppCompatImageView imgEditQuantities, @NonNull LinearLayout mLinOtherQuantities,
      @NonNull TextView tvConfirmAdd, @NonNull AppCompatTextView tvNoContentData,
      @NonNull AppCompatTextView tvOtherQuantities, @NonNull AppCompatTextView tvQuantityTen,
      @NonNull AppCompatTextView tvQuantityYiBai, @NonNull AppCompatTextView tvQuantityYiQian) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.giftRecyclerView = giftRecyclerView;
    this.imgEditQuantities = imgEditQuantities;
    this.mLinOtherQuantities = mLinOtherQuantities;
    this.tvConfirmAdd = tvConfirmAdd;
    this.tvNoContentData = tvNoContentData;
    this.tvOtherQuantities = tvOtherQuantities;
    this.tvQuantityTen = tvQuantityTen;
    this.tvQuantityYiBai = tvQuantityYiBai;
    this.tvQuantityYiQian = tvQuantityYiQian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_choose_gift, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChooseGiftBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so the error path after the block can report
    // exactly which one was missing.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = rootView.findViewById(id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgEditQuantities;
      // findViewById is generic, so each assignment casts to the declared type. A view with this
      // id but of another class raises ClassCastException here rather than the missing-view error.
      AppCompatImageView imgEditQuantities = rootView.findViewById(id);
      if (imgEditQuantities == null) {
        break missingId;
      }

      id = R.id.mLinOtherQuantities;
      LinearLayout mLinOtherQuantities = rootView.findViewById(id);
      if (mLinOtherQuantities == null) {
        break missingId;
      }

      id = R.id.tvConfirmAdd;
      TextView tvConfirmAdd = rootView.findViewById(id);
      if (tvConfirmAdd == null) {
        break missingId;
      }

      id = R.id.tvNoContentData;
      AppCompatTextView tvNoContentData = rootView.findViewById(id);
      if (tvNoContentData == null) {
        break missingId;
      }

      id = R.id.tvOtherQuantities;
      AppCompatTextView tvOtherQuantities = rootView.findViewById(id);
      if (tvOtherQuantities == null) {
        break missingId;
      }

      id = R.id.tvQuantityTen;
      AppCompatTextView tvQuantityTen = rootView.findViewById(id);
      if (tvQuantityTen == null) {
        break missingId;
      }

      id = R.id.tvQuantityYiBai;
      AppCompatTextView tvQuantityYiBai = rootView.findViewById(id);
      if (tvQuantityYiBai == null) {
        break missingId;
      }

      id = R.id.tvQuantityYiQian;
      AppCompatTextView tvQuantityYiQian = rootView.findViewById(id);
      if (tvQuantityYiQian == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it is not counted among the ten checked ids. A root of
      // another class throws ClassCastException.
      return new DialogFragmentChooseGiftBinding((LinearLayout) rootView, binToolbar,
          giftRecyclerView, imgEditQuantities, mLinOtherQuantities, tvConfirmAdd, tvNoContentData,
          tvOtherQuantities, tvQuantityTen, tvQuantityYiBai, tvQuantityYiQian);
    }
    // Example: if tvConfirmAdd and tvNoContentData are both missing, id was last set to
    // R.id.tvConfirmAdd, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
