/*
 * Gives typed access to the views of the dialog_fragment_user_info layout, so callers can use each
 * view without looking it up themselves. The two inflate methods build the view tree from that
 * layout and pass it to bind. bind searches the root for every required id in a fixed order, stops
 * at the first id it cannot find, and throws an exception naming that id. Only when every lookup
 * succeeds does bind call the constructor, which stores each view in a final field. The included
 * view under viewmysteriousId is wrapped in its own ViewMySteriousLayoutBinding. The object keeps
 * no other state, and getRoot returns the view that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;
import com.hn.common.widget.gravitysnaphelper.GravitySnapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All fields are final and are set once in the constructor, so each inflated tree needs its own
 * instance. The object keeps view references only, so changes to the views' contents show through
 * these fields directly.
 */
public final class DialogFragmentUserInfoBinding implements ViewBinding {
    /**
     * The top view handed to bind. getRoot returns it, and when the instance comes from bind,
     * rootLayout points to this same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottomViewLayout;

    /**
     * bind never looks this view up by id. It casts the root view itself to ConstraintLayout, so
     * rootLayout and root are the same view whenever the binding comes from bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView followBut;

    /**
     * Typed as SVGAImageView from the svgaplayer library. If the view under R.id.giftHeadView is
     * some other class, bind fails with ClassCastException at the lookup, not with the
     * missing-view exception.
     */
    @NonNull
    public final SVGAImageView giftHeadView;

    @NonNull
    public final RelativeLayout giftWallLayout;

    @NonNull
    public final ImageView giftWallNext;

    /**
     * Declared as GravitySnapRecyclerView, a narrower type than the plain RecyclerView used for
     * imgRecyclerView. The view in the layout must be an instance of that class for bind to
     * succeed.
     */
    @NonNull
    public final GravitySnapRecyclerView giftWallRecyclerView;

    @NonNull
    public final TextView giftWallText;

    @NonNull
    public final TextView giftWallTitle;

    /**
     * Filled from R.id.gradlelayout, whose spelling differs from the field name. Edits to the
     * layout must keep that exact id, or bind throws while naming it.
     */
    @NonNull
    public final LinearLayout gradleLayout;

    /**
     * Typed as the app's own CircleImageView, so the layout must declare that class under
     * R.id.headImage.
     */
    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final ImageView imgPromotionMotes;

    /**
     * A plain RecyclerView, so any RecyclerView subclass in the layout satisfies this lookup.
     */
    @NonNull
    public final RecyclerView imgRecyclerView;

    @NonNull
    public final ImageView imgRootBg;

    @NonNull
    public final ImageView imgUserInfoPic;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout linUserInfoPic;

    /**
     * Filled from R.id.lineBootom. It is held only as a View, so any view class in the layout
     * satisfies the lookup, and callers need a cast to use anything beyond View methods.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final ImageView liveImage;

    @NonNull
    public final RelativeLayout liveLayout;

    @NonNull
    public final TextView liveText;

    @NonNull
    public final TextView liveTitle;

    @NonNull
    public final ImageView loveImage;

    @NonNull
    public final RelativeLayout loveLayout;

    @NonNull
    public final TextView loveText;

    /**
     * Filled from R.id.loveitle, not from an id spelled like the field.
     */
    @NonNull
    public final TextView loveTitle;

    @NonNull
    public final RelativeLayout mLinHisUpdates;

    @NonNull
    public final RelativeLayout mLinPromotionMotes;

    @NonNull
    public final RelativeLayout medalWallLayout;

    @NonNull
    public final ImageView medalWallNext;

    /**
     * Like giftWallRecyclerView, this must be a GravitySnapRecyclerView in the layout, not just
     * any RecyclerView.
     */
    @NonNull
    public final GravitySnapRecyclerView medalWallRecyclerView;

    @NonNull
    public final TextView medalWallText;

    @NonNull
    public final TextView medalWallTitle;

    @NonNull
    public final TextView mentionBut;

    @NonNull
    public final ImageView moreBut;

    /**
     * Unlike rootLayout, this ConstraintLayout is found by its own id in the tree under the root.
     */
    @NonNull
    public final ConstraintLayout mysteriousLayout;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final TextView openUserHome;

    /**
     * Held as a plain View, so bind only requires that some view carries R.id.placeholderView.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    public final TextView sendMsgBut;

    @NonNull
    public final TextView tvPromotionMotesMsg;

    @NonNull
    public final TextView tvUserInfoId;

    @NonNull
    public final TextView userAge;

    @NonNull
    public final TextView userDes;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNum;

    @NonNull
    public final TextView userSns;

    @NonNull
    public final ImageView userSnsNext;

    /**
     * Holds a nested binding, not a View. The included layout's views are reached through this
     * binding's own members, and it is built only after the view under R.id.viewmysteriousId was
     * found.
     */
    @NonNull
    public final ViewMySteriousLayoutBinding viewmysteriousId;

    @NonNull
    public final ImageView wealthImage;

    @NonNull
    public final RelativeLayout wealthLayout;

    @NonNull
    public final TextView wealthText;

    @NonNull
    public final TextView wealthTitle;

    /**
     * Copies each argument into the field of the same name, except that rootView goes into root.
     * It does no lookups and no null checks of its own; bind is the path that checks every view
     * before calling it. Many neighbouring parameters share a type, so a swapped argument still
     * compiles and silently binds the wrong view.
     */
    public DialogFragmentUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomViewLayout,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView followBut,
            @NonNull SVGAImageView giftHeadView, @NonNull RelativeLayout giftWallLayout,
            @NonNull ImageView giftWallNext, @NonNull GravitySnapRecyclerView giftWallRecyclerView,
            @NonNull TextView giftWallText, @NonNull TextView giftWallTitle,
            @NonNull LinearLayout gradleLayout, @NonNull CircleImageView headImage,
            @NonNull ImageView imgPromotionMotes, @NonNull RecyclerView imgRecyclerView,
            @NonNull ImageView imgRootBg, @NonNull ImageView imgUserInfoPic,
            @NonNull LinearLayout infoLayout, @NonNull RelativeLayout linUserInfoPic,
            @NonNull View lineBottom, @NonNull ImageView liveImage, @NonNull RelativeLayout liveLayout,
            @NonNull TextView liveText, @NonNull TextView liveTitle, @NonNull ImageView loveImage,
            @NonNull RelativeLayout loveLayout, @NonNull TextView loveText, @NonNull TextView loveTitle,
            @NonNull RelativeLayout mLinHisUpdates, @NonNull RelativeLayout mLinPromotionMotes,
            @NonNull RelativeLayout medalWallLayout, @NonNull ImageView medalWallNext,
            @NonNull GravitySnapRecyclerView medalWallRecyclerView, @NonNull TextView medalWallText,
            @NonNull TextView medalWallTitle, @NonNull TextView mentionBut,
            @NonNull ImageView moreBut, @NonNull ConstraintLayout mysteriousLayout,
            @NonNull LinearLayout numLayout, @NonNull TextView openUserHome,
            @NonNull View placeholderView, @NonNull TextView sendMsgBut, @NonNull TextView tvPromotionMotesMsg,
            @NonNull TextView tvUserInfoId, @NonNull TextView userAge, @NonNull TextView userDes,
            @NonNull TextView userName, @NonNull TextView userNum, @NonNull TextView userSns,
            @NonNull ImageView userSnsNext, @NonNull ViewMySteriousLayoutBinding viewmysteriousId,
            @NonNull ImageView wealthImage, @NonNull RelativeLayout wealthLayout,
            @NonNull TextView wealthText, @NonNull TextView wealthTitle) {
        this.root = rootView;
        this.bottomViewLayout = bottomViewLayout;
        // A separate parameter, although bind passes the same object here as for rootView.
        this.rootLayout = rootLayout;
        this.followBut = followBut;
        this.giftHeadView = giftHeadView;
        this.giftWallLayout = giftWallLayout;
        this.giftWallNext = giftWallNext;
        this.giftWallRecyclerView = giftWallRecyclerView;
        this.giftWallText = giftWallText;
        this.giftWallTitle = giftWallTitle;
        this.gradleLayout = gradleLayout;
        this.headImage = headImage;
        this.imgPromotionMotes = imgPromotionMotes;
        this.imgRecyclerView = imgRecyclerView;
        this.imgRootBg = imgRootBg;
        this.imgUserInfoPic = imgUserInfoPic;
        this.infoLayout = infoLayout;
        this.linUserInfoPic = linUserInfoPic;
        this.lineBottom = lineBottom;
        this.liveImage = liveImage;
        this.liveLayout = liveLayout;
        this.liveText = liveText;
        this.liveTitle = liveTitle;
        this.loveImage = loveImage;
        this.loveLayout = loveLayout;
        this.loveText = loveText;
        this.loveTitle = loveTitle;
        this.mLinHisUpdates = mLinHisUpdates;
        this.mLinPromotionMotes = mLinPromotionMotes;
        this.medalWallLayout = medalWallLayout;
        this.medalWallNext = medalWallNext;
        this.medalWallRecyclerView = medalWallRecyclerView;
        this.medalWallText = medalWallText;
        this.medalWallTitle = medalWallTitle;
        this.mentionBut = mentionBut;
        this.moreBut = moreBut;
        this.mysteriousLayout = mysteriousLayout;
        this.numLayout = numLayout;
        this.openUserHome = openUserHome;
        this.placeholderView = placeholderView;
        this.sendMsgBut = sendMsgBut;
        this.tvPromotionMotesMsg = tvPromotionMotesMsg;
        this.tvUserInfoId = tvUserInfoId;
        this.userAge = userAge;
        this.userDes = userDes;
        this.userName = userName;
        this.userNum = userNum;
        this.userSns = userSns;
        this.userSnsNext = userSnsNext;
        // Stores the wrapper built by ViewMySteriousLayoutBinding.bind, not the included view
        // itself.
        this.viewmysteriousId = viewmysteriousId;
        this.wealthImage = wealthImage;
        this.wealthLayout = wealthLayout;
        this.wealthText = wealthText;
        this.wealthTitle = wealthTitle;
    }

    /**
     * Implements ViewBinding by returning the rootView given to the constructor. The field is
     * final, so this returns the same object for the life of the binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params built from a parent
     * ViewGroup and is not attached anywhere; the caller decides where it goes.
     */
    @NonNull
    public static DialogFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view. When it is false, parent may be null; if given, it only shapes the root's layout
     * params.
     */
    @NonNull
    public static DialogFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. Inflating with a parent still
        // builds layout params from that parent. Attaching manually below means inflate returns
        // the layout's own root, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.dialog_fragment_user_info, parent, false);
        if (attachToParent) {
            // This runs before bind. If bind then throws, the view has already been added to
            // parent.
            parent.addView(root);
        }
        // A missing id or a root that is not a ConstraintLayout shows up here as an exception from
        // bind, not from inflation.
        return bind(root);
    }

    /**
     * Accepts any view whose tree was already inflated. rootView must be a ConstraintLayout and
     * must contain every id checked below. Otherwise an exception is thrown and no binding is
     * returned.
     */
    @NonNull
    public static DialogFragmentUserInfoBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the constant being checked, so the throw at the end can
        // name whichever view was not found. This holds even for the three lookups that pass the
        // constant to findViewById directly.
        int id;
        id = R.id.bottomViewLayout;
        // findViewById searches rootView and its descendants only, so views outside this subtree
        // with the same id are never picked up. If an id repeats inside the subtree, only the
        // first match is kept.
        LinearLayout bottomViewLayout = rootView.findViewById(id);
        if (bottomViewLayout != null) {
            // The cast runs after only bottomViewLayout has been found. If rootView is not a
            // ConstraintLayout, this throws ClassCastException. If bottomViewLayout is already
            // missing, the missing-view exception is thrown first instead.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.followBut;
            TextView followBut = rootView.findViewById(id);
            // Each check nests the rest of the chain inside it, so the first null ends all further
            // lookups. For example, if followBut is absent, giftHeadView and everything after it
            // are never searched for, and id still equals R.id.followBut at the throw.
            if (followBut != null) {
                id = R.id.giftHeadView;
                // The generic findViewById result is cast to the declared type when assigned. A
                // view of the wrong class under this id therefore throws ClassCastException here,
                // which the null checks below cannot catch.
                SVGAImageView giftHeadView = rootView.findViewById(id);
                if (giftHeadView != null) {
                    id = R.id.giftWallLayout;
                    RelativeLayout giftWallLayout = rootView.findViewById(id);
                    if (giftWallLayout != null) {
                        id = R.id.giftWallNext;
                        ImageView giftWallNext = rootView.findViewById(id);
                        if (giftWallNext != null) {
                            id = R.id.giftWallRecyclerView;
                            // Assigned to GravitySnapRecyclerView, so a plain RecyclerView under
                            // this id fails at the assignment, not at the null check.
                            GravitySnapRecyclerView giftWallRecyclerView = rootView.findViewById(id);
                            if (giftWallRecyclerView != null) {
                                id = R.id.giftWallText;
                                TextView giftWallText = rootView.findViewById(id);
                                if (giftWallText != null) {
                                    id = R.id.giftWallTitle;
                                    TextView giftWallTitle = rootView.findViewById(id);
                                    if (giftWallTitle != null) {
                                        // The lookup uses R.id.gradlelayout while the field is
                                        // gradleLayout. The id, not the field name, must match the
                                        // layout.
                                        id = R.id.gradlelayout;
                                        LinearLayout gradleLayout = rootView.findViewById(id);
                                        if (gradleLayout != null) {
                                            id = R.id.headImage;
                                            // Assigned to the app's CircleImageView type, so the
                                            // same class-mismatch rule applies as for
                                            // giftHeadView.
                                            CircleImageView headImage = rootView.findViewById(id);
                                            if (headImage != null) {
                                                id = R.id.imgPromotionMotes;
                                                ImageView imgPromotionMotes = rootView.findViewById(id);
                                                if (imgPromotionMotes != null) {
                                                    id = R.id.imgRecyclerView;
                                                    // A plain RecyclerView is enough here, unlike the
                                                    // gift and medal lists, which must be
                                                    // GravitySnapRecyclerView.
                                                    RecyclerView imgRecyclerView = rootView.findViewById(id);
                                                    if (imgRecyclerView != null) {
                                                        id = R.id.imgRootBg;
                                                        ImageView imgRootBg = rootView.findViewById(id);
                                                        if (imgRootBg != null) {
                                                            id = R.id.imgUserInfoPic;
                                                            ImageView imgUserInfoPic = rootView.findViewById(id);
                                                            if (imgUserInfoPic != null) {
                                                                id = R.id.infoLayout;
                                                                LinearLayout infoLayout = rootView.findViewById(id);
                                                                if (infoLayout != null) {
                                                                    id = R.id.linUserInfoPic;
                                                                    RelativeLayout linUserInfoPic = rootView.findViewById(id);
                                                                    if (linUserInfoPic != null) {
                                                                        // R.id.lineBootom is both stored in id and passed
                                                                        // directly on the next line, so a missing view is
                                                                        // still reported under this name. The result is kept
                                                                        // as a plain View, so any view class is accepted.
                                                                        id = R.id.lineBootom;
                                                                        View lineBottom = rootView.findViewById(R.id.lineBootom);
                                                                        if (lineBottom != null) {
                                                                            id = R.id.liveImage;
                                                                            ImageView liveImage = rootView.findViewById(id);
                                                                            if (liveImage != null) {
                                                                                id = R.id.liveLayout;
                                                                                RelativeLayout liveLayout = rootView.findViewById(id);
                                                                                if (liveLayout != null) {
                                                                                    id = R.id.liveText;
                                                                                    TextView liveText = rootView.findViewById(id);
                                                                                    if (liveText != null) {
                                                                                        id = R.id.liveTitle;
                                                                                        TextView liveTitle = rootView.findViewById(id);
                                                                                        if (liveTitle != null) {
                                                                                            id = R.id.loveImage;
                                                                                            ImageView loveImage = rootView.findViewById(id);
                                                                                            if (loveImage != null) {
                                                                                                id = R.id.loveLayout;
                                                                                                RelativeLayout loveLayout = rootView.findViewById(id);
                                                                                                if (loveLayout != null) {
                                                                                                    id = R.id.loveText;
                                                                                                    TextView loveText = rootView.findViewById(id);
                                                                                                    if (loveText != null) {
                                                                                                        // R.id.loveitle is the id read for loveTitle. As at
                                                                                                        // every step, id is updated before the search so a
                                                                                                        // miss is reported under this name.
                                                                                                        id = R.id.loveitle;
                                                                                                        TextView loveTitle = rootView.findViewById(id);
                                                                                                        if (loveTitle != null) {
                                                                                                            id = R.id.mLinHisUpdates;
                                                                                                            RelativeLayout mLinHisUpdates = rootView.findViewById(id);
                                                                                                            if (mLinHisUpdates != null) {
                                                                                                                id = R.id.mLinPromotionMotes;
                                                                                                                RelativeLayout mLinPromotionMotes = rootView.findViewById(id);
                                                                                                                if (mLinPromotionMotes != null) {
                                                                                                                    id = R.id.medalWallLayout;
                                                                                                                    RelativeLayout medalWallLayout = rootView.findViewById(id);
                                                                                                                    if (medalWallLayout != null) {
                                                                                                                        id = R.id.medalWallNext;
                                                                                                                        ImageView medalWallNext = rootView.findViewById(id);
                                                                                                                        if (medalWallNext != null) {
                                                                                                                            id = R.id.medalWallRecyclerView;
                                                                                                                            // The second list that must be a
                                                                                                                            // GravitySnapRecyclerView instance; a plain
                                                                                                                            // RecyclerView here throws ClassCastException.
                                                                                                                            GravitySnapRecyclerView medalWallRecyclerView = rootView.findViewById(id);
                                                                                                                            if (medalWallRecyclerView != null) {
                                                                                                                                id = R.id.medalWallText;
                                                                                                                                TextView medalWallText = rootView.findViewById(id);
                                                                                                                                if (medalWallText != null) {
                                                                                                                                    id = R.id.medalWallTitle;
                                                                                                                                    TextView medalWallTitle = rootView.findViewById(id);
                                                                                                                                    if (medalWallTitle != null) {
                                                                                                                                        id = R.id.mentionBut;
                                                                                                                                        TextView mentionBut = rootView.findViewById(id);
                                                                                                                                        if (mentionBut != null) {
                                                                                                                                            id = R.id.moreBut;
                                                                                                                                            ImageView moreBut = rootView.findViewById(id);
                                                                                                                                            if (moreBut != null) {
                                                                                                                                                id = R.id.mysteriousLayout;
                                                                                                                                                // This is found by id, unlike rootLayout, which is
                                                                                                                                                // the root itself. A layout without this inner
                                                                                                                                                // ConstraintLayout fails the check even though the
                                                                                                                                                // root is a ConstraintLayout.
                                                                                                                                                ConstraintLayout mysteriousLayout = rootView.findViewById(id);
                                                                                                                                                if (mysteriousLayout != null) {
                                                                                                                                                    id = R.id.numLayout;
                                                                                                                                                    LinearLayout numLayout = rootView.findViewById(id);
                                                                                                                                                    if (numLayout != null) {
                                                                                                                                                        id = R.id.openUserHome;
                                                                                                                                                        TextView openUserHome = rootView.findViewById(id);
                                                                                                                                                        if (openUserHome != null) {
                                                                                                                                                            id = R.id.placeholderView;
                                                                                                                                                            // Same pattern as lineBottom: id is set first, then
                                                                                                                                                            // the constant is passed directly, and the result is
                                                                                                                                                            // kept as a plain View.
                                                                                                                                                            View placeholderView = rootView.findViewById(R.id.placeholderView);
                                                                                                                                                            if (placeholderView != null) {
                                                                                                                                                                id = R.id.sendMsgBut;
                                                                                                                                                                TextView sendMsgBut = rootView.findViewById(id);
                                                                                                                                                                if (sendMsgBut != null) {
                                                                                                                                                                    id = R.id.tvPromotionMotesMsg;
                                                                                                                                                                    TextView tvPromotionMotesMsg = rootView.findViewById(id);
                                                                                                                                                                    if (tvPromotionMotesMsg != null) {
                                                                                                                                                                        id = R.id.tvUserInfoId;
                                                                                                                                                                        TextView tvUserInfoId = rootView.findViewById(id);
                                                                                                                                                                        if (tvUserInfoId != null) {
                                                                                                                                                                            id = R.id.userAge;
                                                                                                                                                                            TextView userAge = rootView.findViewById(id);
                                                                                                                                                                            if (userAge != null) {
                                                                                                                                                                                id = R.id.userDes;
                                                                                                                                                                                TextView userDes = rootView.findViewById(id);
                                                                                                                                                                                if (userDes != null) {
                                                                                                                                                                                    id = R.id.userName;
                                                                                                                                                                                    TextView userName = rootView.findViewById(id);
                                                                                                                                                                                    if (userName != null) {
                                                                                                                                                                                        id = R.id.userNum;
                                                                                                                                                                                        TextView userNum = rootView.findViewById(id);
                                                                                                                                                                                        if (userNum != null) {
                                                                                                                                                                                            id = R.id.userSns;
                                                                                                                                                                                            TextView userSns = rootView.findViewById(id);
                                                                                                                                                                                            if (userSns != null) {
                                                                                                                                                                                                id = R.id.userSnsNext;
                                                                                                                                                                                                ImageView userSnsNext = rootView.findViewById(id);
                                                                                                                                                                                                if (userSnsNext != null) {
                                                                                                                                                                                                    id = R.id.viewmysteriousId;
                                                                                                                                                                                                    // Only the presence of this view is checked here.
                                                                                                                                                                                                    // Typed access to its children is handed to
                                                                                                                                                                                                    // ViewMySteriousLayoutBinding.bind on the next line.
                                                                                                                                                                                                    View viewmysteriousId = rootView.findViewById(R.id.viewmysteriousId);
                                                                                                                                                                                                    if (viewmysteriousId != null) {
                                                                                                                                                                                                        // Runs only after the included view was found and
                                                                                                                                                                                                        // before the wealth views are searched. Any
                                                                                                                                                                                                        // exception it raises propagates from here, ahead of
                                                                                                                                                                                                        // the remaining lookups.
                                                                                                                                                                                                        ViewMySteriousLayoutBinding binding_viewmysteriousId = ViewMySteriousLayoutBinding.bind(viewmysteriousId);
                                                                                                                                                                                                        id = R.id.wealthImage;
                                                                                                                                                                                                        ImageView wealthImage = rootView.findViewById(id);
                                                                                                                                                                                                        if (wealthImage != null) {
                                                                                                                                                                                                            id = R.id.wealthLayout;
                                                                                                                                                                                                            RelativeLayout wealthLayout = rootView.findViewById(id);
                                                                                                                                                                                                            if (wealthLayout != null) {
                                                                                                                                                                                                                id = R.id.wealthText;
                                                                                                                                                                                                                TextView wealthText = rootView.findViewById(id);
                                                                                                                                                                                                                if (wealthText != null) {
                                                                                                                                                                                                                    id = R.id.wealthTitle;
                                                                                                                                                                                                                    TextView wealthTitle = rootView.findViewById(id);
                                                                                                                                                                                                                    // wealthTitle is the last of the lookups checked
                                                                                                                                                                                                                    // before the constructor call, so reaching the
                                                                                                                                                                                                                    // return means none of the views was null.
                                                                                                                                                                                                                    if (wealthTitle != null) {
                                                                                                                                                                                                                        // rootView reaches the constructor twice, cast
                                                                                                                                                                                                                        // directly for root and through rootLayout, which
                                                                                                                                                                                                                        // holds the same object. Argument order must follow
                                                                                                                                                                                                                        // the constructor's parameter list exactly.
                                                                                                                                                                                                                        return new DialogFragmentUserInfoBinding((ConstraintLayout) rootView, bottomViewLayout, rootLayout, followBut, giftHeadView, giftWallLayout, giftWallNext, giftWallRecyclerView, giftWallText, giftWallTitle, gradleLayout, headImage, imgPromotionMotes, imgRecyclerView, imgRootBg, imgUserInfoPic, infoLayout, linUserInfoPic, lineBottom, liveImage, liveLayout, liveText, liveTitle, loveImage, loveLayout, loveText, loveTitle, mLinHisUpdates, mLinPromotionMotes, medalWallLayout, medalWallNext, medalWallRecyclerView, medalWallText, medalWallTitle, mentionBut, moreBut, mysteriousLayout, numLayout, openUserHome, placeholderView, sendMsgBut, tvPromotionMotesMsg, tvUserInfoId, userAge, userDes, userName, userNum, userSns, userSnsNext, binding_viewmysteriousId, wealthImage, wealthLayout, wealthText, wealthTitle);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed, with id naming the first view not found.
        // getResourceName turns the integer into the full resource name in the form
        // package:type/entry. For example, a missing userAge gives a message ending in id/userAge.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
