/*
 * Wraps the activity_center layout as one object of typed references. Its LinearLayout root
 * carries a toolbar, a title text, a top view and a SwipeRefreshLayout around a
 * CustomRecyclerView. Callers reach it through inflate, which creates the views and defers to
 * bind, or through bind alone when the tree already exists. bind either returns a binding with
 * every field filled or throws, so a binding it returns never holds a null field.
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

public final class ActivityCenterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Comes from id recyclerView and must be a CustomRecyclerView, not just any RecyclerView, for
     * the cast in bind to pass.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView titleText;

    public ActivityCenterBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbarBody,
                                 @NonNull CustomRecyclerView recyclerViewInput,
                                 @NonNull SwipeRefreshLayout refreshLayoutInput, @NonNull View topView,
                                 @NonNull TextView titleTextInput) {
        this.root = root;
        this.toolbar = toolbarBody;
        this.recyclerView = recyclerViewInput;
        this.refreshLayout = refreshLayoutInput;
        this.topView = topView;
        this.titleText = titleTextInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a fresh view tree on each call, so two calls give two independent bindings.
     */
    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_center, parent, false);
        // The root is added here rather than by the inflater; a null parent with this flag set
        // fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCenterBinding bind(@NonNull View rootView) {
        int id;
        // Any null result jumps past the return to the error code, with id left at the failing
        // lookup. If refreshLayout is the first id not found, the message names refreshLayout even
        // when tvTitle is missing too.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbarBody = (Toolbar) rootView.findViewById(id);
            if (toolbarBody == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerViewInput = (CustomRecyclerView) rootView.findViewById(id);
            if (recyclerViewInput == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayoutInput = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayoutInput == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleTextInput = (TextView) rootView.findViewById(id);
            if (titleTextInput == null) {
                break missingId;
            }

            return new ActivityCenterBinding((LinearLayout) rootView, toolbarBody, recyclerViewInput,
                    refreshLayoutInput, topView, titleTextInput);
        }
        // The numeric id is turned into its resource name only on this failure path, so a
        // successful bind does no resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
