/*
 * Binds the fragment_live_room_view layout, whose root is a ConstraintLayout, to typed fields.
 * Most fields are plain views found by id. For ten included sub-layouts, a nested binding is built
 * by that sub-layout's own bind. inflate builds the tree and passes its root to bind, which runs
 * its lookups in one fixed order and hands the results to the constructor in field order. A
 * missing id stops bind at the first failure with an exception naming that id, and anything thrown
 * by a nested bind passes straight out, so an instance is returned only after every lookup
 * succeeds.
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
import com.dl.show.widget.danmu.widget.DMSurfaceView;
import com.dl.show.widget.gift.RewardLayout;
import com.hn.common.widget.gravitysnaphelper.GravitySnapRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public final class FragmentLiveRoomViewBinding implements ViewBinding {
  /**
   * Same object as main and as getRoot(); bind assigns both from the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The element under R.id.barrageView must be a DMSurfaceView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DMSurfaceView barrageView;

  /**
   * bigTime and bigTimeTwo are both TextView and sit next to each other in the constructor, so
   * swapping them there compiles without error.
   */
  @NonNull
  public final TextView bigTime;

  @NonNull
  public final TextView bigTimeTwo;

  /**
   * A nested binding, not a View. The included view found under R.id.chatInputLayout was passed to
   * ViewChatInputNewBinding.bind, so its children are reached through this object's fields.
   */
  @NonNull
  public final ViewChatInputNewBinding chatInputLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * flyActivityLayout, flyScreenLayout and flyWealthLayout are three nested bindings of different
   * types. Each is built from the included view found under the id of the same name.
   */
  @NonNull
  public final ViewActivityScreenBinding flyActivityLayout;

  @NonNull
  public final ViewFlyScreenBinding flyScreenLayout;

  @NonNull
  public final ViewWealthScreenBinding flyWealthLayout;

  /**
   * One of five SVGAImageView fields, together with the four svga fields below. The views are told
   * apart only by the id each is looked up with.
   */
  @NonNull
  public final SVGAImageView giftHeadView;

  /**
   * The element under R.id.giftRewardLayout must be a RewardLayout for the cast in bind to pass.
   */
  @NonNull
  public final RewardLayout giftRewardLayout;

  @NonNull
  public final ImageView gongQuickBut;

  /**
   * Nested binding built by ViewRoomHeadLayoutBinding.bind from the view under R.id.headInclude.
   */
  @NonNull
  public final ViewRoomHeadLayoutBinding headInclude;

  @NonNull
  public final RoundedImageView imgMajorPic;

  /**
   * Not looked up by id: bind assigns the root itself, so this is always the same ConstraintLayout
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields that follow; the layout element must
   * match for the cast to pass.
   */
  @NonNull
  public final RelativeLayout mLinMajorEvents;

  @NonNull
  public final LinearLayout mLinVoiceGuard;

  @NonNull
  public final LinearLayout mLinVoiceScoreValue;

  /**
   * marqueeBigGift and marqueeBigGiftFullScreen are both ConstraintLayout children found by their
   * own ids, separate from the root.
   */
  @NonNull
  public final ConstraintLayout marqueeBigGift;

  @NonNull
  public final ConstraintLayout marqueeBigGiftFullScreen;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final LinearLayout marqueeRootLayout;

  @NonNull
  public final TextView newMessage;

  /**
   * The five pk fields hold nested bindings of five different layout types. Each is built from the
   * included view under the id with the same name as the field.
   */
  @NonNull
  public final LiveCompetitionModelRoomPkBinding pkCompetitionModelMultipleView;

  @NonNull
  public final LiveFightAgainstLandlordsRoomPkBinding pkLandlordModelMultipleView;

  @NonNull
  public final LiveMultipleRoomPkBinding pkMultipleView;

  @NonNull
  public final LiveMultipleRoomPkResultBinding pkResultMultipleView;

  @NonNull
  public final LiveRoomPkBinding pkView;

  @NonNull
  public final LinearLayout quickLayout;

  /**
   * Typed as GravitySnapRecyclerView rather than plain RecyclerView, so the layout element under
   * R.id.quickRecyclerView must be that class.
   */
  @NonNull
  public final GravitySnapRecyclerView quickRecyclerView;

  @NonNull
  public final LinearLayout recommendLayout;

  /**
   * chatRecyclerView and this field are both RecyclerView, found under different ids.
   */
  @NonNull
  public final RecyclerView recyclerViewUserConnection;

  @NonNull
  public final TextView roomUserHot;

  /**
   * svgaGuardView, svgaImageView, svgaPhoenixView and svgaUpgradeView share one type, so mixing up
   * their ids or constructor arguments still compiles.
   */
  @NonNull
  public final SVGAImageView svgaGuardView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgaPhoenixView;

  @NonNull
  public final SVGAImageView svgaUpgradeView;

  @NonNull
  public final TextView tvUpgradeMsg;

  @NonNull
  public final TextView tvViewWish;

  /**
   * Filled from R.id.virtual_currency; the field name and the id name differ.
   */
  @NonNull
  public final TextView virtualCurrency;

  /**
   * Stores each argument as given, with no checks. bind is the path that makes each one non-null.
   * A direct caller must pass views in field order, where neighbouring parameters of one type can
   * be swapped without a compile error.
   */
  public FragmentLiveRoomViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull DMSurfaceView barrageView, @NonNull TextView bigTime, @NonNull TextView bigTimeTwo,
      @NonNull ViewChatInputNewBinding chatInputLayout, @NonNull RecyclerView chatRecyclerView,
      @NonNull ViewActivityScreenBinding flyActivityLayout,
      @NonNull ViewFlyScreenBinding flyScreenLayout, @NonNull ViewWealthScreenBinding flyWealthLayout,
      @NonNull SVGAImageView giftHeadView, @NonNull RewardLayout giftRewardLayout,
      @NonNull ImageView gongQuickBut, @NonNull ViewRoomHeadLayoutBinding headInclude,
      @NonNull RoundedImageView imgMajorPic, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout mLinMajorEvents, @NonNull LinearLayout mLinVoiceGuard,
      @NonNull LinearLayout mLinVoiceScoreValue, @NonNull ConstraintLayout marqueeBigGift,
      @NonNull ConstraintLayout marqueeBigGiftFullScreen, @NonNull LinearLayout marqueeLayout,
      @NonNull LinearLayout marqueeRootLayout, @NonNull TextView newMessage,
      @NonNull LiveCompetitionModelRoomPkBinding pkCompetitionModelMultipleView,
      @NonNull LiveFightAgainstLandlordsRoomPkBinding pkLandlordModelMultipleView,
      @NonNull LiveMultipleRoomPkBinding pkMultipleView,
      @NonNull LiveMultipleRoomPkResultBinding pkResultMultipleView, @NonNull LiveRoomPkBinding pkView,
      @NonNull LinearLayout quickLayout, @NonNull GravitySnapRecyclerView quickRecyclerView,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView recyclerViewUserConnection,
      @NonNull TextView roomUserHot, @NonNull SVGAImageView svgaGuardView,
      @NonNull SVGAImageView svgaImageView, @NonNull SVGAImageView svgaPhoenixView,
      @NonNull SVGAImageView svgaUpgradeView, @NonNull TextView tvUpgradeMsg,
      @NonNull TextView tvViewWish, @NonNull TextView virtualCurrency) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrageView = barrageView;
    this.bigTime = bigTime;
    this.bigTimeTwo = bigTimeTwo;
    this.chatInputLayout = chatInputLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.flyActivityLayout = flyActivityLayout;
    this.flyScreenLayout = flyScreenLayout;
    this.flyWealthLayout = flyWealthLayout;
    this.giftHeadView = giftHeadView;
    this.giftRewardLayout = giftRewardLayout;
    this.gongQuickBut = gongQuickBut;
    this.headInclude = headInclude;
    this.imgMajorPic = imgMajorPic;
    this.main = main;
    this.mLinMajorEvents = mLinMajorEvents;
    this.mLinVoiceGuard = mLinVoiceGuard;
    this.mLinVoiceScoreValue = mLinVoiceScoreValue;
    this.marqueeBigGift = marqueeBigGift;
    this.marqueeBigGiftFullScreen = marqueeBigGiftFullScreen;
    this.marqueeLayout = marqueeLayout;
    this.marqueeRootLayout = marqueeRootLayout;
    this.newMessage = newMessage;
    this.pkCompetitionModelMultipleView = pkCompetitionModelMultipleView;
    this.pkLandlordModelMultipleView = pkLandlordModelMultipleView;
    this.pkMultipleView = pkMultipleView;
    this.pkResultMultipleView = pkResultMultipleView;
    this.pkView = pkView;
    this.quickLayout = quickLayout;
    this.quickRecyclerView = quickRecyclerView;
    this.recommendLayout = recommendLayout;
    this.recyclerViewUserConnection = recyclerViewUserConnection;
    this.roomUserHot = roomUserHot;
    this.svgaGuardView = svgaGuardView;
    this.svgaImageView = svgaImageView;
    this.svgaPhoenixView = svgaPhoenixView;
    this.svgaUpgradeView = svgaUpgradeView;
    this.tvUpgradeMsg = tvUpgradeMsg;
    this.tvViewWish = tvViewWish;
    this.virtualCurrency = virtualCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as main.
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With a parent, the root's layout_ attributes still become
    // params of parent's type, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_live_room_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrageView;
      DMSurfaceView barrageView = (DMSurfaceView) rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bigTime;
      TextView bigTime = (TextView) rootView.findViewById(id);
      if (bigTime == null) {
        break missingId;
      }

      id = R.id.bigTimeTwo;
      TextView bigTimeTwo = (TextView) rootView.findViewById(id);
      if (bigTimeTwo == null) {
        break missingId;
      }

      // Included layouts are first found as a plain View. The nested bind is called only after the
      // null check, so a missing include is reported here under its own id.
      id = R.id.chatInputLayout;
      View chatInputLayout = rootView.findViewById(id);
      if (chatInputLayout == null) {
        break missingId;
      }
      // Runs the included layout's own lookups now. Whatever it throws leaves this method at once,
      // before the ids further down are checked.
      ViewChatInputNewBinding binding_chatInputLayout = ViewChatInputNewBinding.bind(chatInputLayout);

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.flyActivityLayout;
      View flyActivityLayout = rootView.findViewById(id);
      if (flyActivityLayout == null) {
        break missingId;
      }
      ViewActivityScreenBinding binding_flyActivityLayout = ViewActivityScreenBinding.bind(flyActivityLayout);

      id = R.id.flyScreenLayout;
      View flyScreenLayout = rootView.findViewById(id);
      if (flyScreenLayout == null) {
        break missingId;
      }
      ViewFlyScreenBinding binding_flyScreenLayout = ViewFlyScreenBinding.bind(flyScreenLayout);

      id = R.id.flyWealthLayout;
      View flyWealthLayout = rootView.findViewById(id);
      if (flyWealthLayout == null) {
        break missingId;
      }
      ViewWealthScreenBinding binding_flyWealthLayout = ViewWealthScreenBinding.bind(flyWealthLayout);

      id = R.id.giftHeadView;
      SVGAImageView giftHeadView = (SVGAImageView) rootView.findViewById(id);
      if (giftHeadView == null) {
        break missingId;
      }

      id = R.id.giftRewardLayout;
      RewardLayout giftRewardLayout = (RewardLayout) rootView.findViewById(id);
      if (giftRewardLayout == null) {
        break missingId;
      }

      id = R.id.gongQuickBut;
      ImageView gongQuickBut = (ImageView) rootView.findViewById(id);
      if (gongQuickBut == null) {
        break missingId;
      }

      // Same pattern as the other includes: find the include, check it for null, then hand it to
      // its nested binding's bind.
      id = R.id.headInclude;
      View headInclude = rootView.findViewById(id);
      if (headInclude == null) {
        break missingId;
      }
      ViewRoomHeadLayoutBinding binding_headInclude = ViewRoomHeadLayoutBinding.bind(headInclude);

      id = R.id.imgMajorPic;
      RoundedImageView imgMajorPic = (RoundedImageView) rootView.findViewById(id);
      if (imgMajorPic == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is left unchanged and this step has no break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mLinMajorEvents;
      RelativeLayout mLinMajorEvents = (RelativeLayout) rootView.findViewById(id);
      if (mLinMajorEvents == null) {
        break missingId;
      }

      id = R.id.mLinVoiceGuard;
      LinearLayout mLinVoiceGuard = (LinearLayout) rootView.findViewById(id);
      if (mLinVoiceGuard == null) {
        break missingId;
      }

      id = R.id.mLinVoiceScoreValue;
      LinearLayout mLinVoiceScoreValue = (LinearLayout) rootView.findViewById(id);
      if (mLinVoiceScoreValue == null) {
        break missingId;
      }

      id = R.id.marqueeBigGift;
      ConstraintLayout marqueeBigGift = (ConstraintLayout) rootView.findViewById(id);
      if (marqueeBigGift == null) {
        break missingId;
      }

      id = R.id.marqueeBigGiftFullScreen;
      ConstraintLayout marqueeBigGiftFullScreen = (ConstraintLayout) rootView.findViewById(id);
      if (marqueeBigGiftFullScreen == null) {
        break missingId;
      }

      id = R.id.marqueeLayout;
      LinearLayout marqueeLayout = (LinearLayout) rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.marqueeRootLayout;
      LinearLayout marqueeRootLayout = (LinearLayout) rootView.findViewById(id);
      if (marqueeRootLayout == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = (TextView) rootView.findViewById(id);
      if (newMessage == null) {
        break missingId;
      }

      // The five pk includes follow in this order. With several absent, the message names
      // pkCompetitionModelMultipleView first, then whichever comes next.
      id = R.id.pkCompetitionModelMultipleView;
      View pkCompetitionModelMultipleView = rootView.findViewById(id);
      if (pkCompetitionModelMultipleView == null) {
        break missingId;
      }
      LiveCompetitionModelRoomPkBinding binding_pkCompetitionModelMultipleView = LiveCompetitionModelRoomPkBinding.bind(pkCompetitionModelMultipleView);

      id = R.id.pkLandlordModelMultipleView;
      View pkLandlordModelMultipleView = rootView.findViewById(id);
      if (pkLandlordModelMultipleView == null) {
        break missingId;
      }
      LiveFightAgainstLandlordsRoomPkBinding binding_pkLandlordModelMultipleView = LiveFightAgainstLandlordsRoomPkBinding.bind(pkLandlordModelMultipleView);

      id = R.id.pkMultipleView;
      View pkMultipleView = rootView.findViewById(id);
      if (pkMultipleView == null) {
        break missingId;
      }
      LiveMultipleRoomPkBinding binding_pkMultipleView = LiveMultipleRoomPkBinding.bind(pkMultipleView);

      id = R.id.pkResultMultipleView;
      View pkResultMultipleView = rootView.findViewById(id);
      if (pkResultMultipleView == null) {
        break missingId;
      }
      LiveMultipleRoomPkResultBinding binding_pkResultMultipleView = LiveMultipleRoomPkResultBinding.bind(pkResultMultipleView);

      id = R.id.pkView;
      View pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }
      LiveRoomPkBinding binding_pkView = LiveRoomPkBinding.bind(pkView);

      id = R.id.quickLayout;
      LinearLayout quickLayout = (LinearLayout) rootView.findViewById(id);
      if (quickLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the element exists
      // under this id but has another type.
      id = R.id.quickRecyclerView;
      GravitySnapRecyclerView quickRecyclerView = (GravitySnapRecyclerView) rootView.findViewById(id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = (LinearLayout) rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserConnection;
      RecyclerView recyclerViewUserConnection = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewUserConnection == null) {
        break missingId;
      }

      id = R.id.roomUserHot;
      TextView roomUserHot = (TextView) rootView.findViewById(id);
      if (roomUserHot == null) {
        break missingId;
      }

      // The four SVGAImageView lookups differ only in the id; each result goes to the constructor
      // position matching its field.
      id = R.id.svgaGuardView;
      SVGAImageView svgaGuardView = (SVGAImageView) rootView.findViewById(id);
      if (svgaGuardView == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = (SVGAImageView) rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.svgaPhoenixView;
      SVGAImageView svgaPhoenixView = (SVGAImageView) rootView.findViewById(id);
      if (svgaPhoenixView == null) {
        break missingId;
      }

      id = R.id.svgaUpgradeView;
      SVGAImageView svgaUpgradeView = (SVGAImageView) rootView.findViewById(id);
      if (svgaUpgradeView == null) {
        break missingId;
      }

      id = R.id.tvUpgradeMsg;
      TextView tvUpgradeMsg = (TextView) rootView.findViewById(id);
      if (tvUpgradeMsg == null) {
        break missingId;
      }

      id = R.id.tvViewWish;
      TextView tvViewWish = (TextView) rootView.findViewById(id);
      if (tvViewWish == null) {
        break missingId;
      }

      // The only id here written with an underscore; the field it fills is virtualCurrency.
      id = R.id.virtual_currency;
      TextView virtualCurrency = (TextView) rootView.findViewById(id);
      if (virtualCurrency == null) {
        break missingId;
      }

      // Arguments follow field order. The cast rootView and main are the same object, and each pk
      // and include argument is a nested binding, not the raw View.
      return new FragmentLiveRoomViewBinding((ConstraintLayout) rootView, banner, barrageView,
          bigTime, bigTimeTwo, binding_chatInputLayout, chatRecyclerView, binding_flyActivityLayout,
          binding_flyScreenLayout, binding_flyWealthLayout, giftHeadView, giftRewardLayout, gongQuickBut,
          binding_headInclude, imgMajorPic, main, mLinMajorEvents, mLinVoiceGuard, mLinVoiceScoreValue,
          marqueeBigGift, marqueeBigGiftFullScreen, marqueeLayout, marqueeRootLayout, newMessage,
          binding_pkCompetitionModelMultipleView, binding_pkLandlordModelMultipleView,
          binding_pkMultipleView, binding_pkResultMultipleView, binding_pkView, quickLayout,
          quickRecyclerView, recommendLayout, recyclerViewUserConnection, roomUserHot, svgaGuardView,
          svgaImageView, svgaPhoenixView, svgaUpgradeView, tvUpgradeMsg, tvViewWish, virtualCurrency);
    }
    // Example: if every lookup before svgaPhoenixView succeeds and that one returns null, id
    // equals R.id.svgaPhoenixView here, and the message ends with package:id/svgaPhoenixView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException for every missing view, so the id name in the
    // message is the only thing that tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
