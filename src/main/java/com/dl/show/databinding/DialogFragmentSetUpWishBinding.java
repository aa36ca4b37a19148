/*
 * Gives typed access to the views of the dialog_fragment_set_up_wish layout: a LinearLayout root
 * and the image, container and text views beneath it. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout, optionally adds it to a parent, and hands the
 * new root to bind; bind can also be called directly on a hierarchy inflated elsewhere. bind looks
 * up every id in a fixed order, stops at the first one not found and reports it by resource name,
 * and otherwise passes all found views to the constructor, which stores them in final fields.
 * Nothing is cached or shared between instances, so each call yields a separate binding over
 * whichever hierarchy it was given.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * View Binding class for the layout file dialog_fragment_set_up_wish.xml.
 * Provides type-safe access to views defined in the XML layout.
 */
public final class DialogFragmentSetUpWishBinding implements ViewBinding {
    /**
     * The layout's root; bind fills it by casting the view it receives, so it is the very object
     * handed to bind, not a child found by id.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Like every field here, the image fields are final, set once in the constructor, and keep
     * pointing to the same view objects for the life of the binding even if the hierarchy is later
     * changed.
     */
    @NonNull
    public final AppCompatImageView firstWishDelImage;

    @NonNull
    public final AppCompatImageView firstWishGiftImage;

    @NonNull
    public final AppCompatImageView moreAssistImage;

    @NonNull
    public final AppCompatImageView secondWishGiftImage;

    @NonNull
    public final AppCompatImageView secondWishGiftDelImage;

    @NonNull
    public final AppCompatImageView thirdWishDelImage;

    @NonNull
    public final AppCompatImageView thirdWishGiftImage;

    @NonNull
    public final AppCompatImageView wishlistRulesImage;

    /**
     * Of the seven container fields, three are RelativeLayout and four LinearLayout; findViewById
     * is generic, so each assignment in bind casts to the declared type, and a view whose class
     * differs fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RelativeLayout addWishGiftLayout;

    @NonNull
    public final LinearLayout assistUsersLayout;

    @NonNull
    public final LinearLayout firstWishfulNumberLayout;

    @NonNull
    public final RelativeLayout secondWishGiftLayout;

    @NonNull
    public final LinearLayout secondWishfulNumberLayout;

    @NonNull
    public final RelativeLayout thirdWishGiftLayout;

    @NonNull
    public final LinearLayout thirdWishfulNumberLayout;

    /**
     * The sixteen text fields are AppCompatTextView, a TextView subclass, so code that accepts a
     * TextView can take any of them.
     */
    @NonNull
    public final AppCompatTextView closeWishText;

    @NonNull
    public final AppCompatTextView firstSendOutNumText;

    @NonNull
    public final AppCompatTextView firstSetUpNumText;

    @NonNull
    public final AppCompatTextView firstWishGiftIdText;

    @NonNull
    public final AppCompatTextView firstWishGiftNameText;

    @NonNull
    public final AppCompatTextView giftTotalValueText;

    @NonNull
    public final AppCompatTextView openWishText;

    @NonNull
    public final AppCompatTextView scopeTotalValueText;

    @NonNull
    public final AppCompatTextView secondSendOutNumText;

    @NonNull
    public final AppCompatTextView secondSetUpNumText;

    @NonNull
    public final AppCompatTextView secondWishGiftIdText;

    @NonNull
    public final AppCompatTextView secondWishGiftNameText;

    @NonNull
    public final AppCompatTextView thirdSendOutNumText;

    @NonNull
    public final AppCompatTextView thirdSetUpNumText;

    @NonNull
    public final AppCompatTextView thirdWishGiftIdText;

    @NonNull
    public final AppCompatTextView thirdWishGiftNameText;

    /**
     * Constructor for DialogFragmentSetUpWishBinding.
     * Use {@link #inflate(LayoutInflater)} or {@link #bind(View)} to create instances.
     */
    public DialogFragmentSetUpWishBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView firstWishDelImage,
            @NonNull AppCompatImageView firstWishGiftImage,
            @NonNull AppCompatImageView moreAssistImage,
            @NonNull AppCompatImageView secondWishGiftImage,
            @NonNull AppCompatImageView secondWishGiftDelImage,
            @NonNull AppCompatImageView thirdWishDelImage,
            @NonNull AppCompatImageView thirdWishGiftImage,
            @NonNull AppCompatImageView wishlistRulesImage, @NonNull RelativeLayout addWishGiftLayout,
            @NonNull LinearLayout assistUsersLayout, @NonNull LinearLayout firstWishfulNumberLayout,
            @NonNull RelativeLayout secondWishGiftLayout,
            @NonNull LinearLayout secondWishfulNumberLayout,
            @NonNull RelativeLayout thirdWishGiftLayout,
            @NonNull LinearLayout thirdWishfulNumberLayout,
            @NonNull AppCompatTextView closeWishText, @NonNull AppCompatTextView firstSendOutNumText,
            @NonNull AppCompatTextView firstSetUpNumText,
            @NonNull AppCompatTextView firstWishGiftIdText,
            @NonNull AppCompatTextView firstWishGiftNameText,
            @NonNull AppCompatTextView giftTotalValueText,
            @NonNull AppCompatTextView openWishText,
            @NonNull AppCompatTextView scopeTotalValueText,
            @NonNull AppCompatTextView secondSendOutNumText,
            @NonNull AppCompatTextView secondSetUpNumText,
            @NonNull AppCompatTextView secondWishGiftIdText,
            @NonNull AppCompatTextView secondWishGiftNameText,
            @NonNull AppCompatTextView thirdSendOutNumText,
            @NonNull AppCompatTextView thirdSetUpNumText,
            @NonNull AppCompatTextView thirdWishGiftIdText,
            @NonNull AppCompatTextView thirdWishGiftNameText) {
        // Stores each argument as given with no null or type checks; the @NonNull marks are
        // checked only by tooling, so a direct caller passing null gets a binding with a null
        // field, whereas bind guarantees every view exists before it calls here.
        this.rootView = rootView;
        this.firstWishDelImage = firstWishDelImage;
        this.firstWishGiftImage = firstWishGiftImage;
        this.moreAssistImage = moreAssistImage;
        this.secondWishGiftImage = secondWishGiftImage;
        this.secondWishGiftDelImage = secondWishGiftDelImage;
        this.thirdWishDelImage = thirdWishDelImage;
        this.thirdWishGiftImage = thirdWishGiftImage;
        this.wishlistRulesImage = wishlistRulesImage;
        this.addWishGiftLayout = addWishGiftLayout;
        this.assistUsersLayout = assistUsersLayout;
        this.firstWishfulNumberLayout = firstWishfulNumberLayout;
        this.secondWishGiftLayout = secondWishGiftLayout;
        this.secondWishfulNumberLayout = secondWishfulNumberLayout;
        this.thirdWishGiftLayout = thirdWishGiftLayout;
        this.thirdWishfulNumberLayout = thirdWishfulNumberLayout;
        this.closeWishText = closeWishText;
        this.firstSendOutNumText = firstSendOutNumText;
        this.firstSetUpNumText = firstSetUpNumText;
        this.firstWishGiftIdText = firstWishGiftIdText;
        this.firstWishGiftNameText = firstWishGiftNameText;
        this.giftTotalValueText = giftTotalValueText;
        this.openWishText = openWishText;
        this.scopeTotalValueText = scopeTotalValueText;
        this.secondSendOutNumText = secondSendOutNumText;
        this.secondSetUpNumText = secondSetUpNumText;
        this.secondWishGiftIdText = secondWishGiftIdText;
        this.secondWishGiftNameText = secondWishGiftNameText;
        this.thirdSendOutNumText = thirdSendOutNumText;
        this.thirdSetUpNumText = thirdSetUpNumText;
        this.thirdWishGiftIdText = thirdWishGiftIdText;
        this.thirdWishGiftNameText = thirdWishGiftNameText;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of DialogFragmentSetUpWishBinding from the given LayoutInflater.
     * This is equivalent to calling {@link #inflate(android.view.LayoutInflater, ViewGroup, boolean)}
     * with root=null and attachToRoot=false.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @return A new DialogFragmentSetUpWishBinding instance
     */
    @NonNull
    public static DialogFragmentSetUpWishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params for any
        // container, and the view comes back detached; the caller must add it to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of DialogFragmentSetUpWishBinding from the given LayoutInflater,
     * optionally attaching it to the given parent view.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @param parent Optional parent view to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new DialogFragmentSetUpWishBinding instance
     */
    @NonNull
    public static DialogFragmentSetUpWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own
        // root rather than parent, which is what bind needs; parent is still passed so the root's
        // layout attributes yield params suited to that parent's type.
        View root = inflater.inflate(R.layout.dialog_fragment_set_up_wish, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly; adding here rather than through inflate keeps the returned view the
            // layout root.
            parent.addView(root);
        }
        // The added root stays in parent even if bind then throws, because addView has already run
        // by this point.
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to a new DialogFragmentSetUpWishBinding instance.
     * This method looks up all views defined in the XML layout and assigns them to the
     * corresponding fields in this binding class.
     *
     * @param rootView The root view of the inflated layout
     * @return A new DialogFragmentSetUpWishBinding instance bound to the provided view
     * @throws NullPointerException if any required view is missing from the provided view hierarchy
     */
    @NonNull
    public static DialogFragmentSetUpWishBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, the code below the block
        // still knows which lookup failed.
        int id;
        // Each lookup writes its id before calling findViewById, and a null result breaks out of
        // this block, skipping the constructor call; the checks run in a fixed order, so only the
        // first missing view is reported even if several are absent.
        missingId: {
            // For example, if imgFirstWishDel is found but imgFirstWishGift is not, id still holds
            // R.id.imgFirstWishGift when the second check breaks, and the exception names that id.
            id = R.id.imgFirstWishDel;
            AppCompatImageView firstWishDelImage = rootView.findViewById(id);
            if (firstWishDelImage == null) {
                break missingId;
            }

            id = R.id.imgFirstWishGift;
            AppCompatImageView firstWishGiftImage = rootView.findViewById(id);
            if (firstWishGiftImage == null) {
                break missingId;
            }

            id = R.id.imgMoreAssist;
            AppCompatImageView moreAssistImage = rootView.findViewById(id);
            if (moreAssistImage == null) {
                break missingId;
            }

            id = R.id.imgSecondWishGift;
            AppCompatImageView secondWishGiftImage = rootView.findViewById(id);
            if (secondWishGiftImage == null) {
                break missingId;
            }

            id = R.id.imgSecondWishGiftDel;
            AppCompatImageView secondWishGiftDelImage = rootView.findViewById(id);
            if (secondWishGiftDelImage == null) {
                break missingId;
            }

            id = R.id.imgThirdWishDel;
            AppCompatImageView thirdWishDelImage = rootView.findViewById(id);
            if (thirdWishDelImage == null) {
                break missingId;
            }

            id = R.id.imgThirdWishGift;
            AppCompatImageView thirdWishGiftImage = rootView.findViewById(id);
            if (thirdWishGiftImage == null) {
                break missingId;
            }

            id = R.id.imgWishlistRules;
            AppCompatImageView wishlistRulesImage = rootView.findViewById(id);
            if (wishlistRulesImage == null) {
                break missingId;
            }

            // findViewById searches rootView and all its descendants, so these containers, like
            // every view looked up here, may sit at any depth under the root.
            id = R.id.mLinAddWishGift;
            RelativeLayout addWishGiftLayout = rootView.findViewById(id);
            if (addWishGiftLayout == null) {
                break missingId;
            }

            id = R.id.mLinAssistUsers;
            LinearLayout assistUsersLayout = rootView.findViewById(id);
            if (assistUsersLayout == null) {
                break missingId;
            }

            id = R.id.mLinFirstWishfulNumber;
            LinearLayout firstWishfulNumberLayout = rootView.findViewById(id);
            if (firstWishfulNumberLayout == null) {
                break missingId;
            }

            id = R.id.mLinSecondWishGift;
            RelativeLayout secondWishGiftLayout = rootView.findViewById(id);
            if (secondWishGiftLayout == null) {
                break missingId;
            }

            id = R.id.mLinSecondWishfulNumber;
            LinearLayout secondWishfulNumberLayout = rootView.findViewById(id);
            if (secondWishfulNumberLayout == null) {
                break missingId;
            }

            id = R.id.mLinThirdWishGift;
            RelativeLayout thirdWishGiftLayout = rootView.findViewById(id);
            if (thirdWishGiftLayout == null) {
                break missingId;
            }

            id = R.id.mLinThirdWishfulNumber;
            LinearLayout thirdWishfulNumberLayout = rootView.findViewById(id);
            if (thirdWishfulNumberLayout == null) {
                break missingId;
            }

            // The text lookups, like the image and container lookups before them, run in the
            // alphabetical order of their ids, which is also the order of the matching constructor
            // parameters, keeping each local aligned with its argument position.
            id = R.id.tvCloseWish;
            AppCompatTextView closeWishText = rootView.findViewById(id);
            if (closeWishText == null) {
                break missingId;
            }

            id = R.id.tvFirstSendOutNum;
            AppCompatTextView firstSendOutNumText = rootView.findViewById(id);
            if (firstSendOutNumText == null) {
                break missingId;
            }

            id = R.id.tvFirstSetUpNum;
            AppCompatTextView firstSetUpNumText = rootView.findViewById(id);
            if (firstSetUpNumText == null) {
                break missingId;
            }

            id = R.id.tvFirstWishGiftId;
            AppCompatTextView firstWishGiftIdText = rootView.findViewById(id);
            if (firstWishGiftIdText == null) {
                break missingId;
            }

            id = R.id.tvFirstWishGiftName;
            AppCompatTextView firstWishGiftNameText = rootView.findViewById(id);
            if (firstWishGiftNameText == null) {
                break missingId;
            }

            id = R.id.tvGiftTotalValue;
            AppCompatTextView giftTotalValueText = rootView.findViewById(id);
            if (giftTotalValueText == null) {
                break missingId;
            }

            id = R.id.tvOpenWish;
            AppCompatTextView openWishText = rootView.findViewById(id);
            if (openWishText == null) {
                break missingId;
            }

            id = R.id.tvScopeTotalValue;
            AppCompatTextView scopeTotalValueText = rootView.findViewById(id);
            if (scopeTotalValueText == null) {
                break missingId;
            }

            id = R.id.tvSecondSendOutNum;
            AppCompatTextView secondSendOutNumText = rootView.findViewById(id);
            if (secondSendOutNumText == null) {
                break missingId;
            }

            id = R.id.tvSecondSetUpNum;
            AppCompatTextView secondSetUpNumText = rootView.findViewById(id);
            if (secondSetUpNumText == null) {
                break missingId;
            }

            id = R.id.tvSecondWishGiftId;
            AppCompatTextView secondWishGiftIdText = rootView.findViewById(id);
            if (secondWishGiftIdText == null) {
                break missingId;
            }

            id = R.id.tvSecondWishGiftName;
            AppCompatTextView secondWishGiftNameText = rootView.findViewById(id);
            if (secondWishGiftNameText == null) {
                break missingId;
            }

            id = R.id.tvThirdSendOutNum;
            AppCompatTextView thirdSendOutNumText = rootView.findViewById(id);
            if (thirdSendOutNumText == null) {
                break missingId;
            }

            id = R.id.tvThirdSetUpNum;
            AppCompatTextView thirdSetUpNumText = rootView.findViewById(id);
            if (thirdSetUpNumText == null) {
                break missingId;
            }

            id = R.id.tvThirdWishGiftId;
            AppCompatTextView thirdWishGiftIdText = rootView.findViewById(id);
            if (thirdWishGiftIdText == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every id in the sequence was found.
            id = R.id.tvThirdWishGiftName;
            AppCompatTextView thirdWishGiftNameText = rootView.findViewById(id);
            if (thirdWishGiftNameText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all lookups succeed and without a prior
            // check, so bind must receive a hierarchy whose root is a LinearLayout or it throws
            // ClassCastException.
            return new DialogFragmentSetUpWishBinding((LinearLayout) rootView, firstWishDelImage,
                    firstWishGiftImage, moreAssistImage, secondWishGiftImage, secondWishGiftDelImage,
                    thirdWishDelImage, thirdWishGiftImage, wishlistRulesImage, addWishGiftLayout,
                    assistUsersLayout, firstWishfulNumberLayout, secondWishGiftLayout,
                    secondWishfulNumberLayout, thirdWishGiftLayout, thirdWishfulNumberLayout,
                    closeWishText, firstSendOutNumText, firstSetUpNumText, firstWishGiftIdText,
                    firstWishGiftNameText, giftTotalValueText, openWishText, scopeTotalValueText,
                    secondSendOutNumText, secondSetUpNumText, secondWishGiftIdText,
                    secondWishGiftNameText, thirdSendOutNumText, thirdSetUpNumText,
                    thirdWishGiftIdText, thirdWishGiftNameText);
        }
        // getResourceName turns the failed id back into a name of the form package:id/entry, for
        // instance ending in id/tvOpenWish when that lookup failed; it throws
        // Resources.NotFoundException if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name to the fixed prefix; no partial binding is ever returned, so a
        // caller gets either every view or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
