/*
 * Binds the activity_broadcast_reminder layout: a LinearLayout root with a toolbar, a
 * SwipeRefreshLayout, a CustomRecyclerView, a plain topView and a SwitchButton. inflate creates
 * the tree and delegates to bind, which resolves the five children by ID, in declaration order,
 * before building the instance. A missing child stops bind with a NullPointerException naming that
 * child's resource.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;
import com.hn.common.widget.switchView.SwitchButton;

public final class ActivityBroadcastReminderBinding implements ViewBinding {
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

  /**
   * Typed as SwitchButton, so the view at R.id.viewSwitch must be of that class, or the implicit
   * cast on lookup throws ClassCastException.
   */
  @NonNull
  public final SwitchButton viewSwitch;

  public ActivityBroadcastReminderBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull SwitchButton viewSwitch) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind receives the layout root, not the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_broadcast_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastReminderBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so the value left after a break is the ID whose view came back
    // null.
    int id;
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

      id = R.id.viewSwitch;
      SwitchButton viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityBroadcastReminderBinding((LinearLayout) rootView, binToolbar, recyclerView,
          refreshLayout, topView, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
