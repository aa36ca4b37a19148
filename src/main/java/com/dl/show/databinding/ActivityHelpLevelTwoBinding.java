/*
 * Binds the activity_help_level_two layout: a LinearLayout root with a toolbar, a
 * CustomRecyclerView, a SwipeRefreshLayout, topView and a title text view. inflate creates the
 * tree and bind resolves the five children in a fixed order. bind either returns an instance with
 * every field set or throws a NullPointerException naming the first missing id.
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

public final class ActivityHelpLevelTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Typed as CustomRecyclerView; the lookup's generic cast means the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  public ActivityHelpLevelTwoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params and
    // must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the new root; parent is consulted only for
    // layout params. Attaching, when requested, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_help_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpLevelTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break leaves id at the first view not found. With only refreshLayout absent, id is
    // R.id.refreshLayout, and topView and tvTitle are never looked up.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all five views are non-null; the LinearLayout cast fails with
      // ClassCastException if the root is another type.
      return new ActivityHelpLevelTwoBinding((LinearLayout) rootView, binToolbar, recyclerView,
          refreshLayout, topView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
