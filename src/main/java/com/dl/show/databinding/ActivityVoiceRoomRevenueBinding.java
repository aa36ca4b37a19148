/*
 * Wraps the activity_voice_room_revenue layout in an object holding twenty final references to its
 * child views plus the LinearLayout root. The two inflate overloads inflate that layout and hand
 * the result to bind, and bind can also be called alone on a view inflated elsewhere. bind
 * resolves the ids one after another, stops at the first that finds nothing and throws a
 * NullPointerException naming it, so a returned binding has every field set. Several fields are
 * typed as SuperTextView or CustomRecyclerView, so the matching views in the layout must be of
 * those classes or a ClassCastException occurs at assignment.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityVoiceRoomRevenueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Resolved from the id mLinWithdrawal, not from an id spelled like the field.
   */
  @NonNull
  public final LinearLayout linWithdrawal;

  /**
   * Resolved from the id mRelayoutHead, not from an id spelled like the field.
   */
  @NonNull
  public final RelativeLayout relayoutHead;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final SuperTextView tvExpenditureDetails;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIncomeGold;

  @NonNull
  public final TextView tvLastWeekBalance;

  @NonNull
  public final TextView tvRightDetail;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvThisWeekEarnings;

  @NonNull
  public final SuperTextView tvTimeFilter;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final SuperTextView tvWithdrawal;

  /**
   * Resolved from the id view_line, the only underscore-style id in this binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument order in bind. Since many parameters share the
   * TextView type, swapping two of them would still compile but would silently attach the wrong
   * views to the fields.
   */
  public ActivityVoiceRoomRevenueBinding(@NonNull LinearLayout root,
      @NonNull Toolbar binToolbar, @NonNull LinearLayout linWithdrawal,
      @NonNull RelativeLayout relayoutHead, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDiamond,
      @NonNull SuperTextView tvExpenditureDetails, @NonNull TextView tvHour,
      @NonNull TextView tvIncomeGold, @NonNull TextView tvLastWeekBalance,
      @NonNull TextView tvRightDetail, @NonNull TextView tvSettlement,
      @NonNull TextView tvThisWeekEarnings, @NonNull SuperTextView tvTimeFilter,
      @NonNull SuperTextView tvTimeFilteringRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalRevenue, @NonNull TextView tvWithdrawMoney,
      @NonNull SuperTextView tvWithdrawal, @NonNull View viewLine) {
    this.root = root;
    this.binToolbar = binToolbar;
    this.linWithdrawal = linWithdrawal;
    this.relayoutHead = relayoutHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDiamond = tvDiamond;
    this.tvExpenditureDetails = tvExpenditureDetails;
    this.tvHour = tvHour;
    this.tvIncomeGold = tvIncomeGold;
    this.tvLastWeekBalance = tvLastWeekBalance;
    this.tvRightDetail = tvRightDetail;
    this.tvSettlement = tvSettlement;
    this.tvThisWeekEarnings = tvThisWeekEarnings;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
    this.tvTitle = tvTitle;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawal = tvWithdrawal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoiceRoomRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so that inflate returns the layout root, which bind needs,
    // instead of the parent. A non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_voice_room_revenue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomRevenueBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the id whose lookup
    // returned null.
    int id;
    // Every failed check jumps past the return to the error code below the block, so the
    // constructor runs only after all twenty lookups succeed.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinWithdrawal;
      LinearLayout linWithdrawal = rootView.findViewById(id);
      if (linWithdrawal == null) {
        break missingId;
      }

      id = R.id.mRelayoutHead;
      RelativeLayout relayoutHead = rootView.findViewById(id);
      if (relayoutHead == null) {
        break missingId;
      }

      // Typed as CustomRecyclerView, so the view with this id must be that class or a subclass of
      // it.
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

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      // Must be a SuperTextView in the layout, like tvTimeFilter, tvTimeFilteringRight and
      // tvWithdrawal below.
      id = R.id.tvExpenditureDetails;
      SuperTextView tvExpenditureDetails = rootView.findViewById(id);
      if (tvExpenditureDetails == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvIncomeGold;
      TextView tvIncomeGold = rootView.findViewById(id);
      if (tvIncomeGold == null) {
        break missingId;
      }

      id = R.id.tvLastWeekBalance;
      TextView tvLastWeekBalance = rootView.findViewById(id);
      if (tvLastWeekBalance == null) {
        break missingId;
      }

      id = R.id.tvRightDetail;
      TextView tvRightDetail = rootView.findViewById(id);
      if (tvRightDetail == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = rootView.findViewById(id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvThisWeekEarnings;
      TextView tvThisWeekEarnings = rootView.findViewById(id);
      if (tvThisWeekEarnings == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      SuperTextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = rootView.findViewById(id);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRevenue;
      TextView tvTotalRevenue = rootView.findViewById(id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      SuperTextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws a
      // ClassCastException even though every child was found.
      return new ActivityVoiceRoomRevenueBinding((LinearLayout) rootView, binToolbar, linWithdrawal,
          relayoutHead, recyclerView, refreshLayout, tvDiamond, tvExpenditureDetails, tvHour,
          tvIncomeGold, tvLastWeekBalance, tvRightDetail, tvSettlement, tvThisWeekEarnings,
          tvTimeFilter, tvTimeFilteringRight, tvTitle, tvTotalRevenue, tvWithdrawMoney,
          tvWithdrawal, viewLine);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking tvHour reports a name
    // ending in id/tvHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
