/*
 * Binds the dialog_fragment_wishlist_rules layout, a LinearLayout root with a Toolbar and an
 * AppCompatTextView, to typed fields. Inflation goes through bind, which verifies that both
 * children exist before building the binding and otherwise throws with the name of the missing ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentWishlistRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the view whose ID is binToolbar; the field name and the layout ID differ.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRuleExplanation;

  public DialogFragmentWishlistRulesBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvRuleExplanation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRuleExplanation = tvRuleExplanation;
  }

  /**
   * Returns the same LinearLayout that bind received, with a narrower type than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWishlistRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWishlistRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_wishlist_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWishlistRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked before the rule text, so a layout missing both reports binToolbar.
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRuleExplanation;
      AppCompatTextView tvRuleExplanation = rootView.findViewById(id);
      if (tvRuleExplanation == null) {
        break missingId;
      }

      // Both children were found by this point; the root cast assumes a LinearLayout root.
      return new DialogFragmentWishlistRulesBinding((LinearLayout) rootView, toolbar,
          tvRuleExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
