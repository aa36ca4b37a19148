/*
 * Binds the fragment_male_cat_withdrawal_record layout: a LinearLayout root holding a
 * CustomRecyclerView and a SwipeRefreshLayout. inflate creates the tree from the resource, and
 * bind resolves both views by id, throwing with the missing view's resource name if either is
 * absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentMaleCatWithdrawalRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentMaleCatWithdrawalRecordBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaleCatWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaleCatWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root itself; it is added to parent
        // afterwards only if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_male_cat_withdrawal_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaleCatWithdrawalRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id of the view that was
        // not found; the recycler view is checked before the refresh layout.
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

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentMaleCatWithdrawalRecordBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
