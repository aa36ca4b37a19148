/*
 * Wraps item_hall_battle_score_view, a LinearLayout root with a rounded user picture, a
 * RelativeLayout container and a position label, as typed fields. inflate builds the tree and
 * passes it to bind. bind resolves imgUserPic, mLinAssistance and tvPosition in order and
 * constructs the binding, throwing with the missing id's resource name if any is absent. It binds
 * the same imgUserPic and tvPosition ids as ItemGiftToUserBinding, but under a LinearLayout root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHallBattleScoreViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundedImageView userPicImage;

    @NonNull
    public final RelativeLayout assistanceLayout;

    @NonNull
    public final SuperTextView positionText;

    public ItemHallBattleScoreViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoundedImageView userPicImage, @NonNull RelativeLayout assistanceLayout,
            @NonNull SuperTextView positionText) {
        this.rootLayout = rootLayout;
        this.userPicImage = userPicImage;
        this.assistanceLayout = assistanceLayout;
        this.positionText = positionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dl.show.databinding.ItemHallBattleScoreViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with parent supplying layout params; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hall_battle_score_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dl.show.databinding.ItemHallBattleScoreViewBinding bind(
            @NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // A break leaves id at the first child not found; for example, a tree without
        // mLinAssistance reports R.id.mLinAssistance.
        missingId: {
            id = R.id.imgUserPic;
            RoundedImageView userPicImage = rootView.findViewById(id);
            if (userPicImage == null) {
                break missingId;
            }

            id = R.id.mLinAssistance;
            RelativeLayout assistanceLayout = rootView.findViewById(id);
            if (assistanceLayout == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            SuperTextView positionText = rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }

            // The root cast happens after the three lookups, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new com.dl.show.databinding.ItemHallBattleScoreViewBinding(
                    (LinearLayout) rootView, userPicImage, assistanceLayout, positionText);
        }
        // getResourceName formats the id as package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
