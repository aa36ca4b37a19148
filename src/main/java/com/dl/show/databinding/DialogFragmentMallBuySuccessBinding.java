/*
 * Binds the dialog_fragment_mall_buy_success layout, whose LinearLayout root holds two required
 * children. inflate builds the tree and forwards its root to bind, which finds a text view and a
 * plain view by ID. If either child is missing, bind throws a NullPointerException naming it.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentMallBuySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  /**
   * Typed as plain View, so any widget class under the viewCloe ID satisfies the lookup.
   */
  @NonNull
  public final View closeView;

  public DialogFragmentMallBuySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceText, @NonNull View closeView) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMallBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMallBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_mall_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMallBuySuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvSuccessBalance;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.viewCloe;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout
      // surfaces here as ClassCastException.
      return new DialogFragmentMallBuySuccessBinding((LinearLayout) rootView, balanceText,
          closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
