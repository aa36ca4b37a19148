/*
 * Binds the dialog_fragment_pk_type layout, a LinearLayout root holding a RecyclerView and two
 * TextViews. inflate creates the tree, and bind resolves the three children in order, throwing
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * Fields are final and set once from bind; getRoot returns the LinearLayout root.
 */
public final class DialogFragmentPkTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDetermine;

  public DialogFragmentPkTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancellation,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancellation = tvCancellation;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_pk_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPkTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Resolved against this app's R.id.recyclerView; the element with that id must be an
      // androidx RecyclerView for the assignment to succeed.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      // Reached only when recyclerView, tvCancellation and tvDetermine were all found.
      return new DialogFragmentPkTypeBinding((LinearLayout) rootView, recyclerView, tvCancellation,
          tvDetermine);
    }
    // id still holds the id of the lookup that returned null; for example, with tvDetermine absent
    // the message names tvDetermine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
