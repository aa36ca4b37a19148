/*
 * Binds the fragment_mall_guard layout, whose root is a SwipeRefreshLayout, to a button, a text
 * view, a RecyclerView and a MallGuardHeadViewPager. bind finds those four views by id in order
 * and throws on the first absent one. The refresh layout is not looked up but taken from the root,
 * so rootView and refreshLayout refer to the same object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.viewpager.MallGuardHeadViewPager;

public final class FragmentMallGuardBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final Button openGuardButton;

    @NonNull
    public final TextView selectAnchorText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView; it is never a separate view.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MallGuardHeadViewPager headViewPager;

    public FragmentMallGuardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull Button openGuardButton, @NonNull TextView selectAnchorText,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MallGuardHeadViewPager headViewPager) {
        this.rootView = rootView;
        this.openGuardButton = openGuardButton;
        this.selectAnchorText = selectAnchorText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headViewPager = headViewPager;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallGuardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallGuardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root, not parent; parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.fragment_mall_guard, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallGuardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the missing view;
            // butOpenGuard, edtSelectAnchor, recyclerView and viewPagerHead are checked in that
            // order.
            id = R.id.butOpenGuard;
            Button openGuardButton = rootView.findViewById(id);
            if (openGuardButton == null) {
                break missingId;
            }

            id = R.id.edtSelectAnchor;
            TextView selectAnchorText = rootView.findViewById(id);
            if (selectAnchorText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view doubles as the refresh layout
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // The refresh-layout step sets no id because it cannot miss; a root that is not a
            // SwipeRefreshLayout fails there with ClassCastException instead.
            id = R.id.viewPagerHead;
            MallGuardHeadViewPager headViewPager = rootView.findViewById(id);
            if (headViewPager == null) {
                break missingId;
            }

            return new FragmentMallGuardBinding((SwipeRefreshLayout) rootView, openGuardButton,
                    selectAnchorText, recyclerView, refreshLayout, headViewPager);
        }
        // Reached only by a break; the missing id's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
