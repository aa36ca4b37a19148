/*
 * Holds references to a sign_show_dialog view tree: its RelativeLayout root and six required child
 * views. Callers either inflate the layout with one of the inflate overloads, which then calls
 * bind, or pass an existing tree straight to bind. bind looks up each child by resource ID in a
 * fixed order and stops at the first one absent. A binding returned by bind therefore has every
 * field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class SignShowDialogBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView butSignAdd;

  @NonNull
  public final ImageView imgSignBg;

  @NonNull
  public final ImageView imgSignClone;

  @NonNull
  public final LinearLayout linSignBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSignAdd;

  public SignShowDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView butSignAdd,
      @NonNull ImageView imgSignBg, @NonNull ImageView imgSignClone,
      @NonNull LinearLayout linSignBg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSignAdd) {
    this.rootView = rootView;
    this.butSignAdd = butSignAdd;
    this.imgSignBg = imgSignBg;
    this.imgSignClone = imgSignClone;
    this.linSignBg = linSignBg;
    this.recyclerView = recyclerView;
    this.tvSignAdd = tvSignAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static SignShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets LayoutInflater build the root's
   * layout params from that parent. Attaching happens afterwards through addView, so parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static SignShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignShowDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.butSignAdd;
      ImageView butSignAdd = rootView.findViewById(id);
      if (butSignAdd == null) {
        break missingId;
      }

      id = R.id.imgSignBg;
      ImageView imgSignBg = rootView.findViewById(id);
      if (imgSignBg == null) {
        break missingId;
      }

      id = R.id.imgSignClone;
      ImageView imgSignClone = rootView.findViewById(id);
      if (imgSignClone == null) {
        break missingId;
      }

      id = R.id.mLinSignBg;
      LinearLayout linSignBg = rootView.findViewById(id);
      if (linSignBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSignAdd;
      TextView tvSignAdd = rootView.findViewById(id);
      if (tvSignAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new SignShowDialogBinding((RelativeLayout) rootView, butSignAdd, imgSignBg,
          imgSignClone, linSignBg, recyclerView, tvSignAdd);
    }
    // id still holds the ID of the lookup that failed. For example, if imgSignClone is missing,
    // the message names imgSignClone's resource, and mLinSignBg, recyclerView and tvSignAdd are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
