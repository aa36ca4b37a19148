/*
 * Gives typed access to the dialog_teenagers layout: three TextViews under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves the children by id and builds
 * the binding. It throws a NullPointerException naming the first missing id.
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

public final class DialogTeenagersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdolescentTitle;

  @NonNull
  public final TextView tvGetInto;

  @NonNull
  public final TextView tvGotIt;

  public DialogTeenagersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdolescentTitle, @NonNull TextView tvGetInto, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.tvAdolescentTitle = tvAdolescentTitle;
    this.tvGetInto = tvGetInto;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. parent, when present, supplies
    // only layout params.
    View root = inflater.inflate(R.layout.dialog_teenagers, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagersBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The search order decides which id is reported when more than one is missing:
      // tvAdolescentTitle, then tvGetInto, then tvGotIt.
      id = R.id.tvAdolescentTitle;
      TextView tvAdolescentTitle = (TextView) rootView.findViewById(id);
      if (tvAdolescentTitle == null) {
        break missingId;
      }

      id = R.id.tvGetInto;
      TextView tvGetInto = (TextView) rootView.findViewById(id);
      if (tvGetInto == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = (TextView) rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogTeenagersBinding((LinearLayout) rootView, tvAdolescentTitle, tvGetInto,
          tvGotIt);
    }
    // If tvGotIt alone is missing, the first two lookups succeed and id holds R.id.tvGotIt when
    // the name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
