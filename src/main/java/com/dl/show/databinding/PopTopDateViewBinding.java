/*
 * Binds the pop_top_date_view layout: a LinearLayout root containing one RecyclerView, found under
 * recyclerViewSimple and exposed as simpleRecyclerView. inflate creates the tree and hands its
 * root to bind, which either returns the binding or throws naming the missing id.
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

public final class PopTopDateViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView simpleRecyclerView;

  public PopTopDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView simpleRecyclerView) {
    this.rootView = rootView;
    this.simpleRecyclerView = simpleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view stays the layout root that bind searches and casts, not the
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.pop_top_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopDateViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There is only one lookup, so a break can only mean recyclerViewSimple was not in the tree,
    // and the message is built from that id's resource name.
    missingId: {
      id = R.id.recyclerViewSimple;
      RecyclerView simpleRecyclerView = rootView.findViewById(id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopTopDateViewBinding((LinearLayout) rootView, simpleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
