/*
 * Collects the views of the live_multiple_room_pk_result layout into final fields, so callers
 * reach them directly instead of searching the tree each time. Data moves one way: either inflate
 * overload turns the layout resource into a view tree and hands its root to bind. bind looks up
 * each id below that root in a fixed order and passes the found views to the private constructor.
 * Once built, an instance holds no other state and does no further work. getRoot returns the
 * tree's top view so it can be placed on screen, and any absent id makes bind throw a
 * NullPointerException that names it.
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

/** The result panel of a four-anchor PK. */
public final class LiveMultipleRoomPkResultBinding implements ViewBinding {
    /**
     * The top of the bound tree, the same object bind received, cast to RelativeLayout; the
     * layout's root element must therefore be a RelativeLayout. It is kept private and exposed
     * only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * These fields only point into the inflated tree. Holding the binding keeps the whole tree
     * reachable, so a binding kept longer than the screen that shows it also keeps every view in
     * it alive.
     */
    @NonNull
    public final ImageView ivResultFourAnchorMic;

    @NonNull
    public final ImageView ivResultMicFour;

    @NonNull
    public final ImageView ivResultMicOne;

    @NonNull
    public final ImageView ivResultMicThree;

    @NonNull
    public final ImageView ivResultMicTwo;

    @NonNull
    public final ImageView ivResultOneAnchorMic;

    @NonNull
    public final ImageView ivResultThreeAnchorMic;

    @NonNull
    public final ImageView ivResultTwoAnchorMic;

    @NonNull
    public final ImageView pkResultBg;

    @NonNull
    public final RelativeLayout pkResultLayout;

    @NonNull
    public final TextView pkResultTimeText;

    /**
     * The four resultAnchorLayout fields, the four Mine fields, the four Winner fields and
     * resultOneAnchorName are typed as plain View. bind accepts any view class at these ids, and a
     * caller must cast before using anything beyond View methods.
     */
    @NonNull
    public final View resultAnchorLayoutFour;

    @NonNull
    public final View resultAnchorLayoutOne;

    @NonNull
    public final View resultAnchorLayoutThree;

    @NonNull
    public final View resultAnchorLayoutTwo;

    @NonNull
    public final ImageView resultBgIcon;

    @NonNull
    public final ImageView resultFirstAnchorWheat;

    @NonNull
    public final View resultFourAnchorMine;

    @NonNull
    public final View resultFourAnchorWinner;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final RelativeLayout resultLayout;

    @NonNull
    public final RelativeLayout resultMultiplePkLayout;

    @NonNull
    public final View resultOneAnchorMine;

    @NonNull
    public final View resultOneAnchorName;

    @NonNull
    public final View resultOneAnchorWinner;

    @NonNull
    public final RelativeLayout resultPanel;

    @NonNull
    public final RelativeLayout resultRelativeMultipleRoomView;

    @NonNull
    public final RelativeLayout resultRootLayout;

    @NonNull
    public final ImageView resultSecondAnchorWheat;

    @NonNull
    public final ImageView resultSelfWheat;

    @NonNull
    public final ImageView resultThirdAnchorWheat;

    @NonNull
    public final View resultThreeAnchorMine;

    @NonNull
    public final View resultThreeAnchorWinner;

    @NonNull
    public final View resultTwoAnchorMine;

    @NonNull
    public final View resultTwoAnchorWinner;

    @NonNull
    public final TextView tvResultAnchorRightNameThree;

    @NonNull
    public final TextView tvResultAnchorRightNameTwo;

    /**
     * The field name matches R.id.tvResultAnchorRightScoreOnt exactly. Renaming the field alone
     * would not change which view bind finds, because bind looks the view up by that id.
     */
    @NonNull
    public final TextView tvResultAnchorRightScoreOnt;

    @NonNull
    public final TextView tvResultAnchorRightScoreThree;

    @NonNull
    public final TextView tvResultAnchorRightScoreTwo;

    @NonNull
    public final TextView tvResultOneAnchorLeftScore;

    @NonNull
    public final TextView tvResultOneAnchorUserId;

    @NonNull
    public final TextView tvResultRightAnchorNameOne;

    @NonNull
    public final TextView tvResultRightAnchorNameTwo;

    @NonNull
    public final TextView tvResultSelfNameFour;

    @NonNull
    public final TextView tvResultSelfNameOne;

    @NonNull
    public final TextView tvResultSelfNameThree;

    @NonNull
    public final TextView tvResultSelfNameTwo;

    @NonNull
    public final TextView tvResultThreeAnchorUserId;

    @NonNull
    public final TextView tvResultThreeAnchorUserIdThree;

    @NonNull
    public final TextView tvResultTwoAnchorUserId;

    /**
     * Private, so an instance can only come from bind or from the inflate overloads that call it.
     * It stores each argument unchanged and checks nothing, relying on bind to have rejected nulls
     * already. The parameter order must match the call in bind, because many adjacent parameters
     * share a type, so a swap would still compile but wire the wrong view to a field.
     */
    private LiveMultipleRoomPkResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
            @NonNull ImageView ivResultFourAnchorMic, @NonNull ImageView ivResultMicFour,
            @NonNull ImageView ivResultMicOne, @NonNull ImageView ivResultMicThree,
            @NonNull ImageView ivResultMicTwo, @NonNull ImageView ivResultOneAnchorMic,
            @NonNull ImageView ivResultThreeAnchorMic, @NonNull ImageView ivResultTwoAnchorMic,
            @NonNull ImageView pkResultBg, @NonNull RelativeLayout pkResultLayout,
            @NonNull TextView pkResultTimeText, @NonNull View resultAnchorLayoutFour,
            @NonNull View resultAnchorLayoutOne, @NonNull View resultAnchorLayoutThree,
            @NonNull View resultAnchorLayoutTwo, @NonNull ImageView resultBgIcon,
            @NonNull ImageView resultFirstAnchorWheat, @NonNull View resultFourAnchorMine,
            @NonNull View resultFourAnchorWinner, @NonNull ImageView resultIcon,
            @NonNull RelativeLayout resultLayout, @NonNull RelativeLayout resultMultiplePkLayout,
            @NonNull View resultOneAnchorMine, @NonNull View resultOneAnchorName,
            @NonNull View resultOneAnchorWinner, @NonNull RelativeLayout resultPanel,
            @NonNull RelativeLayout resultRelativeMultipleRoomView,
            @NonNull RelativeLayout resultRootLayout, @NonNull ImageView resultSecondAnchorWheat,
            @NonNull ImageView resultSelfWheat, @NonNull ImageView resultThirdAnchorWheat,
            @NonNull View resultThreeAnchorMine, @NonNull View resultThreeAnchorWinner,
            @NonNull View resultTwoAnchorMine, @NonNull View resultTwoAnchorWinner,
            @NonNull TextView tvResultAnchorRightNameThree,
            @NonNull TextView tvResultAnchorRightNameTwo,
            @NonNull TextView tvResultAnchorRightScoreOnt,
            @NonNull TextView tvResultAnchorRightScoreThree,
            @NonNull TextView tvResultAnchorRightScoreTwo,
            @NonNull TextView tvResultOneAnchorLeftScore, @NonNull TextView tvResultOneAnchorUserId,
            @NonNull TextView tvResultRightAnchorNameOne,
            @NonNull TextView tvResultRightAnchorNameTwo, @NonNull TextView tvResultSelfNameFour,
            @NonNull TextView tvResultSelfNameOne, @NonNull TextView tvResultSelfNameThree,
            @NonNull TextView tvResultSelfNameTwo, @NonNull TextView tvResultThreeAnchorUserId,
            @NonNull TextView tvResultThreeAnchorUserIdThree,
            @NonNull TextView tvResultTwoAnchorUserId) {
        // Plain assignments into final fields, so a binding never points at different views after
        // construction.
        this.rootView = rootView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.ivResultFourAnchorMic = ivResultFourAnchorMic;
        this.ivResultMicFour = ivResultMicFour;
        this.ivResultMicOne = ivResultMicOne;
        this.ivResultMicThree = ivResultMicThree;
        this.ivResultMicTwo = ivResultMicTwo;
        this.ivResultOneAnchorMic = ivResultOneAnchorMic;
        this.ivResultThreeAnchorMic = ivResultThreeAnchorMic;
        this.ivResultTwoAnchorMic = ivResultTwoAnchorMic;
        this.pkResultBg = pkResultBg;
        this.pkResultLayout = pkResultLayout;
        this.pkResultTimeText = pkResultTimeText;
        this.resultAnchorLayoutFour = resultAnchorLayoutFour;
        this.resultAnchorLayoutOne = resultAnchorLayoutOne;
        this.resultAnchorLayoutThree = resultAnchorLayoutThree;
        this.resultAnchorLayoutTwo = resultAnchorLayoutTwo;
        this.resultBgIcon = resultBgIcon;
        this.resultFirstAnchorWheat = resultFirstAnchorWheat;
        this.resultFourAnchorMine = resultFourAnchorMine;
        this.resultFourAnchorWinner = resultFourAnchorWinner;
        this.resultIcon = resultIcon;
        this.resultLayout = resultLayout;
        this.resultMultiplePkLayout = resultMultiplePkLayout;
        this.resultOneAnchorMine = resultOneAnchorMine;
        this.resultOneAnchorName = resultOneAnchorName;
        this.resultOneAnchorWinner = resultOneAnchorWinner;
        this.resultPanel = resultPanel;
        this.resultRelativeMultipleRoomView = resultRelativeMultipleRoomView;
        this.resultRootLayout = resultRootLayout;
        this.resultSecondAnchorWheat = resultSecondAnchorWheat;
        this.resultSelfWheat = resultSelfWheat;
        this.resultThirdAnchorWheat = resultThirdAnchorWheat;
        this.resultThreeAnchorMine = resultThreeAnchorMine;
        this.resultThreeAnchorWinner = resultThreeAnchorWinner;
        this.resultTwoAnchorMine = resultTwoAnchorMine;
        this.resultTwoAnchorWinner = resultTwoAnchorWinner;
        this.tvResultAnchorRightNameThree = tvResultAnchorRightNameThree;
        this.tvResultAnchorRightNameTwo = tvResultAnchorRightNameTwo;
        this.tvResultAnchorRightScoreOnt = tvResultAnchorRightScoreOnt;
        this.tvResultAnchorRightScoreThree = tvResultAnchorRightScoreThree;
        this.tvResultAnchorRightScoreTwo = tvResultAnchorRightScoreTwo;
        this.tvResultOneAnchorLeftScore = tvResultOneAnchorLeftScore;
        this.tvResultOneAnchorUserId = tvResultOneAnchorUserId;
        this.tvResultRightAnchorNameOne = tvResultRightAnchorNameOne;
        this.tvResultRightAnchorNameTwo = tvResultRightAnchorNameTwo;
        this.tvResultSelfNameFour = tvResultSelfNameFour;
        this.tvResultSelfNameOne = tvResultSelfNameOne;
        this.tvResultSelfNameThree = tvResultSelfNameThree;
        this.tvResultSelfNameTwo = tvResultSelfNameTwo;
        this.tvResultThreeAnchorUserId = tvResultThreeAnchorUserId;
        this.tvResultThreeAnchorUserIdThree = tvResultThreeAnchorUserIdThree;
        this.tvResultTwoAnchorUserId = tvResultTwoAnchorUserId;
    }

    /**
     * Returns the RelativeLayout the binding was built from. After inflate with attachToParent
     * false it has no parent yet, so the caller must add it to a container before it can be shown.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent, so the root comes back detached. Without a parent the inflater has
     * no container from which to build layout parameters, so the root's own layout width and
     * height attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static LiveMultipleRoomPkResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach, so the null
        // parent never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the result layout and binds it in one step. parent may be null only when
     * attachToParent is false, because the attach branch calls addView on it directly. For
     * example, inflate(inflater, frame, true) builds the tree with layout parameters from frame,
     * adds it as the last child of frame and returns the binding; with false it does the same but
     * leaves the root detached.
     */
    @NonNull
    public static LiveMultipleRoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching keeps the return value as the layout root itself.
        // Had true been passed, the inflater would return parent instead, and bind would search
        // and cast the wrong view. The parent is still given so the root gets layout parameters
        // that suit it.
        View root = inflater.inflate(R.layout.live_multiple_room_pk_result, parent, false);
        if (attachToParent) {
            // Attaches after inflation, so the root joins parent as its last child and keeps the
            // parameters the inflater produced.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated tree, such as one made by inflate or by another inflater.
     * findViewById checks rootView and all its descendants, so the views may sit at any depth.
     * Lookups run in the order below and stop at the first one that returns null, so later ids are
     * never tried. On success rootView is cast to RelativeLayout, so a tree whose root is another
     * type throws ClassCastException after every lookup has passed.
     */
    @NonNull
    public static LiveMultipleRoomPkResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        // The labeled block lets any null lookup jump straight past the constructor call to the
        // error code below, without a flag or nested ifs. The block ends in a return, so the code
        // after it runs only on failure.
        missingId: {
            // Example: if container and contentLayout are found but ivResultFourAnchorMic is
            // absent, the break happens while id still equals R.id.ivResultFourAnchorMic. The
            // lookups after it are skipped, and the message names that view.
            id = R.id.container;
            // findViewById is generic, and the cast happens at this assignment. If a view with
            // this id exists but is not a ConstraintLayout, the result is a ClassCastException
            // here, not the NullPointerException below.
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivResultFourAnchorMic;
            ImageView ivResultFourAnchorMic = rootView.findViewById(id);
            if (ivResultFourAnchorMic == null) {
                break missingId;
            }

            id = R.id.ivResultMicFour;
            ImageView ivResultMicFour = rootView.findViewById(id);
            if (ivResultMicFour == null) {
                break missingId;
            }

            id = R.id.ivResultMicOne;
            ImageView ivResultMicOne = rootView.findViewById(id);
            if (ivResultMicOne == null) {
                break missingId;
            }

            id = R.id.ivResultMicThree;
            ImageView ivResultMicThree = rootView.findViewById(id);
            if (ivResultMicThree == null) {
                break missingId;
            }

            id = R.id.ivResultMicTwo;
            ImageView ivResultMicTwo = rootView.findViewById(id);
            if (ivResultMicTwo == null) {
                break missingId;
            }

            id = R.id.ivResultOneAnchorMic;
            ImageView ivResultOneAnchorMic = rootView.findViewById(id);
            if (ivResultOneAnchorMic == null) {
                break missingId;
            }

            id = R.id.ivResultThreeAnchorMic;
            ImageView ivResultThreeAnchorMic = rootView.findViewById(id);
            if (ivResultThreeAnchorMic == null) {
                break missingId;
            }

            id = R.id.ivResultTwoAnchorMic;
            ImageView ivResultTwoAnchorMic = rootView.findViewById(id);
            if (ivResultTwoAnchorMic == null) {
                break missingId;
            }

            id = R.id.pkResultBg;
            ImageView pkResultBg = rootView.findViewById(id);
            if (pkResultBg == null) {
                break missingId;
            }

            id = R.id.pkResultLayout;
            RelativeLayout pkResultLayout = rootView.findViewById(id);
            if (pkResultLayout == null) {
                break missingId;
            }

            id = R.id.pkResultTimeText;
            TextView pkResultTimeText = rootView.findViewById(id);
            if (pkResultTimeText == null) {
                break missingId;
            }

            id = R.id.resultAnchorLayoutFour;
            // Declared as View, so any view class at this id passes; only its presence is checked.
            View resultAnchorLayoutFour = rootView.findViewById(id);
            if (resultAnchorLayoutFour == null) {
                break missingId;
            }

            id = R.id.resultAnchorLayoutOne;
            View resultAnchorLayoutOne = rootView.findViewById(id);
            if (resultAnchorLayoutOne == null) {
                break missingId;
            }

            id = R.id.resultAnchorLayoutThree;
            View resultAnchorLayoutThree = rootView.findViewById(id);
            if (resultAnchorLayoutThree == null) {
                break missingId;
            }

            id = R.id.resultAnchorLayoutTwo;
            View resultAnchorLayoutTwo = rootView.findViewById(id);
            if (resultAnchorLayoutTwo == null) {
                break missingId;
            }

            id = R.id.resultBgIcon;
            ImageView resultBgIcon = rootView.findViewById(id);
            if (resultBgIcon == null) {
                break missingId;
            }

            id = R.id.resultFirstAnchorWheat;
            ImageView resultFirstAnchorWheat = rootView.findViewById(id);
            if (resultFirstAnchorWheat == null) {
                break missingId;
            }

            id = R.id.resultFourAnchorMine;
            View resultFourAnchorMine = rootView.findViewById(id);
            if (resultFourAnchorMine == null) {
                break missingId;
            }

            id = R.id.resultFourAnchorWinner;
            View resultFourAnchorWinner = rootView.findViewById(id);
            if (resultFourAnchorWinner == null) {
                break missingId;
            }

            id = R.id.resultIcon;
            ImageView resultIcon = rootView.findViewById(id);
            if (resultIcon == null) {
                break missingId;
            }

            id = R.id.resultLayout;
            RelativeLayout resultLayout = rootView.findViewById(id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.resultMultiplePkLayout;
            RelativeLayout resultMultiplePkLayout = rootView.findViewById(id);
            if (resultMultiplePkLayout == null) {
                break missingId;
            }

            id = R.id.resultOneAnchorMine;
            View resultOneAnchorMine = rootView.findViewById(id);
            if (resultOneAnchorMine == null) {
                break missingId;
            }

            id = R.id.resultOneAnchorName;
            // Also looked up as a plain View, so this id may belong to any kind of view in the
            // layout.
            View resultOneAnchorName = rootView.findViewById(id);
            if (resultOneAnchorName == null) {
                break missingId;
            }

            id = R.id.resultOneAnchorWinner;
            View resultOneAnchorWinner = rootView.findViewById(id);
            if (resultOneAnchorWinner == null) {
                break missingId;
            }

            id = R.id.resultPanel;
            RelativeLayout resultPanel = rootView.findViewById(id);
            if (resultPanel == null) {
                break missingId;
            }

            id = R.id.resultRelativeMultipleRoomView;
            RelativeLayout resultRelativeMultipleRoomView = rootView.findViewById(id);
            if (resultRelativeMultipleRoomView == null) {
                break missingId;
            }

            id = R.id.resultRootLayout;
            RelativeLayout resultRootLayout = rootView.findViewById(id);
            if (resultRootLayout == null) {
                break missingId;
            }

            id = R.id.resultSecondAnchorWheat;
            ImageView resultSecondAnchorWheat = rootView.findViewById(id);
            if (resultSecondAnchorWheat == null) {
                break missingId;
            }

            id = R.id.resultSelfWheat;
            ImageView resultSelfWheat = rootView.findViewById(id);
            if (resultSelfWheat == null) {
                break missingId;
            }

            id = R.id.resultThirdAnchorWheat;
            ImageView resultThirdAnchorWheat = rootView.findViewById(id);
            if (resultThirdAnchorWheat == null) {
                break missingId;
            }

            id = R.id.resultThreeAnchorMine;
            View resultThreeAnchorMine = rootView.findViewById(id);
            if (resultThreeAnchorMine == null) {
                break missingId;
            }

            id = R.id.resultThreeAnchorWinner;
            View resultThreeAnchorWinner = rootView.findViewById(id);
            if (resultThreeAnchorWinner == null) {
                break missingId;
            }

            id = R.id.resultTwoAnchorMine;
            View resultTwoAnchorMine = rootView.findViewById(id);
            if (resultTwoAnchorMine == null) {
                break missingId;
            }

            id = R.id.resultTwoAnchorWinner;
            View resultTwoAnchorWinner = rootView.findViewById(id);
            if (resultTwoAnchorWinner == null) {
                break missingId;
            }

            id = R.id.tvResultAnchorRightNameThree;
            TextView tvResultAnchorRightNameThree = rootView.findViewById(id);
            if (tvResultAnchorRightNameThree == null) {
                break missingId;
            }

            id = R.id.tvResultAnchorRightNameTwo;
            TextView tvResultAnchorRightNameTwo = rootView.findViewById(id);
            if (tvResultAnchorRightNameTwo == null) {
                break missingId;
            }

            id = R.id.tvResultAnchorRightScoreOnt;
            TextView tvResultAnchorRightScoreOnt = rootView.findViewById(id);
            if (tvResultAnchorRightScoreOnt == null) {
                break missingId;
            }

            id = R.id.tvResultAnchorRightScoreThree;
            TextView tvResultAnchorRightScoreThree = rootView.findViewById(id);
            if (tvResultAnchorRightScoreThree == null) {
                break missingId;
            }

            id = R.id.tvResultAnchorRightScoreTwo;
            TextView tvResultAnchorRightScoreTwo = rootView.findViewById(id);
            if (tvResultAnchorRightScoreTwo == null) {
                break missingId;
            }

            id = R.id.tvResultOneAnchorLeftScore;
            TextView tvResultOneAnchorLeftScore = rootView.findViewById(id);
            if (tvResultOneAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.tvResultOneAnchorUserId;
            TextView tvResultOneAnchorUserId = rootView.findViewById(id);
            if (tvResultOneAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvResultRightAnchorNameOne;
            TextView tvResultRightAnchorNameOne = rootView.findViewById(id);
            if (tvResultRightAnchorNameOne == null) {
                break missingId;
            }

            id = R.id.tvResultRightAnchorNameTwo;
            TextView tvResultRightAnchorNameTwo = rootView.findViewById(id);
            if (tvResultRightAnchorNameTwo == null) {
                break missingId;
            }

            id = R.id.tvResultSelfNameFour;
            TextView tvResultSelfNameFour = rootView.findViewById(id);
            if (tvResultSelfNameFour == null) {
                break missingId;
            }

            id = R.id.tvResultSelfNameOne;
            TextView tvResultSelfNameOne = rootView.findViewById(id);
            if (tvResultSelfNameOne == null) {
                break missingId;
            }

            id = R.id.tvResultSelfNameThree;
            TextView tvResultSelfNameThree = rootView.findViewById(id);
            if (tvResultSelfNameThree == null) {
                break missingId;
            }

            id = R.id.tvResultSelfNameTwo;
            TextView tvResultSelfNameTwo = rootView.findViewById(id);
            if (tvResultSelfNameTwo == null) {
                break missingId;
            }

            id = R.id.tvResultThreeAnchorUserId;
            TextView tvResultThreeAnchorUserId = rootView.findViewById(id);
            if (tvResultThreeAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvResultThreeAnchorUserIdThree;
            TextView tvResultThreeAnchorUserIdThree = rootView.findViewById(id);
            if (tvResultThreeAnchorUserIdThree == null) {
                break missingId;
            }

            // The last lookup; passing it means every required id in this class was found.
            id = R.id.tvResultTwoAnchorUserId;
            TextView tvResultTwoAnchorUserId = rootView.findViewById(id);
            if (tvResultTwoAnchorUserId == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The arguments follow the
            // constructor's parameter order exactly, and the cast of rootView is checked only at
            // runtime.
            return new LiveMultipleRoomPkResultBinding((RelativeLayout) rootView, container,
                    contentLayout, ivResultFourAnchorMic, ivResultMicFour, ivResultMicOne,
                    ivResultMicThree, ivResultMicTwo, ivResultOneAnchorMic, ivResultThreeAnchorMic,
                    ivResultTwoAnchorMic, pkResultBg, pkResultLayout, pkResultTimeText,
                    resultAnchorLayoutFour, resultAnchorLayoutOne, resultAnchorLayoutThree,
                    resultAnchorLayoutTwo, resultBgIcon, resultFirstAnchorWheat,
                    resultFourAnchorMine, resultFourAnchorWinner, resultIcon, resultLayout,
                    resultMultiplePkLayout, resultOneAnchorMine, resultOneAnchorName,
                    resultOneAnchorWinner, resultPanel, resultRelativeMultipleRoomView,
                    resultRootLayout, resultSecondAnchorWheat, resultSelfWheat,
                    resultThirdAnchorWheat, resultThreeAnchorMine, resultThreeAnchorWinner,
                    resultTwoAnchorMine, resultTwoAnchorWinner, tvResultAnchorRightNameThree,
                    tvResultAnchorRightNameTwo, tvResultAnchorRightScoreOnt,
                    tvResultAnchorRightScoreThree, tvResultAnchorRightScoreTwo,
                    tvResultOneAnchorLeftScore, tvResultOneAnchorUserId, tvResultRightAnchorNameOne,
                    tvResultRightAnchorNameTwo, tvResultSelfNameFour, tvResultSelfNameOne,
                    tvResultSelfNameThree, tvResultSelfNameTwo, tvResultThreeAnchorUserId,
                    tvResultThreeAnchorUserIdThree, tvResultTwoAnchorUserId);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message reads as a resource name rather than a number.
        // The id is always one of the R.id values used above, so it resolves against the same
        // resources the layout came from.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
        // overloads. Callers get either a fully populated binding or an exception, never a partial
        // one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
