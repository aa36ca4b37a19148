/*
 * Binds the dialog_fragment_recharge layout: a ConstraintLayout root holding cash and title texts,
 * two RecyclerViews, a RadioGroup with two RadioButtons, and text views for other and underage
 * recharge. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * thirteen views in a fixed order and gives them, with the root, to the constructor. An instance
 * therefore exists only when every lookup succeeded; otherwise bind throws with the first missing
 * id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView cashTitleText;

  /**
   * Same object as rootView; bind takes both from the single root view passed in.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView otherRechargeText;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final RadioGroup payTypeRadioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTypeText;

  @NonNull
  public final TextView underageRechargeText;

  @NonNull
  public final RadioButton wechatPayButton;

  @NonNull
  public final RadioButton alipayButton;

  public DialogFragmentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashText, @NonNull TextView cashTitleText,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView otherRechargeText, @NonNull TextView rechargeButton,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView payTypeRecyclerView,
      @NonNull RadioGroup payTypeRadioGroup, @NonNull TextView titleText,
      @NonNull TextView titleTypeText, @NonNull TextView underageRechargeText,
      @NonNull RadioButton wechatPayButton, @NonNull RadioButton alipayButton) {
    this.rootView = rootView;
    this.cashText = cashText;
    this.cashTitleText = cashTitleText;
    this.rootConstraintLayout = rootConstraintLayout;
    this.bottomLayout = bottomLayout;
    this.otherRechargeText = otherRechargeText;
    this.rechargeButton = rechargeButton;
    this.recyclerView = recyclerView;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.payTypeRadioGroup = payTypeRadioGroup;
    this.titleText = titleText;
    this.titleTypeText = titleTypeText;
    this.underageRechargeText = underageRechargeText;
    this.wechatPayButton = wechatPayButton;
    this.alipayButton = alipayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Adding the root separately keeps
    // the returned view as the layout's own root, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Lookups run in declaration order and stop at the first failure. If rechargeBut is absent,
    // the four earlier lookups succeed, id is left at R.id.rechargeBut, and the exception names
    // that id; the later views are never looked for.
    missingId: {
      id = R.id.cashText;
      TextView cashText = rootView.findViewById(id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.cashTitle;
      TextView cashTitleText = rootView.findViewById(id);
      if (cashTitleText == null) {
        break missingId;
      }

      // The root is cast here, between lookups and without recording an id. A root of another type
      // passes the two cash lookups and then throws ClassCastException at this line; if cashText
      // were missing as well, the NullPointerException for it would come first.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mLayoutBottom;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.otherRecharge;
      TextView otherRechargeText = rootView.findViewById(id);
      if (otherRechargeText == null) {
        break missingId;
      }

      id = R.id.rechargeBut;
      TextView rechargeButton = rootView.findViewById(id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayType;
      RecyclerView payTypeRecyclerView = rootView.findViewById(id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      // The RadioGroup and the two RadioButtons wxPay and zfbPay are found independently by id;
      // bind does not check that the buttons sit inside that group.
      id = R.id.tabBottom;
      RadioGroup payTypeRadioGroup = rootView.findViewById(id);
      if (payTypeRadioGroup == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleType;
      TextView titleTypeText = rootView.findViewById(id);
      if (titleTypeText == null) {
        break missingId;
      }

      id = R.id.tvUnderageRecharge;
      TextView underageRechargeText = rootView.findViewById(id);
      if (underageRechargeText == null) {
        break missingId;
      }

      id = R.id.wxPay;
      RadioButton wechatPayButton = rootView.findViewById(id);
      if (wechatPayButton == null) {
        break missingId;
      }

      id = R.id.zfbPay;
      RadioButton alipayButton = rootView.findViewById(id);
      if (alipayButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new DialogFragmentRechargeBinding((ConstraintLayout) rootView, cashText, cashTitleText,
          rootConstraintLayout, bottomLayout, otherRechargeText, rechargeButton, recyclerView,
          payTypeRecyclerView, payTypeRadioGroup, titleText, titleTypeText, underageRechargeText,
          wechatPayButton, alipayButton);
    }
    // getResourceName turns the recorded id into its full resource name for the unchecked
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
