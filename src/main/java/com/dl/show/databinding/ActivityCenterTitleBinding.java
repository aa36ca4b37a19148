/*
 * Collects the views of the activity_center_title layout into one object: a toolbar with title
 * text, plus a MagicIndicator and a ViewPager. inflate creates the view tree and passes it to
 * bind. bind resolves each view by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCenterTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Taken from id magicIndicator; pager comes from viewPager. Pairing the two is left to the
     * caller, since nothing here connects them.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager pager;

    public ActivityCenterTitleBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbarBody,
                                      @NonNull MagicIndicator indicatorInput, @NonNull View topView,
                                      @NonNull TextView titleTextInput, @NonNull ViewPager pagerInput) {
        this.root = root;
        this.toolbar = toolbarBody;
        this.indicator = indicatorInput;
        this.topView = topView;
        this.titleText = titleTextInput;
        this.pager = pagerInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root rather than the parent;
        // bind casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.activity_center_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCenterTitleBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit for all five null checks. id is reassigned before
        // each lookup, so it names the view being searched whenever a break happens.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbarBody = (Toolbar) rootView.findViewById(id);
            if (toolbarBody == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            // A view with this id that is not a MagicIndicator makes the cast throw
            // ClassCastException, which escapes bind instead of the missing-view message.
            MagicIndicator indicatorInput = (MagicIndicator) rootView.findViewById(id);
            if (indicatorInput == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleTextInput = (TextView) rootView.findViewById(id);
            if (titleTextInput == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager pagerInput = (ViewPager) rootView.findViewById(id);
            if (pagerInput == null) {
                break missingId;
            }

            return new ActivityCenterTitleBinding((LinearLayout) rootView, toolbarBody, indicatorInput,
                    topView, titleTextInput, pagerInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
