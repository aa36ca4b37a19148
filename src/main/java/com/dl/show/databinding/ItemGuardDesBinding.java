/*
 * Wraps item_guard_des, a LinearLayout root with an image and two text views, as typed fields.
 * inflate builds the tree from the layout and passes it to bind. bind resolves desImage, guardDes
 * and guardTitle in that order and constructs the binding. If any child is missing, bind stops
 * with a NullPointerException naming that child's id.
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

public final class ItemGuardDesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView desImage;

    @NonNull
    public final TextView guardDesText;

    @NonNull
    public final TextView guardTitleText;

    public ItemGuardDesBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView desImage,
            @NonNull TextView guardDesText, @NonNull TextView guardTitleText) {
        this.rootLayout = rootLayout;
        this.desImage = desImage;
        this.guardDesText = guardDesText;
        this.guardTitleText = guardTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardDesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below, but a parent is still passed so the inflater can
        // derive layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_guard_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardDesBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // id is assigned before each lookup so that after a break it names the view that was not
        // found; for example, a missing guardTitle reports R.id.guardTitle.
        missingId: {
            id = R.id.desImage;
            ImageView desImage = rootView.findViewById(id);
            if (desImage == null) {
                break missingId;
            }

            id = R.id.guardDes;
            TextView guardDesText = rootView.findViewById(id);
            if (guardDesText == null) {
                break missingId;
            }

            id = R.id.guardTitle;
            TextView guardTitleText = rootView.findViewById(id);
            if (guardTitleText == null) {
                break missingId;
            }

            // bind succeeds only when all three children exist and the root is a LinearLayout;
            // otherwise the cast throws ClassCastException.
            return new com.dl.show.databinding.ItemGuardDesBinding((LinearLayout) rootView,
                    desImage, guardDesText, guardTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
