/*
 * Gives typed access to the dialog_fragment_share layout: a ConstraintLayout root plus five
 * TextView children. Both inflate overloads build the tree and delegate to bind. bind resolves the
 * five ids in order and builds the instance only when all are found; otherwise it throws
 * NullPointerException with the resource name of the first absent id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into it instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView shareSina;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView shareWxSns;

  @NonNull
  public final TextView shareqq;

  @NonNull
  public final TextView shareqqZong;

  public DialogFragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView shareSina, @NonNull TextView shareWx,
      @NonNull TextView shareWxSns, @NonNull TextView shareqq, @NonNull TextView shareqqZong) {
    this.rootView = rootView;
    this.layout = layout;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.shareWxSns = shareWxSns;
    this.shareqq = shareqq;
    this.shareqqZong = shareqqZong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; when attachToParent is true, the
    // explicit addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before the lookups, so a root of the wrong type fails with
      // ClassCastException even when every child id exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Each lookup is also a checked cast to TextView, so a view with this id but another class
      // throws ClassCastException rather than the missing-id error.
      id = R.id.shareSina;
      TextView shareSina = rootView.findViewById(id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.shareWxSns;
      TextView shareWxSns = rootView.findViewById(id);
      if (shareWxSns == null) {
        break missingId;
      }

      id = R.id.shareqq;
      TextView shareqq = rootView.findViewById(id);
      if (shareqq == null) {
        break missingId;
      }

      id = R.id.shareqqZong;
      TextView shareqqZong = rootView.findViewById(id);
      if (shareqqZong == null) {
        break missingId;
      }

      return new DialogFragmentShareBinding((ConstraintLayout) rootView, layout, shareSina, shareWx,
          shareWxSns, shareqq, shareqqZong);
    }
    // Example: if shareWx is absent, the break leaves id at R.id.shareWx, shareWxSns and later ids
    // are never looked up, and the exception names R.id.shareWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
