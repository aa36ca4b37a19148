/*
 * Binds the dialog_fragment_common_quadratic_confirm layout: a LinearLayout root whose TextView
 * and two SuperTextView children are exposed as fields. inflate builds the tree without attaching,
 * optionally adds it to the parent, and defers to bind. bind checks tvAnchorName, tvCancellation
 * and tvDetermine in that order. The order decides which id is named when several are absent: with
 * both buttons missing, the message names tvCancellation.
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

public final class DialogFragmentCommonQuadraticConfirmBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final SuperTextView tvCancellation;

  @NonNull
  public final SuperTextView tvDetermine;

  public DialogFragmentCommonQuadraticConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnchorName, @NonNull SuperTextView tvCancellation,
      @NonNull SuperTextView tvDetermine) {
    this.rootView = rootView;
    this.tvAnchorName = tvAnchorName;
    this.tvCancellation = tvCancellation;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommonQuadraticConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommonQuadraticConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind gets this layout's root; letting the inflater
    // attach would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_common_quadratic_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommonQuadraticConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvAnchorName;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      // Both button lookups cast to SuperTextView, so a differently typed view under either id
      // throws ClassCastException.
      SuperTextView tvCancellation = (SuperTextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      SuperTextView tvDetermine = (SuperTextView) rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      return new DialogFragmentCommonQuadraticConfirmBinding((LinearLayout) rootView, tvAnchorName,
          tvCancellation, tvDetermine);
    }
    // id here holds the last id tried, which is the one whose lookup returned null;
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
