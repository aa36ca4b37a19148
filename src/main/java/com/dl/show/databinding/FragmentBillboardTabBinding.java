/*
 * Holds typed references to the views of the fragment_billboard_tab layout: a RelativeLayout root
 * plus six required children, among them a Toolbar, a TabLayout, a MagicIndicator and a ViewPager.
 * inflate builds the tree and passes its root to bind. bind finds each child by ID in declared
 * order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBillboardTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView imgBdPic;
    @NonNull
    public final RelativeLayout mLinHead;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    
    public FragmentBillboardTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBdPic, @NonNull RelativeLayout mLinHead, @NonNull MagicIndicator magicIndicator, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.imgBdPic = imgBdPic;
        this.mLinHead = mLinHead;
        this.magicIndicator = magicIndicator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBillboardTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is inflated against parent to
     * get layout parameters but attached separately, so bind always receives the layout's own
     * root.
     */
    @NonNull
    public static FragmentBillboardTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_billboard_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillboardTabBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried so the error path can name it. With six lookups in order, a
        // layout missing both toolbar and viewPager reports only toolbar, the earlier of the two.
        int id;
        missingId: {
            id = R.id.imgBdPic;
            ImageView imgBdPic = (ImageView) rootView.findViewById(id);
            if (imgBdPic == null) {
                break missingId;
            }

            id = R.id.mLinHead;
            RelativeLayout mLinHead = (RelativeLayout) rootView.findViewById(id);
            if (mLinHead == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            // MagicIndicator comes from the hackware magicindicator library; the layout must
            // declare this ID with that class or a subclass, or the cast throws
            // ClassCastException.
            MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after all six children were found.
            return new FragmentBillboardTabBinding((RelativeLayout) rootView, imgBdPic, mLinHead,
                    magicIndicator, tabLayout, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
