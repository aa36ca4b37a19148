/*
 * Binds the fragment_mall_avatar layout: a RelativeLayout root with a LinearLayout, a
 * RelativeLayout, two text views and a ViewPager. inflate builds the tree from the resource and
 * passes it to bind. bind resolves the five views in a fixed order and throws on the first one
 * missing, so every final field is set once the constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

public final class FragmentMallAvatarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from R.id.mLinCarTab; the fields below also come from ids whose names differ from the
     * field names, so search by id, not field name, when changing the layout.
     */
    @NonNull
    public final LinearLayout carTabLayout;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final TextView mobileAvatarText;

    @NonNull
    public final TextView ordinaryAvatarText;

    @NonNull
    public final ViewPager viewPager;

    public FragmentMallAvatarBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout carTabLayout, @NonNull RelativeLayout headLayout,
            @NonNull TextView mobileAvatarText, @NonNull TextView ordinaryAvatarText,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.carTabLayout = carTabLayout;
        this.headLayout = headLayout;
        this.mobileAvatarText = mobileAvatarText;
        this.ordinaryAvatarText = ordinaryAvatarText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout's own root; parent, if
        // given, only supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.fragment_mall_avatar, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallAvatarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order mLinCarTab, relayoutHead, tvMobileAvatar, tvOrdinaryAvatar,
        // viewPager; since id is set before each search, a break leaves the first absent one in
        // id, e.g. tvMobileAvatar when the first two exist.
        missingId: {
            id = R.id.mLinCarTab;
            LinearLayout carTabLayout = rootView.findViewById(id);
            if (carTabLayout == null) {
                break missingId;
            }

            id = R.id.relayoutHead;
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.tvMobileAvatar;
            TextView mobileAvatarText = rootView.findViewById(id);
            if (mobileAvatarText == null) {
                break missingId;
            }

            id = R.id.tvOrdinaryAvatar;
            TextView ordinaryAvatarText = rootView.findViewById(id);
            if (ordinaryAvatarText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentMallAvatarBinding((RelativeLayout) rootView, carTabLayout, headLayout,
                    mobileAvatarText, ordinaryAvatarText, viewPager);
        }
        // Only reached by a break; getResourceName converts the numeric id to its name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
