/*
 * Binds the dialog_fragment_game_tasks layout, a LinearLayout root holding one RecyclerView, and
 * exposes both as fields.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentGameTasksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogFragmentGameTasksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGameTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGameTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses parent only for layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_game_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGameTasksBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under rootView, so null means the layout has no view
    // with this id, which is reported by resource name.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException unless the layout root is a LinearLayout.
    return new DialogFragmentGameTasksBinding((LinearLayout) rootView, recyclerView);
  }
}
