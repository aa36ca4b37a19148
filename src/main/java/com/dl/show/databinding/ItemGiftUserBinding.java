/*
 * Binding whose root is a CardView held in the public, mutable rootCard field; getRoot returns
 * that field as it stands at the call.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemGiftUserBinding implements ViewBinding {
    @NonNull
    public CardView rootCard;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }
}
