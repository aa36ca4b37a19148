/*
 * Binds the dialog_fragment_anchor_wheat layout. It has a ConstraintLayout root, a LinearLayout
 * bottom bar, hang-up and mute ImageViews, a RoundedImageView for the user picture and a TextView
 * for the user name. Inflation passes the tree to bind. bind looks up the five children in order
 * and throws a NullPointerException naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentAnchorWheatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView hangUpImage;

    @NonNull
    public final ImageView muteImage;

    /**
     * The view with ID imgUserPic must be a RoundedImageView, or a subclass of it, because the
     * typed lookup casts it on assignment.
     */
    @NonNull
    public final RoundedImageView userPicImage;

    @NonNull
    public final TextView userNameView;

    public DialogFragmentAnchorWheatBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout bottomLayout, @NonNull ImageView hangUpImage,
            @NonNull ImageView muteImage, @NonNull RoundedImageView userPicImage,
            @NonNull TextView userNameView) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.hangUpImage = hangUpImage;
        this.muteImage = muteImage;
        this.userPicImage = userPicImage;
        this.userNameView = userNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentAnchorWheatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAnchorWheatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens separately so bind receives the layout's root. A null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.dialog_fragment_anchor_wheat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAnchorWheatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is bottomLayout, imgHangUp, imgMute, imgUserPic, tvUserName. If imgMute is
            // absent, id stays R.id.imgMute, the last two lookups are skipped and the message
            // names imgMute.
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.imgHangUp;
            ImageView hangUpImage = rootView.findViewById(id);
            if (hangUpImage == null) {
                break missingId;
            }

            id = R.id.imgMute;
            ImageView muteImage = rootView.findViewById(id);
            if (muteImage == null) {
                break missingId;
            }

            id = R.id.imgUserPic;
            RoundedImageView userPicImage = rootView.findViewById(id);
            if (userPicImage == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView userNameView = rootView.findViewById(id);
            if (userNameView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogFragmentAnchorWheatBinding((ConstraintLayout) rootView, bottomLayout,
                    hangUpImage, muteImage, userPicImage, userNameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
