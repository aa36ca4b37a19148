/*
 * Binds the activity_live_property_master layout to final fields: a LinearLayout root holding a
 * Toolbar, an image, a CustomRecyclerView, a SwipeRefreshLayout and a plain View. Both inflate
 * overloads inflate that layout and hand its root to bind, which finds each child by id in field
 * order and either returns a filled binding or throws for the first id that is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityLivePropertyMasterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgUsageRecord;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  public ActivityLivePropertyMasterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgUsageRecord,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgUsageRecord = imgUsageRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePropertyMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePropertyMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent; attaching, if
    // asked, is done by addView next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_property_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePropertyMasterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgUsageRecord;
      ImageView imgUsageRecord = (ImageView) rootView.findViewById(id);
      if (imgUsageRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast requires the view under this id to be a CustomRecyclerView or a subclass of it,
      // else ClassCastException is thrown before the null check.
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root itself must be a
      // LinearLayout for this cast to succeed.
      return new ActivityLivePropertyMasterBinding((LinearLayout) rootView, binToolbar,
          imgUsageRecord, recyclerView, refreshLayout, topView);
    }
    // id still holds the id that failed, so the message names that one view even if later ones are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
