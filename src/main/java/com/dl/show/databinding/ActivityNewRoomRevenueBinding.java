/*
 * Holds typed references to the views of the revenue page layout. inflate creates the layout and
 * passes its root to bind, which finds each required view by id and either builds the binding or
 * throws. All fourteen child views are required, none is optional, and the root must be a
 * LinearLayout. Once built, the binding's fields never change.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

/** 我的收益 (MyEarningsActivity): balances, date filter and the revenue list. */
public final class ActivityNewRoomRevenueBinding implements ViewBinding {
    /**
     * The layout root is kept private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSettlement;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDiamond;

    /**
     * Typed as SuperTextView, like tvWithdrawal, so callers get that class's API without a cast.
     */
    @NonNull
    public final SuperTextView tvExpenditureDetails;

    @NonNull
    public final TextView tvLastWeekBalance;

    @NonNull
    public final TextView tvThisWeekEarnings;

    @NonNull
    public final TextView tvTimeFilter;

    @NonNull
    public final TextView tvTimeFilteringRight;

    @NonNull
    public final TextView tvTotalRevenue;

    @NonNull
    public final TextView tvTotalWheatTime;

    @NonNull
    public final TextView tvValidDays;

    @NonNull
    public final SuperTextView tvWithdrawal;

    /**
     * Private, so instances come only from bind, which passes non-null views for every argument.
     */
    private ActivityNewRoomRevenueBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSettlement, @NonNull CustomRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvDiamond, @NonNull SuperTextView tvExpenditureDetails,
            @NonNull TextView tvLastWeekBalance, @NonNull TextView tvThisWeekEarnings,
            @NonNull TextView tvTimeFilter, @NonNull TextView tvTimeFilteringRight,
            @NonNull TextView tvTotalRevenue, @NonNull TextView tvTotalWheatTime,
            @NonNull TextView tvValidDays, @NonNull SuperTextView tvWithdrawal) {
        this.rootView = rootView;
        this.imgSettlement = imgSettlement;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvDiamond = tvDiamond;
        this.tvExpenditureDetails = tvExpenditureDetails;
        this.tvLastWeekBalance = tvLastWeekBalance;
        this.tvThisWeekEarnings = tvThisWeekEarnings;
        this.tvTimeFilter = tvTimeFilter;
        this.tvTimeFilteringRight = tvTimeFilteringRight;
        this.tvTotalRevenue = tvTotalRevenue;
        this.tvTotalWheatTime = tvTotalWheatTime;
        this.tvValidDays = tvValidDays;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * Returns the root as a LinearLayout, a narrower type than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewRoomRevenueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewRoomRevenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so a given parent only supplies layout params;
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_new_room_revenue, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewRoomRevenueBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        // In this labelled block, any break jumps past the return to the exception below, while a
        // full pass of the lookups returns from inside the block.
        missingId: {
            // Lookups run in field order. For example, if both tvDiamond and tvWithdrawal are
            // missing, the error names tvDiamond because it is checked first.
            id = R.id.imgSettlement;
            ImageView imgSettlement = rootView.findViewById(id);
            if (imgSettlement == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = rootView.findViewById(id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tvExpenditureDetails;
            SuperTextView tvExpenditureDetails = rootView.findViewById(id);
            if (tvExpenditureDetails == null) {
                break missingId;
            }

            id = R.id.tvLastWeekBalance;
            TextView tvLastWeekBalance = rootView.findViewById(id);
            if (tvLastWeekBalance == null) {
                break missingId;
            }

            id = R.id.tvThisWeekEarnings;
            TextView tvThisWeekEarnings = rootView.findViewById(id);
            if (tvThisWeekEarnings == null) {
                break missingId;
            }

            id = R.id.tvTimeFilter;
            TextView tvTimeFilter = rootView.findViewById(id);
            if (tvTimeFilter == null) {
                break missingId;
            }

            id = R.id.tvTimeFilteringRight;
            TextView tvTimeFilteringRight = rootView.findViewById(id);
            if (tvTimeFilteringRight == null) {
                break missingId;
            }

            id = R.id.tvTotalRevenue;
            TextView tvTotalRevenue = rootView.findViewById(id);
            if (tvTotalRevenue == null) {
                break missingId;
            }

            id = R.id.tvTotalWheatTime;
            TextView tvTotalWheatTime = rootView.findViewById(id);
            if (tvTotalWheatTime == null) {
                break missingId;
            }

            id = R.id.tvValidDays;
            TextView tvValidDays = rootView.findViewById(id);
            if (tvValidDays == null) {
                break missingId;
            }

            id = R.id.tvWithdrawal;
            SuperTextView tvWithdrawal = rootView.findViewById(id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here even when every view was found.
            return new ActivityNewRoomRevenueBinding((LinearLayout) rootView, imgSettlement,
                    recyclerView, refreshLayout, toolbar, tvDiamond, tvExpenditureDetails,
                    tvLastWeekBalance, tvThisWeekEarnings, tvTimeFilter, tvTimeFilteringRight,
                    tvTotalRevenue, tvTotalWheatTime, tvValidDays, tvWithdrawal);
        }
        // Reached only through a break, so id holds the lookup that failed. getResourceName gives
        // its full name in the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding exists, so a partly bound screen never reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
