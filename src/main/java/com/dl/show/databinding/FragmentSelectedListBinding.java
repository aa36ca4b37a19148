/*
 * Binds the fragment_selected_list layout to a CustomRecyclerView, a SwipeRefreshLayout and a
 * SuperTextView under a ConstraintLayout root. inflate creates the tree and delegates to bind,
 * which finds each required child by ID. The binding is constructed only when all three are
 * present, so its fields are never null.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentSelectedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a CustomRecyclerView in the layout. bind assigns the result of findViewById to this
   * type, so any other class throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView tvTotalNum;

  public FragmentSelectedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SuperTextView tvTotalNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout root for bind while still using
    // parent to build its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_selected_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so that an early exit can name the view that was missing.
    int id;
    missingId: {
      // Checked first. If both recyclerView and tvTotalNum were absent, only recyclerView would be
      // reported.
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

      id = R.id.tvTotalNum;
      SuperTextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after all three children are
      // found.
      return new FragmentSelectedListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tvTotalNum);
    }
    // Runs only after a break and converts the numeric ID to a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
