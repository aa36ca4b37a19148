/*
 * Holds the views of dialog_fragment_cardiac_object: a Toolbar, a RecyclerView and two TextViews
 * under a LinearLayout root. Both inflate overloads create the tree and hand it to bind. bind
 * looks each child up in a fixed order and either returns a binding holding all of them or throws,
 * naming the first one it could not find. The fields are final, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentCardiacObjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvGamePlay;

  public DialogFragmentCardiacObjectBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDetermine, @NonNull TextView tvGamePlay) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.tvDetermine = tvDetermine;
    this.tvGamePlay = tvGamePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCardiacObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCardiacObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, because attachToRoot is false; adding
    // to the parent is done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_cardiac_object, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCardiacObjectBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. A break therefore leaves it
    // naming the failed view.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvGamePlay;
      TextView tvGamePlay = rootView.findViewById(id);
      if (tvGamePlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogFragmentCardiacObjectBinding((LinearLayout) rootView, binToolbar,
          recyclerView, tvDetermine, tvGamePlay);
    }
    // Lookups run binToolbar, recyclerView, tvDetermine, tvGamePlay. If both TextViews are absent,
    // only tvDetermine's name appears in the message, because bind stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
