/*
 * Binds an existing view tree whose root is a LinearLayout and which holds a FrameLayout and a
 * RecyclerView. bind is the only factory. It finds mEmptyView, casts the root, then finds
 * recyclerViewFollow, and throws a NullPointerException naming the first ID that is missing. The
 * cast root fills both rootLayout and contentLayout.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * A view binding for the {@code online_anchor_view} layout.
 */
public final class OnlineAnchorViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * The same view as {@link #rootLayout}.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView followRecyclerView;

  public OnlineAnchorViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout emptyView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView followRecyclerView) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.followRecyclerView = followRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnlineAnchorViewBinding bind(@NonNull View rootView) {
    final FrameLayout emptyView;
    emptyView = rootView.findViewById(R.id.mEmptyView);
    if (emptyView == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.mEmptyView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Cast after the first lookup. A root that is not a LinearLayout throws ClassCastException
    // here, but only once mEmptyView has been found.
    final LinearLayout rootLayout = (LinearLayout) rootView;
    final RecyclerView followRecyclerView;
    followRecyclerView = rootView.findViewById(R.id.recyclerViewFollow);
    if (followRecyclerView == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.recyclerViewFollow);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The same cast root is passed twice, making rootLayout and contentLayout identical.
    return new OnlineAnchorViewBinding(rootLayout, emptyView, rootLayout, followRecyclerView);
  }
}
