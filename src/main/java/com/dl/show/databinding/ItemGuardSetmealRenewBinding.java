/*
 * Wraps item_guard_setmeal_renew, a LinearLayout root with one name text, as typed fields. bind
 * casts the root first, looks up guardName and builds the binding with the root as both rootLayout
 * and rootLayoutAlias. inflate feeds it a freshly inflated tree.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemGuardSetmealRenewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final TextView guardNameText;

    public ItemGuardSetmealRenewBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout rootLayoutAlias, @NonNull TextView guardNameText) {
        this.rootLayout = rootLayout;
        this.rootLayoutAlias = rootLayoutAlias;
        this.guardNameText = guardNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardSetmealRenewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment follows attachToParent; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_guard_setmeal_renew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardSetmealRenewBinding bind(
            @NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // whether or not guardName is present.
        LinearLayout rootLayout = (LinearLayout) rootView;

        // A failed lookup breaks out with the id of the missing view.
        int id;
        // With a single lookup, a break always reports R.id.guardName.
        missingId: {
            id = R.id.guardName;
            TextView guardNameText = rootView.findViewById(id);
            if (guardNameText == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so both root arguments are the same
            // object.
            return new com.dl.show.databinding.ItemGuardSetmealRenewBinding((LinearLayout) rootView,
                    rootLayout, guardNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
