/*
 * Gives typed access to the tab strip and the pager of layout dialog_fragment_tab_voice_wheat.
 * Both inflate overloads end in bind, which requires both views to exist under the root and throws
 * before building the object otherwise. Linking the tabs to the pager is left to the caller;
 * nothing here connects them.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;

/** Voice-room user dialog: tabs over a pager. */
public final class DialogFragmentTabVoiceWheatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private DialogFragmentTabVoiceWheatBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTabVoiceWheatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTabVoiceWheatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params while returning the root itself. Attaching is done separately, and only with a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_tab_voice_wheat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTabVoiceWheatBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.tabLayout;
            // Looked up first; if it is missing, viewPager is never checked and the exception
            // names tabLayout.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogFragmentTabVoiceWheatBinding((LinearLayout) rootView, tabLayout,
                    viewPager);
        }
        // Only reached through a break, with id holding the lookup that failed; its full resource
        // name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
