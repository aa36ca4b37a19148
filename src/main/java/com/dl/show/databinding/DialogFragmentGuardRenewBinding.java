/*
 * Binds the dialog_fragment_guard_renew layout to fifteen typed, final fields. Thirteen of them
 * are child views found by id, and two are the root view itself. The inflate overloads create the
 * tree and pass it to bind. bind looks up each child in a fixed order and stops at the first one
 * that is absent, so a binding exists only when every expected view was found. Because root and
 * container come from the same view, code working through either field changes one object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.dorberix.live.show.R;

public final class DialogFragmentGuardRenewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircularProgressButton addGuardButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Taken directly from rootView with no id lookup, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final TextView myMoneyText;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final TextView renewName;

  @NonNull
  public final TextView renewTime;

  @NonNull
  public final TextView renewTimeText;

  @NonNull
  public final RecyclerView setMealRecyclerView;

  @NonNull
  public final TextView startVoucherCenter;

  @NonNull
  public final TextView title;

  /**
   * Assigns the parameters as passed, with no validation; bind guarantees the arguments are
   * non-null.
   */
  public DialogFragmentGuardRenewBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressButton addGuardButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout container,
      @NonNull TextView myMoney, @NonNull TextView myMoneyText, @NonNull TextView payMoney,
      @NonNull TextView payMoneyText, @NonNull TextView renewName, @NonNull TextView renewTime,
      @NonNull TextView renewTimeText, @NonNull RecyclerView setMealRecyclerView,
      @NonNull TextView startVoucherCenter, @NonNull TextView title) {
    this.root = root;
    this.addGuardButton = addGuardButton;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.container = container;
    this.myMoney = myMoney;
    this.myMoneyText = myMoneyText;
    this.payMoney = payMoney;
    this.payMoneyText = payMoneyText;
    this.renewName = renewName;
    this.renewTime = renewTime;
    this.renewTimeText = renewTimeText;
    this.setMealRecyclerView = setMealRecyclerView;
    this.startVoucherCenter = startVoucherCenter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Produces a detached tree with no parent LayoutParams; the caller adds getRoot() wherever it is
   * needed.
   */
  @NonNull
  public static DialogFragmentGuardRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static DialogFragmentGuardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the root itself is returned; parent is still passed so the
    // inflater can create matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_guard_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException when a found
   * view or rootView has an unexpected type.
   */
  @NonNull
  public static DialogFragmentGuardRenewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing id after a break.
    int id;
    // Each break exits this labelled block into the error code below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.addGuardBut;
      CircularProgressButton addGuardButton = (CircularProgressButton) rootView.findViewById(id);
      if (addGuardButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, even if later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.myMoney;
      TextView myMoney = (TextView) rootView.findViewById(id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.myMoneyText;
      TextView myMoneyText = (TextView) rootView.findViewById(id);
      if (myMoneyText == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = (TextView) rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payMoneyText;
      TextView payMoneyText = (TextView) rootView.findViewById(id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.renewName;
      TextView renewName = (TextView) rootView.findViewById(id);
      if (renewName == null) {
        break missingId;
      }

      id = R.id.renewTime;
      TextView renewTime = (TextView) rootView.findViewById(id);
      if (renewTime == null) {
        break missingId;
      }

      id = R.id.renewTimeText;
      TextView renewTimeText = (TextView) rootView.findViewById(id);
      if (renewTimeText == null) {
        break missingId;
      }

      id = R.id.setMealRecyclerView;
      RecyclerView setMealRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (setMealRecyclerView == null) {
        break missingId;
      }

      id = R.id.startVoucherCenter;
      TextView startVoucherCenter = (TextView) rootView.findViewById(id);
      if (startVoucherCenter == null) {
        break missingId;
      }

      // The title id comes from androidx.media's R class instead of the app's R.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice: once as root and once through the container local, which holds
      // the same reference.
      return new DialogFragmentGuardRenewBinding((ConstraintLayout) rootView, addGuardButton,
          bottomLayout, closeButton, container, myMoney, myMoneyText, payMoney, payMoneyText,
          renewName, renewTime, renewTimeText, setMealRecyclerView, startVoucherCenter, title);
    }
    // getResourceName returns "package:type/entry"; a missing payMoney, for example, gives a
    // message ending in ":id/payMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
