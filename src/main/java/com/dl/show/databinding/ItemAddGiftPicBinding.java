/*
 * Binds the item_add_gift_pic layout, exposing its image views, text views, a SuperTextView and
 * nested layouts as final fields. inflate creates the tree and passes it to bind. bind looks up
 * ten views by id in a fixed order, stops at the first one that is absent and throws naming it,
 * and otherwise builds the binding. teamTemplate is not looked up: it is the root LinearLayout
 * itself, so it and rootView refer to one object.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ItemAddGiftPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignGift;

  @NonNull
  public final SuperTextView imgSignMaskBg;

  @NonNull
  public final ImageView imgSignPic;

  @NonNull
  public final ImageView imgSingTick;

  @NonNull
  public final LinearLayout mLinIsSign;

  @NonNull
  public final RelativeLayout mLinSignBg;

  /**
   * bind sets this to the root view, so changes made through it or through rootView act on the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout teamTemplate;

  @NonNull
  public final TextView mTvPosition;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSingTxt;

  /**
   * bind passes every view here only after checking each one for null.
   */
  public ItemAddGiftPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSignGift,
      @NonNull SuperTextView imgSignMaskBg, @NonNull ImageView imgSignPic,
      @NonNull ImageView imgSingTick, @NonNull LinearLayout mLinIsSign,
      @NonNull RelativeLayout mLinSignBg, @NonNull LinearLayout teamTemplate,
      @NonNull TextView mTvPosition, @NonNull TextView tvSignContent,
      @NonNull TextView tvSignature, @NonNull TextView tvSingTxt) {
    this.rootView = rootView;
    this.imgSignGift = imgSignGift;
    this.imgSignMaskBg = imgSignMaskBg;
    this.imgSignPic = imgSignPic;
    this.imgSingTick = imgSingTick;
    this.mLinIsSign = mLinIsSign;
    this.mLinSignBg = mLinSignBg;
    this.teamTemplate = teamTemplate;
    this.mTvPosition = mTvPosition;
    this.tvSignContent = tvSignContent;
    this.tvSignature = tvSignature;
    this.tvSingTxt = tvSingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGiftPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGiftPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a possibly non-null parent gives the root layout params from that parent,
    // while the add itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_add_gift_pic, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGiftPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id holds exactly the view that failed.
    // With imgSignGift and tvSingTxt both missing, the message names imgSignGift.
    missingId: {
      id = R.id.imgSignGift;
      ImageView imgSignGift = rootView.findViewById(id);
      if (imgSignGift == null) {
        break missingId;
      }

      id = R.id.imgSignMaskBg;
      SuperTextView imgSignMaskBg = rootView.findViewById(id);
      if (imgSignMaskBg == null) {
        break missingId;
      }

      id = R.id.imgSignPic;
      ImageView imgSignPic = rootView.findViewById(id);
      if (imgSignPic == null) {
        break missingId;
      }

      id = R.id.imgSingTick;
      ImageView imgSingTick = rootView.findViewById(id);
      if (imgSingTick == null) {
        break missingId;
      }

      id = R.id.mLinIsSign;
      LinearLayout mLinIsSign = rootView.findViewById(id);
      if (mLinIsSign == null) {
        break missingId;
      }

      id = R.id.mLinSignBg;
      RelativeLayout mLinSignBg = rootView.findViewById(id);
      if (mLinSignBg == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already known to be non-null. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout teamTemplate = (LinearLayout) rootView;

      id = R.id.mTvPosition;
      TextView mTvPosition = rootView.findViewById(id);
      if (mTvPosition == null) {
        break missingId;
      }

      id = R.id.tvSignContent;
      TextView tvSignContent = rootView.findViewById(id);
      if (tvSignContent == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSingTxt;
      TextView tvSingTxt = rootView.findViewById(id);
      if (tvSingTxt == null) {
        break missingId;
      }

      return new ItemAddGiftPicBinding((LinearLayout) rootView, imgSignGift, imgSignMaskBg,
          imgSignPic, imgSingTick, mLinIsSign, mLinSignBg, teamTemplate, mTvPosition,
          tvSignContent, tvSignature, tvSingTxt);
    }
    // getResourceName maps the int id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
