/*
 * Binds the chair management layout and exposes its CustomRecyclerView and SwipeRefreshLayout as
 * final fields. inflate creates the view tree and hands it to bind. bind looks up both ids, throws
 * if either is absent, and returns a holder whose getRoot is the layout's LinearLayout root.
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

/** Guild chair management list. */
public final class FragmentVoiceManagementChairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentVoiceManagementChairBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceManagementChairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceManagementChairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The view joins the parent only through addView, and only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_voice_management_chair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceManagementChairBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            // The list is checked before the refresh layout, so when both ids are missing the
            // error names recyclerView.
            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentVoiceManagementChairBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry form, for example ending in id/swipeRefreshLayout when only that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
