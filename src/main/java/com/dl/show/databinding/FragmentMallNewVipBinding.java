/*
 * Binds the fragment_mall_new_vip layout: a LinearLayout root with a button, a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout, a text view and a BannerViewPager. inflate builds the tree
 * from the resource and passes it to bind, which resolves all six views by id in a fixed order and
 * throws on the first missing one. The refresh layout here is found by id, not taken from the
 * root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.viewpager.BannerViewPager;

public final class FragmentMallNewVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button presentNowButton;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up by R.id.refreshLayout, unlike rootView, which is the LinearLayout root.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView privilegesText;

    @NonNull
    public final BannerViewPager bannerViewPager;

    public FragmentMallNewVipBinding(@NonNull LinearLayout rootView,
            @NonNull Button presentNowButton, @NonNull LinearLayout indicatorLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView privilegesText, @NonNull BannerViewPager bannerViewPager) {
        this.rootView = rootView;
        this.presentNowButton = presentNowButton;
        this.indicatorLayout = indicatorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.privilegesText = privilegesText;
        this.bannerViewPager = bannerViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallNewVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root rather than parent;
        // attaching, if asked for, happens next and needs parent non-null.
        View root = inflater.inflate(R.layout.fragment_mall_new_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallNewVipBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each findViewById, so after a break it holds the first view not
        // found; the order is butPresentNow, mLinIndicator, recyclerView, refreshLayout,
        // tvHavePrivileges, viewPagerBanner, so e.g. missing both tvHavePrivileges and
        // viewPagerBanner reports tvHavePrivileges.
        missingId: {
            id = R.id.butPresentNow;
            Button presentNowButton = rootView.findViewById(id);
            if (presentNowButton == null) {
                break missingId;
            }

            id = R.id.mLinIndicator;
            LinearLayout indicatorLayout = rootView.findViewById(id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvHavePrivileges;
            TextView privilegesText = rootView.findViewById(id);
            if (privilegesText == null) {
                break missingId;
            }

            id = R.id.viewPagerBanner;
            BannerViewPager bannerViewPager = rootView.findViewById(id);
            if (bannerViewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentMallNewVipBinding((LinearLayout) rootView, presentNowButton,
                    indicatorLayout, recyclerView, refreshLayout, privilegesText, bannerViewPager);
        }
        // Reached only by a break; the message names the missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
