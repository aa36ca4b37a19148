package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.BottomSheetViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * View Binding class for the layout file dialog_fragment_roomuser.xml.
 * Provides type-safe access to views defined in the XML layout file.
 */
public final class DialogFragmentRoomuserBinding implements ViewBinding {
    /**
     * rootView and container are the same ConstraintLayout when built by bind. Both constructor
     * arguments come from the one root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /** The root layout itself */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Filled from R.id.imgRootBg. viewPager below comes from R.id.viewpager, with a lower-case p.
     */
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The view with id viewpager must be a BottomSheetViewPager. Any other type fails with
     * ClassCastException in bind rather than being reported as missing.
     */
    @NonNull
    public final BottomSheetViewPager viewPager;

    /**
     * Constructor for DialogFragmentRoomuserBinding.
     * Use {@link #inflate(LayoutInflater)} or {@link #bind(View)} to create instances.
     */
    public DialogFragmentRoomuserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout container,
            @NonNull ImageView backgroundImage, @NonNull TabLayout tabLayout,
            @NonNull BottomSheetViewPager viewPager) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.backgroundImage = backgroundImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of DialogFragmentRoomuserBinding from the given LayoutInflater.
     * This is equivalent to calling {@link #inflate(android.view.LayoutInflater, ViewGroup, boolean)}
     * with root=null and attachToRoot=false.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @return A new DialogFragmentRoomuserBinding instance
     */
    @NonNull
    public static DialogFragmentRoomuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of DialogFragmentRoomuserBinding from the given LayoutInflater,
     * optionally attaching it to the given parent view.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @param parent Optional parent view to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new DialogFragmentRoomuserBinding instance
     */
    @NonNull
    public static DialogFragmentRoomuserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be generated. Attaching is done by
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_fragment_roomuser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to a new DialogFragmentRoomuserBinding instance.
     * This method looks up all views defined in the XML layout and assigns them to the
     * corresponding fields in this binding class.
     *
     * @param rootView The root view of the inflated layout
     * @return A new DialogFragmentRoomuserBinding instance bound to the provided view
     * @throws NullPointerException if any required view is missing from the provided view hierarchy
     */
    @NonNull
    public static DialogFragmentRoomuserBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. A break reports the first missing view
        // in this order, and nothing after it is searched.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws. The cast happens only after
            // bottomLayout was found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imgRootBg;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            BottomSheetViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogFragmentRoomuserBinding((ConstraintLayout) rootView, bottomLayout,
                    container, backgroundImage, tabLayout, viewPager);
        }
        // The message carries the resource name of the missing id, ending in id/ and the XML id,
        // for example id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
