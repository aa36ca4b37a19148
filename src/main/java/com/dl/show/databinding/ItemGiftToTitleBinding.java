/*
 * Wraps the item_gift_to_title layout, a LinearLayout root holding an image, a text and a plain
 * view, so callers reach those children through typed fields instead of repeated lookups. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id and constructs the
 * binding, and it can also be called on its own for a tree inflated elsewhere. The binding only
 * holds references and keeps no other state.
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

public final class ItemGiftToTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView giftSortImage;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final View giftView;

    public ItemGiftToTitleBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView giftSortImage, @NonNull TextView giftNameText,
            @NonNull View giftView) {
        this.rootLayout = rootLayout;
        this.giftSortImage = giftSortImage;
        this.giftNameText = giftNameText;
        this.giftView = giftView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemGiftToTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params from
        // parent, while the flag below decides attachment. A true attachToParent needs a non-null
        // parent, or addView fails.
        View root = inflater.inflate(R.layout.item_gift_to_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGiftToTitleBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // The lookups run in field order. A break leaves the block with id still set to the first
        // id not found; for example, a tree lacking tvGiftName ends with id equal to
        // R.id.tvGiftName.
        missingId: {
            id = R.id.imgGiftSort;
            ImageView giftSortImage = rootView.findViewById(id);
            if (giftSortImage == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView giftNameText = rootView.findViewById(id);
            if (giftNameText == null) {
                break missingId;
            }

            id = R.id.viewGift;
            View giftView = rootView.findViewById(id);
            if (giftView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here, after all children have been found.
            return new com.dl.show.databinding.ItemGiftToTitleBinding((LinearLayout) rootView,
                    giftSortImage, giftNameText, giftView);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
