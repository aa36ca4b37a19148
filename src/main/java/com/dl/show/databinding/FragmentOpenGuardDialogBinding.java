/*
 * Wraps the inflated fragment_open_guard_dialog layout and holds a typed, final reference to each
 * of its required views, so callers need not look them up by id. The inflate overloads create the
 * view tree and hand it to bind. bind resolves every view in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The constructor only stores what it
 * receives, so bind is the path that makes sure the fields are non-null.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.dorberix.live.show.R;

public final class FragmentOpenGuardDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is the same object getRoot returns, and every looked-up field
   * was found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton addGuardBut;

  @NonNull
  public final ImageView backBut;

  @NonNull
  public final ConstraintLayout czLayout;

  @NonNull
  public final LinearLayout giftGeivName;

  @NonNull
  public final TextView giftGeivNum;

  @NonNull
  public final TextView giftGeivYue;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final LinearLayout mLinGeivNum;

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
  public final ImageButton plusBut;

  @NonNull
  public final ImageButton reduceBut;

  @NonNull
  public final RecyclerView setMealRecyclerView;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given, without checking them. A caller other than bind must itself
   * supply non-null views from the same tree.
   */
  public FragmentOpenGuardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton addGuardBut, @NonNull ImageView backBut,
      @NonNull ConstraintLayout czLayout, @NonNull LinearLayout giftGeivName,
      @NonNull TextView giftGeivNum, @NonNull TextView giftGeivYue, @NonNull View lineEnd,
      @NonNull View lineStart, @NonNull LinearLayout mLinGeivNum, @NonNull TextView myMoney,
      @NonNull TextView myMoneyText, @NonNull TextView payNext, @NonNull TextView payText,
      @NonNull TextView payTitle, @NonNull ImageButton plusBut, @NonNull ImageButton reduceBut,
      @NonNull RecyclerView setMealRecyclerView, @NonNull TextView timeTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addGuardBut = addGuardBut;
    this.backBut = backBut;
    this.czLayout = czLayout;
    this.giftGeivName = giftGeivName;
    this.giftGeivNum = giftGeivNum;
    this.giftGeivYue = giftGeivYue;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.mLinGeivNum = mLinGeivNum;
    this.myMoney = myMoney;
    this.myMoneyText = myMoneyText;
    this.payNext = payNext;
    this.payText = payText;
    this.payTitle = payTitle;
    this.plusBut = plusBut;
    this.reduceBut = reduceBut;
    this.setMealRecyclerView = setMealRecyclerView;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOpenGuardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent. Attachment is then done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_open_guard_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenGuardDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and id then still holds
    // the resource id just tried, which the code after the block turns into the error message. For
    // example, if only payNext is absent, the lookups up to payText succeed, id becomes
    // R.id.payNext, the break skips the constructor, and the exception names payNext. When several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.addGuardBut;
      CircularProgressButton addGuardBut = rootView.findViewById(id);
      if (addGuardBut == null) {
        break missingId;
      }

      id = R.id.backBut;
      ImageView backBut = rootView.findViewById(id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.czLayout;
      ConstraintLayout czLayout = rootView.findViewById(id);
      if (czLayout == null) {
        break missingId;
      }

      // The root itself serves as giftGeivName, so there is no lookup and no null check for it.
      LinearLayout giftGeivName = (LinearLayout) rootView;

      id = R.id.giftGeivNum;
      TextView giftGeivNum = rootView.findViewById(id);
      if (giftGeivNum == null) {
        break missingId;
      }

      id = R.id.giftGeivYue;
      TextView giftGeivYue = rootView.findViewById(id);
      if (giftGeivYue == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = rootView.findViewById(id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.mLinGeivNum;
      LinearLayout mLinGeivNum = rootView.findViewById(id);
      if (mLinGeivNum == null) {
        break missingId;
      }

      id = R.id.myMoney;
      TextView myMoney = rootView.findViewById(id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.myMoneyText;
      TextView myMoneyText = rootView.findViewById(id);
      if (myMoneyText == null) {
        break missingId;
      }

      id = R.id.payNext;
      TextView payNext = rootView.findViewById(id);
      if (payNext == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.plusBut;
      ImageButton plusBut = rootView.findViewById(id);
      if (plusBut == null) {
        break missingId;
      }

      id = R.id.reduceBut;
      ImageButton reduceBut = rootView.findViewById(id);
      if (reduceBut == null) {
        break missingId;
      }

      id = R.id.setMealRecyclerView;
      RecyclerView setMealRecyclerView = rootView.findViewById(id);
      if (setMealRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentOpenGuardDialogBinding((LinearLayout) rootView, addGuardBut, backBut,
          czLayout, giftGeivName, giftGeivNum, giftGeivYue, lineEnd, lineStart, mLinGeivNum, myMoney,
          myMoneyText, payNext, payText, payTitle, plusBut, reduceBut, setMealRecyclerView,
          timeTitle, title);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/payNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
