/*
 * Connects the four text views of the dialog_fragment_only_myself layout to typed fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind, which finds each text
 * view by id in order and either returns a full instance or throws, naming the first missing id.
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

/**
 * An instance from bind holds all four text views, each confirmed present in the layout.
 */
public final class DialogFragmentOnlyMyselfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmAvailable;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOpen;

  public DialogFragmentOnlyMyselfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmAvailable, @NonNull TextView tvCancellation,
      @NonNull TextView tvDelete, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvAmAvailable = tvAmAvailable;
    this.tvCancellation = tvCancellation;
    this.tvDelete = tvDelete;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOnlyMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOnlyMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens separately
    // below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_only_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOnlyMyselfBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id. Only the first
    // missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.tvAmAvailable;
      TextView tvAmAvailable = (TextView) rootView.findViewById(id);
      if (tvAmAvailable == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = (TextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFragmentOnlyMyselfBinding((LinearLayout) rootView, tvAmAvailable,
          tvCancellation, tvDelete, tvOpen);
    }
    // Resolves the failed id to its resource name, such as package:id/tvOpen, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
