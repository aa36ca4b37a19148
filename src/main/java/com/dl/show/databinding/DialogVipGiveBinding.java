/*
 * Binds the dialog_vip_give layout, whose root is a RelativeLayout, to twelve typed final fields.
 * Callers get an instance from either inflate overload, which inflates the layout and passes its
 * root to bind, or by calling bind on a view that already holds this layout. bind looks up each
 * child by id in a fixed order and builds the binding only when all twelve are found. The first
 * missing child stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * Bind View Delegate
 */
public final class DialogVipGiveBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot hands back exactly this
   * instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button butConfirmPurchase;

  @NonNull
  public final AppCompatEditText edtToUserId;

  @NonNull
  public final ImageView imgSignClone;

  @NonNull
  public final LinearLayout mLinVipBg;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftNameYe;

  @NonNull
  public final SuperTextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToWhom;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view exactly as given and checks nothing here; bind is the path that ensures every
   * argument is non-null, because it finds all of them first.
   */
  public DialogVipGiveBinding(@NonNull RelativeLayout rootView, @NonNull Button butConfirmPurchase,
      @NonNull AppCompatEditText edtToUserId, @NonNull ImageView imgSignClone,
      @NonNull LinearLayout mLinVipBg, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftNameYe,
      @NonNull SuperTextView tvRecharge, @NonNull TextView tvTitle, @NonNull TextView tvToWhom,
      @NonNull TextView tvUserBalance, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.butConfirmPurchase = butConfirmPurchase;
    this.edtToUserId = edtToUserId;
    this.imgSignClone = imgSignClone;
    this.mLinVipBg = mLinVipBg;
    this.tvAmountPayable = tvAmountPayable;
    this.tvLeftName = tvLeftName;
    this.tvLeftNameYe = tvLeftNameYe;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvToWhom = tvToWhom;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout params from, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a given parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_vip_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGiveBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block while id still holds that lookup's id, which
    // skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.butConfirmPurchase;
      Button butConfirmPurchase = rootView.findViewById(id);
      if (butConfirmPurchase == null) {
        break missingId;
      }

      id = R.id.edtToUserId;
      AppCompatEditText edtToUserId = rootView.findViewById(id);
      if (edtToUserId == null) {
        break missingId;
      }

      id = R.id.imgSignClone;
      ImageView imgSignClone = rootView.findViewById(id);
      if (imgSignClone == null) {
        break missingId;
      }

      id = R.id.mLinVipBg;
      LinearLayout mLinVipBg = rootView.findViewById(id);
      if (mLinVipBg == null) {
        break missingId;
      }

      id = R.id.tvAmountPayable;
      TextView tvAmountPayable = rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvLeftNameYe;
      TextView tvLeftNameYe = rootView.findViewById(id);
      if (tvLeftNameYe == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      SuperTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToWhom;
      TextView tvToWhom = rootView.findViewById(id);
      if (tvToWhom == null) {
        break missingId;
      }

      id = R.id.tvUserBalance;
      TextView tvUserBalance = rootView.findViewById(id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs rootView to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new DialogVipGiveBinding((RelativeLayout) rootView, butConfirmPurchase, edtToUserId,
          imgSignClone, mLinVipBg, tvAmountPayable, tvLeftName, tvLeftNameYe, tvRecharge, tvTitle,
          tvToWhom, tvUserBalance, tvUserName);
    }
    // Example: if tvToWhom is absent, every earlier lookup has passed and id holds R.id.tvToWhom,
    // so the message ends with that id's name in package:id/tvToWhom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
