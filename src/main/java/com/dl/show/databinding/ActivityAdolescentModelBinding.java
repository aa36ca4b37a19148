/*
 * View binding for the activity_adolescent_model layout. inflate builds the tree and bind looks up
 * four required children in order, building an instance once all are found. A missing child ends
 * the labelled block early, and its resource name is thrown in a NullPointerException. The root
 * must be a LinearLayout because bind casts it.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**青少年模式*/
public final class ActivityAdolescentModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button closeOpenButton;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView modifyPasswordText;

    /**
     * Takes the views exactly as bind found them; the constructor performs no checks.
     */
    public ActivityAdolescentModelBinding(@NonNull LinearLayout rootLayout,
            @NonNull Toolbar toolbar, @NonNull Button closeOpenButton, @NonNull View topView,
            @NonNull TextView modifyPasswordText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.closeOpenButton = closeOpenButton;
        this.topView = topView;
        this.modifyPasswordText = modifyPasswordText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAdolescentModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdolescentModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_adolescent_model, parent, false);
        // Adding to parent needs a non-null parent; the root is appended after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdolescentModelBinding bind(@NonNull View rootView) {
        // Left at the id of the failed lookup when a break happens; if tvModifyPassWord is absent,
        // the first three pass and the message names that id.
        int id;
        // A break from any null check skips the return below and reaches the exception code.
        missingId: {
            id = R.id.binToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.butCloseOpen;
            // findViewById casts to Button here, so a view of another class under this id throws
            // ClassCastException.
            Button closeOpenButton = rootView.findViewById(id);
            if (closeOpenButton == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvModifyPassWord;
            TextView modifyPasswordText = rootView.findViewById(id);
            if (modifyPasswordText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast throws ClassCastException
            // for a non-LinearLayout root.
            return new ActivityAdolescentModelBinding((LinearLayout) rootView, toolbar,
                    closeOpenButton, topView, modifyPasswordText);
        }
        // getResourceName turns the id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
