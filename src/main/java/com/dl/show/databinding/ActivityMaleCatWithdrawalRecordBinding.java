/*
 * Links the activity_male_cat_withdrawal_record layout to typed fields. inflate builds the tree,
 * and bind resolves a toolbar, a CustomRecyclerView, a SwipeRefreshLayout, a top view and a
 * TextView, then passes them with the LinearLayout root to the constructor. A binding returned by
 * either inflate or bind has every field set, and a missing id ends in an exception naming that
 * id.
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

public final class ActivityMaleCatWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvWithdrawalRecord;

  @NonNull
  public final View topView;

  /**
   * Arguments follow alphabetical id order, which puts topView before tvWithdrawalRecord even
   * though the fields are declared the other way round. The assignments go by name, so field order
   * does not matter.
   */
  public ActivityMaleCatWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull TextView tvWithdrawalRecord) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaleCatWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaleCatWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand so bind sees the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_male_cat_withdrawal_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaleCatWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If refreshLayout is missing, the block exits after two successful lookups with id set to
    // R.id.refreshLayout, and topView and tvWithdrawalRecord are never searched.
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

      id = R.id.tvWithdrawalRecord;
      TextView tvWithdrawalRecord = rootView.findViewById(id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMaleCatWithdrawalRecordBinding((LinearLayout) rootView, binToolbar,
          recyclerView, refreshLayout, topView, tvWithdrawalRecord);
    }
    // getResourceName expands the recorded id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
