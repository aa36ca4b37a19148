/*
 * Gives typed references to the views of the activity_friends_recharge layout, whose root must be
 * a LinearLayout. Callers start at inflate, which builds the view tree and passes its root to
 * bind. bind finds each required child by ID and hands them all, with the root, to the
 * constructor. If any child is absent, bind throws instead of returning a partial binding, so an
 * instance built through bind never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityFriendsRechargeBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and bind searched beneath it for every other
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button butConfirmPayment;

  @NonNull
  public final AppCompatEditText editMoney;

  @NonNull
  public final AppCompatEditText editUserNo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEditDele;

  @NonNull
  public final RelativeLayout mLinAliPayPayment;

  @NonNull
  public final LinearLayout mLinBottomHeight;

  @NonNull
  public final RelativeLayout mLinWeChatPayment;

  @NonNull
  public final RecyclerView recyclerViewPayType;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAliPayPayment;

  @NonNull
  public final TextView tvRechargeUserNo;

  @NonNull
  public final TextView tvWeChatPayment;

  /**
   * Only stores the references, with no lookups or null checks; bind is the path that ensures each
   * argument was actually found.
   */
  public ActivityFriendsRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button butConfirmPayment, @NonNull AppCompatEditText editMoney,
      @NonNull AppCompatEditText editUserNo, @NonNull ImageView imgClose,
      @NonNull ImageView imgEditDele, @NonNull RelativeLayout mLinAliPayPayment,
      @NonNull LinearLayout mLinBottomHeight, @NonNull RelativeLayout mLinWeChatPayment,
      @NonNull RecyclerView recyclerViewPayType, @NonNull View rootDialog, @NonNull View topView,
      @NonNull TextView tvAliPayPayment, @NonNull TextView tvRechargeUserNo,
      @NonNull TextView tvWeChatPayment) {
    this.rootView = rootView;
    this.butConfirmPayment = butConfirmPayment;
    this.editMoney = editMoney;
    this.editUserNo = editUserNo;
    this.imgClose = imgClose;
    this.imgEditDele = imgEditDele;
    this.mLinAliPayPayment = mLinAliPayPayment;
    this.mLinBottomHeight = mLinBottomHeight;
    this.mLinWeChatPayment = mLinWeChatPayment;
    this.recyclerViewPayType = recyclerViewPayType;
    this.rootDialog = rootDialog;
    this.topView = topView;
    this.tvAliPayPayment = tvAliPayPayment;
    this.tvRechargeUserNo = tvRechargeUserNo;
    this.tvWeChatPayment = tvWeChatPayment;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent is still passed so the
    // inflater can make layout params for the root that suit that parent. The attach is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friends_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRechargeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can name the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. Lookups run in field order, so the first absent view in that order is the one
    // reported.
    missingId: {
      id = R.id.butConfirmPayment;
      Button butConfirmPayment = rootView.findViewById(id);
      if (butConfirmPayment == null) {
        break missingId;
      }

      id = R.id.editMoney;
      AppCompatEditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.editUserNo;
      AppCompatEditText editUserNo = rootView.findViewById(id);
      if (editUserNo == null) {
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

      id = R.id.mLinAliPayPayment;
      RelativeLayout mLinAliPayPayment = rootView.findViewById(id);
      if (mLinAliPayPayment == null) {
        break missingId;
      }

      id = R.id.mLinBottomHeight;
      LinearLayout mLinBottomHeight = rootView.findViewById(id);
      if (mLinBottomHeight == null) {
        break missingId;
      }

      id = R.id.mLinWeChatPayment;
      RelativeLayout mLinWeChatPayment = rootView.findViewById(id);
      if (mLinWeChatPayment == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayType;
      RecyclerView recyclerViewPayType = rootView.findViewById(id);
      if (recyclerViewPayType == null) {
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

      id = R.id.tvAliPayPayment;
      TextView tvAliPayPayment = rootView.findViewById(id);
      if (tvAliPayPayment == null) {
        break missingId;
      }

      id = R.id.tvRechargeUserNo;
      TextView tvRechargeUserNo = rootView.findViewById(id);
      if (tvRechargeUserNo == null) {
        break missingId;
      }

      id = R.id.tvWeChatPayment;
      TextView tvWeChatPayment = rootView.findViewById(id);
      if (tvWeChatPayment == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast throws ClassCastException if the given root
      // is not a LinearLayout.
      return new ActivityFriendsRechargeBinding((LinearLayout) rootView, butConfirmPayment,
          editMoney, editUserNo, imgClose, imgEditDele, mLinAliPayPayment, mLinBottomHeight,
          mLinWeChatPayment, recyclerViewPayType, rootDialog, topView, tvAliPayPayment,
          tvRechargeUserNo, tvWeChatPayment);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. E.g. if
    // butConfirmPayment is found but editMoney is not, id is R.id.editMoney and the message ends
    // in id/editMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
