/*
 * Binds the fragment_mall_bubble layout to a RelativeLayout root and five typed views: a
 * LinearLayout, a RelativeLayout, two text views and a ViewPager. Callers either inflate, which
 * builds the tree and delegates to bind, or call bind on an existing tree. bind throws instead of
 * returning a partial binding.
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

public final class FragmentMallBubbleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Read from R.id.mLinCarTab; likewise headLayout, the two text fields and viewPager come from
     * relayoutHead, tvMobileBubble, tvOrdinaryBubble and viewPager.
     */
    @NonNull
    public final LinearLayout carTabLayout;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final TextView mobileBubbleText;

    @NonNull
    public final TextView ordinaryBubbleText;

    @NonNull
    public final ViewPager viewPager;

    public FragmentMallBubbleBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout carTabLayout, @NonNull RelativeLayout headLayout,
            @NonNull TextView mobileBubbleText, @NonNull TextView ordinaryBubbleText,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.carTabLayout = carTabLayout;
        this.headLayout = headLayout;
        this.mobileBubbleText = mobileBubbleText;
        this.ordinaryBubbleText = ordinaryBubbleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it hands back the inflated root; attaching, if
        // requested, is a separate addView on parent, which must then not be null.
        View root = inflater.inflate(R.layout.fragment_mall_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallBubbleBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every findViewById, so leaving the block by break means id is the
        // first lookup that came back null; e.g. a missing tvOrdinaryBubble with the earlier three
        // present leaves id as R.id.tvOrdinaryBubble.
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

            id = R.id.tvMobileBubble;
            TextView mobileBubbleText = rootView.findViewById(id);
            if (mobileBubbleText == null) {
                break missingId;
            }

            id = R.id.tvOrdinaryBubble;
            TextView ordinaryBubbleText = rootView.findViewById(id);
            if (ordinaryBubbleText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new FragmentMallBubbleBinding((RelativeLayout) rootView, carTabLayout, headLayout,
                    mobileBubbleText, ordinaryBubbleText, viewPager);
        }
        // Only the break path gets here; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
