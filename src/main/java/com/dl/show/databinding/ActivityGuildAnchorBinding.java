/*
 * Binds the views of the activity_guild_anchor layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which also accepts an already
 * inflated root. bind finds seven required children by id and builds the instance, or throws as
 * soon as one is absent. The object holds nothing beyond these references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityGuildAnchorBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, so a layout with any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvBroadcastTime;

  @NonNull
  public final TextView tvGuildCount;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public ActivityGuildAnchorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull TextView tvAnchorName, @NonNull TextView tvBroadcastTime,
      @NonNull TextView tvGuildCount) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvAnchorName = tvAnchorName;
    this.tvBroadcastTime = tvBroadcastTime;
    this.tvGuildCount = tvGuildCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_*
    // attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds matching layout params, but attaching happens
    // separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first missing view in
    // lookup order, which the code after the block reports.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTime;
      TextView tvBroadcastTime = rootView.findViewById(id);
      if (tvBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tvGuildCount;
      TextView tvGuildCount = rootView.findViewById(id);
      if (tvGuildCount == null) {
        break missingId;
      }

      return new ActivityGuildAnchorBinding((LinearLayout) rootView, binToolbar, recyclerView,
          refreshLayout, topView, tvAnchorName, tvBroadcastTime, tvGuildCount);
    }
    // getResourceName gives the full package:type/entry name, so a missing recyclerView yields a
    // message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
