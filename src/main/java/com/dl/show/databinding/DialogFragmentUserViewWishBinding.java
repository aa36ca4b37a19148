/*
 * Binds the dialog_fragment_user_view_wish layout, rooted in a LinearLayout, to thirty-three typed
 * child fields. inflate builds the view tree and passes it to bind, which searches it for every id
 * in a fixed order and either builds the binding with all of them or throws on the first id it
 * cannot find. Most fields form three parallel groups, one per wish slot, each with a ProgressBar,
 * an image, a LinearLayout and five TextViews; the others carry no slot word in their names. The
 * instance keeps no other state, so callers read and change the views through these fields after
 * binding.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** The audience view of the anchor's wish list (three wish gifts). */
public final class DialogFragmentUserViewWishBinding implements ViewBinding {
    /**
     * getRoot returns this view, and bind searched its subtree for every other field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first slot's ProgressBar; its id has no ordinal, unlike gradeSecondProgress and
     * gradeThirdProgress, so a search for "One" or "First" will not find it.
     */
    @NonNull
    public final ProgressBar gradeProgress;

    @NonNull
    public final ProgressBar gradeSecondProgress;

    @NonNull
    public final ProgressBar gradeThirdProgress;

    /**
     * Declared as a plain ImageView, while the second and third slot images are
     * AppCompatImageView; this field accepts any ImageView subclass in the layout, the other two
     * only AppCompatImageView or its subclasses.
     */
    @NonNull
    public final ImageView imgOneWishGift;

    @NonNull
    public final AppCompatImageView imgSecondWishGift;

    @NonNull
    public final AppCompatImageView imgThirdWishGift;

    /**
     * Not tied to any slot; it is looked up after the three slot images because its id sorts after
     * theirs.
     */
    @NonNull
    public final AppCompatImageView imgWishlistRules;

    /**
     * Nine LinearLayout fields follow; the first slot's container is mLinWishFirst, although that
     * slot's image and text fields use One.
     */
    @NonNull
    public final LinearLayout mLinAnchorWishSelect;

    @NonNull
    public final LinearLayout mLinAssistUsers;

    @NonNull
    public final LinearLayout mLinEmptyWish;

    @NonNull
    public final LinearLayout mLinSourceTip;

    @NonNull
    public final LinearLayout mLinWishFirst;

    @NonNull
    public final LinearLayout mLinWishFulfilled;

    @NonNull
    public final LinearLayout mLinWishList;

    @NonNull
    public final LinearLayout mLinWishSecond;

    @NonNull
    public final LinearLayout mLinWishThird;

    /**
     * tvAnchorWishName and tvGiftTotalValue are the only TextViews outside the per-slot groups.
     */
    @NonNull
    public final TextView tvAnchorWishName;

    @NonNull
    public final TextView tvGiftTotalValue;

    /**
     * Each slot has five TextViews with the same suffixes, GiftName, GiftOutNum, GiftReceiveNum,
     * GiftValue and ZsGift, prefixed by One, Second or Third.
     */
    @NonNull
    public final TextView tvOneWishGiftName;

    @NonNull
    public final TextView tvOneWishGiftOutNum;

    @NonNull
    public final TextView tvOneWishGiftReceiveNum;

    @NonNull
    public final TextView tvOneWishGiftValue;

    @NonNull
    public final TextView tvOneWishZsGift;

    @NonNull
    public final TextView tvSecondWishGiftName;

    @NonNull
    public final TextView tvSecondWishGiftOutNum;

    @NonNull
    public final TextView tvSecondWishGiftReceiveNum;

    @NonNull
    public final TextView tvSecondWishGiftValue;

    @NonNull
    public final TextView tvSecondWishZsGift;

    @NonNull
    public final TextView tvThirdWishGiftName;

    @NonNull
    public final TextView tvThirdWishGiftOutNum;

    @NonNull
    public final TextView tvThirdWishGiftReceiveNum;

    @NonNull
    public final TextView tvThirdWishGiftValue;

    @NonNull
    public final TextView tvThirdWishZsGift;

    /**
     * Parameter order matches field order and bind's lookup order; many neighbouring parameters
     * share a type, so swapping two of them still compiles but wires views to the wrong fields.
     */
    private DialogFragmentUserViewWishBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar gradeProgress, @NonNull ProgressBar gradeSecondProgress,
            @NonNull ProgressBar gradeThirdProgress, @NonNull ImageView imgOneWishGift,
            @NonNull AppCompatImageView imgSecondWishGift,
            @NonNull AppCompatImageView imgThirdWishGift,
            @NonNull AppCompatImageView imgWishlistRules,
            @NonNull LinearLayout mLinAnchorWishSelect, @NonNull LinearLayout mLinAssistUsers,
            @NonNull LinearLayout mLinEmptyWish, @NonNull LinearLayout mLinSourceTip,
            @NonNull LinearLayout mLinWishFirst, @NonNull LinearLayout mLinWishFulfilled,
            @NonNull LinearLayout mLinWishList, @NonNull LinearLayout mLinWishSecond,
            @NonNull LinearLayout mLinWishThird, @NonNull TextView tvAnchorWishName,
            @NonNull TextView tvGiftTotalValue, @NonNull TextView tvOneWishGiftName,
            @NonNull TextView tvOneWishGiftOutNum, @NonNull TextView tvOneWishGiftReceiveNum,
            @NonNull TextView tvOneWishGiftValue, @NonNull TextView tvOneWishZsGift,
            @NonNull TextView tvSecondWishGiftName, @NonNull TextView tvSecondWishGiftOutNum,
            @NonNull TextView tvSecondWishGiftReceiveNum, @NonNull TextView tvSecondWishGiftValue,
            @NonNull TextView tvSecondWishZsGift, @NonNull TextView tvThirdWishGiftName,
            @NonNull TextView tvThirdWishGiftOutNum, @NonNull TextView tvThirdWishGiftReceiveNum,
            @NonNull TextView tvThirdWishGiftValue, @NonNull TextView tvThirdWishZsGift) {
        this.rootView = rootView;
        this.gradeProgress = gradeProgress;
        this.gradeSecondProgress = gradeSecondProgress;
        this.gradeThirdProgress = gradeThirdProgress;
        this.imgOneWishGift = imgOneWishGift;
        this.imgSecondWishGift = imgSecondWishGift;
        this.imgThirdWishGift = imgThirdWishGift;
        this.imgWishlistRules = imgWishlistRules;
        this.mLinAnchorWishSelect = mLinAnchorWishSelect;
        this.mLinAssistUsers = mLinAssistUsers;
        this.mLinEmptyWish = mLinEmptyWish;
        this.mLinSourceTip = mLinSourceTip;
        this.mLinWishFirst = mLinWishFirst;
        this.mLinWishFulfilled = mLinWishFulfilled;
        this.mLinWishList = mLinWishList;
        this.mLinWishSecond = mLinWishSecond;
        this.mLinWishThird = mLinWishThird;
        this.tvAnchorWishName = tvAnchorWishName;
        this.tvGiftTotalValue = tvGiftTotalValue;
        this.tvOneWishGiftName = tvOneWishGiftName;
        this.tvOneWishGiftOutNum = tvOneWishGiftOutNum;
        this.tvOneWishGiftReceiveNum = tvOneWishGiftReceiveNum;
        this.tvOneWishGiftValue = tvOneWishGiftValue;
        this.tvOneWishZsGift = tvOneWishZsGift;
        this.tvSecondWishGiftName = tvSecondWishGiftName;
        this.tvSecondWishGiftOutNum = tvSecondWishGiftOutNum;
        this.tvSecondWishGiftReceiveNum = tvSecondWishGiftReceiveNum;
        this.tvSecondWishGiftValue = tvSecondWishGiftValue;
        this.tvSecondWishZsGift = tvSecondWishZsGift;
        this.tvThirdWishGiftName = tvThirdWishGiftName;
        this.tvThirdWishGiftOutNum = tvThirdWishGiftOutNum;
        this.tvThirdWishGiftReceiveNum = tvThirdWishGiftReceiveNum;
        this.tvThirdWishGiftValue = tvThirdWishGiftValue;
        this.tvThirdWishZsGift = tvThirdWishZsGift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentUserViewWishBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params; the caller must place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUserViewWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater so the root is added at most once, by the addView
        // below.
        View root = inflater.inflate(R.layout.dialog_fragment_user_view_wish, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentUserViewWishBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups run in the ids' alphabetical order, which is also field order, not the order
            // views sit in the layout; if mLinEmptyWish and tvAnchorWishName are both missing, the
            // break comes at mLinEmptyWish and only that id is reported.
            id = R.id.gradeProgress;
            // findViewById also matches rootView itself and returns the first match in its
            // subtree, so a repeated id binds whichever copy the search reaches first.
            ProgressBar gradeProgress = rootView.findViewById(id);
            if (gradeProgress == null) {
                break missingId;
            }

            id = R.id.gradeSecondProgress;
            ProgressBar gradeSecondProgress = rootView.findViewById(id);
            if (gradeSecondProgress == null) {
                break missingId;
            }

            id = R.id.gradeThirdProgress;
            ProgressBar gradeThirdProgress = rootView.findViewById(id);
            if (gradeThirdProgress == null) {
                break missingId;
            }

            id = R.id.imgOneWishGift;
            ImageView imgOneWishGift = rootView.findViewById(id);
            if (imgOneWishGift == null) {
                break missingId;
            }

            id = R.id.imgSecondWishGift;
            // The assignment casts the found view to AppCompatImageView, so a plain ImageView with
            // this id throws ClassCastException here rather than taking the missing-id path.
            AppCompatImageView imgSecondWishGift = rootView.findViewById(id);
            if (imgSecondWishGift == null) {
                break missingId;
            }

            id = R.id.imgThirdWishGift;
            AppCompatImageView imgThirdWishGift = rootView.findViewById(id);
            if (imgThirdWishGift == null) {
                break missingId;
            }

            id = R.id.imgWishlistRules;
            // Same cast as the slot images: a view under this id that is not an AppCompatImageView
            // fails with ClassCastException.
            AppCompatImageView imgWishlistRules = rootView.findViewById(id);
            if (imgWishlistRules == null) {
                break missingId;
            }

            id = R.id.mLinAnchorWishSelect;
            LinearLayout mLinAnchorWishSelect = rootView.findViewById(id);
            if (mLinAnchorWishSelect == null) {
                break missingId;
            }

            id = R.id.mLinAssistUsers;
            LinearLayout mLinAssistUsers = rootView.findViewById(id);
            if (mLinAssistUsers == null) {
                break missingId;
            }

            id = R.id.mLinEmptyWish;
            LinearLayout mLinEmptyWish = rootView.findViewById(id);
            if (mLinEmptyWish == null) {
                break missingId;
            }

            id = R.id.mLinSourceTip;
            LinearLayout mLinSourceTip = rootView.findViewById(id);
            if (mLinSourceTip == null) {
                break missingId;
            }

            id = R.id.mLinWishFirst;
            LinearLayout mLinWishFirst = rootView.findViewById(id);
            if (mLinWishFirst == null) {
                break missingId;
            }

            id = R.id.mLinWishFulfilled;
            LinearLayout mLinWishFulfilled = rootView.findViewById(id);
            if (mLinWishFulfilled == null) {
                break missingId;
            }

            id = R.id.mLinWishList;
            LinearLayout mLinWishList = rootView.findViewById(id);
            if (mLinWishList == null) {
                break missingId;
            }

            id = R.id.mLinWishSecond;
            LinearLayout mLinWishSecond = rootView.findViewById(id);
            if (mLinWishSecond == null) {
                break missingId;
            }

            id = R.id.mLinWishThird;
            LinearLayout mLinWishThird = rootView.findViewById(id);
            if (mLinWishThird == null) {
                break missingId;
            }

            id = R.id.tvAnchorWishName;
            TextView tvAnchorWishName = rootView.findViewById(id);
            if (tvAnchorWishName == null) {
                break missingId;
            }

            id = R.id.tvGiftTotalValue;
            TextView tvGiftTotalValue = rootView.findViewById(id);
            if (tvGiftTotalValue == null) {
                break missingId;
            }

            id = R.id.tvOneWishGiftName;
            TextView tvOneWishGiftName = rootView.findViewById(id);
            if (tvOneWishGiftName == null) {
                break missingId;
            }

            id = R.id.tvOneWishGiftOutNum;
            TextView tvOneWishGiftOutNum = rootView.findViewById(id);
            if (tvOneWishGiftOutNum == null) {
                break missingId;
            }

            id = R.id.tvOneWishGiftReceiveNum;
            TextView tvOneWishGiftReceiveNum = rootView.findViewById(id);
            if (tvOneWishGiftReceiveNum == null) {
                break missingId;
            }

            id = R.id.tvOneWishGiftValue;
            TextView tvOneWishGiftValue = rootView.findViewById(id);
            if (tvOneWishGiftValue == null) {
                break missingId;
            }

            id = R.id.tvOneWishZsGift;
            TextView tvOneWishZsGift = rootView.findViewById(id);
            if (tvOneWishZsGift == null) {
                break missingId;
            }

            id = R.id.tvSecondWishGiftName;
            TextView tvSecondWishGiftName = rootView.findViewById(id);
            if (tvSecondWishGiftName == null) {
                break missingId;
            }

            id = R.id.tvSecondWishGiftOutNum;
            TextView tvSecondWishGiftOutNum = rootView.findViewById(id);
            if (tvSecondWishGiftOutNum == null) {
                break missingId;
            }

            id = R.id.tvSecondWishGiftReceiveNum;
            TextView tvSecondWishGiftReceiveNum = rootView.findViewById(id);
            if (tvSecondWishGiftReceiveNum == null) {
                break missingId;
            }

            id = R.id.tvSecondWishGiftValue;
            TextView tvSecondWishGiftValue = rootView.findViewById(id);
            if (tvSecondWishGiftValue == null) {
                break missingId;
            }

            id = R.id.tvSecondWishZsGift;
            TextView tvSecondWishZsGift = rootView.findViewById(id);
            if (tvSecondWishZsGift == null) {
                break missingId;
            }

            id = R.id.tvThirdWishGiftName;
            TextView tvThirdWishGiftName = rootView.findViewById(id);
            if (tvThirdWishGiftName == null) {
                break missingId;
            }

            id = R.id.tvThirdWishGiftOutNum;
            TextView tvThirdWishGiftOutNum = rootView.findViewById(id);
            if (tvThirdWishGiftOutNum == null) {
                break missingId;
            }

            id = R.id.tvThirdWishGiftReceiveNum;
            TextView tvThirdWishGiftReceiveNum = rootView.findViewById(id);
            if (tvThirdWishGiftReceiveNum == null) {
                break missingId;
            }

            id = R.id.tvThirdWishGiftValue;
            TextView tvThirdWishGiftValue = rootView.findViewById(id);
            if (tvThirdWishGiftValue == null) {
                break missingId;
            }

            id = R.id.tvThirdWishZsGift;
            TextView tvThirdWishZsGift = rootView.findViewById(id);
            if (tvThirdWishZsGift == null) {
                break missingId;
            }

            // Every local here is non-null because each lookup above broke out on null; the cast
            // needs the layout's root to be a LinearLayout.
            return new DialogFragmentUserViewWishBinding((LinearLayout) rootView, gradeProgress,
                    gradeSecondProgress, gradeThirdProgress, imgOneWishGift, imgSecondWishGift,
                    imgThirdWishGift, imgWishlistRules, mLinAnchorWishSelect, mLinAssistUsers,
                    mLinEmptyWish, mLinSourceTip, mLinWishFirst, mLinWishFulfilled, mLinWishList,
                    mLinWishSecond, mLinWishThird, tvAnchorWishName, tvGiftTotalValue,
                    tvOneWishGiftName, tvOneWishGiftOutNum, tvOneWishGiftReceiveNum,
                    tvOneWishGiftValue, tvOneWishZsGift, tvSecondWishGiftName,
                    tvSecondWishGiftOutNum, tvSecondWishGiftReceiveNum, tvSecondWishGiftValue,
                    tvSecondWishZsGift, tvThirdWishGiftName, tvThirdWishGiftOutNum,
                    tvThirdWishGiftReceiveNum, tvThirdWishGiftValue, tvThirdWishZsGift);
        }
        // Reached only by a break, so id still holds the last id assigned, the one not found;
        // getResourceName turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
