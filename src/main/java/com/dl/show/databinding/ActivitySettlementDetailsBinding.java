/*
 * Holds typed references to the views of the activity_settlement_details layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required view by id and
 * passes them all to the constructor, so bind only returns an object when every view was found.
 * The final fields are then non-null and need no checks, and getRoot hands back the root for the
 * caller to place on screen.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivitySettlementDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtUserNo;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as plain View because bind fetches it without a cast, so any view class may carry this
   * id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvSortSequence;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  @NonNull
  public final TextView tvTotalRevenue;

  public ActivitySettlementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText edtUserNo,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull ImageView tvSetting, @NonNull TextView tvSortSequence,
      @NonNull SuperTextView tvTimeFilteringRight, @NonNull TextView tvTotalRevenue) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtUserNo = edtUserNo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvSetting = tvSetting;
    this.tvSortSequence = tvSortSequence;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
    this.tvTotalRevenue = tvTotalRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // rather than parent; parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.activity_settlement_details, parent, false);
    // Attaching happens here instead; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block to the error path, with id still set to
    // the view that failed. Example: if recyclerView is absent, id equals R.id.recyclerView at the
    // break, and refreshLayout and later views are never looked up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtUserNo;
      AppCompatEditText edtUserNo = (AppCompatEditText) rootView.findViewById(id);
      if (edtUserNo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      id = R.id.tvSetting;
      ImageView tvSetting = (ImageView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSortSequence;
      TextView tvSortSequence = (TextView) rootView.findViewById(id);
      if (tvSortSequence == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = (SuperTextView) rootView.findViewById(id);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      id = R.id.tvTotalRevenue;
      TextView tvTotalRevenue = (TextView) rootView.findViewById(id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      // Casting the root means a tree whose top view is not a LinearLayout fails here with
      // ClassCastException, even after every lookup succeeds.
      return new ActivitySettlementDetailsBinding((LinearLayout) rootView, binToolbar, edtUserNo,
          recyclerView, refreshLayout, topView, tvSetting, tvSortSequence, tvTimeFilteringRight,
          tvTotalRevenue);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
