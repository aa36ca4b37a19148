/*
 * Binds the dialog_fragment_apply_photo_description layout: a LinearLayout root with one ImageView
 * and two TextViews, one for a description message and one for a title. Either inflate overload
 * hands the new tree to bind. bind looks up the three children by ID and throws a
 * NullPointerException naming the first absent one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentApplyPhotoDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from ID imgApplyPhotoDescFin. Like the other fields here, its name differs from its
     * layout ID.
     */
    @NonNull
    public final ImageView descriptionImage;

    @NonNull
    public final TextView descriptionMessageView;

    @NonNull
    public final TextView titleView;

    public DialogFragmentApplyPhotoDescriptionBinding(@NonNull LinearLayout root,
            @NonNull ImageView descriptionImage, @NonNull TextView descriptionMessageView,
            @NonNull TextView titleView) {
        this.root = root;
        this.descriptionImage = descriptionImage;
        this.descriptionMessageView = descriptionMessageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentApplyPhotoDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentApplyPhotoDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so bind receives the layout root. Attaching to parent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_apply_photo_description, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentApplyPhotoDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order: image, message, title. If only tvApplyPhotoTitle is absent, the
        // first two succeed, id is left as R.id.tvApplyPhotoTitle and the message names it.
        missingId: {
            id = R.id.imgApplyPhotoDescFin;
            ImageView descriptionImage = rootView.findViewById(id);
            if (descriptionImage == null) {
                break missingId;
            }

            id = R.id.tvApplyPhotoDescMsg;
            TextView descriptionMessageView = rootView.findViewById(id);
            if (descriptionMessageView == null) {
                break missingId;
            }

            id = R.id.tvApplyPhotoTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new DialogFragmentApplyPhotoDescriptionBinding((LinearLayout) rootView,
                    descriptionImage, descriptionMessageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
