/*
 * Binds the dialog_fragment_apply_for_lian_mai layout: a ConstraintLayout root with a LinearLayout
 * bottom area, a CustomRecyclerView and an ImageView found under ID viewSwitch. The inflate
 * overloads build the tree and call bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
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
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentApplyForLianMaiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The view with ID recyclerView must be a CustomRecyclerView or a subclass of it, or the typed
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final ImageView viewSwitchImage;

    public DialogFragmentApplyForLianMaiBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout bottomLayout, @NonNull CustomRecyclerView recyclerView,
            @NonNull ImageView viewSwitchImage) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.viewSwitchImage = viewSwitchImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentApplyForLianMaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentApplyForLianMaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching, then added to parent only on request. parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_fragment_apply_for_lian_mai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentApplyForLianMaiBinding bind(@NonNull View rootView) {
        int id;
        // Trace: if bottomLayout is found but recyclerView is not, id is R.id.recyclerView at the
        // break, viewSwitch is never searched, and the message names recyclerView.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewSwitch;
            ImageView viewSwitchImage = rootView.findViewById(id);
            if (viewSwitchImage == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogFragmentApplyForLianMaiBinding((ConstraintLayout) rootView,
                    bottomLayout, recyclerView, viewSwitchImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
