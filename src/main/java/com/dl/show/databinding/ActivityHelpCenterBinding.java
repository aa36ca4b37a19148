/*
 * Binds the activity_help_center layout. The inflate overloads create its view tree, and bind
 * collects eight required children by id into final fields alongside the LinearLayout root.
 * Lookups run in a fixed order and stop at the first absent view, which is reported by resource
 * name in a NullPointerException, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final LinearLayout mLinAddHotView;

  @NonNull
  public final LinearLayout mLinOnlineService;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  /**
   * tvFeedback is a SuperTextView; the generic lookup casts on assignment, so the layout element
   * with this id must be one, or bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SuperTextView tvFeedback;

  @NonNull
  public final TextView tvTitle;

  public ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull LinearLayout mLinAddHotView, @NonNull LinearLayout mLinOnlineService,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull SuperTextView tvFeedback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.mLinAddHotView = mLinAddHotView;
    this.mLinOnlineService = mLinOnlineService;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached, so the
    // caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here so the inflater returns the new view, not the parent; parent
    // only supplies layout params, and the optional add happens next.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the last id assigned, which is the first view not found. With the
    // toolbar present and mLinAddHotView missing, id ends as R.id.mLinAddHotView and the remaining
    // six lookups are skipped.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinAddHotView;
      LinearLayout mLinAddHotView = rootView.findViewById(id);
      if (mLinAddHotView == null) {
        break missingId;
      }

      id = R.id.mLinOnlineService;
      LinearLayout mLinOnlineService = rootView.findViewById(id);
      if (mLinOnlineService == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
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

      id = R.id.tvFeedback;
      SuperTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eight lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, binToolbar, mLinAddHotView,
          mLinOnlineService, recyclerView, refreshLayout, topView, tvFeedback, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
