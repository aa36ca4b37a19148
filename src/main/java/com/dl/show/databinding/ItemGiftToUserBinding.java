/*
 * Wraps item_gift_to_user, whose RelativeLayout root holds a rounded user picture and a position
 * label, and exposes those views as typed fields. inflate creates the tree and delegates to bind.
 * bind finds both children by id, casts the root and builds the binding, and it fails with the
 * missing id's name if either child is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGiftToUserBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView userPicImage;

    @NonNull
    public final SuperTextView positionText;

    public ItemGiftToUserBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RoundedImageView userPicImage, @NonNull SuperTextView positionText) {
        this.rootLayout = rootLayout;
        this.userPicImage = userPicImage;
        this.positionText = positionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemGiftToUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps attachment under
        // the caller's flag. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_gift_to_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGiftToUserBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // imgUserPic is checked first, then tvPosition; the first one not found is the id reported
        // below.
        missingId: {
            id = R.id.imgUserPic;
            RoundedImageView userPicImage = rootView.findViewById(id);
            if (userPicImage == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            SuperTextView positionText = rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new com.dl.show.databinding.ItemGiftToUserBinding((RelativeLayout) rootView,
                    userPicImage, positionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
