/*
 * Binds the activity_give_gift layout, whose LinearLayout root holds the same child IDs that
 * ActivityGiveConvertDialogBinding resolves, plus tvRecharge and tvUserBalance. inflate builds the
 * tree and hands it to bind. bind looks up every child in field order and passes them to the
 * constructor. If any lookup returns null, bind stops at that point and throws, naming the missing
 * ID.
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

public final class ActivityGiveGiftBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and each other field was found beneath it.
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
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeUserNo;

  @NonNull
  public final TextView tvUserBalance;

  /**
   * Assigns the views with no checks; bind is the route that guarantees none of them is null.
   */
  public ActivityGiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtUserToId, @NonNull ImageView imgClose,
      @NonNull ImageView imgEditDele, @NonNull LinearLayout mLinBottomHeight,
      @NonNull View rootDialog, @NonNull View topView, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvGiftDuration, @NonNull TextView tvGiftTitle, @NonNull TextView tvGiftType,
      @NonNull TextView tvPurchase, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeUserNo, @NonNull TextView tvUserBalance) {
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
    this.tvRecharge = tvRecharge;
    this.tvRechargeUserNo = tvRechargeUserNo;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies the layout params. A manual
    // addView follows, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveGiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which ID failed.
    int id;
    // A break anywhere in this labeled block skips the constructor call and goes straight to the
    // throw. Views are checked in a fixed order, so the first absent one in that order is the only
    // one reported.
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

      // Along with tvUserBalance, one of the two lookups that ActivityGiveConvertDialogBinding
      // does not make, so a convert-dialog layout would fail here.
      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeUserNo;
      TextView tvRechargeUserNo = rootView.findViewById(id);
      if (tvRechargeUserNo == null) {
        break missingId;
      }

      id = R.id.tvUserBalance;
      TextView tvUserBalance = rootView.findViewById(id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // All fourteen lookups have passed at this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityGiveGiftBinding((LinearLayout) rootView, edtUserToId, imgClose, imgEditDele,
          mLinBottomHeight, rootDialog, topView, tvAmountPayable, tvGiftDuration, tvGiftTitle,
          tvGiftType, tvPurchase, tvRecharge, tvRechargeUserNo, tvUserBalance);
    }
    // E.g. if tvUserBalance alone is missing, every earlier lookup passes, id ends as
    // R.id.tvUserBalance, and the message ends in id/tvUserBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
