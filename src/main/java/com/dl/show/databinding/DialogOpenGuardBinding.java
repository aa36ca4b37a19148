/*
 * Binds the dialog_open_guard layout, rooted at a RelativeLayout, to a Button, an ImageView, a
 * LinearLayout, several TextViews and a SuperTextView. inflate creates the tree and passes it to
 * bind. bind resolves nine children by id in a fixed order and builds the binding only when all
 * are present. The first absent id ends in a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogOpenGuardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button butBuyGuardian;

  @NonNull
  public final ImageView imgSignClone;

  @NonNull
  public final LinearLayout mLinVipBg;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGuardName;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * The lookup assigns straight to SuperTextView, so the view under this id must be that class or
   * a subclass; a plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final SuperTextView tvRecharge;

  @NonNull
  public final TextView tvUserBalance;

  /**
   * Stores the arguments without checking them, so anyone calling it directly must pass non-null
   * views that match the layout.
   */
  public DialogOpenGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butBuyGuardian, @NonNull ImageView imgSignClone,
      @NonNull LinearLayout mLinVipBg, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvAnchorName, @NonNull TextView tvGuardName, @NonNull TextView tvLeftTitle,
      @NonNull SuperTextView tvRecharge, @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.butBuyGuardian = butBuyGuardian;
    this.imgSignClone = imgSignClone;
    this.mLinVipBg = mLinVipBg;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAnchorName = tvAnchorName;
    this.tvGuardName = tvGuardName;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRecharge = tvRecharge;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next line does, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_open_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGuardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result breaks out with id naming exactly the
    // view that is missing; lookups after it are skipped.
    missingId: {
      id = R.id.butBuyGuardian;
      Button butBuyGuardian = rootView.findViewById(id);
      if (butBuyGuardian == null) {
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

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvGuardName;
      TextView tvGuardName = rootView.findViewById(id);
      if (tvGuardName == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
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

      // Reached only once all nine lookups have succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogOpenGuardBinding((RelativeLayout) rootView, butBuyGuardian, imgSignClone,
          mLinVipBg, tvAmountPayable, tvAnchorName, tvGuardName, tvLeftTitle, tvRecharge,
          tvUserBalance);
    }
    // id still holds the failed lookup's id, for example R.id.tvRecharge when only that view is
    // absent, and it is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
