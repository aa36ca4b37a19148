/*
 * Keeps typed references to the LinearLayout root and the eighteen required child views of the
 * activity_voucher_center layout. inflate builds the view tree and delegates to bind, which
 * resolves each id in turn and only calls the constructor once every one is found. The first
 * missing id ends bind with an exception that names it. The exposed views include an editable text
 * field, a button, two separate RecyclerView lists and a SwipeRefreshLayout, all held in final
 * fields that do not change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityVoucherCenterBinding implements ViewBinding {
  /**
   * Same instance that getRoot returns; bind casts the inflated root to LinearLayout, so changing
   * the layout's outer element type breaks binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butConfirmPayment;

  /**
   * Declared as AppCompatEditText, so the element with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtMoney;

  @NonNull
  public final ImageView imgAliPayPayment;

  @NonNull
  public final ImageView imgWeChatPayment;

  @NonNull
  public final LinearLayout mLinAliPayPayment;

  @NonNull
  public final LinearLayout mLinWeChatPayment;

  /**
   * Typed as LinearLayout; bind assigns the lookup to that type, so the layout element carrying
   * this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout mTvBill;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPayType;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relayoutHead;

  /**
   * Kept as a plain View, so any view class under this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvFriendsRecharge;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaymentTxt;

  @NonNull
  public final TextView tvRechargeKb;

  /**
   * Assigns the given references directly; it performs no lookup or validation, so the existence
   * checks happen only in bind.
   */
  public ActivityVoucherCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull Button butConfirmPayment,
      @NonNull AppCompatEditText edtMoney, @NonNull ImageView imgAliPayPayment,
      @NonNull ImageView imgWeChatPayment, @NonNull LinearLayout mLinAliPayPayment,
      @NonNull LinearLayout mLinWeChatPayment, @NonNull LinearLayout mTvBill,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPayType,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relayoutHead,
      @NonNull View topView, @NonNull SuperTextView tvFriendsRecharge, @NonNull TextView tvGold,
      @NonNull TextView tvMoney, @NonNull TextView tvPaymentTxt,
      @NonNull TextView tvRechargeKb) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butConfirmPayment = butConfirmPayment;
    this.edtMoney = edtMoney;
    this.imgAliPayPayment = imgAliPayPayment;
    this.imgWeChatPayment = imgWeChatPayment;
    this.mLinAliPayPayment = mLinAliPayPayment;
    this.mLinWeChatPayment = mLinWeChatPayment;
    this.mTvBill = mTvBill;
    this.recyclerView = recyclerView;
    this.recyclerViewPayType = recyclerViewPayType;
    this.refreshLayout = refreshLayout;
    this.relayoutHead = relayoutHead;
    this.topView = topView;
    this.tvFriendsRecharge = tvFriendsRecharge;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvPaymentTxt = tvPaymentTxt;
    this.tvRechargeKb = tvRechargeKb;
  }

  /**
   * Returns the stored root, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without container layout
   * params.
   */
  @NonNull
  public static ActivityVoucherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false; when attachToParent is true the root is added with
   * parent.addView afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityVoucherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants and returns the first match, so a
   * duplicated id binds the first view found.
   */
  @NonNull
  public static ActivityVoucherCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block either through the return at its end or through a break on the
    // first null lookup. Example: if edtMoney is absent, binToolbar and butConfirmPayment are
    // found, id equals R.id.edtMoney at the break, and that name goes into the message.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butConfirmPayment;
      Button butConfirmPayment = rootView.findViewById(id);
      if (butConfirmPayment == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      AppCompatEditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.imgAliPayPayment;
      ImageView imgAliPayPayment = rootView.findViewById(id);
      if (imgAliPayPayment == null) {
        break missingId;
      }

      id = R.id.imgWeChatPayment;
      ImageView imgWeChatPayment = rootView.findViewById(id);
      if (imgWeChatPayment == null) {
        break missingId;
      }

      id = R.id.mLinAliPayPayment;
      LinearLayout mLinAliPayPayment = rootView.findViewById(id);
      if (mLinAliPayPayment == null) {
        break missingId;
      }

      id = R.id.mLinWeChatPayment;
      LinearLayout mLinWeChatPayment = rootView.findViewById(id);
      if (mLinWeChatPayment == null) {
        break missingId;
      }

      id = R.id.mTvBill;
      LinearLayout mTvBill = rootView.findViewById(id);
      if (mTvBill == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A separate id from recyclerView above, so the two lists are distinct views; swapping their
      // ids in the layout would silently swap the fields.
      id = R.id.recyclerViewPayType;
      RecyclerView recyclerViewPayType = rootView.findViewById(id);
      if (recyclerViewPayType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relayoutHead;
      RelativeLayout relayoutHead = rootView.findViewById(id);
      if (relayoutHead == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvFriendsRecharge;
      SuperTextView tvFriendsRecharge = rootView.findViewById(id);
      if (tvFriendsRecharge == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPaymentTxt;
      TextView tvPaymentTxt = rootView.findViewById(id);
      if (tvPaymentTxt == null) {
        break missingId;
      }

      id = R.id.tvRechargeKb;
      TextView tvRechargeKb = rootView.findViewById(id);
      if (tvRechargeKb == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all children are found; a root of another
      // type throws ClassCastException here.
      return new ActivityVoucherCenterBinding((LinearLayout) rootView, binToolbar,
          butConfirmPayment, edtMoney, imgAliPayPayment, imgWeChatPayment, mLinAliPayPayment,
          mLinWeChatPayment, mTvBill, recyclerView, recyclerViewPayType, refreshLayout,
          relayoutHead, topView, tvFriendsRecharge, tvGold, tvMoney, tvPaymentTxt, tvRechargeKb);
    }
    // Converts the failed id into its package:type/entry name so the message identifies the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
