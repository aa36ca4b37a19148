/*
 * Binds the fragment_love_fans_list layout to typed fields: a RelativeLayout root holding a text
 * view, an image view, a CustomRecyclerView and a SwipeRefreshLayout. Both inflate overloads build
 * the tree and pass it to bind. bind finds every child by id and throws if any is absent, so a
 * constructed binding never holds a null view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentLoveFansListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView fansNum;

    @NonNull
    public final ImageView imgRootBg;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentLoveFansListBinding(@NonNull RelativeLayout rootView, @NonNull TextView fansNum,
            @NonNull ImageView imgRootBg, @NonNull CustomRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.fansNum = fansNum;
        this.imgRootBg = imgRootBg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoveFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoveFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root rather than the parent;
        // parent only lends layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_love_fans_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoveFansListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view, e.g. R.id.imgRootBg when fansNum exists but imgRootBg does not.
        missingId: {
            id = R.id.fansNum;
            TextView fansNum = rootView.findViewById(id);
            if (fansNum == null) {
                break missingId;
            }

            id = R.id.imgRootBg;
            ImageView imgRootBg = rootView.findViewById(id);
            if (imgRootBg == null) {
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

            // Casting the root means a layout whose root is not a RelativeLayout fails with
            // ClassCastException.
            return new FragmentLoveFansListBinding((RelativeLayout) rootView, fansNum, imgRootBg,
                    recyclerView, refreshLayout);
        }
        // Reached only by a break; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
