/*
 * Wraps the views of the activity_give_convert_dialog layout, rooted at a LinearLayout. inflate
 * produces the view tree and passes it to bind. bind resolves each child from edtUserToId through
 * tvRechargeUserNo in turn and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID, so no half-filled binding is returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityGiveConvertDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot exposes it and bind searched under it for the other views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtUserToId;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEditDele;

  @NonNull
  public final LinearLayout mLinBottomHeight;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvGiftDuration;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvGiftType;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRechargeUserNo;

  /**
   * Stores the given views as they are; bind supplies them only after each one has been
   * null-checked.
   */
  public ActivityGiveConvertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtUserToId, @NonNull ImageView imgClose,
      @NonNull ImageView imgEditDele, @NonNull LinearLayout mLinBottomHeight,
      @NonNull View rootDialog, @NonNull View topView, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvGiftDuration, @NonNull TextView tvGiftTitle, @NonNull TextView tvGiftType,
      @NonNull TextView tvPurchase, @NonNull TextView tvRechargeUserNo) {
    this.rootView = rootView;
    this.edtUserToId = edtUserToId;
    this.imgClose = imgClose;
    this.imgEditDele = imgEditDele;
    this.mLinBottomHeight = mLinBottomHeight;
    this.rootDialog = rootDialog;
    this.topView = topView;
    this.tvAmountPayable = tvAmountPayable;
    this.tvGiftDuration = tvGiftDuration;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftType = tvGiftType;
    this.tvPurchase = tvPurchase;
    this.tvRechargeUserNo = tvRechargeUserNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached and parentless, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params,
    // and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_give_convert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveConvertDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // IDs such as imgClose or topView are also used by other layouts, but the lookups search only
    // under rootView, so each one resolves within this tree.
    missingId: {
      id = R.id.edtUserToId;
      AppCompatEditText edtUserToId = rootView.findViewById(id);
      if (edtUserToId == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEditDele;
      ImageView imgEditDele = rootView.findViewById(id);
      if (imgEditDele == null) {
        break missingId;
      }

      id = R.id.mLinBottomHeight;
      LinearLayout mLinBottomHeight = rootView.findViewById(id);
      if (mLinBottomHeight == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAmountPayable;
      TextView tvAmountPayable = rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvGiftDuration;
      TextView tvGiftDuration = rootView.findViewById(id);
      if (tvGiftDuration == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = rootView.findViewById(id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftType;
      TextView tvGiftType = rootView.findViewById(id);
      if (tvGiftType == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRechargeUserNo;
      TextView tvRechargeUserNo = rootView.findViewById(id);
      if (tvRechargeUserNo == null) {
        break missingId;
      }

      // Only reached once every lookup has passed; it throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityGiveConvertDialogBinding((LinearLayout) rootView, edtUserToId, imgClose,
          imgEditDele, mLinBottomHeight, rootDialog, topView, tvAmountPayable, tvGiftDuration,
          tvGiftTitle, tvGiftType, tvPurchase, tvRechargeUserNo);
    }
    // E.g. if every view up to tvGiftTitle is present but tvGiftType is absent, the message names
    // id/tvGiftType; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
