/*
 * Wraps item_guard_setmeal, a LinearLayout root holding gold and guard image-and-text pairs plus a
 * time text, as typed fields. inflate builds the tree and passes it to bind. bind looks up five
 * children by id and constructs the binding, giving the cast root for both rootLayout and
 * rootLayoutAlias. A missing child makes bind throw a NullPointerException naming its id.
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

public final class ItemGuardSetmealBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView goldImage;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final ImageView guardImage;

    /**
     * bind fills this with the same LinearLayout as rootLayout.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final TextView guardText;

    @NonNull
    public final TextView timeText;

    public ItemGuardSetmealBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView goldImage, @NonNull TextView goldText,
            @NonNull ImageView guardImage, @NonNull LinearLayout rootLayoutAlias,
            @NonNull TextView guardText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.goldImage = goldImage;
        this.goldText = goldText;
        this.guardImage = guardImage;
        this.rootLayoutAlias = rootLayoutAlias;
        this.guardText = guardText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardSetmealBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the flag below decides attachment; a true flag needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_guard_setmeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemGuardSetmealBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Ids are checked in the order guardGlodImage, guardGlodText, guardImage, guardText,
        // timeText, and id keeps the one that failed.
        missingId: {
            id = R.id.guardGlodImage;
            ImageView goldImage = rootView.findViewById(id);
            if (goldImage == null) {
                break missingId;
            }

            id = R.id.guardGlodText;
            TextView goldText = rootView.findViewById(id);
            if (goldText == null) {
                break missingId;
            }

            id = R.id.guardImage;
            ImageView guardImage = rootView.findViewById(id);
            if (guardImage == null) {
                break missingId;
            }

            // The root cast sits between the third and fourth lookups. A root that is not a
            // LinearLayout therefore throws ClassCastException only once the first three children
            // exist, and before guardText and timeText are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.guardText;
            TextView guardText = rootView.findViewById(id);
            if (guardText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // rootLayout fills both the first and the fifth constructor arguments.
            return new com.dl.show.databinding.ItemGuardSetmealBinding(rootLayout, goldImage,
                    goldText, guardImage, rootLayout, guardText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
