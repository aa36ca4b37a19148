package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

/**
 * View Binding class for the layout file dialog_fragment_select_music.xml.
 * Provides type-safe access to views defined in the XML layout file.
 */
public final class DialogFragmentSelectMusicBinding implements ViewBinding {
    /**
     * There is no separate container field. The root LinearLayout is reachable only through
     * rootView or getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from R.id.binToolbar, not from an id named toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Typed as plain View, so any widget with id topView binds here without a type check.
     */
    @NonNull
    public final View topView;

    /**
     * Constructor for DialogFragmentSelectMusicBinding.
     * Use {@link #inflate(LayoutInflater)} or {@link #bind(View)} to create instances.
     */
    public DialogFragmentSelectMusicBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar, @NonNull CustomRecyclerView recyclerView,
            @NonNull View topView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of DialogFragmentSelectMusicBinding from the given LayoutInflater.
     * This is equivalent to calling {@link #inflate(android.view.LayoutInflater, ViewGroup, boolean)}
     * with root=null and attachToRoot=false.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @return A new DialogFragmentSelectMusicBinding instance
     */
    @NonNull
    public static DialogFragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of DialogFragmentSelectMusicBinding from the given LayoutInflater,
     * optionally attaching it to the given parent view.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @param parent Optional parent view to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new DialogFragmentSelectMusicBinding instance
     */
    @NonNull
    public static DialogFragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so parent only supplies layout params. addView then attaches,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_select_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to a new DialogFragmentSelectMusicBinding instance.
     * This method looks up all views defined in the XML layout and assigns them to the
     * corresponding fields in this binding class.
     *
     * @param rootView The root view of the inflated layout
     * @return A new DialogFragmentSelectMusicBinding instance bound to the provided view
     * @throws NullPointerException if any required view is missing from the provided view hierarchy
     */
    @NonNull
    public static DialogFragmentSelectMusicBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run toolbar, recyclerView, topView. The exception names the first of these that
        // is missing.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException, but a missing view is always reported before
            // that.
            return new DialogFragmentSelectMusicBinding((LinearLayout) rootView, toolbar,
                    recyclerView, topView);
        }
        // Turns the numeric id into its resource name, for example one ending in id/recyclerView,
        // so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
