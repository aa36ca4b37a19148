/*
 * Connects the activity_male_cat_withdrawal layout to typed references. inflate turns the layout
 * into a view tree, then bind looks up twelve views by id and passes them, with the LinearLayout
 * root, to the constructor. Both inflate overloads end in bind, so a binding returned by either
 * factory holds non-null references for all twelve ids. When the tree lacks any of those ids, bind
 * throws instead of returning, and a root that is not a LinearLayout fails at the cast. Callers
 * use getRoot as the content view and read the public final fields afterwards.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityMaleCatWithdrawalBinding implements ViewBinding {
  /**
   * This is the same object bind was given, held under its LinearLayout type; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgChangeArrow;

  @NonNull
  public final RelativeLayout mLinChangeBinding;

  @NonNull
  public final SuperTextView tvSigning;

  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvChangeBinding;

  @NonNull
  public final TextView tvChangeBindingMsg;

  @NonNull
  public final TextView tvDescMsg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRateMoney;

  @NonNull
  public final TextView tvWithdrawalRecord;

  @NonNull
  public final View topView;

  /**
   * Parameters come in alphabetical id order, which is the order bind looks them up, not the order
   * the fields are declared. topView is fifth here but declared last, and tvSigning is twelfth
   * here but declared fourth. Six TextViews sit in one run, so swapping two of them still compiles
   * and binds the wrong view.
   */
  public ActivityMaleCatWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull ImageView imgChangeArrow, @NonNull RelativeLayout mLinChangeBinding,
      @NonNull View topView, @NonNull TextView tvActualMoney, @NonNull TextView tvChangeBinding,
      @NonNull TextView tvChangeBindingMsg, @NonNull TextView tvDescMsg, @NonNull TextView tvMoney,
      @NonNull TextView tvRateMoney, @NonNull SuperTextView tvSigning,
      @NonNull TextView tvWithdrawalRecord) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgChangeArrow = imgChangeArrow;
    this.mLinChangeBinding = mLinChangeBinding;
    this.tvSigning = tvSigning;
    this.tvActualMoney = tvActualMoney;
    this.tvChangeBinding = tvChangeBinding;
    this.tvChangeBindingMsg = tvChangeBindingMsg;
    this.tvDescMsg = tvDescMsg;
    this.tvMoney = tvMoney;
    this.tvRateMoney = tvRateMoney;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaleCatWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not in any hierarchy until
    // the caller sets it as content or adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaleCatWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the parent only supplies layout params for the
    // root. The add is done separately below so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_male_cat_withdrawal, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null, this line throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaleCatWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks to the code after it,
    // leaving id holding that view's resource id. For example, if tvDescMsg is absent, the seven
    // lookups before it succeed, id equals R.id.tvDescMsg, and nothing after it is searched.
    missingId: {
      id = R.id.binToolbar;
      // findViewById searches the whole tree under rootView, rootView included, so a matching id
      // nested at any depth satisfies the lookup, and the first match found is the one bound.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgChangeArrow;
      ImageView imgChangeArrow = rootView.findViewById(id);
      if (imgChangeArrow == null) {
        break missingId;
      }

      id = R.id.mLinChangeBinding;
      RelativeLayout mLinChangeBinding = rootView.findViewById(id);
      if (mLinChangeBinding == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvActualMoney;
      TextView tvActualMoney = rootView.findViewById(id);
      if (tvActualMoney == null) {
        break missingId;
      }

      id = R.id.tvChangeBinding;
      TextView tvChangeBinding = rootView.findViewById(id);
      if (tvChangeBinding == null) {
        break missingId;
      }

      id = R.id.tvChangeBindingMsg;
      TextView tvChangeBindingMsg = rootView.findViewById(id);
      if (tvChangeBindingMsg == null) {
        break missingId;
      }

      id = R.id.tvDescMsg;
      TextView tvDescMsg = rootView.findViewById(id);
      if (tvDescMsg == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRateMoney;
      TextView tvRateMoney = rootView.findViewById(id);
      if (tvRateMoney == null) {
        break missingId;
      }

      id = R.id.tvSigning;
      SuperTextView tvSigning = rootView.findViewById(id);
      if (tvSigning == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRecord;
      TextView tvWithdrawalRecord = rootView.findViewById(id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityMaleCatWithdrawalBinding((LinearLayout) rootView, binToolbar, imgChangeArrow,
          mLinChangeBinding, topView, tvActualMoney, tvChangeBinding, tvChangeBindingMsg, tvDescMsg,
          tvMoney, tvRateMoney, tvSigning, tvWithdrawalRecord);
    }
    // This line is reached only by a break, so id names a view that was looked up and came back
    // null. getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
