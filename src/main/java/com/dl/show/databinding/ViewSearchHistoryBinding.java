/*
 * Binds the search history layout. bind resolves three child views by id and, together with the
 * root, stores them in an immutable holder. The root is exposed twice, as rootView and as
 * searchLayout, because both fields receive the same object. A missing child makes bind throw with
 * that view's resource name.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * @desc 搜索历史
 */
public final class ViewSearchHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    /**
     * The same object as rootView. It comes from casting the root, not from a lookup, so it has no
     * missing-id check of its own.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Filled from R.id.tagDelView.
     */
    @NonNull
    public final ImageView tagDeleteView;

    @NonNull
    public final TextView tagTitleView;

    public ViewSearchHistoryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FlexboxLayout flexboxLayout, @NonNull ConstraintLayout searchLayout,
                                    @NonNull ImageView tagDeleteView, @NonNull TextView tagTitleView) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.searchLayout = searchLayout;
        this.tagDeleteView = tagDeleteView;
        this.tagTitleView = tagTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(id);
            if (flexboxLayout == null) {
                break missingId;
            }

            // No lookup happens here. The root is cast directly, so this step cannot reach the
            // missing-id path, and id keeps the flexboxLayout value until the next assignment. A
            // root that is not a ConstraintLayout throws ClassCastException at this point, before
            // the tag views are checked.
            ConstraintLayout searchLayout = (ConstraintLayout) rootView;

            id = R.id.tagDelView;
            ImageView tagDeleteView = (ImageView) rootView.findViewById(id);
            if (tagDeleteView == null) {
                break missingId;
            }

            id = R.id.tagTitleView;
            TextView tagTitleView = (TextView) rootView.findViewById(id);
            if (tagTitleView == null) {
                break missingId;
            }

            return new ViewSearchHistoryBinding((ConstraintLayout) rootView, flexboxLayout, searchLayout,
                    tagDeleteView, tagTitleView);
        }
        // Only reached after a break, so id names the first child among flexboxLayout, tagDelView
        // and tagTitleView that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
