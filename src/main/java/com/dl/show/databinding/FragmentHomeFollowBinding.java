/*
 * Wraps the fragment_home_follow layout, keeping its ConstraintLayout root, a CustomRecyclerView
 * and a SwipeRefreshLayout as final fields. inflate produces the view tree, and bind resolves both
 * children by id. bind returns a binding only when both exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentHomeFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentHomeFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only contributes layout params; attachToParent true
    // then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFollowBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // recyclerView is checked first, so if both views were absent the message names recyclerView,
    // the first failure.
    missingId: {
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentHomeFollowBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
