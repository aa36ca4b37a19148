/*
 * Binds the dialog_fragment_v2_gift_vertical layout, rooted in a ConstraintLayout, to eight typed
 * children, among them a TabLayout, a ViewPager and a RecyclerView. inflate produces the tree and
 * always goes through bind, which finds each id in a fixed order and builds the binding only when
 * all eight exist. The binding keeps no state beyond these references, so setting up adapters and
 * listeners is left to the caller.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;

/** Live-room gift dialog (vertical), like V2DialogFragmentGiftVerticalVoiceBinding. */
public final class DialogFragmentV2GiftVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bonusNum;

    /**
     * A nested ConstraintLayout, separate from rootView; bind searches the whole subtree, so it
     * may contain other bound views.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView giveButton;

    @NonNull
    public final TextView giveNumText;

    /**
     * Declared as plain View, so any view type under this id satisfies bind.
     */
    @NonNull
    public final View outsideView;

    @NonNull
    public final RecyclerView recyclerViewTitle;

    /**
     * The Material TabLayout and the androidx.viewpager ViewPager are both typed fields; a layout
     * that swaps in ViewPager2 under this id fails bind with ClassCastException.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; bind is the only caller and passes views in field order.
     */
    private DialogFragmentV2GiftVerticalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView giveButton, @NonNull TextView giveNumText, @NonNull View outsideView,
            @NonNull RecyclerView recyclerViewTitle, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.bonusNum = bonusNum;
        this.bottomLayout = bottomLayout;
        this.giveButton = giveButton;
        this.giveNumText = giveNumText;
        this.outsideView = outsideView;
        this.recyclerViewTitle = recyclerViewTitle;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentV2GiftVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentV2GiftVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent is used only for layout params, and the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.dialog_fragment_v2_gift_vertical, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentV2GiftVerticalBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups run in alphabetical id order, so with giveButton and tabLayout both missing,
            // the exception names giveButton.
            id = R.id.bonusNum;
            TextView bonusNum = rootView.findViewById(id);
            if (bonusNum == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.giveButton;
            TextView giveButton = rootView.findViewById(id);
            if (giveButton == null) {
                break missingId;
            }

            id = R.id.giveNumText;
            TextView giveNumText = rootView.findViewById(id);
            if (giveNumText == null) {
                break missingId;
            }

            id = R.id.outsideView;
            View outsideView = rootView.findViewById(id);
            if (outsideView == null) {
                break missingId;
            }

            id = R.id.recyclerViewTitle;
            RecyclerView recyclerViewTitle = rootView.findViewById(id);
            if (recyclerViewTitle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reaching here means all eight lookups found a view; the cast needs the layout's root
            // to be a ConstraintLayout.
            return new DialogFragmentV2GiftVerticalBinding((ConstraintLayout) rootView, bonusNum,
                    bottomLayout, giveButton, giveNumText, outsideView, recyclerViewTitle,
                    tabLayout, viewpager);
        }
        // id still holds the failed lookup's id, because each assignment precedes its findViewById
        // call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
