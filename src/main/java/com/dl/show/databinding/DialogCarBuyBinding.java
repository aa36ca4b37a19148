/*
 * Binds the dialog_car_buy layout, a RelativeLayout root with eighteen children, to typed public
 * final fields. The children are a button, an edit field, LinearLayouts, an ImageView, plain
 * TextViews and SuperTextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every child by id in declaration order and builds the binding only if all of
 * them exist. Otherwise it throws NullPointerException naming the first missing id.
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

public final class DialogCarBuyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button butConfirmPurchase;

  /**
   * An AppCompatEditText, so callers can read what the user typed from this field.
   */
  @NonNull
  public final AppCompatEditText edtToUserId;

  @NonNull
  public final LinearLayout imgAdd;

  @NonNull
  public final ImageView imgSignClone;

  @NonNull
  public final LinearLayout imgSubtract;

  @NonNull
  public final LinearLayout mLinVipBg;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGiveToOthers;

  @NonNull
  public final TextView tvLeftAccount;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * tvMonthlyBuy, tvRecharge and tvYearBuy are SuperTextView from the com.coorchice library. The
   * other text fields are plain TextView.
   */
  @NonNull
  public final SuperTextView tvMonthlyBuy;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final SuperTextView tvRecharge;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperTextView tvYearBuy;

  @NonNull
  public final TextView tvYfPayable;

  /**
   * The parameter order follows the field order. Two TextViews swapped at the call site would
   * still compile but would fill the wrong fields.
   */
  public DialogCarBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butConfirmPurchase, @NonNull AppCompatEditText edtToUserId,
      @NonNull LinearLayout imgAdd, @NonNull ImageView imgSignClone,
      @NonNull LinearLayout imgSubtract, @NonNull LinearLayout mLinVipBg,
      @NonNull TextView tvCarName, @NonNull TextView tvCompany, @NonNull TextView tvGiveToOthers,
      @NonNull TextView tvLeftAccount, @NonNull TextView tvLeftTitle,
      @NonNull SuperTextView tvMonthlyBuy, @NonNull TextView tvQuantity,
      @NonNull SuperTextView tvRecharge, @NonNull TextView tvUserBalance,
      @NonNull TextView tvUserName, @NonNull SuperTextView tvYearBuy,
      @NonNull TextView tvYfPayable) {
    this.rootView = rootView;
    this.butConfirmPurchase = butConfirmPurchase;
    this.edtToUserId = edtToUserId;
    this.imgAdd = imgAdd;
    this.imgSignClone = imgSignClone;
    this.imgSubtract = imgSubtract;
    this.mLinVipBg = mLinVipBg;
    this.tvCarName = tvCarName;
    this.tvCompany = tvCompany;
    this.tvGiveToOthers = tvGiveToOthers;
    this.tvLeftAccount = tvLeftAccount;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMonthlyBuy = tvMonthlyBuy;
    this.tvQuantity = tvQuantity;
    this.tvRecharge = tvRecharge;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
    this.tvYearBuy = tvYearBuy;
    this.tvYfPayable = tvYfPayable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only to obtain matching layout params. It is attached
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.dialog_car_buy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // There are eighteen lookups in a fixed order. The assignment to id comes before each search,
    // so a break reports the view that failed. For example, if tvQuantity is absent, twelve views
    // have been found, id equals R.id.tvQuantity, and tvRecharge through tvYfPayable are never
    // searched.
    missingId: {
      id = R.id.butConfirmPurchase;
      // findViewById infers its type from the variable. A view that has the right id but a
      // different class throws ClassCastException here rather than being reported as missing.
      Button butConfirmPurchase = rootView.findViewById(id);
      if (butConfirmPurchase == null) {
        break missingId;
      }

      id = R.id.edtToUserId;
      AppCompatEditText edtToUserId = rootView.findViewById(id);
      if (edtToUserId == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      LinearLayout imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgSignClone;
      ImageView imgSignClone = rootView.findViewById(id);
      if (imgSignClone == null) {
        break missingId;
      }

      id = R.id.imgSubtract;
      LinearLayout imgSubtract = rootView.findViewById(id);
      if (imgSubtract == null) {
        break missingId;
      }

      id = R.id.mLinVipBg;
      LinearLayout mLinVipBg = rootView.findViewById(id);
      if (mLinVipBg == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvGiveToOthers;
      TextView tvGiveToOthers = rootView.findViewById(id);
      if (tvGiveToOthers == null) {
        break missingId;
      }

      id = R.id.tvLeftAccount;
      TextView tvLeftAccount = rootView.findViewById(id);
      if (tvLeftAccount == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyBuy;
      SuperTextView tvMonthlyBuy = rootView.findViewById(id);
      if (tvMonthlyBuy == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      SuperTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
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

      id = R.id.tvYearBuy;
      SuperTextView tvYearBuy = rootView.findViewById(id);
      if (tvYearBuy == null) {
        break missingId;
      }

      id = R.id.tvYfPayable;
      TextView tvYfPayable = rootView.findViewById(id);
      if (tvYfPayable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. This happens
      // after all eighteen children have been found.
      return new DialogCarBuyBinding((RelativeLayout) rootView, butConfirmPurchase, edtToUserId,
          imgAdd, imgSignClone, imgSubtract, mLinVipBg, tvCarName, tvCompany, tvGiveToOthers,
          tvLeftAccount, tvLeftTitle, tvMonthlyBuy, tvQuantity, tvRecharge, tvUserBalance,
          tvUserName, tvYearBuy, tvYfPayable);
    }
    // The resource name for id forms the message, so the failing view is named rather than shown
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
