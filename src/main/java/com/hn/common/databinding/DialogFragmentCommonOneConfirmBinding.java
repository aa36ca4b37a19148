/*
 * Wraps the dialog_fragment_common_one_confirm layout, a LinearLayout holding a TextView and one
 * SuperTextView, as typed fields. inflate creates the tree unattached, adds it to the parent only
 * when asked, and passes the root to bind. bind resolves tvAnchorName before tvDetermine, so when
 * both are absent the error names tvAnchorName.
 */
package com.hn.common.databinding;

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

public final class DialogFragmentCommonOneConfirmBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final SuperTextView tvDetermine;

  public DialogFragmentCommonOneConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnchorName, @NonNull SuperTextView tvDetermine) {
    this.rootView = rootView;
    this.tvAnchorName = tvAnchorName;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommonOneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommonOneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_common_one_confirm, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommonOneConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvAnchorName;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      // If the view with this id is a plain TextView rather than a SuperTextView, the cast throws
      // ClassCastException instead of taking the missing-id path.
      SuperTextView tvDetermine = (SuperTextView) rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      return new DialogFragmentCommonOneConfirmBinding((LinearLayout) rootView, tvAnchorName,
          tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
