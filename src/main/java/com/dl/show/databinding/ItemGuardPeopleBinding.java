/*
 * Wraps item_guard_people, a ConstraintLayout root with a GIF view, a circular head image, an icon
 * text and a name text, as typed fields. inflate creates the tree and hands it to bind. bind
 * resolves the four children by id and passes the cast root twice, as rootLayout and
 * rootLayoutAlias. It looks up the same four ids as ItemGuardFansBinding, but binds giftHeadView
 * as a GifImageView rather than an SVGA view.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemGuardPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GifImageView giftHeadGif;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final SpXTextView iconText;

    @NonNull
    public final TextView nameText;

    /**
     * When the binding is built through bind, this is the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayoutAlias;

    public ItemGuardPeopleBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull GifImageView giftHeadGif, @NonNull CircleImageView headImage,
            @NonNull SpXTextView iconText, @NonNull TextView nameText,
            @NonNull ConstraintLayout rootLayoutAlias) {
        this.rootLayout = rootLayout;
        this.giftHeadGif = giftHeadGif;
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
    public static com.dl.show.databinding.ItemGuardPeopleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment follows the flag below; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_guard_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardPeopleBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // After a break, id holds the first id not found; for example, a layout without a name
        // view reports R.id.name.
        missingId: {
            id = R.id.giftHeadView;
            // The generic findViewById result is cast to GifImageView at this assignment, so a
            // giftHeadView of another type throws ClassCastException.
            GifImageView giftHeadGif = rootView.findViewById(id);
            if (giftHeadGif == null) {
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

            // The root is cast only after all four lookups succeed, so a missing child is reported
            // before a wrong root type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new com.dl.show.databinding.ItemGuardPeopleBinding(rootLayout, giftHeadGif,
                    headImage, iconText, nameText, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
