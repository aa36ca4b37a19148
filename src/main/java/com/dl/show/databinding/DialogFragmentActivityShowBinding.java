/*
 * Gives typed access to the dialog_fragment_activity_show layout: a LinearLayout root holding a
 * close ImageView and a background ImageView. Inflation hands the new tree to bind. bind resolves
 * the two children by ID in a fixed order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentActivityShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView firstFlushBgImage;

    public DialogFragmentActivityShowBinding(@NonNull LinearLayout root,
            @NonNull ImageView closeImage, @NonNull ImageView firstFlushBgImage) {
        this.root = root;
        this.closeImage = closeImage;
        this.firstFlushBgImage = firstFlushBgImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentActivityShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and attached afterwards, so bind always receives the
        // layout's root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_fragment_activity_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentActivityShowBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break getResourceName reports the view that
        // was not found. imgFirstFlushBg is only searched once imgClose has been found.
        missingId: {
            id = R.id.imgClose;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.imgFirstFlushBg;
            ImageView firstFlushBgImage = rootView.findViewById(id);
            if (firstFlushBgImage == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new DialogFragmentActivityShowBinding((LinearLayout) rootView, closeImage,
                    firstFlushBgImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
