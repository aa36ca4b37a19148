/*
 * Binds the fragment_mall_prop layout, whose root is a SwipeRefreshLayout containing a
 * CustomRecyclerView. inflate builds the tree and calls bind, which finds the recycler view by id
 * and throws if it is absent. refreshLayout is simply the root, so it and rootView are one object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentMallPropBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentMallPropBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallPropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the call return the inflated root; parent only lends layout
        // params, and addView below attaches it when asked, needing parent non-null.
        View root = inflater.inflate(R.layout.fragment_mall_prop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallPropBinding bind(@NonNull View rootView) {
        int id;
        // Only the recycler view can be missing, so a break always leaves id as R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view doubles as the refresh layout
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // A root that is not a SwipeRefreshLayout fails at the cast above with
            // ClassCastException rather than with the missing-view message.
            return new FragmentMallPropBinding((SwipeRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
