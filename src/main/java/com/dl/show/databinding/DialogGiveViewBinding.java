/*
 * Binds the dialog_give_view layout, a ConstraintLayout root containing seven TextViews, to typed
 * fields, plus rootLayout, which is the root itself. bind casts the root first, then looks up each
 * TextView by its num_ ID, and a missing one aborts with a NullPointerException that names it. The
 * inflate overloads only create the tree and delegate to bind.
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

public final class DialogGiveViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each numeric field name is its layout ID with the underscore dropped, so num1 comes from num_1
   * and numOther from num_other.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num1314;

  @NonNull
  public final TextView num188;

  @NonNull
  public final TextView num520;

  @NonNull
  public final TextView num66;

  @NonNull
  public final TextView num99;

  @NonNull
  public final TextView numOther;

  public DialogGiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView num1, @NonNull TextView num1314,
      @NonNull TextView num188, @NonNull TextView num520, @NonNull TextView num66,
      @NonNull TextView num99, @NonNull TextView numOther) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.num1 = num1;
    this.num1314 = num1314;
    this.num188 = num188;
    this.num520 = num520;
    this.num66 = num66;
    this.num99 = num99;
    this.numOther = numOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_give_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all seven TextViews exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups follow the order written here, not numeric order: num_1314 is checked before
      // num_188, so a layout lacking both reports num_1314.
      id = R.id.num_1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_1314;
      TextView num1314 = rootView.findViewById(id);
      if (num1314 == null) {
        break missingId;
      }

      id = R.id.num_188;
      TextView num188 = rootView.findViewById(id);
      if (num188 == null) {
        break missingId;
      }

      id = R.id.num_520;
      TextView num520 = rootView.findViewById(id);
      if (num520 == null) {
        break missingId;
      }

      id = R.id.num_66;
      TextView num66 = rootView.findViewById(id);
      if (num66 == null) {
        break missingId;
      }

      id = R.id.num_99;
      TextView num99 = rootView.findViewById(id);
      if (num99 == null) {
        break missingId;
      }

      id = R.id.num_other;
      TextView numOther = rootView.findViewById(id);
      if (numOther == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, once through a fresh cast and once
      // through the earlier local.
      return new DialogGiveViewBinding((ConstraintLayout) rootView, rootLayout, num1, num1314,
          num188, num520, num66, num99, numOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
