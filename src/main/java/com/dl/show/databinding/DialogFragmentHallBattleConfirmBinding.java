/*
 * Binds the dialog_fragment_hall_battle_confirm layout, a LinearLayout holding one TextView and
 * two SuperTextView views, to typed, final fields. Both inflate overloads produce the tree and
 * pass it to bind. bind finds each child by id and constructs the binding only after all three are
 * present.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogFragmentHallBattleConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView anchorNameText;

  /**
   * A SuperTextView found by the id tvCancellation.
   */
  @NonNull
  public final SuperTextView cancellationButton;

  /**
   * A SuperTextView found by the id tvDetermine.
   */
  @NonNull
  public final SuperTextView determineButton;

  public DialogFragmentHallBattleConfirmBinding(@NonNull LinearLayout root,
      @NonNull TextView anchorNameText, @NonNull SuperTextView cancellationButton,
      @NonNull SuperTextView determineButton) {
    this.root = root;
    this.anchorNameText = anchorNameText;
    this.cancellationButton = cancellationButton;
    this.determineButton = determineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent LayoutParams.
   */
  @NonNull
  public static DialogFragmentHallBattleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since parent.addView runs without
   * a check.
   */
  @NonNull
  public static DialogFragmentHallBattleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_hall_battle_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; a mismatched view class or a
   * non-LinearLayout root raises ClassCastException instead.
   */
  @NonNull
  public static DialogFragmentHallBattleConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error message names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.tvAnchorName;
      TextView anchorNameText = (TextView) rootView.findViewById(id);
      if (anchorNameText == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      SuperTextView cancellationButton = (SuperTextView) rootView.findViewById(id);
      if (cancellationButton == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      SuperTextView determineButton = (SuperTextView) rootView.findViewById(id);
      if (determineButton == null) {
        break missingId;
      }

      return new DialogFragmentHallBattleConfirmBinding((LinearLayout) rootView, anchorNameText,
          cancellationButton, determineButton);
    }
    // getResourceName returns "package:type/entry"; a missing tvDetermine, for example, gives a
    // message ending in ":id/tvDetermine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
