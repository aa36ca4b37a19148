/*
 * Holds typed references to the views of the live_multiple_room_pk layout, so callers reach them
 * as fields instead of repeating id lookups. The inflate overloads build the view tree from that
 * layout resource and hand its root to bind, while bind on its own can wrap a tree the caller
 * already inflated. bind resolves 54 child ids one after another beneath the root. Only when every
 * one is found does it call the private constructor, which stores the root and each child in final
 * fields. The first absent id stops the lookups and ends in a NullPointerException naming that id,
 * so a caller never receives a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/** The four-anchor PK panel of the live room. */
public final class LiveMultipleRoomPkBinding implements ViewBinding {
    /**
     * The root that bind received, kept private and exposed only through getRoot. bind casts it to
     * RelativeLayout, so the outermost element of the layout must be a RelativeLayout or bind
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is set once in the constructor from a lookup that bind has already
     * checked for null. After construction none of them is null, and being final, none can be
     * pointed at another view.
     */
    @NonNull
    public final RelativeLayout anchorPanel;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * coverView and several later fields are declared as plain View, so callers get only View
     * methods on them unless they cast to whatever concrete class the layout uses for that id.
     */
    @NonNull
    public final View coverView;

    @NonNull
    public final ImageView firstAnchorWheat;

    @NonNull
    public final RelativeLayout fourAnchorLayout;

    @NonNull
    public final ImageView imgHangUp;

    @NonNull
    public final View infoViewFour;

    @NonNull
    public final View infoViewOne;

    @NonNull
    public final View infoViewThree;

    @NonNull
    public final View infoViewTwo;

    @NonNull
    public final ImageView ivAnchorFourMic;

    @NonNull
    public final ImageView ivAnchorOneMic;

    @NonNull
    public final ImageView ivAnchorThreeMic;

    @NonNull
    public final ImageView ivAnchorTwoMic;

    @NonNull
    public final ImageView ivMultiplePkResult;

    @NonNull
    public final ImageView ivMultipleResult;

    /**
     * Fields run in alphabetical order of their names, not in on-screen order, which is why Four
     * comes before One, Three and Two here; the constructor parameters and the lookups in bind
     * follow the same order.
     */
    @NonNull
    public final View layoutAnchorFour;

    @NonNull
    public final View layoutAnchorOne;

    @NonNull
    public final View layoutAnchorThree;

    @NonNull
    public final View layoutAnchorTwo;

    @NonNull
    public final View layoutMultipleResult;

    @NonNull
    public final View layoutMultipleRoom;

    @NonNull
    public final RelativeLayout mRelativeMultipleRoomView;

    @NonNull
    public final View multipleIcon;

    @NonNull
    public final RelativeLayout multiplePkLayout;

    @NonNull
    public final RelativeLayout multipleRootLayout;

    @NonNull
    public final RelativeLayout oneAnchorLayout;

    @NonNull
    public final ImageView oneWheatIcon;

    @NonNull
    public final RelativeLayout pkHeaderLayout;

    @NonNull
    public final ImageView pkMultipleBg;

    @NonNull
    public final RelativeLayout pkMultipleLayout;

    @NonNull
    public final ImageView pkTimeIcon;

    @NonNull
    public final TextView pkTimeText;

    @NonNull
    public final ImageView rightOneWheatIcon;

    @NonNull
    public final ImageView rightThreeWheatIcon;

    @NonNull
    public final ImageView rightTwoWheatIcon;

    @NonNull
    public final ImageView secondAnchorWheat;

    @NonNull
    public final ImageView selfWheat;

    @NonNull
    public final ImageView thirdAnchorWheat;

    @NonNull
    public final RelativeLayout threeAnchorLayout;

    /**
     * Each field name matches its R.id name exactly, because bind looks up every field through the
     * id of the same spelling. Renaming an id in the layout therefore means renaming the field,
     * the parameter and the lookup together.
     */
    @NonNull
    public final TextView tvAnchorLeftNameOnt;

    @NonNull
    public final TextView tvAnchorLeftScore;

    @NonNull
    public final TextView tvAnchorRightNameTwo;

    @NonNull
    public final TextView tvAnchorRightScoreOnt;

    @NonNull
    public final TextView tvAnchorRightScoreTwo;

    @NonNull
    public final TextView tvForAnchorUserId;

    @NonNull
    public final TextView tvOneAnchorLeftScore;

    @NonNull
    public final TextView tvOneAnchorUserId;

    @NonNull
    public final TextView tvRightAnchorNameTwo;

    @NonNull
    public final TextView tvThreeAnchorUserId;

    @NonNull
    public final TextView tvTwoAnchorUserId;

    /**
     * Last of the 54 child fields; it is also the last id bind checks and the last constructor
     * argument.
     */
    @NonNull
    public final RelativeLayout twoAnchorLayout;

    /**
     * Private, so instances come only from bind. The parameter order must match the argument list
     * in bind exactly: many parameters share a type, so a swap would still compile yet wire the
     * wrong view into a field.
     */
    private LiveMultipleRoomPkBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout anchorPanel, @NonNull RelativeLayout bgLayout,
            @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
            @NonNull View coverView, @NonNull ImageView firstAnchorWheat,
            @NonNull RelativeLayout fourAnchorLayout, @NonNull ImageView imgHangUp,
            @NonNull View infoViewFour, @NonNull View infoViewOne, @NonNull View infoViewThree,
            @NonNull View infoViewTwo, @NonNull ImageView ivAnchorFourMic,
            @NonNull ImageView ivAnchorOneMic, @NonNull ImageView ivAnchorThreeMic,
            @NonNull ImageView ivAnchorTwoMic, @NonNull ImageView ivMultiplePkResult,
            @NonNull ImageView ivMultipleResult, @NonNull View layoutAnchorFour,
            @NonNull View layoutAnchorOne, @NonNull View layoutAnchorThree,
            @NonNull View layoutAnchorTwo, @NonNull View layoutMultipleResult,
            @NonNull View layoutMultipleRoom, @NonNull RelativeLayout mRelativeMultipleRoomView,
            @NonNull View multipleIcon, @NonNull RelativeLayout multiplePkLayout,
            @NonNull RelativeLayout multipleRootLayout, @NonNull RelativeLayout oneAnchorLayout,
            @NonNull ImageView oneWheatIcon, @NonNull RelativeLayout pkHeaderLayout,
            @NonNull ImageView pkMultipleBg, @NonNull RelativeLayout pkMultipleLayout,
            @NonNull ImageView pkTimeIcon, @NonNull TextView pkTimeText,
            @NonNull ImageView rightOneWheatIcon, @NonNull ImageView rightThreeWheatIcon,
            @NonNull ImageView rightTwoWheatIcon, @NonNull ImageView secondAnchorWheat,
            @NonNull ImageView selfWheat, @NonNull ImageView thirdAnchorWheat,
            @NonNull RelativeLayout threeAnchorLayout, @NonNull TextView tvAnchorLeftNameOnt,
            @NonNull TextView tvAnchorLeftScore, @NonNull TextView tvAnchorRightNameTwo,
            @NonNull TextView tvAnchorRightScoreOnt, @NonNull TextView tvAnchorRightScoreTwo,
            @NonNull TextView tvForAnchorUserId, @NonNull TextView tvOneAnchorLeftScore,
            @NonNull TextView tvOneAnchorUserId, @NonNull TextView tvRightAnchorNameTwo,
            @NonNull TextView tvThreeAnchorUserId, @NonNull TextView tvTwoAnchorUserId,
            @NonNull RelativeLayout twoAnchorLayout) {
        // Plain assignments with no checks of their own; the non-null guarantee comes entirely
        // from the lookups in bind.
        this.rootView = rootView;
        this.anchorPanel = anchorPanel;
        this.bgLayout = bgLayout;
        this.container = container;
        this.contentLayout = contentLayout;
        this.coverView = coverView;
        this.firstAnchorWheat = firstAnchorWheat;
        this.fourAnchorLayout = fourAnchorLayout;
        this.imgHangUp = imgHangUp;
        this.infoViewFour = infoViewFour;
        this.infoViewOne = infoViewOne;
        this.infoViewThree = infoViewThree;
        this.infoViewTwo = infoViewTwo;
        this.ivAnchorFourMic = ivAnchorFourMic;
        this.ivAnchorOneMic = ivAnchorOneMic;
        this.ivAnchorThreeMic = ivAnchorThreeMic;
        this.ivAnchorTwoMic = ivAnchorTwoMic;
        this.ivMultiplePkResult = ivMultiplePkResult;
        this.ivMultipleResult = ivMultipleResult;
        this.layoutAnchorFour = layoutAnchorFour;
        this.layoutAnchorOne = layoutAnchorOne;
        this.layoutAnchorThree = layoutAnchorThree;
        this.layoutAnchorTwo = layoutAnchorTwo;
        this.layoutMultipleResult = layoutMultipleResult;
        this.layoutMultipleRoom = layoutMultipleRoom;
        this.mRelativeMultipleRoomView = mRelativeMultipleRoomView;
        this.multipleIcon = multipleIcon;
        this.multiplePkLayout = multiplePkLayout;
        this.multipleRootLayout = multipleRootLayout;
        this.oneAnchorLayout = oneAnchorLayout;
        this.oneWheatIcon = oneWheatIcon;
        this.pkHeaderLayout = pkHeaderLayout;
        this.pkMultipleBg = pkMultipleBg;
        this.pkMultipleLayout = pkMultipleLayout;
        this.pkTimeIcon = pkTimeIcon;
        this.pkTimeText = pkTimeText;
        this.rightOneWheatIcon = rightOneWheatIcon;
        this.rightThreeWheatIcon = rightThreeWheatIcon;
        this.rightTwoWheatIcon = rightTwoWheatIcon;
        this.secondAnchorWheat = secondAnchorWheat;
        this.selfWheat = selfWheat;
        this.thirdAnchorWheat = thirdAnchorWheat;
        this.threeAnchorLayout = threeAnchorLayout;
        this.tvAnchorLeftNameOnt = tvAnchorLeftNameOnt;
        this.tvAnchorLeftScore = tvAnchorLeftScore;
        this.tvAnchorRightNameTwo = tvAnchorRightNameTwo;
        this.tvAnchorRightScoreOnt = tvAnchorRightScoreOnt;
        this.tvAnchorRightScoreTwo = tvAnchorRightScoreTwo;
        this.tvForAnchorUserId = tvForAnchorUserId;
        this.tvOneAnchorLeftScore = tvOneAnchorLeftScore;
        this.tvOneAnchorUserId = tvOneAnchorUserId;
        this.tvRightAnchorNameTwo = tvRightAnchorNameTwo;
        this.tvThreeAnchorUserId = tvThreeAnchorUserId;
        this.tvTwoAnchorUserId = tvTwoAnchorUserId;
        this.twoAnchorLayout = twoAnchorLayout;
    }

    /**
     * Returns the same RelativeLayout instance on every call, declared narrower than View through
     * a covariant override of the ViewBinding method.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. With a null parent the inflater has no container to
     * build LayoutParams from, so the layout_ attributes on the outer element take effect only
     * once the caller adds the view to a container that supplies its own params.
     */
    @NonNull
    public static LiveMultipleRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. The returned binding's getRoot is the inflated
     * layout root whether or not it was attached.
     */
    @NonNull
    public static LiveMultipleRoomPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build LayoutParams for the root
        // from the parent's type without adding it. inflate then returns the layout's own root
        // rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.live_multiple_room_pk, parent, false);
        // Attaching here, after inflation, keeps root pointing at the layout's top view; addView
        // with a single argument places it as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when an id is missing the exception is thrown after root
        // has already joined parent.
        return bind(root);
    }

    /**
     * Wraps an existing tree. rootView must be a RelativeLayout that holds all 54 ids among itself
     * and its descendants, since findViewById searches the whole subtree. Binding the same tree
     * twice yields two bindings whose fields point at the same view objects.
     */
    @NonNull
    public static LiveMultipleRoomPkBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        // The labelled block turns each failed lookup into a jump past the return. The code after
        // the block runs only when some id was not found, and id then holds that id.
        missingId: {
            id = R.id.anchorPanel;
            // findViewById's generic result is assigned straight to the declared type. A view that
            // has this id but a different class therefore fails here with ClassCastException
            // rather than the missing-view exception. If an id occurs more than once in the tree,
            // the first match findViewById finds is kept.
            RelativeLayout anchorPanel = rootView.findViewById(id);
            if (anchorPanel == null) {
                break missingId;
            }

            id = R.id.bgLayout;
            RelativeLayout bgLayout = rootView.findViewById(id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.coverView;
            // Declared as View, so a view of any class with this id is accepted and no
            // ClassCastException can arise from this lookup.
            View coverView = rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.firstAnchorWheat;
            ImageView firstAnchorWheat = rootView.findViewById(id);
            if (firstAnchorWheat == null) {
                break missingId;
            }

            id = R.id.fourAnchorLayout;
            RelativeLayout fourAnchorLayout = rootView.findViewById(id);
            if (fourAnchorLayout == null) {
                break missingId;
            }

            id = R.id.imgHangUp;
            ImageView imgHangUp = rootView.findViewById(id);
            if (imgHangUp == null) {
                break missingId;
            }

            id = R.id.infoViewFour;
            // Another lookup typed as View; only absence of the id can stop bind at this step.
            View infoViewFour = rootView.findViewById(id);
            if (infoViewFour == null) {
                break missingId;
            }

            id = R.id.infoViewOne;
            View infoViewOne = rootView.findViewById(id);
            if (infoViewOne == null) {
                break missingId;
            }

            id = R.id.infoViewThree;
            View infoViewThree = rootView.findViewById(id);
            if (infoViewThree == null) {
                break missingId;
            }

            id = R.id.infoViewTwo;
            View infoViewTwo = rootView.findViewById(id);
            if (infoViewTwo == null) {
                break missingId;
            }

            id = R.id.ivAnchorFourMic;
            ImageView ivAnchorFourMic = rootView.findViewById(id);
            if (ivAnchorFourMic == null) {
                break missingId;
            }

            id = R.id.ivAnchorOneMic;
            ImageView ivAnchorOneMic = rootView.findViewById(id);
            if (ivAnchorOneMic == null) {
                break missingId;
            }

            id = R.id.ivAnchorThreeMic;
            ImageView ivAnchorThreeMic = rootView.findViewById(id);
            if (ivAnchorThreeMic == null) {
                break missingId;
            }

            id = R.id.ivAnchorTwoMic;
            ImageView ivAnchorTwoMic = rootView.findViewById(id);
            if (ivAnchorTwoMic == null) {
                break missingId;
            }

            id = R.id.ivMultiplePkResult;
            ImageView ivMultiplePkResult = rootView.findViewById(id);
            if (ivMultiplePkResult == null) {
                break missingId;
            }

            id = R.id.ivMultipleResult;
            ImageView ivMultipleResult = rootView.findViewById(id);
            if (ivMultipleResult == null) {
                break missingId;
            }

            // The four layoutAnchor lookups are likewise typed View; bind stores them as found,
            // with no further lookups inside them.
            id = R.id.layoutAnchorFour;
            View layoutAnchorFour = rootView.findViewById(id);
            if (layoutAnchorFour == null) {
                break missingId;
            }

            id = R.id.layoutAnchorOne;
            View layoutAnchorOne = rootView.findViewById(id);
            if (layoutAnchorOne == null) {
                break missingId;
            }

            id = R.id.layoutAnchorThree;
            View layoutAnchorThree = rootView.findViewById(id);
            if (layoutAnchorThree == null) {
                break missingId;
            }

            id = R.id.layoutAnchorTwo;
            View layoutAnchorTwo = rootView.findViewById(id);
            if (layoutAnchorTwo == null) {
                break missingId;
            }

            id = R.id.layoutMultipleResult;
            View layoutMultipleResult = rootView.findViewById(id);
            if (layoutMultipleResult == null) {
                break missingId;
            }

            id = R.id.layoutMultipleRoom;
            View layoutMultipleRoom = rootView.findViewById(id);
            if (layoutMultipleRoom == null) {
                break missingId;
            }

            id = R.id.mRelativeMultipleRoomView;
            RelativeLayout mRelativeMultipleRoomView = rootView.findViewById(id);
            if (mRelativeMultipleRoomView == null) {
                break missingId;
            }

            id = R.id.multipleIcon;
            View multipleIcon = rootView.findViewById(id);
            if (multipleIcon == null) {
                break missingId;
            }

            id = R.id.multiplePkLayout;
            RelativeLayout multiplePkLayout = rootView.findViewById(id);
            if (multiplePkLayout == null) {
                break missingId;
            }

            id = R.id.multipleRootLayout;
            RelativeLayout multipleRootLayout = rootView.findViewById(id);
            if (multipleRootLayout == null) {
                break missingId;
            }

            id = R.id.oneAnchorLayout;
            RelativeLayout oneAnchorLayout = rootView.findViewById(id);
            if (oneAnchorLayout == null) {
                break missingId;
            }

            id = R.id.oneWheatIcon;
            ImageView oneWheatIcon = rootView.findViewById(id);
            if (oneWheatIcon == null) {
                break missingId;
            }

            id = R.id.pkHeaderLayout;
            RelativeLayout pkHeaderLayout = rootView.findViewById(id);
            if (pkHeaderLayout == null) {
                break missingId;
            }

            id = R.id.pkMultipleBg;
            ImageView pkMultipleBg = rootView.findViewById(id);
            if (pkMultipleBg == null) {
                break missingId;
            }

            id = R.id.pkMultipleLayout;
            RelativeLayout pkMultipleLayout = rootView.findViewById(id);
            if (pkMultipleLayout == null) {
                break missingId;
            }

            id = R.id.pkTimeIcon;
            ImageView pkTimeIcon = rootView.findViewById(id);
            if (pkTimeIcon == null) {
                break missingId;
            }

            // Lookups stop at the first failure. For example, if both pkTimeText and
            // twoAnchorLayout were absent, pkTimeText is checked first, id still holds
            // R.id.pkTimeText when the break happens, and that is the name reported.
            id = R.id.pkTimeText;
            TextView pkTimeText = rootView.findViewById(id);
            if (pkTimeText == null) {
                break missingId;
            }

            id = R.id.rightOneWheatIcon;
            ImageView rightOneWheatIcon = rootView.findViewById(id);
            if (rightOneWheatIcon == null) {
                break missingId;
            }

            id = R.id.rightThreeWheatIcon;
            ImageView rightThreeWheatIcon = rootView.findViewById(id);
            if (rightThreeWheatIcon == null) {
                break missingId;
            }

            id = R.id.rightTwoWheatIcon;
            ImageView rightTwoWheatIcon = rootView.findViewById(id);
            if (rightTwoWheatIcon == null) {
                break missingId;
            }

            id = R.id.secondAnchorWheat;
            ImageView secondAnchorWheat = rootView.findViewById(id);
            if (secondAnchorWheat == null) {
                break missingId;
            }

            id = R.id.selfWheat;
            ImageView selfWheat = rootView.findViewById(id);
            if (selfWheat == null) {
                break missingId;
            }

            id = R.id.thirdAnchorWheat;
            ImageView thirdAnchorWheat = rootView.findViewById(id);
            if (thirdAnchorWheat == null) {
                break missingId;
            }

            id = R.id.threeAnchorLayout;
            RelativeLayout threeAnchorLayout = rootView.findViewById(id);
            if (threeAnchorLayout == null) {
                break missingId;
            }

            id = R.id.tvAnchorLeftNameOnt;
            TextView tvAnchorLeftNameOnt = rootView.findViewById(id);
            if (tvAnchorLeftNameOnt == null) {
                break missingId;
            }

            id = R.id.tvAnchorLeftScore;
            TextView tvAnchorLeftScore = rootView.findViewById(id);
            if (tvAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.tvAnchorRightNameTwo;
            TextView tvAnchorRightNameTwo = rootView.findViewById(id);
            if (tvAnchorRightNameTwo == null) {
                break missingId;
            }

            id = R.id.tvAnchorRightScoreOnt;
            TextView tvAnchorRightScoreOnt = rootView.findViewById(id);
            if (tvAnchorRightScoreOnt == null) {
                break missingId;
            }

            id = R.id.tvAnchorRightScoreTwo;
            TextView tvAnchorRightScoreTwo = rootView.findViewById(id);
            if (tvAnchorRightScoreTwo == null) {
                break missingId;
            }

            id = R.id.tvForAnchorUserId;
            TextView tvForAnchorUserId = rootView.findViewById(id);
            if (tvForAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvOneAnchorLeftScore;
            TextView tvOneAnchorLeftScore = rootView.findViewById(id);
            if (tvOneAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.tvOneAnchorUserId;
            TextView tvOneAnchorUserId = rootView.findViewById(id);
            if (tvOneAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvRightAnchorNameTwo;
            TextView tvRightAnchorNameTwo = rootView.findViewById(id);
            if (tvRightAnchorNameTwo == null) {
                break missingId;
            }

            id = R.id.tvThreeAnchorUserId;
            TextView tvThreeAnchorUserId = rootView.findViewById(id);
            if (tvThreeAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvTwoAnchorUserId;
            TextView tvTwoAnchorUserId = rootView.findViewById(id);
            if (tvTwoAnchorUserId == null) {
                break missingId;
            }

            // Final lookup; the return below is reached only after all 54 checks have passed in
            // sequence.
            id = R.id.twoAnchorLayout;
            RelativeLayout twoAnchorLayout = rootView.findViewById(id);
            if (twoAnchorLayout == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout happens only here. A root of another class
            // with all ids present still goes through every lookup before failing with
            // ClassCastException.
            return new LiveMultipleRoomPkBinding((RelativeLayout) rootView, anchorPanel, bgLayout,
                    container, contentLayout, coverView, firstAnchorWheat, fourAnchorLayout,
                    imgHangUp, infoViewFour, infoViewOne, infoViewThree, infoViewTwo,
                    ivAnchorFourMic, ivAnchorOneMic, ivAnchorThreeMic, ivAnchorTwoMic,
                    ivMultiplePkResult, ivMultipleResult, layoutAnchorFour, layoutAnchorOne,
                    layoutAnchorThree, layoutAnchorTwo, layoutMultipleResult, layoutMultipleRoom,
                    mRelativeMultipleRoomView, multipleIcon, multiplePkLayout, multipleRootLayout,
                    oneAnchorLayout, oneWheatIcon, pkHeaderLayout, pkMultipleBg, pkMultipleLayout,
                    pkTimeIcon, pkTimeText, rightOneWheatIcon, rightThreeWheatIcon,
                    rightTwoWheatIcon, secondAnchorWheat, selfWheat, thirdAnchorWheat,
                    threeAnchorLayout, tvAnchorLeftNameOnt, tvAnchorLeftScore, tvAnchorRightNameTwo,
                    tvAnchorRightScoreOnt, tvAnchorRightScoreTwo, tvForAnchorUserId,
                    tvOneAnchorLeftScore, tvOneAnchorUserId, tvRightAnchorNameTwo,
                    tvThreeAnchorUserId, tvTwoAnchorUserId, twoAnchorLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // If rootView's resources do not know the id, this call throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
        // The message is the fixed prefix followed by the resource name obtained just above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
