/*
 * Holds typed references to the views of the fragment_billboard_rich_data layout, so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which builds the
 * view tree from the layout and hands its root to bind, or through bind directly when the tree
 * already exists. bind looks up each required view by ID in a fixed order and casts it to the type
 * its field declares. Only after every lookup succeeds does it run the constructor, so each field
 * of a returned instance refers to a view in the tree under root. A view that cannot be found
 * stops binding with a NullPointerException naming the missing resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All fields are final and set once in the constructor, so an instance keeps the views it was
 * built with for its whole life.
 */
public final class FragmentBillboardRichDataBinding implements ViewBinding {
    /**
     * Top-level view of the layout, taken from the view passed to bind and returned by getRoot;
     * bind casts it to LinearLayout, so the layout's root element must be that class or a
     * subclass.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Each field from here on holds the view found under the resource ID of the same name. None is
     * looked up again after construction, so if a view is later replaced in the tree, the field
     * still points at the old one.
     */
    @NonNull
    public final ImageView imgBdOneBg;
    @NonNull
    public final ImageView imgBdThreeBg;
    @NonNull
    public final ImageView imgBdTwoBg;
    @NonNull
    public final ImageView imgGitOnePic;
    @NonNull
    public final ImageView imgGitThreePic;
    @NonNull
    public final ImageView imgGitTowPic;
    @NonNull
    public final ImageView imgIconOne;
    @NonNull
    public final ImageView imgLevelOne;
    @NonNull
    public final ImageView imgLevelThree;
    @NonNull
    public final ImageView imgLevelTwo;
    @NonNull
    public final RelativeLayout imgLiveStartOne;
    @NonNull
    public final RelativeLayout imgLiveStartThree;
    @NonNull
    public final RelativeLayout imgLiveStartTwo;
    @NonNull
    public final RoundedImageView imgOneUserPic;
    @NonNull
    public final ImageView imgOpenIconThree;
    @NonNull
    public final ImageView imgOpenIconTwo;
    @NonNull
    public final ImageView imgPodium;
    @NonNull
    public final RoundedImageView imgThreeUserPic;
    @NonNull
    public final RoundedImageView imgTwoUserPic;
    @NonNull
    public final ImageView imgUserFirstPic;
    @NonNull
    public final ImageView imgUserSecondPic;
    @NonNull
    public final ImageView imgUserThirdPic;
    @NonNull
    public final LinearLayout mLinHeadOpen;
    @NonNull
    public final LinearLayout mLinOneOpen;
    @NonNull
    public final LinearLayout mLinThreeOpen;
    @NonNull
    public final LinearLayout mLinTwoOpen;
    @NonNull
    public final RelativeLayout mRelayoutHead;
    @NonNull
    public final RelativeLayout mRelayoutPmPic;
    /**
     * Declared as LinearLayout: bind casts the view found under R.id.recyclerView to that type, so
     * this layout must use LinearLayout or a subclass for that ID.
     */
    @NonNull
    public final LinearLayout recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBdTwoUserName;
    @NonNull
    public final TextView tvOneTotal;
    @NonNull
    public final TextView tvOneUserName;
    @NonNull
    public final TextView tvThreeTotal;
    @NonNull
    public final TextView tvThreeUserName;
    @NonNull
    public final TextView tvTwoTotal;
    
    public FragmentBillboardRichDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBdOneBg, @NonNull ImageView imgBdThreeBg, @NonNull ImageView imgBdTwoBg, @NonNull ImageView imgGitOnePic, @NonNull ImageView imgGitThreePic, @NonNull ImageView imgGitTowPic, @NonNull ImageView imgIconOne, @NonNull ImageView imgLevelOne, @NonNull ImageView imgLevelThree, @NonNull ImageView imgLevelTwo, @NonNull RelativeLayout imgLiveStartOne, @NonNull RelativeLayout imgLiveStartThree, @NonNull RelativeLayout imgLiveStartTwo, @NonNull RoundedImageView imgOneUserPic, @NonNull ImageView imgOpenIconThree, @NonNull ImageView imgOpenIconTwo, @NonNull ImageView imgPodium, @NonNull RoundedImageView imgThreeUserPic, @NonNull RoundedImageView imgTwoUserPic, @NonNull ImageView imgUserFirstPic, @NonNull ImageView imgUserSecondPic, @NonNull ImageView imgUserThirdPic, @NonNull LinearLayout mLinHeadOpen, @NonNull LinearLayout mLinOneOpen, @NonNull LinearLayout mLinThreeOpen, @NonNull LinearLayout mLinTwoOpen, @NonNull RelativeLayout mRelayoutHead, @NonNull RelativeLayout mRelayoutPmPic, @NonNull LinearLayout recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull TextView tvBdTwoUserName, @NonNull TextView tvOneTotal, @NonNull TextView tvOneUserName, @NonNull TextView tvThreeTotal, @NonNull TextView tvThreeUserName, @NonNull TextView tvTwoTotal) {
        this.root = rootView;
        this.imgBdOneBg = imgBdOneBg;
        this.imgBdThreeBg = imgBdThreeBg;
        this.imgBdTwoBg = imgBdTwoBg;
        this.imgGitOnePic = imgGitOnePic;
        this.imgGitThreePic = imgGitThreePic;
        this.imgGitTowPic = imgGitTowPic;
        this.imgIconOne = imgIconOne;
        this.imgLevelOne = imgLevelOne;
        this.imgLevelThree = imgLevelThree;
        this.imgLevelTwo = imgLevelTwo;
        this.imgLiveStartOne = imgLiveStartOne;
        this.imgLiveStartThree = imgLiveStartThree;
        this.imgLiveStartTwo = imgLiveStartTwo;
        this.imgOneUserPic = imgOneUserPic;
        this.imgOpenIconThree = imgOpenIconThree;
        this.imgOpenIconTwo = imgOpenIconTwo;
        this.imgPodium = imgPodium;
        this.imgThreeUserPic = imgThreeUserPic;
        this.imgTwoUserPic = imgTwoUserPic;
        this.imgUserFirstPic = imgUserFirstPic;
        this.imgUserSecondPic = imgUserSecondPic;
        this.imgUserThirdPic = imgUserThirdPic;
        this.mLinHeadOpen = mLinHeadOpen;
        this.mLinOneOpen = mLinOneOpen;
        this.mLinThreeOpen = mLinThreeOpen;
        this.mLinTwoOpen = mLinTwoOpen;
        this.mRelayoutHead = mRelayoutHead;
        this.mRelayoutPmPic = mRelayoutPmPic;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvBdTwoUserName = tvBdTwoUserName;
        this.tvOneTotal = tvOneTotal;
        this.tvOneUserName = tvOneUserName;
        this.tvThreeTotal = tvThreeTotal;
        this.tvThreeUserName = tvThreeUserName;
        this.tvTwoTotal = tvTwoTotal;
    }

    /**
     * Returns the same root on every call; narrowing the return type to LinearLayout lets callers
     * use it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater does not turn the root's layout_ attributes into layout
     * parameters. The view is returned detached, for callers that add it somewhere themselves.
     */
    @NonNull
    public static FragmentBillboardRichDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static FragmentBillboardRichDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false for attachment has two effects. The inflater
        // builds layout parameters for the root from parent's type, and it returns the inflated
        // root itself rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_billboard_rich_data, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout parameters set during
            // inflation.
            parent.addView(root);
        }
        // bind can still throw if the layout lacks a required ID. When attachToParent is true, the
        // root has already been added to parent by that point.
        return bind(root);
    }

    @NonNull
    public static FragmentBillboardRichDataBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed and the error path can name it.
        int id;
        // Each null lookup breaks out of this block to the error path below; reaching the return
        // at its end means every lookup succeeded.
        missingId: {
            // Each step sets id before searching, so a break always reports the current step's ID.
            // findViewById searches rootView and its descendants and returns the first match, so a
            // duplicated ID resolves to whichever view that search reaches first.
            id = R.id.imgBdOneBg;
            // The null test does not guard the cast: a view found under this ID but of an
            // unrelated class throws ClassCastException here instead of the missing-view error.
            ImageView imgBdOneBg = (ImageView) rootView.findViewById(id);
            if (imgBdOneBg == null) {
                break missingId;
            }

            // Lookups run in field order. If imgBdOneBg is found but this one is not, the block
            // exits with id equal to R.id.imgBdThreeBg and no later ID is checked, so only the
            // first missing view is ever reported.
            id = R.id.imgBdThreeBg;
            ImageView imgBdThreeBg = (ImageView) rootView.findViewById(id);
            if (imgBdThreeBg == null) {
                break missingId;
            }

            id = R.id.imgBdTwoBg;
            ImageView imgBdTwoBg = (ImageView) rootView.findViewById(id);
            if (imgBdTwoBg == null) {
                break missingId;
            }

            id = R.id.imgGitOnePic;
            ImageView imgGitOnePic = (ImageView) rootView.findViewById(id);
            if (imgGitOnePic == null) {
                break missingId;
            }

            id = R.id.imgGitThreePic;
            ImageView imgGitThreePic = (ImageView) rootView.findViewById(id);
            if (imgGitThreePic == null) {
                break missingId;
            }

            id = R.id.imgGitTowPic;
            ImageView imgGitTowPic = (ImageView) rootView.findViewById(id);
            if (imgGitTowPic == null) {
                break missingId;
            }

            id = R.id.imgIconOne;
            ImageView imgIconOne = (ImageView) rootView.findViewById(id);
            if (imgIconOne == null) {
                break missingId;
            }

            id = R.id.imgLevelOne;
            ImageView imgLevelOne = (ImageView) rootView.findViewById(id);
            if (imgLevelOne == null) {
                break missingId;
            }

            id = R.id.imgLevelThree;
            ImageView imgLevelThree = (ImageView) rootView.findViewById(id);
            if (imgLevelThree == null) {
                break missingId;
            }

            id = R.id.imgLevelTwo;
            ImageView imgLevelTwo = (ImageView) rootView.findViewById(id);
            if (imgLevelTwo == null) {
                break missingId;
            }

            id = R.id.imgLiveStartOne;
            RelativeLayout imgLiveStartOne = (RelativeLayout) rootView.findViewById(id);
            if (imgLiveStartOne == null) {
                break missingId;
            }

            id = R.id.imgLiveStartThree;
            RelativeLayout imgLiveStartThree = (RelativeLayout) rootView.findViewById(id);
            if (imgLiveStartThree == null) {
                break missingId;
            }

            id = R.id.imgLiveStartTwo;
            RelativeLayout imgLiveStartTwo = (RelativeLayout) rootView.findViewById(id);
            if (imgLiveStartTwo == null) {
                break missingId;
            }

            id = R.id.imgOneUserPic;
            // RoundedImageView comes from the makeramen library. This ID and the two other
            // RoundedImageView IDs must be declared with that class or a subclass, or the cast
            // fails.
            RoundedImageView imgOneUserPic = (RoundedImageView) rootView.findViewById(id);
            if (imgOneUserPic == null) {
                break missingId;
            }

            id = R.id.imgOpenIconThree;
            ImageView imgOpenIconThree = (ImageView) rootView.findViewById(id);
            if (imgOpenIconThree == null) {
                break missingId;
            }

            id = R.id.imgOpenIconTwo;
            ImageView imgOpenIconTwo = (ImageView) rootView.findViewById(id);
            if (imgOpenIconTwo == null) {
                break missingId;
            }

            id = R.id.imgPodium;
            ImageView imgPodium = (ImageView) rootView.findViewById(id);
            if (imgPodium == null) {
                break missingId;
            }

            id = R.id.imgThreeUserPic;
            RoundedImageView imgThreeUserPic = (RoundedImageView) rootView.findViewById(id);
            if (imgThreeUserPic == null) {
                break missingId;
            }

            id = R.id.imgTwoUserPic;
            RoundedImageView imgTwoUserPic = (RoundedImageView) rootView.findViewById(id);
            if (imgTwoUserPic == null) {
                break missingId;
            }

            id = R.id.imgUserFirstPic;
            ImageView imgUserFirstPic = (ImageView) rootView.findViewById(id);
            if (imgUserFirstPic == null) {
                break missingId;
            }

            id = R.id.imgUserSecondPic;
            ImageView imgUserSecondPic = (ImageView) rootView.findViewById(id);
            if (imgUserSecondPic == null) {
                break missingId;
            }

            id = R.id.imgUserThirdPic;
            ImageView imgUserThirdPic = (ImageView) rootView.findViewById(id);
            if (imgUserThirdPic == null) {
                break missingId;
            }

            id = R.id.mLinHeadOpen;
            LinearLayout mLinHeadOpen = (LinearLayout) rootView.findViewById(id);
            if (mLinHeadOpen == null) {
                break missingId;
            }

            id = R.id.mLinOneOpen;
            LinearLayout mLinOneOpen = (LinearLayout) rootView.findViewById(id);
            if (mLinOneOpen == null) {
                break missingId;
            }

            id = R.id.mLinThreeOpen;
            LinearLayout mLinThreeOpen = (LinearLayout) rootView.findViewById(id);
            if (mLinThreeOpen == null) {
                break missingId;
            }

            id = R.id.mLinTwoOpen;
            LinearLayout mLinTwoOpen = (LinearLayout) rootView.findViewById(id);
            if (mLinTwoOpen == null) {
                break missingId;
            }

            id = R.id.mRelayoutHead;
            RelativeLayout mRelayoutHead = (RelativeLayout) rootView.findViewById(id);
            if (mRelayoutHead == null) {
                break missingId;
            }

            id = R.id.mRelayoutPmPic;
            RelativeLayout mRelayoutPmPic = (RelativeLayout) rootView.findViewById(id);
            if (mRelayoutPmPic == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The cast to LinearLayout here is what fixes the type of the recyclerView field.
            LinearLayout recyclerView = (LinearLayout) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // SwipeRefreshLayout and NestedScrollView are androidx containers; only their presence
            // and class are checked here, not where they sit in the hierarchy.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The fully qualified R names the same class as the imported R, so this is the same ID
            // as R.id.scrollView.
            id = com.dorberix.live.show.R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvBdTwoUserName;
            TextView tvBdTwoUserName = (TextView) rootView.findViewById(id);
            if (tvBdTwoUserName == null) {
                break missingId;
            }

            id = R.id.tvOneTotal;
            TextView tvOneTotal = (TextView) rootView.findViewById(id);
            if (tvOneTotal == null) {
                break missingId;
            }

            id = R.id.tvOneUserName;
            TextView tvOneUserName = (TextView) rootView.findViewById(id);
            if (tvOneUserName == null) {
                break missingId;
            }

            id = R.id.tvThreeTotal;
            TextView tvThreeTotal = (TextView) rootView.findViewById(id);
            if (tvThreeTotal == null) {
                break missingId;
            }

            id = R.id.tvThreeUserName;
            TextView tvThreeUserName = (TextView) rootView.findViewById(id);
            if (tvThreeUserName == null) {
                break missingId;
            }

            id = R.id.tvTwoTotal;
            TextView tvTwoTotal = (TextView) rootView.findViewById(id);
            if (tvTwoTotal == null) {
                break missingId;
            }

            // Reached only when all thirty-seven lookups succeeded. rootView is cast to
            // LinearLayout only at this point, so a root of another type fails with
            // ClassCastException after every child ID has been found.
            return new FragmentBillboardRichDataBinding((LinearLayout) rootView, imgBdOneBg,
                    imgBdThreeBg, imgBdTwoBg, imgGitOnePic, imgGitThreePic, imgGitTowPic,
                    imgIconOne, imgLevelOne, imgLevelThree, imgLevelTwo, imgLiveStartOne,
                    imgLiveStartThree, imgLiveStartTwo, imgOneUserPic, imgOpenIconThree,
                    imgOpenIconTwo, imgPodium, imgThreeUserPic, imgTwoUserPic, imgUserFirstPic,
                    imgUserSecondPic, imgUserThirdPic, mLinHeadOpen, mLinOneOpen, mLinThreeOpen,
                    mLinTwoOpen, mRelayoutHead, mRelayoutPmPic, recyclerView, refreshLayout,
                    scrollView, tvBdTwoUserName, tvOneTotal, tvOneUserName, tvThreeTotal,
                    tvThreeUserName, tvTwoTotal);
        }
        // getResourceName turns the failing ID into its full name in package:type/entry form. For
        // example, a layout without imgPodium gives a message ending in id/imgPodium.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
