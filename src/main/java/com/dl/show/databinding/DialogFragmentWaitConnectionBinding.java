/*
 * Holds direct references to the views of the dialog_fragment_wait_connection layout, which is a
 * LinearLayout root containing a CustomRecyclerView, a SwipeRefreshLayout and two
 * AppCompatTextViews. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated view straight to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all four are found.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

/**
 * 等待连线
 */
public final class DialogFragmentWaitConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNumWaitMsg;

  @NonNull
  public final AppCompatTextView tvWithdrawApplication;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that verifies every
   * view exists.
   */
  public DialogFragmentWaitConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvNumWaitMsg,
      @NonNull AppCompatTextView tvWithdrawApplication) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNumWaitMsg = tvNumWaitMsg;
    this.tvWithdrawApplication = tvWithdrawApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWaitConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters and
   * the root is added by hand afterwards; passing true therefore needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static DialogFragmentWaitConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_wait_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWaitConnectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found; a
    // missing refreshLayout, for example, leaves id as R.id.refreshLayout.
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

      id = R.id.tvNumWaitMsg;
      AppCompatTextView tvNumWaitMsg = rootView.findViewById(id);
      if (tvNumWaitMsg == null) {
        break missingId;
      }

      id = R.id.tvWithdrawApplication;
      AppCompatTextView tvWithdrawApplication = rootView.findViewById(id);
      if (tvWithdrawApplication == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DialogFragmentWaitConnectionBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, tvNumWaitMsg, tvWithdrawApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
