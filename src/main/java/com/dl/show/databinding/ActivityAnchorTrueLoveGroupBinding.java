/*
 * Ties the anchor true-love group screen layout to typed references for its toolbar, title,
 * name-setting row, list, refresh container and top view. The inflate overloads build the tree
 * from R.layout.activity_anchor_true_love_group and pass it to bind. bind checks six child ids and
 * throws a NullPointerException naming the first one that is absent.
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

public final class ActivityAnchorTrueLoveGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any element carrying R.id.topView satisfies the lookup, whatever its
   * class.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLoveTitle;

  /**
   * Declared last among the fields but passed third to the constructor, right after the toolbar.
   * Callers must follow the constructor order, not the field order.
   */
  @NonNull
  public final LinearLayout mLinLoveSetName;

  public ActivityAnchorTrueLoveGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull LinearLayout mLinLoveSetName,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull TextView tvLoveTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvLoveTitle = tvLoveTitle;
    this.mLinLoveSetName = mLinLoveSetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorTrueLoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorTrueLoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps inflate's result the layout root instead of the parent, so the
    // LinearLayout cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.activity_anchor_true_love_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorTrueLoveGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Stops at the first gap in lookup order. If recyclerView is absent, id stays
    // R.id.recyclerView and the message names it, even when refreshLayout or later ids are missing
    // too.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinLoveSetName;
      LinearLayout mLinLoveSetName = rootView.findViewById(id);
      if (mLinLoveSetName == null) {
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

      id = R.id.tvLoveTitle;
      TextView tvLoveTitle = rootView.findViewById(id);
      if (tvLoveTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityAnchorTrueLoveGroupBinding((LinearLayout) rootView, binToolbar,
          mLinLoveSetName, recyclerView, refreshLayout, topView, tvLoveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
