/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout, so callers
 * reach each child through a final field instead of repeated lookups. The static bind method walks
 * the given root, finds each child by its resource id in a fixed order, casts it to its declared
 * type and passes all of them to the constructor, which only stores them. If any id yields no
 * view, bind resolves that id to its resource name and throws a NullPointerException naming it, so
 * it never returns a partial binding. getRoot hands back the root that bind received, and
 * pkRootLayout refers to that same object.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.dl.show.widget.widget.IndicatorSeekBar;

/**
 * Implements the androidx ViewBinding contract, whose one required method is getRoot; every field
 * is public and final, so the set of views is fixed once an instance exists and callers change
 * view contents, never the references.
 */
public final class LiveCompetitionModelRoomPkBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; bind fails with a ClassCastException if the
     * layout's root is another type.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Held as a plain View, so bind accepts any widget class under R.id.endView; callers that need
     * a subtype must cast it themselves.
     */
    @NonNull
    public final View endView;

    /**
     * Each ImageView field is looked up by the id of the same name; a view with that id but a
     * class that is not an ImageView makes bind throw ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ImageView imgCompetitionForResults;

    @NonNull
    public final ImageView imgCompetitionResultAnchorLeftWheatOnt;

    @NonNull
    public final ImageView imgCompetitionResultAnchorLeftWheatRedTwo;

    @NonNull
    public final ImageView imgCompetitionResultAnchorRightWheat;

    @NonNull
    public final ImageView imgCompetitionResultAnchorRightWheatTwo;

    @NonNull
    public final ImageView imgCompetitionSelfResults;

    @NonNull
    public final ImageView imgCompetitionThreeResults;

    @NonNull
    public final ImageView imgCompetitionTwoResults;

    @NonNull
    public final ImageView imgLandlordResultHangUp;

    @NonNull
    public final ImageView imgLandlordResultHangUpRedTwo;

    /**
     * Typed as plain View like endView, pkView and viewPkBg, so any widget class is accepted for
     * R.id.leftView and only its absence can fail the lookup.
     */
    @NonNull
    public final View leftView;

    /**
     * The four anchor RelativeLayout fields are cast on lookup, so the layout must keep these ids
     * on RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout mCompetitionResultLinAnchorLeftOnt;

    @NonNull
    public final RelativeLayout mCompetitionResultLinAnchorLeftRedTwo;

    @NonNull
    public final RelativeLayout mCompetitionResultLinAnchorRightOnt;

    @NonNull
    public final RelativeLayout mCompetitionResultLinAnchorRightTwo;

    /**
     * Declared as LinearLayout, unlike the RelativeLayout fields beside it; changing the tag for
     * this id in the layout means changing this field type as well, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout mCompetitionResultLinMultipleRoomView;

    @NonNull
    public final RelativeLayout mCompetitionResultRelativeMultipleRoomView;

    /**
     * ConstraintLayout comes from androidx, so the layout relies on the constraintlayout library
     * being available at runtime.
     */
    @NonNull
    public final ConstraintLayout mLayoutCompetitionHead;

    /**
     * myPkResult and otherPkResult are ImageViews while myPkText and otherPkText are TextViews;
     * bind finds them separately in the order myPkResult, myPkText, otherPkResult, otherPkText.
     */
    @NonNull
    public final ImageView myPkResult;

    @NonNull
    public final TextView myPkText;

    @NonNull
    public final ImageView otherPkResult;

    @NonNull
    public final TextView otherPkText;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it and rootView always hold
     * the same object, and changes made through either reference affect the whole layout.
     */
    @NonNull
    public final RelativeLayout pkRootLayout;

    /**
     * Typed as the project's IndicatorSeekBar widget; the layout must use that class, or a
     * subclass of it, for R.id.pkProgress.
     */
    @NonNull
    public final IndicatorSeekBar pkProgress;

    /**
     * Found under the resource id pk_time rather than an id matching the field name, so renaming
     * that id in the layout means editing the lookup in bind, not just this field.
     */
    @NonNull
    public final ImageView pkTimeIcon;

    @NonNull
    public final TextView pkTimeText;

    @NonNull
    public final View pkView;

    /**
     * SuperTextView fields come from the com.coorchice library; the lookups cast to it, so the
     * layout must use that widget, or a subclass of it, for these ids.
     */
    @NonNull
    public final SuperTextView tvCompetitionOneHomeCourt;

    @NonNull
    public final SuperTextView tvCompetitionRedTwoHomeCourt;

    /**
     * Plain TextView fields like this one accept any TextView subclass in the layout, since bind
     * only casts to TextView.
     */
    @NonNull
    public final TextView tvCompetitionResultAnchorRightNameTwo;

    @NonNull
    public final TextView tvCompetitionResultAnchorRightScoreOnt;

    @NonNull
    public final TextView tvCompetitionResultAnchorRightScoreTwo;

    @NonNull
    public final TextView tvCompetitionResultOneAnchorLeftScore;

    @NonNull
    public final TextView tvCompetitionResultOneAnchorUserId;

    @NonNull
    public final TextView tvCompetitionResultRedTwoAnchorLeftScore;

    @NonNull
    public final TextView tvCompetitionResultRedTwoAnchorUserId;

    @NonNull
    public final TextView tvCompetitionResultRightAnchorNameOne;

    @NonNull
    public final TextView tvCompetitionResultRightAnchorNameRedTwo;

    @NonNull
    public final TextView tvCompetitionResultRightAnchorNameTwo;

    @NonNull
    public final TextView tvCompetitionResultThreeAnchorUserId;

    @NonNull
    public final TextView tvCompetitionResultTwoAnchorUserId;

    @NonNull
    public final SuperTextView tvCompetitionThreeHomeCourt;

    @NonNull
    public final SuperTextView tvCompetitionTwoHomeCourt;

    /**
     * The last view bind finds; getting past its null check means every earlier lookup succeeded.
     */
    @NonNull
    public final View viewPkBg;

    public LiveCompetitionModelRoomPkBinding(@NonNull RelativeLayout rootView, @NonNull View endView,
            @NonNull ImageView imgCompetitionForResults,
            @NonNull ImageView imgCompetitionResultAnchorLeftWheatOnt,
            @NonNull ImageView imgCompetitionResultAnchorLeftWheatRedTwo,
            @NonNull ImageView imgCompetitionResultAnchorRightWheat,
            @NonNull ImageView imgCompetitionResultAnchorRightWheatTwo,
            @NonNull ImageView imgCompetitionSelfResults,
            @NonNull ImageView imgCompetitionThreeResults,
            @NonNull ImageView imgCompetitionTwoResults,
            @NonNull ImageView imgLandlordResultHangUp,
            @NonNull ImageView imgLandlordResultHangUpRedTwo,
            @NonNull View leftView,
            @NonNull RelativeLayout mCompetitionResultLinAnchorLeftOnt,
            @NonNull RelativeLayout mCompetitionResultLinAnchorLeftRedTwo,
            @NonNull RelativeLayout mCompetitionResultLinAnchorRightOnt,
            @NonNull RelativeLayout mCompetitionResultLinAnchorRightTwo,
            @NonNull LinearLayout mCompetitionResultLinMultipleRoomView,
            @NonNull RelativeLayout mCompetitionResultRelativeMultipleRoomView,
            @NonNull ConstraintLayout mLayoutCompetitionHead, @NonNull ImageView myPkResult,
            @NonNull TextView myPkText, @NonNull ImageView otherPkResult,
            @NonNull TextView otherPkText, @NonNull RelativeLayout pkRootLayout,
            @NonNull IndicatorSeekBar pkProgress, @NonNull ImageView pkTimeIcon,
            @NonNull TextView pkTimeText, @NonNull View pkView,
            @NonNull SuperTextView tvCompetitionOneHomeCourt,
            @NonNull SuperTextView tvCompetitionRedTwoHomeCourt,
            @NonNull TextView tvCompetitionResultAnchorRightNameTwo,
            @NonNull TextView tvCompetitionResultAnchorRightScoreOnt,
            @NonNull TextView tvCompetitionResultAnchorRightScoreTwo,
            @NonNull TextView tvCompetitionResultOneAnchorLeftScore,
            @NonNull TextView tvCompetitionResultOneAnchorUserId,
            @NonNull TextView tvCompetitionResultRedTwoAnchorLeftScore,
            @NonNull TextView tvCompetitionResultRedTwoAnchorUserId,
            @NonNull TextView tvCompetitionResultRightAnchorNameOne,
            @NonNull TextView tvCompetitionResultRightAnchorNameRedTwo,
            @NonNull TextView tvCompetitionResultRightAnchorNameTwo,
            @NonNull TextView tvCompetitionResultThreeAnchorUserId,
            @NonNull TextView tvCompetitionResultTwoAnchorUserId,
            @NonNull SuperTextView tvCompetitionThreeHomeCourt,
            @NonNull SuperTextView tvCompetitionTwoHomeCourt, @NonNull View viewPkBg) {
        // Plain assignments in field order; because the fields are final, these are the only
        // writes they ever receive.
        this.rootView = rootView;
        this.endView = endView;
        this.imgCompetitionForResults = imgCompetitionForResults;
        this.imgCompetitionResultAnchorLeftWheatOnt = imgCompetitionResultAnchorLeftWheatOnt;
        this.imgCompetitionResultAnchorLeftWheatRedTwo = imgCompetitionResultAnchorLeftWheatRedTwo;
        this.imgCompetitionResultAnchorRightWheat = imgCompetitionResultAnchorRightWheat;
        this.imgCompetitionResultAnchorRightWheatTwo = imgCompetitionResultAnchorRightWheatTwo;
        this.imgCompetitionSelfResults = imgCompetitionSelfResults;
        this.imgCompetitionThreeResults = imgCompetitionThreeResults;
        this.imgCompetitionTwoResults = imgCompetitionTwoResults;
        this.imgLandlordResultHangUp = imgLandlordResultHangUp;
        this.imgLandlordResultHangUpRedTwo = imgLandlordResultHangUpRedTwo;
        this.leftView = leftView;
        this.mCompetitionResultLinAnchorLeftOnt = mCompetitionResultLinAnchorLeftOnt;
        this.mCompetitionResultLinAnchorLeftRedTwo = mCompetitionResultLinAnchorLeftRedTwo;
        this.mCompetitionResultLinAnchorRightOnt = mCompetitionResultLinAnchorRightOnt;
        this.mCompetitionResultLinAnchorRightTwo = mCompetitionResultLinAnchorRightTwo;
        this.mCompetitionResultLinMultipleRoomView = mCompetitionResultLinMultipleRoomView;
        this.mCompetitionResultRelativeMultipleRoomView = mCompetitionResultRelativeMultipleRoomView;
        this.mLayoutCompetitionHead = mLayoutCompetitionHead;
        this.myPkResult = myPkResult;
        this.myPkText = myPkText;
        this.otherPkResult = otherPkResult;
        this.otherPkText = otherPkText;
        this.pkRootLayout = pkRootLayout;
        this.pkProgress = pkProgress;
        this.pkTimeIcon = pkTimeIcon;
        this.pkTimeText = pkTimeText;
        this.pkView = pkView;
        this.tvCompetitionOneHomeCourt = tvCompetitionOneHomeCourt;
        this.tvCompetitionRedTwoHomeCourt = tvCompetitionRedTwoHomeCourt;
        this.tvCompetitionResultAnchorRightNameTwo = tvCompetitionResultAnchorRightNameTwo;
        this.tvCompetitionResultAnchorRightScoreOnt = tvCompetitionResultAnchorRightScoreOnt;
        this.tvCompetitionResultAnchorRightScoreTwo = tvCompetitionResultAnchorRightScoreTwo;
        this.tvCompetitionResultOneAnchorLeftScore = tvCompetitionResultOneAnchorLeftScore;
        this.tvCompetitionResultOneAnchorUserId = tvCompetitionResultOneAnchorUserId;
        this.tvCompetitionResultRedTwoAnchorLeftScore = tvCompetitionResultRedTwoAnchorLeftScore;
        this.tvCompetitionResultRedTwoAnchorUserId = tvCompetitionResultRedTwoAnchorUserId;
        this.tvCompetitionResultRightAnchorNameOne = tvCompetitionResultRightAnchorNameOne;
        this.tvCompetitionResultRightAnchorNameRedTwo = tvCompetitionResultRightAnchorNameRedTwo;
        this.tvCompetitionResultRightAnchorNameTwo = tvCompetitionResultRightAnchorNameTwo;
        this.tvCompetitionResultThreeAnchorUserId = tvCompetitionResultThreeAnchorUserId;
        this.tvCompetitionResultTwoAnchorUserId = tvCompetitionResultTwoAnchorUserId;
        this.tvCompetitionThreeHomeCourt = tvCompetitionThreeHomeCourt;
        this.tvCompetitionTwoHomeCourt = tvCompetitionTwoHomeCourt;
        this.viewPkBg = viewPkBg;
    }

    /**
     * Required by ViewBinding; the return type narrows View to RelativeLayout, which callers can
     * use without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that was given to bind, the same object that pkRootLayout holds.
        return rootView;
    }

    /**
     * Binds to a view tree that already exists; it inflates and attaches nothing. rootView must be
     * the layout's root, because pkRootLayout and the constructor call cast it straight to
     * RelativeLayout, while children are found with findViewById, which searches rootView and its
     * descendants.
     */
    @NonNull
    public static LiveCompetitionModelRoomPkBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Labeled block used as a forward jump: a break leaves it with id still holding the
        // failing resource id, while success returns from inside, so the code after the block runs
        // only on failure.
        missingId: {
            // The id goes into the shared variable before each lookup so that a break reports the
            // right one; for example, if R.id.endView is absent the block exits here with id equal
            // to R.id.endView and no later lookup runs.
            id = R.id.endView;
            View endView = rootView.findViewById(id);
            // Null means no view with this id exists in rootView's tree.
            if (endView == null) {
                break missingId;
            }

            id = R.id.imgCompetitionForResults;
            // The cast runs before the null check; a null casts without error, but a view of
            // another class throws ClassCastException at once instead of reaching the missing-view
            // exception.
            ImageView imgCompetitionForResults = (ImageView) rootView.findViewById(id);
            if (imgCompetitionForResults == null) {
                break missingId;
            }

            id = R.id.imgCompetitionResultAnchorLeftWheatOnt;
            ImageView imgCompetitionResultAnchorLeftWheatOnt = (ImageView) rootView.findViewById(id);
            if (imgCompetitionResultAnchorLeftWheatOnt == null) {
                break missingId;
            }

            id = R.id.imgCompetitionResultAnchorLeftWheatRedTwo;
            ImageView imgCompetitionResultAnchorLeftWheatRedTwo = (ImageView) rootView.findViewById(id);
            if (imgCompetitionResultAnchorLeftWheatRedTwo == null) {
                break missingId;
            }

            id = R.id.imgCompetitionResultAnchorRightWheat;
            ImageView imgCompetitionResultAnchorRightWheat = (ImageView) rootView.findViewById(id);
            if (imgCompetitionResultAnchorRightWheat == null) {
                break missingId;
            }

            id = R.id.imgCompetitionResultAnchorRightWheatTwo;
            ImageView imgCompetitionResultAnchorRightWheatTwo = (ImageView) rootView.findViewById(id);
            if (imgCompetitionResultAnchorRightWheatTwo == null) {
                break missingId;
            }

            id = R.id.imgCompetitionSelfResults;
            ImageView imgCompetitionSelfResults = (ImageView) rootView.findViewById(id);
            if (imgCompetitionSelfResults == null) {
                break missingId;
            }

            id = R.id.imgCompetitionThreeResults;
            ImageView imgCompetitionThreeResults = (ImageView) rootView.findViewById(id);
            if (imgCompetitionThreeResults == null) {
                break missingId;
            }

            id = R.id.imgCompetitionTwoResults;
            ImageView imgCompetitionTwoResults = (ImageView) rootView.findViewById(id);
            if (imgCompetitionTwoResults == null) {
                break missingId;
            }

            id = R.id.imgLandlordResultHangUp;
            ImageView imgLandlordResultHangUp = (ImageView) rootView.findViewById(id);
            if (imgLandlordResultHangUp == null) {
                break missingId;
            }

            id = R.id.imgLandlordResultHangUpRedTwo;
            ImageView imgLandlordResultHangUpRedTwo = (ImageView) rootView.findViewById(id);
            if (imgLandlordResultHangUpRedTwo == null) {
                break missingId;
            }

            id = R.id.leftView;
            View leftView = rootView.findViewById(id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.mCompetitionResultLinAnchorLeftOnt;
            RelativeLayout mCompetitionResultLinAnchorLeftOnt = (RelativeLayout) rootView.findViewById(id);
            if (mCompetitionResultLinAnchorLeftOnt == null) {
                break missingId;
            }

            id = R.id.mCompetitionResultLinAnchorLeftRedTwo;
            RelativeLayout mCompetitionResultLinAnchorLeftRedTwo = (RelativeLayout) rootView.findViewById(id);
            if (mCompetitionResultLinAnchorLeftRedTwo == null) {
                break missingId;
            }

            id = R.id.mCompetitionResultLinAnchorRightOnt;
            RelativeLayout mCompetitionResultLinAnchorRightOnt = (RelativeLayout) rootView.findViewById(id);
            if (mCompetitionResultLinAnchorRightOnt == null) {
                break missingId;
            }

            id = R.id.mCompetitionResultLinAnchorRightTwo;
            RelativeLayout mCompetitionResultLinAnchorRightTwo = (RelativeLayout) rootView.findViewById(id);
            if (mCompetitionResultLinAnchorRightTwo == null) {
                break missingId;
            }

            id = R.id.mCompetitionResultLinMultipleRoomView;
            LinearLayout mCompetitionResultLinMultipleRoomView = (LinearLayout) rootView.findViewById(id);
            if (mCompetitionResultLinMultipleRoomView == null) {
                break missingId;
            }

            id = R.id.mCompetitionResultRelativeMultipleRoomView;
            RelativeLayout mCompetitionResultRelativeMultipleRoomView = (RelativeLayout) rootView.findViewById(id);
            if (mCompetitionResultRelativeMultipleRoomView == null) {
                break missingId;
            }

            id = R.id.mLayoutCompetitionHead;
            ConstraintLayout mLayoutCompetitionHead = (ConstraintLayout) rootView.findViewById(id);
            if (mLayoutCompetitionHead == null) {
                break missingId;
            }

            id = R.id.myPkResult;
            ImageView myPkResult = (ImageView) rootView.findViewById(id);
            if (myPkResult == null) {
                break missingId;
            }

            // Worked case: if every lookup above succeeds and R.id.myPkText is absent, id becomes
            // R.id.myPkText here, findViewById returns null, and bind throws naming myPkText
            // without ever reaching pkRootLayout or any later view.
            id = R.id.myPkText;
            TextView myPkText = (TextView) rootView.findViewById(id);
            if (myPkText == null) {
                break missingId;
            }

            id = R.id.otherPkResult;
            ImageView otherPkResult = (ImageView) rootView.findViewById(id);
            if (otherPkResult == null) {
                break missingId;
            }

            id = R.id.otherPkText;
            TextView otherPkText = (TextView) rootView.findViewById(id);
            if (otherPkText == null) {
                break missingId;
            }

            // No lookup and no id assignment here: the root itself is reused, so a failure of this
            // cast surfaces as ClassCastException, and id is left at R.id.otherPkText, which does
            // not matter since no break follows.
            RelativeLayout pkRootLayout = (RelativeLayout) rootView;

            id = R.id.pkProgress;
            IndicatorSeekBar pkProgress = (IndicatorSeekBar) rootView.findViewById(id);
            if (pkProgress == null) {
                break missingId;
            }

            // The id name pk_time differs from the field name pkTimeIcon; keep this pairing when
            // editing either side.
            id = R.id.pk_time;
            ImageView pkTimeIcon = (ImageView) rootView.findViewById(id);
            if (pkTimeIcon == null) {
                break missingId;
            }

            id = R.id.pkTimeText;
            TextView pkTimeText = (TextView) rootView.findViewById(id);
            if (pkTimeText == null) {
                break missingId;
            }

            // A plain View lookup like this needs no cast, so only a missing id can fail it.
            id = R.id.pkView;
            View pkView = rootView.findViewById(id);
            if (pkView == null) {
                break missingId;
            }

            id = R.id.tvCompetitionOneHomeCourt;
            SuperTextView tvCompetitionOneHomeCourt = (SuperTextView) rootView.findViewById(id);
            if (tvCompetitionOneHomeCourt == null) {
                break missingId;
            }

            id = R.id.tvCompetitionRedTwoHomeCourt;
            SuperTextView tvCompetitionRedTwoHomeCourt = (SuperTextView) rootView.findViewById(id);
            if (tvCompetitionRedTwoHomeCourt == null) {
                break missingId;
            }

            // Only the first missing id in this order is reported; a layout lacking several of
            // these ids shows them one per failed bind, each after the previous one is restored.
            id = R.id.tvCompetitionResultAnchorRightNameTwo;
            TextView tvCompetitionResultAnchorRightNameTwo = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultAnchorRightNameTwo == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultAnchorRightScoreOnt;
            TextView tvCompetitionResultAnchorRightScoreOnt = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultAnchorRightScoreOnt == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultAnchorRightScoreTwo;
            TextView tvCompetitionResultAnchorRightScoreTwo = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultAnchorRightScoreTwo == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultOneAnchorLeftScore;
            TextView tvCompetitionResultOneAnchorLeftScore = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultOneAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultOneAnchorUserId;
            TextView tvCompetitionResultOneAnchorUserId = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultOneAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultRedTwoAnchorLeftScore;
            TextView tvCompetitionResultRedTwoAnchorLeftScore = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultRedTwoAnchorLeftScore == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultRedTwoAnchorUserId;
            TextView tvCompetitionResultRedTwoAnchorUserId = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultRedTwoAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultRightAnchorNameOne;
            TextView tvCompetitionResultRightAnchorNameOne = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultRightAnchorNameOne == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultRightAnchorNameRedTwo;
            TextView tvCompetitionResultRightAnchorNameRedTwo = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultRightAnchorNameRedTwo == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultRightAnchorNameTwo;
            TextView tvCompetitionResultRightAnchorNameTwo = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultRightAnchorNameTwo == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultThreeAnchorUserId;
            TextView tvCompetitionResultThreeAnchorUserId = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultThreeAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvCompetitionResultTwoAnchorUserId;
            TextView tvCompetitionResultTwoAnchorUserId = (TextView) rootView.findViewById(id);
            if (tvCompetitionResultTwoAnchorUserId == null) {
                break missingId;
            }

            id = R.id.tvCompetitionThreeHomeCourt;
            SuperTextView tvCompetitionThreeHomeCourt = (SuperTextView) rootView.findViewById(id);
            if (tvCompetitionThreeHomeCourt == null) {
                break missingId;
            }

            id = R.id.tvCompetitionTwoHomeCourt;
            SuperTextView tvCompetitionTwoHomeCourt = (SuperTextView) rootView.findViewById(id);
            if (tvCompetitionTwoHomeCourt == null) {
                break missingId;
            }

            id = R.id.viewPkBg;
            View viewPkBg = rootView.findViewById(id);
            if (viewPkBg == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root is cast again here, which
            // cannot fail once the same cast has succeeded for pkRootLayout. The argument order
            // must match the constructor exactly, since many neighbouring parameters share a type
            // and a swap between them would still compile.
            return new LiveCompetitionModelRoomPkBinding((RelativeLayout) rootView, endView,
                    imgCompetitionForResults, imgCompetitionResultAnchorLeftWheatOnt,
                    imgCompetitionResultAnchorLeftWheatRedTwo, imgCompetitionResultAnchorRightWheat,
                    imgCompetitionResultAnchorRightWheatTwo, imgCompetitionSelfResults,
                    imgCompetitionThreeResults, imgCompetitionTwoResults, imgLandlordResultHangUp,
                    imgLandlordResultHangUpRedTwo, leftView, mCompetitionResultLinAnchorLeftOnt,
                    mCompetitionResultLinAnchorLeftRedTwo, mCompetitionResultLinAnchorRightOnt,
                    mCompetitionResultLinAnchorRightTwo, mCompetitionResultLinMultipleRoomView,
                    mCompetitionResultRelativeMultipleRoomView, mLayoutCompetitionHead, myPkResult,
                    myPkText, otherPkResult, otherPkText, pkRootLayout, pkProgress, pkTimeIcon,
                    pkTimeText, pkView, tvCompetitionOneHomeCourt, tvCompetitionRedTwoHomeCourt,
                    tvCompetitionResultAnchorRightNameTwo, tvCompetitionResultAnchorRightScoreOnt,
                    tvCompetitionResultAnchorRightScoreTwo, tvCompetitionResultOneAnchorLeftScore,
                    tvCompetitionResultOneAnchorUserId, tvCompetitionResultRedTwoAnchorLeftScore,
                    tvCompetitionResultRedTwoAnchorUserId, tvCompetitionResultRightAnchorNameOne,
                    tvCompetitionResultRightAnchorNameRedTwo, tvCompetitionResultRightAnchorNameTwo,
                    tvCompetitionResultThreeAnchorUserId, tvCompetitionResultTwoAnchorUserId,
                    tvCompetitionThreeHomeCourt, tvCompetitionTwoHomeCourt, viewPkBg);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the view, ending for example in
        // id/myPkText, instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException signals that the layout lacks a view this binding requires; no
        // binding object is created, so callers never see partly filled fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
