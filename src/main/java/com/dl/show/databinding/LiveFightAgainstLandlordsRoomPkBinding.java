/*
 * Binds the live_fight_against_landlords_room_pk layout, keeping 87 of its child views in final
 * public fields plus the RelativeLayout root behind getRoot. Both inflate overloads create the
 * tree and pass it to bind. bind looks up the ids one by one in ASCII order of their names, stops
 * at the first id that yields null, and throws with that id's resource name. Only when every
 * lookup succeeds does bind call the private constructor, which copies each view into its field.
 * No field is reassigned afterwards, so a binding reflects exactly the view tree it was built
 * from.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.show.widget.widget.IndicatorSeekBar;
import com.dorberix.live.show.R;

/** The landlord-fight (斗地主) PK panel of the live room. */
public final class LiveFightAgainstLandlordsRoomPkBinding implements ViewBinding {
    /**
     * The view the whole binding was built from. bind casts it to RelativeLayout, so layouts with
     * another root type can't be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Seven fields are typed RelativeLayout and one, contentLayout, LinearLayout. Each lookup
     * assigns into the declared type, so a view of a different class under the id fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout anchorOneLayout;

    /**
     * The six anchor image fields come in One, Three, Two order because declarations follow the
     * ids' ASCII order, not numeric order. The same holds for every One/Three/Two triple in this
     * class.
     */
    @NonNull
    public final ImageView anchorOneResultImage;

    /**
     * anchorOneWheatImage and its Two and Three counterparts are ImageView fields beside the
     * anchor result images; each needs its own id in the layout.
     */
    @NonNull
    public final ImageView anchorOneWheatImage;

    @NonNull
    public final ImageView anchorThreeResultImage;

    @NonNull
    public final ImageView anchorThreeWheatImage;

    @NonNull
    public final ImageView anchorTwoResultImage;

    @NonNull
    public final ImageView anchorTwoWheatImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The hiddenOnStartView triple is declared as plain View, like 15 fields in all here. For
     * these, bind only checks that the id exists, so any widget class may sit under them without
     * changing this class.
     */
    @NonNull
    public final View hiddenOnStartViewOne;

    @NonNull
    public final View hiddenOnStartViewThree;

    @NonNull
    public final View hiddenOnStartViewTwo;

    /**
     * Field names match the ids bind looks up, as with image and R.id.image. Renaming an id in the
     * layout also requires changing the matching R.id reference in bind, or the build fails on the
     * unknown constant.
     */
    @NonNull
    public final ImageView image;

    /**
     * ivLeft3Next sorts before ivLeftCrown because digits precede letters in ASCII. For the same
     * reason, numbered names appear ahead of worded ones throughout the declarations.
     */
    @NonNull
    public final ImageView ivLeft3Next;

    @NonNull
    public final ImageView ivLeftCrown;

    /**
     * ivLeftSeat, ivSeatLeftBottom and ivSeatLeftTop3 differ only in word order; each maps to its
     * own R.id constant of exactly that spelling.
     */
    @NonNull
    public final ImageView ivLeftSeat;

    @NonNull
    public final ImageView ivSeatLeftBottom;

    @NonNull
    public final ImageView ivSeatLeftTop3;

    /**
     * ivTop1 to ivTop3 are three separate ImageView ids. Each is required, so removing one from
     * the layout makes every bind call throw.
     */
    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final ImageView ivTop2;

    @NonNull
    public final ImageView ivTop3;

    /**
     * The landlordAvatar fields, like the other triples, are independent lookups. A view carries a
     * single id, so no two of these fields can point at the same view.
     */
    @NonNull
    public final ImageView landlordAvatarOne;

    @NonNull
    public final ImageView landlordAvatarThree;

    @NonNull
    public final ImageView landlordAvatarTwo;

    /**
     * landlordBottomLayout, landlordInfoLayout and landlordScoreLayout are RelativeLayout
     * containers. Their children are found by id from the root, not from inside these containers,
     * so moving a child between them doesn't affect binding.
     */
    @NonNull
    public final RelativeLayout landlordBottomLayout;

    @NonNull
    public final RelativeLayout landlordInfoLayout;

    /**
     * landlordOneBadge and landlordTwoBadge are plain View fields, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View landlordOneBadge;

    /**
     * Names ending in Ont, such as this one, must be kept exactly as spelled, since bind looks
     * them up through R.id constants of the same spelling.
     */
    @NonNull
    public final ImageView landlordResultAnchorLeftWheatOnt;

    /**
     * The landlordResult fields are distinct from the pkLandlordResult and tvLandlordResult fields
     * further down, even where the rest of the name repeats. Each refers to its own id and view.
     */
    @NonNull
    public final TextView landlordResultAnchorRightNameTwo;

    @NonNull
    public final TextView landlordResultAnchorRightScoreOnt;

    @NonNull
    public final TextView landlordResultAnchorRightScoreTwo;

    /**
     * landlordResultAnchorRightWheat and its Two variant are ImageView fields next to TextView
     * fields with similar stems. The declared type, not the stem, fixes which methods callers get.
     */
    @NonNull
    public final ImageView landlordResultAnchorRightWheat;

    @NonNull
    public final ImageView landlordResultAnchorRightWheatTwo;

    /**
     * landlordResultMultipleRoomView is a plain View while landlordResultRelativeMultipleRoomView
     * is a RelativeLayout; the two are separate ids looked up independently.
     */
    @NonNull
    public final View landlordResultMultipleRoomView;

    @NonNull
    public final TextView landlordResultOneAnchorLeftScore;

    @NonNull
    public final TextView landlordResultOneAnchorUserId;

    @NonNull
    public final RelativeLayout landlordResultRelativeMultipleRoomView;

    /**
     * landlordResultRightAnchorNameOne and ...NameTwo order their words differently from
     * landlordResultAnchorRightNameTwo above; all three are separate ids.
     */
    @NonNull
    public final TextView landlordResultRightAnchorNameOne;

    @NonNull
    public final TextView landlordResultRightAnchorNameTwo;

    /**
     * The landlordResultSelfMark triple and the selfFlag triple below are six separate plain View
     * fields.
     */
    @NonNull
    public final View landlordResultSelfMarkOne;

    @NonNull
    public final View landlordResultSelfMarkThree;

    @NonNull
    public final View landlordResultSelfMarkTwo;

    @NonNull
    public final TextView landlordResultThreeAnchorUserId;

    @NonNull
    public final TextView landlordResultTwoAnchorUserId;

    /**
     * landlordScoreLayout is the last field with the landlord stem. leftAnchorOneLayout follows it
     * because la sorts before le.
     */
    @NonNull
    public final RelativeLayout landlordScoreLayout;

    @NonNull
    public final View landlordTwoBadge;

    @NonNull
    public final RelativeLayout leftAnchorOneLayout;

    @NonNull
    public final TextView myPkText;

    @NonNull
    public final TextView otherPkText;

    /**
     * The six pkLandlordResult TextView fields repeat the name tails of landlordResult fields.
     * Setting text on one group leaves the matching field of the other group unchanged, because
     * they are different views.
     */
    @NonNull
    public final TextView pkLandlordResultAnchorRightScoreOnt;

    @NonNull
    public final TextView pkLandlordResultAnchorRightScoreTwo;

    @NonNull
    public final TextView pkLandlordResultOneAnchorLeftScore;

    @NonNull
    public final TextView pkLandlordResultOneAnchorUserId;

    @NonNull
    public final TextView pkLandlordResultThreeAnchorUserId;

    @NonNull
    public final TextView pkLandlordResultTwoAnchorUserId;

    /**
     * pkProgressBar, probar, progressBar and scoreProgress are the four IndicatorSeekBar fields. A
     * view under these ids that is not an IndicatorSeekBar fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final IndicatorSeekBar pkProgressBar;

    @NonNull
    public final TextView pkTimeText;

    @NonNull
    public final View pkTitleView;

    /**
     * probar sorts before progressBar because b precedes g; both are separate required ids despite
     * the similar names.
     */
    @NonNull
    public final IndicatorSeekBar probar;

    @NonNull
    public final IndicatorSeekBar progressBar;

    /**
     * relativeMultipleRoomView is a RelativeLayout separate from
     * landlordResultRelativeMultipleRoomView; the two share a name tail but are distinct ids.
     */
    @NonNull
    public final RelativeLayout relativeMultipleRoomView;

    @NonNull
    public final ImageView resultOneAnchorIcon;

    @NonNull
    public final ImageView resultOneAnchorImage;

    /**
     * resultRoom is the only plain View among the result fields. It sits between the One and Three
     * anchor fields purely by ASCII ordering.
     */
    @NonNull
    public final View resultRoom;

    @NonNull
    public final ImageView resultThreeAnchorIcon;

    @NonNull
    public final ImageView resultThreeAnchorImage;

    @NonNull
    public final ImageView resultTwoAnchorIcon;

    @NonNull
    public final ImageView resultTwoAnchorImage;

    @NonNull
    public final IndicatorSeekBar scoreProgress;

    @NonNull
    public final View selfFlagOne;

    @NonNull
    public final View selfFlagThree;

    @NonNull
    public final View selfFlagTwo;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final TextView tvLandlordResultOneAnchorUserId;

    @NonNull
    public final TextView tvLandlordResultThreeAnchorUserId;

    @NonNull
    public final TextView tvLandlordResultTwoAnchorUserId;

    /**
     * tvLeft1Next and tvLeft2Next are declared ImageView despite the tv prefix. The declared type,
     * not the name, decides what bind requires of the views under these ids.
     */
    @NonNull
    public final ImageView tvLeft1Next;

    @NonNull
    public final ImageView tvLeft2Next;

    /**
     * tvLeftBronze, tvLeftGold and tvLeftSilver sort after the numbered tvLeft fields and before
     * tvLeftTop1, matching the lookup order in bind.
     */
    @NonNull
    public final TextView tvLeftBronze;

    @NonNull
    public final TextView tvLeftGold;

    @NonNull
    public final TextView tvLeftSilver;

    /**
     * Each tvLeftTop field is followed by a Uid field; both of a pair are TextView and are looked
     * up one after the other.
     */
    @NonNull
    public final TextView tvLeftTop1;

    @NonNull
    public final TextView tvLeftTop1Uid;

    @NonNull
    public final TextView tvLeftTop2;

    @NonNull
    public final TextView tvLeftTop2Uid;

    @NonNull
    public final TextView tvLeftTop3;

    @NonNull
    public final TextView tvLeftTop3Uid;

    /**
     * vLord is the last field and the last lookup. With every other id present, a missing vLord is
     * reported only after the 86 earlier lookups have run.
     */
    @NonNull
    public final View vLord;

    /**
     * Takes the root plus 87 views in the same order as the fields. Every argument is positional,
     * and adjacent parameters of the same type can be swapped without a compile error. Inserting a
     * view therefore means keeping the parameter list, the assignments and the call in bind in
     * step.
     */
    private LiveFightAgainstLandlordsRoomPkBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout anchorOneLayout, @NonNull ImageView anchorOneResultImage,
            @NonNull ImageView anchorOneWheatImage, @NonNull ImageView anchorThreeResultImage,
            @NonNull ImageView anchorThreeWheatImage, @NonNull ImageView anchorTwoResultImage,
            @NonNull ImageView anchorTwoWheatImage, @NonNull LinearLayout contentLayout,
            @NonNull View hiddenOnStartViewOne, @NonNull View hiddenOnStartViewThree,
            @NonNull View hiddenOnStartViewTwo, @NonNull ImageView image,
            @NonNull ImageView ivLeft3Next, @NonNull ImageView ivLeftCrown,
            @NonNull ImageView ivLeftSeat, @NonNull ImageView ivSeatLeftBottom,
            @NonNull ImageView ivSeatLeftTop3, @NonNull ImageView ivTop1, @NonNull ImageView ivTop2,
            @NonNull ImageView ivTop3, @NonNull ImageView landlordAvatarOne,
            @NonNull ImageView landlordAvatarThree, @NonNull ImageView landlordAvatarTwo,
            @NonNull RelativeLayout landlordBottomLayout,
            @NonNull RelativeLayout landlordInfoLayout, @NonNull View landlordOneBadge,
            @NonNull ImageView landlordResultAnchorLeftWheatOnt,
            @NonNull TextView landlordResultAnchorRightNameTwo,
            @NonNull TextView landlordResultAnchorRightScoreOnt,
            @NonNull TextView landlordResultAnchorRightScoreTwo,
            @NonNull ImageView landlordResultAnchorRightWheat,
            @NonNull ImageView landlordResultAnchorRightWheatTwo,
            @NonNull View landlordResultMultipleRoomView,
            @NonNull TextView landlordResultOneAnchorLeftScore,
            @NonNull TextView landlordResultOneAnchorUserId,
            @NonNull RelativeLayout landlordResultRelativeMultipleRoomView,
            @NonNull TextView landlordResultRightAnchorNameOne,
            @NonNull TextView landlordResultRightAnchorNameTwo,
            @NonNull View landlordResultSelfMarkOne, @NonNull View landlordResultSelfMarkThree,
            @NonNull View landlordResultSelfMarkTwo,
            @NonNull TextView landlordResultThreeAnchorUserId,
            @NonNull TextView landlordResultTwoAnchorUserId,
            @NonNull RelativeLayout landlordScoreLayout, @NonNull View landlordTwoBadge,
            @NonNull RelativeLayout leftAnchorOneLayout, @NonNull TextView myPkText,
            @NonNull TextView otherPkText, @NonNull TextView pkLandlordResultAnchorRightScoreOnt,
            @NonNull TextView pkLandlordResultAnchorRightScoreTwo,
            @NonNull TextView pkLandlordResultOneAnchorLeftScore,
            @NonNull TextView pkLandlordResultOneAnchorUserId,
            @NonNull TextView pkLandlordResultThreeAnchorUserId,
            @NonNull TextView pkLandlordResultTwoAnchorUserId,
            @NonNull IndicatorSeekBar pkProgressBar, @NonNull TextView pkTimeText,
            @NonNull View pkTitleView, @NonNull IndicatorSeekBar probar,
            @NonNull IndicatorSeekBar progressBar, @NonNull RelativeLayout relativeMultipleRoomView,
            @NonNull ImageView resultOneAnchorIcon, @NonNull ImageView resultOneAnchorImage,
            @NonNull View resultRoom, @NonNull ImageView resultThreeAnchorIcon,
            @NonNull ImageView resultThreeAnchorImage, @NonNull ImageView resultTwoAnchorIcon,
            @NonNull ImageView resultTwoAnchorImage, @NonNull IndicatorSeekBar scoreProgress,
            @NonNull View selfFlagOne, @NonNull View selfFlagThree, @NonNull View selfFlagTwo,
            @NonNull ImageView timeIcon, @NonNull TextView tvLandlordResultOneAnchorUserId,
            @NonNull TextView tvLandlordResultThreeAnchorUserId,
            @NonNull TextView tvLandlordResultTwoAnchorUserId, @NonNull ImageView tvLeft1Next,
            @NonNull ImageView tvLeft2Next, @NonNull TextView tvLeftBronze,
            @NonNull TextView tvLeftGold, @NonNull TextView tvLeftSilver,
            @NonNull TextView tvLeftTop1, @NonNull TextView tvLeftTop1Uid,
            @NonNull TextView tvLeftTop2, @NonNull TextView tvLeftTop2Uid,
            @NonNull TextView tvLeftTop3, @NonNull TextView tvLeftTop3Uid, @NonNull View vLord) {
        // Plain assignments with no checks; the constructor relies on bind having rejected every
        // null before calling it.
        this.rootView = rootView;
        this.anchorOneLayout = anchorOneLayout;
        this.anchorOneResultImage = anchorOneResultImage;
        this.anchorOneWheatImage = anchorOneWheatImage;
        this.anchorThreeResultImage = anchorThreeResultImage;
        this.anchorThreeWheatImage = anchorThreeWheatImage;
        this.anchorTwoResultImage = anchorTwoResultImage;
        this.anchorTwoWheatImage = anchorTwoWheatImage;
        this.contentLayout = contentLayout;
        this.hiddenOnStartViewOne = hiddenOnStartViewOne;
        this.hiddenOnStartViewThree = hiddenOnStartViewThree;
        this.hiddenOnStartViewTwo = hiddenOnStartViewTwo;
        this.image = image;
        this.ivLeft3Next = ivLeft3Next;
        this.ivLeftCrown = ivLeftCrown;
        this.ivLeftSeat = ivLeftSeat;
        this.ivSeatLeftBottom = ivSeatLeftBottom;
        this.ivSeatLeftTop3 = ivSeatLeftTop3;
        this.ivTop1 = ivTop1;
        this.ivTop2 = ivTop2;
        this.ivTop3 = ivTop3;
        this.landlordAvatarOne = landlordAvatarOne;
        this.landlordAvatarThree = landlordAvatarThree;
        this.landlordAvatarTwo = landlordAvatarTwo;
        this.landlordBottomLayout = landlordBottomLayout;
        this.landlordInfoLayout = landlordInfoLayout;
        this.landlordOneBadge = landlordOneBadge;
        this.landlordResultAnchorLeftWheatOnt = landlordResultAnchorLeftWheatOnt;
        this.landlordResultAnchorRightNameTwo = landlordResultAnchorRightNameTwo;
        this.landlordResultAnchorRightScoreOnt = landlordResultAnchorRightScoreOnt;
        this.landlordResultAnchorRightScoreTwo = landlordResultAnchorRightScoreTwo;
        this.landlordResultAnchorRightWheat = landlordResultAnchorRightWheat;
        this.landlordResultAnchorRightWheatTwo = landlordResultAnchorRightWheatTwo;
        this.landlordResultMultipleRoomView = landlordResultMultipleRoomView;
        this.landlordResultOneAnchorLeftScore = landlordResultOneAnchorLeftScore;
        this.landlordResultOneAnchorUserId = landlordResultOneAnchorUserId;
        this.landlordResultRelativeMultipleRoomView = landlordResultRelativeMultipleRoomView;
        this.landlordResultRightAnchorNameOne = landlordResultRightAnchorNameOne;
        this.landlordResultRightAnchorNameTwo = landlordResultRightAnchorNameTwo;
        this.landlordResultSelfMarkOne = landlordResultSelfMarkOne;
        this.landlordResultSelfMarkThree = landlordResultSelfMarkThree;
        this.landlordResultSelfMarkTwo = landlordResultSelfMarkTwo;
        this.landlordResultThreeAnchorUserId = landlordResultThreeAnchorUserId;
        this.landlordResultTwoAnchorUserId = landlordResultTwoAnchorUserId;
        this.landlordScoreLayout = landlordScoreLayout;
        this.landlordTwoBadge = landlordTwoBadge;
        this.leftAnchorOneLayout = leftAnchorOneLayout;
        this.myPkText = myPkText;
        this.otherPkText = otherPkText;
        this.pkLandlordResultAnchorRightScoreOnt = pkLandlordResultAnchorRightScoreOnt;
        this.pkLandlordResultAnchorRightScoreTwo = pkLandlordResultAnchorRightScoreTwo;
        this.pkLandlordResultOneAnchorLeftScore = pkLandlordResultOneAnchorLeftScore;
        this.pkLandlordResultOneAnchorUserId = pkLandlordResultOneAnchorUserId;
        this.pkLandlordResultThreeAnchorUserId = pkLandlordResultThreeAnchorUserId;
        this.pkLandlordResultTwoAnchorUserId = pkLandlordResultTwoAnchorUserId;
        this.pkProgressBar = pkProgressBar;
        this.pkTimeText = pkTimeText;
        this.pkTitleView = pkTitleView;
        this.probar = probar;
        this.progressBar = progressBar;
        this.relativeMultipleRoomView = relativeMultipleRoomView;
        this.resultOneAnchorIcon = resultOneAnchorIcon;
        this.resultOneAnchorImage = resultOneAnchorImage;
        this.resultRoom = resultRoom;
        this.resultThreeAnchorIcon = resultThreeAnchorIcon;
        this.resultThreeAnchorImage = resultThreeAnchorImage;
        this.resultTwoAnchorIcon = resultTwoAnchorIcon;
        this.resultTwoAnchorImage = resultTwoAnchorImage;
        this.scoreProgress = scoreProgress;
        this.selfFlagOne = selfFlagOne;
        this.selfFlagThree = selfFlagThree;
        this.selfFlagTwo = selfFlagTwo;
        this.timeIcon = timeIcon;
        this.tvLandlordResultOneAnchorUserId = tvLandlordResultOneAnchorUserId;
        this.tvLandlordResultThreeAnchorUserId = tvLandlordResultThreeAnchorUserId;
        this.tvLandlordResultTwoAnchorUserId = tvLandlordResultTwoAnchorUserId;
        this.tvLeft1Next = tvLeft1Next;
        this.tvLeft2Next = tvLeft2Next;
        this.tvLeftBronze = tvLeftBronze;
        this.tvLeftGold = tvLeftGold;
        this.tvLeftSilver = tvLeftSilver;
        this.tvLeftTop1 = tvLeftTop1;
        this.tvLeftTop1Uid = tvLeftTop1Uid;
        this.tvLeftTop2 = tvLeftTop2;
        this.tvLeftTop2Uid = tvLeftTop2Uid;
        this.tvLeftTop3 = tvLeftTop3;
        this.tvLeftTop3Uid = tvLeftTop3Uid;
        this.vLord = vLord;
    }

    /**
     * Returns the same root instance on every call. The binding holds strong references to it and
     * all 87 children, so keeping the binding alive keeps the whole view tree reachable.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFightAgainstLandlordsRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root is created detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFightAgainstLandlordsRoomPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, with attach forced off, so
        // attachment happens at most once, through addView below. When attachToParent is true, the
        // parent must be non-null because addView is invoked on it.
        View root = inflater.inflate(R.layout.live_fight_against_landlords_room_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree whether or not it was attached, so both paths get the same
        // lookups and the same missing-view failure.
        return bind(root);
    }

    @NonNull
    public static LiveFightAgainstLandlordsRoomPkBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            // A break leaves the labeled block and skips the constructor call. The code after the
            // block runs only through such a break, since the block's normal end is a return.
            id = R.id.anchorOneLayout;
            // findViewById searches rootView and all its descendants. If the layout holds
            // duplicate ids, the first view found is the one bound.
            RelativeLayout anchorOneLayout = rootView.findViewById(id);
            if (anchorOneLayout == null) {
                break missingId;
            }

            // Anchor result and wheat lookups alternate by name rather than by anchor because of
            // ASCII ordering: One result, One wheat, Three result, Three wheat, Two result, Two
            // wheat.
            id = R.id.anchorOneResultImage;
            ImageView anchorOneResultImage = rootView.findViewById(id);
            if (anchorOneResultImage == null) {
                break missingId;
            }

            id = R.id.anchorOneWheatImage;
            ImageView anchorOneWheatImage = rootView.findViewById(id);
            if (anchorOneWheatImage == null) {
                break missingId;
            }

            id = R.id.anchorThreeResultImage;
            ImageView anchorThreeResultImage = rootView.findViewById(id);
            if (anchorThreeResultImage == null) {
                break missingId;
            }

            id = R.id.anchorThreeWheatImage;
            ImageView anchorThreeWheatImage = rootView.findViewById(id);
            if (anchorThreeWheatImage == null) {
                break missingId;
            }

            id = R.id.anchorTwoResultImage;
            ImageView anchorTwoResultImage = rootView.findViewById(id);
            if (anchorTwoResultImage == null) {
                break missingId;
            }

            id = R.id.anchorTwoWheatImage;
            ImageView anchorTwoWheatImage = rootView.findViewById(id);
            if (anchorTwoWheatImage == null) {
                break missingId;
            }

            // contentLayout is the only LinearLayout lookup. A different class under this id
            // throws ClassCastException at this assignment, before the null check runs.
            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.hiddenOnStartViewOne;
            // Plain View lookups like this never fail on type, only on absence.
            View hiddenOnStartViewOne = rootView.findViewById(id);
            if (hiddenOnStartViewOne == null) {
                break missingId;
            }

            id = R.id.hiddenOnStartViewThree;
            View hiddenOnStartViewThree = rootView.findViewById(id);
            if (hiddenOnStartViewThree == null) {
                break missingId;
            }

            id = R.id.hiddenOnStartViewTwo;
            View hiddenOnStartViewTwo = rootView.findViewById(id);
            if (hiddenOnStartViewTwo == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivLeft3Next;
            ImageView ivLeft3Next = rootView.findViewById(id);
            if (ivLeft3Next == null) {
                break missingId;
            }

            id = R.id.ivLeftCrown;
            ImageView ivLeftCrown = rootView.findViewById(id);
            if (ivLeftCrown == null) {
                break missingId;
            }

            id = R.id.ivLeftSeat;
            ImageView ivLeftSeat = rootView.findViewById(id);
            if (ivLeftSeat == null) {
                break missingId;
            }

            id = R.id.ivSeatLeftBottom;
            ImageView ivSeatLeftBottom = rootView.findViewById(id);
            if (ivSeatLeftBottom == null) {
                break missingId;
            }

            id = R.id.ivSeatLeftTop3;
            ImageView ivSeatLeftTop3 = rootView.findViewById(id);
            if (ivSeatLeftTop3 == null) {
                break missingId;
            }

            id = R.id.ivTop1;
            ImageView ivTop1 = rootView.findViewById(id);
            if (ivTop1 == null) {
                break missingId;
            }

            // For example, if ivTop2 and landlordTwoBadge were both missing, bind would stop here
            // and the message would name ivTop2, since it comes first in this order.
            id = R.id.ivTop2;
            ImageView ivTop2 = rootView.findViewById(id);
            if (ivTop2 == null) {
                break missingId;
            }

            id = R.id.ivTop3;
            ImageView ivTop3 = rootView.findViewById(id);
            if (ivTop3 == null) {
                break missingId;
            }

            // The three avatar lookups run One, Three, Two. If Two's id were removed, the error
            // would appear only after One and Three were found.
            id = R.id.landlordAvatarOne;
            ImageView landlordAvatarOne = rootView.findViewById(id);
            if (landlordAvatarOne == null) {
                break missingId;
            }

            id = R.id.landlordAvatarThree;
            ImageView landlordAvatarThree = rootView.findViewById(id);
            if (landlordAvatarThree == null) {
                break missingId;
            }

            id = R.id.landlordAvatarTwo;
            ImageView landlordAvatarTwo = rootView.findViewById(id);
            if (landlordAvatarTwo == null) {
                break missingId;
            }

            // Container lookups return only the containers. Their children are located
            // independently from rootView, so each child id is still checked even if it sits
            // inside one of these layouts.
            id = R.id.landlordBottomLayout;
            RelativeLayout landlordBottomLayout = rootView.findViewById(id);
            if (landlordBottomLayout == null) {
                break missingId;
            }

            id = R.id.landlordInfoLayout;
            RelativeLayout landlordInfoLayout = rootView.findViewById(id);
            if (landlordInfoLayout == null) {
                break missingId;
            }

            id = R.id.landlordOneBadge;
            View landlordOneBadge = rootView.findViewById(id);
            if (landlordOneBadge == null) {
                break missingId;
            }

            id = R.id.landlordResultAnchorLeftWheatOnt;
            ImageView landlordResultAnchorLeftWheatOnt = rootView.findViewById(id);
            if (landlordResultAnchorLeftWheatOnt == null) {
                break missingId;
            }

            id = R.id.landlordResultAnchorRightNameTwo;
            TextView landlordResultAnchorRightNameTwo = rootView.findViewById(id);
            if (landlordResultAnchorRightNameTwo == null) {
                break missingId;
            }

            id = R.id.landlordResultAnchorRightScoreOnt;
            TextView landlordResultAnchorRightScoreOnt = rootView.findViewById(id);
            if (landlordResultAnchorRightScoreOnt == null) {
                break missingId;
            }

            id = R.id.landlordResultAnchorRightScoreTwo;
            TextView landlordResultAnchorRightScoreTwo = rootView.findViewById(id);
            if (landlordResultAnchorRightScoreTwo == null) {
                break missingId;
            }

            id = R.id.landlordResultAnchorRightWheat;
            ImageView landlordResultAnchorRightWheat = rootView.findViewById(id);
            if (landlordResultAnchorRightWheat == null) {
                break missingId;
            }

            id = R.id.landlordResultAnchorRightWheatTwo;
            ImageView landlordResultAnchorRightWheatTwo = rootView.findViewById(id);
            if (landlordResultAnchorRightWheatTwo == null) {
                break missingId;
            }

            id = R.id.landlordResultMultipleRoomView;
            View landlordResultMultipleRoomView = rootView.findViewById(id);
            if (landlordResultMultipleRoomView == null) {
                break missingId;
            }

            id = R.id.landlordResultOneAnchorLeftScore;
            TextView landlordResultOneAnchorLeftScore = rootView.findViewById(id);
            if (landlordResultOneAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.landlordResultOneAnchorUserId;
            TextView landlordResultOneAnchorUserId = rootView.findViewById(id);
            if (landlordResultOneAnchorUserId == null) {
                break missingId;
            }

            id = R.id.landlordResultRelativeMultipleRoomView;
            RelativeLayout landlordResultRelativeMultipleRoomView = rootView.findViewById(id);
            if (landlordResultRelativeMultipleRoomView == null) {
                break missingId;
            }

            id = R.id.landlordResultRightAnchorNameOne;
            TextView landlordResultRightAnchorNameOne = rootView.findViewById(id);
            if (landlordResultRightAnchorNameOne == null) {
                break missingId;
            }

            id = R.id.landlordResultRightAnchorNameTwo;
            TextView landlordResultRightAnchorNameTwo = rootView.findViewById(id);
            if (landlordResultRightAnchorNameTwo == null) {
                break missingId;
            }

            // SelfMark lookups accept any View class; only presence is checked.
            id = R.id.landlordResultSelfMarkOne;
            View landlordResultSelfMarkOne = rootView.findViewById(id);
            if (landlordResultSelfMarkOne == null) {
                break missingId;
            }

            id = R.id.landlordResultSelfMarkThree;
            View landlordResultSelfMarkThree = rootView.findViewById(id);
            if (landlordResultSelfMarkThree == null) {
                break missingId;
            }

            id = R.id.landlordResultSelfMarkTwo;
            View landlordResultSelfMarkTwo = rootView.findViewById(id);
            if (landlordResultSelfMarkTwo == null) {
                break missingId;
            }

            id = R.id.landlordResultThreeAnchorUserId;
            TextView landlordResultThreeAnchorUserId = rootView.findViewById(id);
            if (landlordResultThreeAnchorUserId == null) {
                break missingId;
            }

            id = R.id.landlordResultTwoAnchorUserId;
            TextView landlordResultTwoAnchorUserId = rootView.findViewById(id);
            if (landlordResultTwoAnchorUserId == null) {
                break missingId;
            }

            id = R.id.landlordScoreLayout;
            RelativeLayout landlordScoreLayout = rootView.findViewById(id);
            if (landlordScoreLayout == null) {
                break missingId;
            }

            id = R.id.landlordTwoBadge;
            View landlordTwoBadge = rootView.findViewById(id);
            if (landlordTwoBadge == null) {
                break missingId;
            }

            id = R.id.leftAnchorOneLayout;
            RelativeLayout leftAnchorOneLayout = rootView.findViewById(id);
            if (leftAnchorOneLayout == null) {
                break missingId;
            }

            // myPkText and otherPkText are consecutive TextView lookups between
            // leftAnchorOneLayout and the pk block, by the same ASCII rule.
            id = R.id.myPkText;
            TextView myPkText = rootView.findViewById(id);
            if (myPkText == null) {
                break missingId;
            }

            id = R.id.otherPkText;
            TextView otherPkText = rootView.findViewById(id);
            if (otherPkText == null) {
                break missingId;
            }

            // The pkLandlordResult lookups run as a block of six consecutive TextView checks. If
            // any of them fails, every later lookup is left unrun.
            id = R.id.pkLandlordResultAnchorRightScoreOnt;
            TextView pkLandlordResultAnchorRightScoreOnt = rootView.findViewById(id);
            if (pkLandlordResultAnchorRightScoreOnt == null) {
                break missingId;
            }

            id = R.id.pkLandlordResultAnchorRightScoreTwo;
            TextView pkLandlordResultAnchorRightScoreTwo = rootView.findViewById(id);
            if (pkLandlordResultAnchorRightScoreTwo == null) {
                break missingId;
            }

            id = R.id.pkLandlordResultOneAnchorLeftScore;
            TextView pkLandlordResultOneAnchorLeftScore = rootView.findViewById(id);
            if (pkLandlordResultOneAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.pkLandlordResultOneAnchorUserId;
            TextView pkLandlordResultOneAnchorUserId = rootView.findViewById(id);
            if (pkLandlordResultOneAnchorUserId == null) {
                break missingId;
            }

            id = R.id.pkLandlordResultThreeAnchorUserId;
            TextView pkLandlordResultThreeAnchorUserId = rootView.findViewById(id);
            if (pkLandlordResultThreeAnchorUserId == null) {
                break missingId;
            }

            id = R.id.pkLandlordResultTwoAnchorUserId;
            TextView pkLandlordResultTwoAnchorUserId = rootView.findViewById(id);
            if (pkLandlordResultTwoAnchorUserId == null) {
                break missingId;
            }

            // First of the IndicatorSeekBar lookups; the assignment casts the found view to that
            // class.
            id = R.id.pkProgressBar;
            IndicatorSeekBar pkProgressBar = rootView.findViewById(id);
            if (pkProgressBar == null) {
                break missingId;
            }

            id = R.id.pkTimeText;
            TextView pkTimeText = rootView.findViewById(id);
            if (pkTimeText == null) {
                break missingId;
            }

            id = R.id.pkTitleView;
            View pkTitleView = rootView.findViewById(id);
            if (pkTitleView == null) {
                break missingId;
            }

            // probar and progressBar are checked back to back, so a layout that kept only one of
            // the two ids would fail at the other.
            id = R.id.probar;
            IndicatorSeekBar probar = rootView.findViewById(id);
            if (probar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            IndicatorSeekBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relativeMultipleRoomView;
            RelativeLayout relativeMultipleRoomView = rootView.findViewById(id);
            if (relativeMultipleRoomView == null) {
                break missingId;
            }

            // resultOneAnchorIcon precedes resultOneAnchorImage because c sorts before m; both are
            // ImageView lookups.
            id = R.id.resultOneAnchorIcon;
            ImageView resultOneAnchorIcon = rootView.findViewById(id);
            if (resultOneAnchorIcon == null) {
                break missingId;
            }

            id = R.id.resultOneAnchorImage;
            ImageView resultOneAnchorImage = rootView.findViewById(id);
            if (resultOneAnchorImage == null) {
                break missingId;
            }

            // resultRoom is checked between the One and Three result lookups. A missing resultRoom
            // is reported only if resultOneAnchorIcon and resultOneAnchorImage were found.
            id = R.id.resultRoom;
            View resultRoom = rootView.findViewById(id);
            if (resultRoom == null) {
                break missingId;
            }

            id = R.id.resultThreeAnchorIcon;
            ImageView resultThreeAnchorIcon = rootView.findViewById(id);
            if (resultThreeAnchorIcon == null) {
                break missingId;
            }

            id = R.id.resultThreeAnchorImage;
            ImageView resultThreeAnchorImage = rootView.findViewById(id);
            if (resultThreeAnchorImage == null) {
                break missingId;
            }

            id = R.id.resultTwoAnchorIcon;
            ImageView resultTwoAnchorIcon = rootView.findViewById(id);
            if (resultTwoAnchorIcon == null) {
                break missingId;
            }

            id = R.id.resultTwoAnchorImage;
            ImageView resultTwoAnchorImage = rootView.findViewById(id);
            if (resultTwoAnchorImage == null) {
                break missingId;
            }

            id = R.id.scoreProgress;
            IndicatorSeekBar scoreProgress = rootView.findViewById(id);
            if (scoreProgress == null) {
                break missingId;
            }

            // selfFlag lookups are plain View, like the landlordResultSelfMark ones earlier; they
            // are separate ids checked again here.
            id = R.id.selfFlagOne;
            View selfFlagOne = rootView.findViewById(id);
            if (selfFlagOne == null) {
                break missingId;
            }

            id = R.id.selfFlagThree;
            View selfFlagThree = rootView.findViewById(id);
            if (selfFlagThree == null) {
                break missingId;
            }

            id = R.id.selfFlagTwo;
            View selfFlagTwo = rootView.findViewById(id);
            if (selfFlagTwo == null) {
                break missingId;
            }

            id = R.id.timeIcon;
            ImageView timeIcon = rootView.findViewById(id);
            if (timeIcon == null) {
                break missingId;
            }

            // The tvLandlordResult triple is the third set of UserId TextView lookups, after the
            // landlordResult and pkLandlordResult ones. All nine are separate required ids.
            id = R.id.tvLandlordResultOneAnchorUserId;
            TextView tvLandlordResultOneAnchorUserId = rootView.findViewById(id);
            if (tvLandlordResultOneAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvLandlordResultThreeAnchorUserId;
            TextView tvLandlordResultThreeAnchorUserId = rootView.findViewById(id);
            if (tvLandlordResultThreeAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvLandlordResultTwoAnchorUserId;
            TextView tvLandlordResultTwoAnchorUserId = rootView.findViewById(id);
            if (tvLandlordResultTwoAnchorUserId == null) {
                break missingId;
            }

            // These two ImageView lookups sit among TextView lookups; their type follows the
            // fields, not the tv prefix.
            id = R.id.tvLeft1Next;
            ImageView tvLeft1Next = rootView.findViewById(id);
            if (tvLeft1Next == null) {
                break missingId;
            }

            id = R.id.tvLeft2Next;
            ImageView tvLeft2Next = rootView.findViewById(id);
            if (tvLeft2Next == null) {
                break missingId;
            }

            id = R.id.tvLeftBronze;
            TextView tvLeftBronze = rootView.findViewById(id);
            if (tvLeftBronze == null) {
                break missingId;
            }

            id = R.id.tvLeftGold;
            TextView tvLeftGold = rootView.findViewById(id);
            if (tvLeftGold == null) {
                break missingId;
            }

            id = R.id.tvLeftSilver;
            TextView tvLeftSilver = rootView.findViewById(id);
            if (tvLeftSilver == null) {
                break missingId;
            }

            // Each tvLeftTop lookup is followed directly by its Uid counterpart, because a name
            // that is a prefix of another sorts first.
            id = R.id.tvLeftTop1;
            TextView tvLeftTop1 = rootView.findViewById(id);
            if (tvLeftTop1 == null) {
                break missingId;
            }

            id = R.id.tvLeftTop1Uid;
            TextView tvLeftTop1Uid = rootView.findViewById(id);
            if (tvLeftTop1Uid == null) {
                break missingId;
            }

            id = R.id.tvLeftTop2;
            TextView tvLeftTop2 = rootView.findViewById(id);
            if (tvLeftTop2 == null) {
                break missingId;
            }

            id = R.id.tvLeftTop2Uid;
            TextView tvLeftTop2Uid = rootView.findViewById(id);
            if (tvLeftTop2Uid == null) {
                break missingId;
            }

            // tvLeftTop3 and tvLeftTop3Uid are the last TextView lookups; only vLord follows.
            id = R.id.tvLeftTop3;
            TextView tvLeftTop3 = rootView.findViewById(id);
            if (tvLeftTop3 == null) {
                break missingId;
            }

            id = R.id.tvLeftTop3Uid;
            TextView tvLeftTop3Uid = rootView.findViewById(id);
            if (tvLeftTop3Uid == null) {
                break missingId;
            }

            // Last check; reaching the constructor below means all 87 lookups returned non-null
            // views.
            id = R.id.vLord;
            View vLord = rootView.findViewById(id);
            if (vLord == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only now. A bind attempt on a root of another
            // type therefore runs all lookups first and then throws ClassCastException instead of
            // the missing-view error.
            return new LiveFightAgainstLandlordsRoomPkBinding((RelativeLayout) rootView,
                    anchorOneLayout, anchorOneResultImage, anchorOneWheatImage,
                    anchorThreeResultImage, anchorThreeWheatImage, anchorTwoResultImage,
                    anchorTwoWheatImage, contentLayout, hiddenOnStartViewOne,
                    hiddenOnStartViewThree, hiddenOnStartViewTwo, image, ivLeft3Next, ivLeftCrown,
                    ivLeftSeat, ivSeatLeftBottom, ivSeatLeftTop3, ivTop1, ivTop2, ivTop3,
                    landlordAvatarOne, landlordAvatarThree, landlordAvatarTwo, landlordBottomLayout,
                    landlordInfoLayout, landlordOneBadge, landlordResultAnchorLeftWheatOnt,
                    landlordResultAnchorRightNameTwo, landlordResultAnchorRightScoreOnt,
                    landlordResultAnchorRightScoreTwo, landlordResultAnchorRightWheat,
                    landlordResultAnchorRightWheatTwo, landlordResultMultipleRoomView,
                    landlordResultOneAnchorLeftScore, landlordResultOneAnchorUserId,
                    landlordResultRelativeMultipleRoomView, landlordResultRightAnchorNameOne,
                    landlordResultRightAnchorNameTwo, landlordResultSelfMarkOne,
                    landlordResultSelfMarkThree, landlordResultSelfMarkTwo,
                    landlordResultThreeAnchorUserId, landlordResultTwoAnchorUserId,
                    landlordScoreLayout, landlordTwoBadge, leftAnchorOneLayout, myPkText,
                    otherPkText, pkLandlordResultAnchorRightScoreOnt,
                    pkLandlordResultAnchorRightScoreTwo, pkLandlordResultOneAnchorLeftScore,
                    pkLandlordResultOneAnchorUserId, pkLandlordResultThreeAnchorUserId,
                    pkLandlordResultTwoAnchorUserId, pkProgressBar, pkTimeText, pkTitleView, probar,
                    progressBar, relativeMultipleRoomView, resultOneAnchorIcon,
                    resultOneAnchorImage, resultRoom, resultThreeAnchorIcon, resultThreeAnchorImage,
                    resultTwoAnchorIcon, resultTwoAnchorImage, scoreProgress, selfFlagOne,
                    selfFlagThree, selfFlagTwo, timeIcon, tvLandlordResultOneAnchorUserId,
                    tvLandlordResultThreeAnchorUserId, tvLandlordResultTwoAnchorUserId, tvLeft1Next,
                    tvLeft2Next, tvLeftBronze, tvLeftGold, tvLeftSilver, tvLeftTop1, tvLeftTop1Uid,
                    tvLeftTop2, tvLeftTop2Uid, tvLeftTop3, tvLeftTop3Uid, vLord);
        }
        // getResourceName turns the int id into package:type/entry form, so the message ends in
        // id/ followed by the missing name, for instance id/vLord.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view failure is reported as a NullPointerException with that name appended.
        // Callers catching it can tell which view was absent only from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
