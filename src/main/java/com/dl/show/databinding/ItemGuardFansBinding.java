/*
 * Wraps item_guard_fans, a ConstraintLayout root with an SVGA animation view, a circular head
 * image, an icon text and a name text. inflate builds the tree and delegates to bind. bind finds
 * the four children by id, then passes the cast root for both rootLayout and rootLayoutAlias. Both
 * root fields therefore point to one ConstraintLayout, so a change made through either affects the
 * same view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;
import com.dl.show.widget.sp.SpXTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemGuardFansBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SVGAImageView giftHeadImage;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final SpXTextView iconText;

    @NonNull
    public final TextView nameText;

    /**
     * bind always sets this to the same object as rootLayout; the constructor itself does not
     * check that.
     */
    @NonNull
    public final ConstraintLayout rootLayoutAlias;

    public ItemGuardFansBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SVGAImageView giftHeadImage, @NonNull CircleImageView headImage,
            @NonNull SpXTextView iconText, @NonNull TextView nameText,
            @NonNull ConstraintLayout rootLayoutAlias) {
        this.rootLayout = rootLayout;
        this.giftHeadImage = giftHeadImage;
        this.headImage = headImage;
        this.iconText = iconText;
        this.nameText = nameText;
        this.rootLayoutAlias = rootLayoutAlias;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardFansBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that attachment follows attachToParent; a true
        // flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_guard_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardFansBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Lookups run giftHeadView, headImage, iconText, then name. After a break, id holds the
        // first one absent, and later ids are not looked up.
        missingId: {
            id = R.id.giftHeadView;
            // findViewById is generic, so its result is cast to SVGAImageView at this assignment.
            // If the id belongs to a view of another type, this throws ClassCastException.
            SVGAImageView giftHeadImage = rootView.findViewById(id);
            if (giftHeadImage == null) {
                break missingId;
            }

            id = R.id.headImage;
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iconText;
            SpXTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The cast comes only after every child was found, so a missing child is reported
            // before a wrong root type would be.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new com.dl.show.databinding.ItemGuardFansBinding(rootLayout, giftHeadImage,
                    headImage, iconText, nameText, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
