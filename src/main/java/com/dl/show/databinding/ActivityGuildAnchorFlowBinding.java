/*
 * Holds typed references to the views of the activity_guild_anchor_flow layout: a toolbar, a list,
 * a refresh layout, a top view, eight TextViews and two SuperTextViews. Both inflate overloads end
 * in bind. bind finds each required child under the root by id, stops at the first one missing and
 * throws with its resource name; otherwise it returns a binding over the root cast to
 * LinearLayout. The fields are final and set once, so an instance always points into the single
 * view tree it was built from.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityGuildAnchorFlowBinding implements ViewBinding {
  /**
   * This is the same object bind received, so getRoot and every other field refer to one view
   * tree.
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
  public final TextView tvDaysOfBroadcasting;

  @NonNull
  public final TextView tvEffectiveAnchor;

  @NonNull
  public final TextView tvEffectiveDays;

  @NonNull
  public final TextView tvEffectiveNum;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldFow;

  @NonNull
  public final TextView tvHourSort;

  @NonNull
  public final TextView tvSettlementDetails;

  /**
   * Declared as SuperTextView, so the layout must give this id a SuperTextView or a subclass of
   * it.
   */
  @NonNull
  public final SuperTextView tvTimeFilter;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  /**
   * Assigns the views in parameter order without checks; calling it directly skips the
   * missing-view detection in bind.
   */
  public ActivityGuildAnchorFlowBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull TextView tvDaysOfBroadcasting, @NonNull TextView tvEffectiveAnchor,
      @NonNull TextView tvEffectiveDays, @NonNull TextView tvEffectiveNum, @NonNull TextView tvGold,
      @NonNull TextView tvGoldFow, @NonNull TextView tvHourSort,
      @NonNull TextView tvSettlementDetails, @NonNull SuperTextView tvTimeFilter,
      @NonNull SuperTextView tvTimeFilteringRight) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvDaysOfBroadcasting = tvDaysOfBroadcasting;
    this.tvEffectiveAnchor = tvEffectiveAnchor;
    this.tvEffectiveDays = tvEffectiveDays;
    this.tvEffectiveNum = tvEffectiveNum;
    this.tvGold = tvGold;
    this.tvGoldFow = tvGoldFow;
    this.tvHourSort = tvHourSort;
    this.tvSettlementDetails = tvSettlementDetails;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildAnchorFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params; the caller is
    // responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildAnchorFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create fitting layout params and is told not to
    // attach; when attachToParent is true, addView does that, so the parent must not be null then.
    View root = inflater.inflate(R.layout.activity_guild_anchor_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildAnchorFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path; because id
    // is updated before each findViewById, it always holds the id that just failed.
    missingId: {
      id = R.id.binToolbar;
      // findViewById checks the root itself and then its descendants, so these lookups succeed
      // however deeply the views are nested.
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

      id = R.id.tvDaysOfBroadcasting;
      TextView tvDaysOfBroadcasting = rootView.findViewById(id);
      if (tvDaysOfBroadcasting == null) {
        break missingId;
      }

      id = R.id.tvEffectiveAnchor;
      TextView tvEffectiveAnchor = rootView.findViewById(id);
      if (tvEffectiveAnchor == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDays;
      TextView tvEffectiveDays = rootView.findViewById(id);
      if (tvEffectiveDays == null) {
        break missingId;
      }

      id = R.id.tvEffectiveNum;
      TextView tvEffectiveNum = rootView.findViewById(id);
      if (tvEffectiveNum == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldFow;
      TextView tvGoldFow = rootView.findViewById(id);
      if (tvGoldFow == null) {
        break missingId;
      }

      id = R.id.tvHourSort;
      TextView tvHourSort = rootView.findViewById(id);
      if (tvHourSort == null) {
        break missingId;
      }

      id = R.id.tvSettlementDetails;
      TextView tvSettlementDetails = rootView.findViewById(id);
      if (tvSettlementDetails == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      // The generic findViewById result is cast at this assignment, so a view with this id of
      // another type raises ClassCastException rather than the missing-view exception below.
      SuperTextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = rootView.findViewById(id);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups found a view; the cast still assumes the
      // root is a LinearLayout.
      return new ActivityGuildAnchorFlowBinding((LinearLayout) rootView, binToolbar, recyclerView,
          refreshLayout, topView, tvDaysOfBroadcasting, tvEffectiveAnchor, tvEffectiveDays,
          tvEffectiveNum, tvGold, tvGoldFow, tvHourSort, tvSettlementDetails, tvTimeFilter,
          tvTimeFilteringRight);
    }
    // The exception names the first absent view only; others missing later in the sequence go
    // unreported until that one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
