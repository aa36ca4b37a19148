/*
 * Exposes the dialog_fragment_guard_renew_live layout through twenty-two typed, final fields.
 * Twenty of them are child views resolved by id, and two, root and container, both point at the
 * root view. inflate creates the tree and hands it to bind. bind checks each child in turn and
 * stops at the first missing one. The constructor runs only after every lookup succeeds, so a
 * returned binding always has all of its references set.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.dorberix.live.show.R;

public final class DialogFragmentGuardRenewLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircularProgressButton addGuardButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout czLayout;

  /**
   * Assigned from rootView without an id lookup, so it refers to the same object as root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView giftGiveNum;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View lineEnd;

  /**
   * Like lineEnd, stored as an uncast View.
   */
  @NonNull
  public final View lineStart;

  @NonNull
  public final RadioButton monthButton;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final TextView myMoneyText;

  @NonNull
  public final TextView payNext;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ImageButton reduceButton;

  @NonNull
  public final RadioGroup renewGroup;

  @NonNull
  public final TextView renewTitle;

  @NonNull
  public final RecyclerView setMealRecyclerView;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton yearButton;

  /**
   * Copies each argument into its field with no checks; correctness of the references rests on
   * bind.
   */
  public DialogFragmentGuardRenewLiveBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressButton addGuardButton, @NonNull ImageView backButton,
      @NonNull ConstraintLayout czLayout, @NonNull ConstraintLayout container,
      @NonNull TextView giftGiveNum, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull RadioButton monthButton, @NonNull TextView myMoney, @NonNull TextView myMoneyText,
      @NonNull TextView payNext, @NonNull TextView payText, @NonNull TextView payTitle,
      @NonNull ImageButton plusButton, @NonNull ImageButton reduceButton,
      @NonNull RadioGroup renewGroup, @NonNull TextView renewTitle,
      @NonNull RecyclerView setMealRecyclerView, @NonNull TextView timeTitle,
      @NonNull TextView title, @NonNull RadioButton yearButton) {
    this.root = root;
    this.addGuardButton = addGuardButton;
    this.backButton = backButton;
    this.czLayout = czLayout;
    this.container = container;
    this.giftGiveNum = giftGiveNum;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.monthButton = monthButton;
    this.myMoney = myMoney;
    this.myMoneyText = myMoneyText;
    this.payNext = payNext;
    this.payText = payText;
    this.payTitle = payTitle;
    this.plusButton = plusButton;
    this.reduceButton = reduceButton;
    this.renewGroup = renewGroup;
    this.renewTitle = renewTitle;
    this.setMealRecyclerView = setMealRecyclerView;
    this.timeTitle = timeTitle;
    this.title = title;
    this.yearButton = yearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent-derived LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogFragmentGuardRenewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true fails at parent.addView; that combination is
   * not allowed.
   */
  @NonNull
  public static DialogFragmentGuardRenewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that this call returns the root; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fragment_guard_renew_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a missing child it throws NullPointerException with that child's resource name. A view of
   * the wrong class under a matching id, or a root that is not a ConstraintLayout, gives
   * ClassCastException instead.
   */
  @NonNull
  public static DialogFragmentGuardRenewLiveBinding bind(@NonNull View rootView) {
    // Rewritten before each findViewById, so once a lookup fails it still identifies that id for
    // the error message.
    int id;
    // Any break jumps past the return to the error code below; falling off the end of a full pass
    // is not possible because the block ends in a return.
    missingId: {
      id = R.id.addGuardBut;
      CircularProgressButton addGuardButton = (CircularProgressButton) rootView.findViewById(id);
      if (addGuardButton == null) {
        break missingId;
      }

      id = R.id.backBut;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.czLayout;
      ConstraintLayout czLayout = (ConstraintLayout) rootView.findViewById(id);
      if (czLayout == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when later children are absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.giftGeivNum;
      TextView giftGiveNum = (TextView) rootView.findViewById(id);
      if (giftGiveNum == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      // There is no cast here, so any view type satisfies this lookup; only absence triggers the
      // error.
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = rootView.findViewById(id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.monthBut;
      RadioButton monthButton = (RadioButton) rootView.findViewById(id);
      if (monthButton == null) {
        break missingId;
      }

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

      id = R.id.payNext;
      TextView payNext = (TextView) rootView.findViewById(id);
      if (payNext == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = (TextView) rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = (TextView) rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.plusBut;
      ImageButton plusButton = (ImageButton) rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.reduceBut;
      ImageButton reduceButton = (ImageButton) rootView.findViewById(id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.renewGroup;
      RadioGroup renewGroup = (RadioGroup) rootView.findViewById(id);
      if (renewGroup == null) {
        break missingId;
      }

      id = R.id.renewTitle;
      TextView renewTitle = (TextView) rootView.findViewById(id);
      if (renewTitle == null) {
        break missingId;
      }

      id = R.id.setMealRecyclerView;
      RecyclerView setMealRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (setMealRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = (TextView) rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      // Resolved with androidx.media's R class rather than the app's own R.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // yearBut is checked after title, so when both are missing the message names title.
      id = R.id.yearBut;
      RadioButton yearButton = (RadioButton) rootView.findViewById(id);
      if (yearButton == null) {
        break missingId;
      }

      // The root is passed twice, once cast directly and once through container, so both fields
      // hold the same reference.
      return new DialogFragmentGuardRenewLiveBinding((ConstraintLayout) rootView, addGuardButton,
          backButton, czLayout, container, giftGiveNum, lineEnd, lineStart, monthButton, myMoney,
          myMoneyText, payNext, payText, payTitle, plusButton, reduceButton, renewGroup, renewTitle,
          setMealRecyclerView, timeTitle, title, yearButton);
    }
    // getResourceName yields "package:type/entry"; for example, a missing plusBut ends the message
    // with ":id/plusBut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
