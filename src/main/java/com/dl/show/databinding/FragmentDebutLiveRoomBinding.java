/*
 * Holds typed references to the views of the fragment_debut_live_room layout, so callers reach
 * each child without repeated lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind finds each required child by ID, wraps each included sub-layout in that
 * layout's own binding class, and builds the holder only once every lookup has succeeded;
 * otherwise it throws, naming the first ID it could not find. All fields are final and set once in
 * the constructor, so a binding always reflects the single view tree it was built from.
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

/**
 * Plain holder with no behaviour beyond lookup. Instances are normally obtained through inflate or
 * bind rather than the constructor, because only bind verifies that the children exist.
 */
public final class FragmentDebutLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DMSurfaceView barrageView;

  @NonNull
  public final TextView bigTime;

  @NonNull
  public final TextView bigTimeTwo;

  /**
   * A nested binding for an included layout rather than a raw view. Its own children are reached
   * through its fields, and it was checked by its own bind call when this binding was built.
   */
  @NonNull
  public final ViewPhoneDebutChatInputBinding chatInputLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * Nested binding for an included layout, created from the view found under the flyActivityLayout
   * ID.
   */
  @NonNull
  public final ViewActivityScreenBinding flyActivityLayout;

  @NonNull
  public final ViewFlyScreenBinding flyScreenLayout;

  @NonNull
  public final ViewWealthScreenBinding flyWealthLayout;

  @NonNull
  public final SVGAImageView giftHeadView;

  @NonNull
  public final RewardLayout giftRewardLayout;

  /**
   * Filled from the view with ID gongQuickBut, so the field name and the layout ID differ; search
   * the layout for that ID when changing it.
   */
  @NonNull
  public final ImageView gongQuickButton;

  /**
   * Nested binding wrapping the included view with ID headInclude.
   */
  @NonNull
  public final ViewRoomHeadLayoutBinding headInclude;

  @NonNull
  public final ImageView imgLeftPK;

  @NonNull
  public final RoundedImageView imgMajorPic;

  @NonNull
  public final ImageView imgMatchingSuccessful;

  @NonNull
  public final RoundedImageView imgOtherAnchorPic;

  @NonNull
  public final ImageView imgPkVs;

  @NonNull
  public final ImageView imgRightPK;

  @NonNull
  public final RoundedImageView imgThisAnchorPic;

  @NonNull
  public final ImageView imgUnmatch;

  /**
   * The same object as rootView, because bind assigns it by casting the root rather than by
   * looking up a child. Changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout wrapperLayout;

  /**
   * Filled from ID mLinDebutPkInvite; this field and the next five come from IDs with the mLin
   * prefix, which the field names drop.
   */
  @NonNull
  public final RelativeLayout debutPkInviteLayout;

  @NonNull
  public final RelativeLayout leftInfoLayout;

  @NonNull
  public final RelativeLayout majorEventsLayout;

  @NonNull
  public final RelativeLayout rightInfoLayout;

  @NonNull
  public final LinearLayout voiceGuardLayout;

  @NonNull
  public final LinearLayout voiceScoreValueLayout;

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
   * Filled from ID pkCompetitionModelMultipleView; the field name does not follow the ID.
   */
  @NonNull
  public final LiveCompetitionModelRoomPkBinding pkCompetitionModelPk;

  /**
   * Filled from ID pkLandlordModelMultipleView and wrapped in its own binding.
   */
  @NonNull
  public final LiveFightAgainstLandlordsRoomPkBinding pkLandlordModelPk;

  /**
   * Filled from ID pkMultipleView.
   */
  @NonNull
  public final LiveMultipleRoomPkBinding pkMultiplePk;

  /**
   * Filled from ID pkResultMultipleView.
   */
  @NonNull
  public final LiveMultipleRoomPkResultBinding pkMultipleResultPk;

  @NonNull
  public final LiveRoomPkBinding pkView;

  @NonNull
  public final LinearLayout quickLayout;

  @NonNull
  public final GravitySnapRecyclerView quickRecyclerView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerViewAnchorConnection;

  @NonNull
  public final TextView roomUserHot;

  @NonNull
  public final SVGAImageView svgaGuardView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgaPhoenixView;

  @NonNull
  public final SVGAImageView svgaUpgradeView;

  @NonNull
  public final TextView tvOtherAnchorName;

  @NonNull
  public final TextView tvSetUpWish;

  @NonNull
  public final TextView tvThisAnchorName;

  @NonNull
  public final TextView tvUpgradeMsg;

  /**
   * Kept as a plain View because bind finds it without any cast, so only View methods are
   * available on it.
   */
  @NonNull
  public final View viewMatching;

  /**
   * Filled from ID virtual_currency, the only snake-case ID used here.
   */
  @NonNull
  public final TextView virtualCurrency;

  /**
   * Only stores its arguments and checks none of them, so the NonNull annotations are not enforced
   * at runtime. Passing views that do not belong to one tree yields a binding whose fields
   * disagree with getRoot.
   */
  public FragmentDebutLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull DMSurfaceView barrageView, @NonNull TextView bigTime, @NonNull TextView bigTimeTwo,
      @NonNull ViewPhoneDebutChatInputBinding chatInputLayout,
      @NonNull RecyclerView chatRecyclerView, @NonNull ViewActivityScreenBinding flyActivityLayout,
      @NonNull ViewFlyScreenBinding flyScreenLayout,
      @NonNull ViewWealthScreenBinding flyWealthLayout, @NonNull SVGAImageView giftHeadView,
      @NonNull RewardLayout giftRewardLayout, @NonNull ImageView gongQuickButton,
      @NonNull ViewRoomHeadLayoutBinding headInclude, @NonNull ImageView imgLeftPK,
      @NonNull RoundedImageView imgMajorPic, @NonNull ImageView imgMatchingSuccessful,
      @NonNull RoundedImageView imgOtherAnchorPic, @NonNull ImageView imgPkVs,
      @NonNull ImageView imgRightPK, @NonNull RoundedImageView imgThisAnchorPic,
      @NonNull ImageView imgUnmatch, @NonNull ConstraintLayout wrapperLayout,
      @NonNull RelativeLayout debutPkInviteLayout, @NonNull RelativeLayout leftInfoLayout,
      @NonNull RelativeLayout majorEventsLayout, @NonNull RelativeLayout rightInfoLayout,
      @NonNull LinearLayout voiceGuardLayout, @NonNull LinearLayout voiceScoreValueLayout,
      @NonNull ConstraintLayout marqueeBigGift,
      @NonNull ConstraintLayout marqueeBigGiftFullScreen, @NonNull LinearLayout marqueeLayout,
      @NonNull LinearLayout marqueeRootLayout, @NonNull TextView newMessage,
      @NonNull LiveCompetitionModelRoomPkBinding pkCompetitionModelPk,
      @NonNull LiveFightAgainstLandlordsRoomPkBinding pkLandlordModelPk,
      @NonNull LiveMultipleRoomPkBinding pkMultiplePk,
      @NonNull LiveMultipleRoomPkResultBinding pkMultipleResultPk, @NonNull LiveRoomPkBinding pkView,
      @NonNull LinearLayout quickLayout, @NonNull GravitySnapRecyclerView quickRecyclerView,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView recyclerViewAnchorConnection,
      @NonNull TextView roomUserHot, @NonNull SVGAImageView svgaGuardView,
      @NonNull SVGAImageView svgaImageView, @NonNull SVGAImageView svgaPhoenixView,
      @NonNull SVGAImageView svgaUpgradeView, @NonNull TextView tvOtherAnchorName,
      @NonNull TextView tvSetUpWish, @NonNull TextView tvThisAnchorName,
      @NonNull TextView tvUpgradeMsg, @NonNull View viewMatching,
      @NonNull TextView virtualCurrency) {
    // The order of assignments here has no effect; each field is independent and final.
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
    this.gongQuickButton = gongQuickButton;
    this.headInclude = headInclude;
    this.imgLeftPK = imgLeftPK;
    this.imgMajorPic = imgMajorPic;
    this.imgMatchingSuccessful = imgMatchingSuccessful;
    this.imgOtherAnchorPic = imgOtherAnchorPic;
    this.imgPkVs = imgPkVs;
    this.imgRightPK = imgRightPK;
    this.imgThisAnchorPic = imgThisAnchorPic;
    this.imgUnmatch = imgUnmatch;
    this.wrapperLayout = wrapperLayout;
    this.debutPkInviteLayout = debutPkInviteLayout;
    this.leftInfoLayout = leftInfoLayout;
    this.majorEventsLayout = majorEventsLayout;
    this.rightInfoLayout = rightInfoLayout;
    this.voiceGuardLayout = voiceGuardLayout;
    this.voiceScoreValueLayout = voiceScoreValueLayout;
    this.marqueeBigGift = marqueeBigGift;
    this.marqueeBigGiftFullScreen = marqueeBigGiftFullScreen;
    this.marqueeLayout = marqueeLayout;
    this.marqueeRootLayout = marqueeRootLayout;
    this.newMessage = newMessage;
    this.pkCompetitionModelPk = pkCompetitionModelPk;
    this.pkLandlordModelPk = pkLandlordModelPk;
    this.pkMultiplePk = pkMultiplePk;
    this.pkMultipleResultPk = pkMultipleResultPk;
    this.pkView = pkView;
    this.quickLayout = quickLayout;
    this.quickRecyclerView = quickRecyclerView;
    this.recommendLayout = recommendLayout;
    this.recyclerViewAnchorConnection = recyclerViewAnchorConnection;
    this.roomUserHot = roomUserHot;
    this.svgaGuardView = svgaGuardView;
    this.svgaImageView = svgaImageView;
    this.svgaPhoenixView = svgaPhoenixView;
    this.svgaUpgradeView = svgaUpgradeView;
    this.tvOtherAnchorName = tvOtherAnchorName;
    this.tvSetUpWish = tvSetUpWish;
    this.tvThisAnchorName = tvThisAnchorName;
    this.tvUpgradeMsg = tvUpgradeMsg;
    this.viewMatching = viewMatching;
    this.virtualCurrency = virtualCurrency;
  }

  /**
   * Fulfils the ViewBinding contract, which generic code uses to get the view to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so it is cheap to call repeatedly.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no parent to build layout
   * params from, so the layout_ attributes on the root element are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static FragmentDebutLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentDebutLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. The parent is still
    // passed so that the root's layout params are built for it, and the returned view is then the
    // layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_debut_live_room, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view that inflates but lacks any required child makes bind throw here, so inflate either
    // returns a complete binding or fails.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one the framework created, and needs its
   * root to be a ConstraintLayout because of the casts further down.
   */
  @NonNull
  public static FragmentDebutLiveRoomBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each failed lookup breaks straight to the line after it, with id still set
    // to the ID just tried. If bigTime were missing, the breaks at banner and barrageView are
    // skipped, id equals R.id.bigTime at the break, and the thrown message names bigTime.
    missingId: {
      id = R.id.banner;
      // findViewById searches the whole subtree below the root, not only direct children. A view
      // that exists under this ID but has another type makes the cast throw ClassCastException,
      // not the missing-view error.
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

      id = R.id.chatInputLayout;
      // Included layouts are fetched as plain views and checked for null before their own binding
      // is created. The nested bind can itself throw if a child inside the include is missing.
      View chatInputLayout = rootView.findViewById(id);
      if (chatInputLayout == null) {
        break missingId;
      }
      // Built immediately after its check, so a failure inside the include surfaces before any
      // later ID is examined.
      ViewPhoneDebutChatInputBinding binding_chatInputLayout = ViewPhoneDebutChatInputBinding.bind(chatInputLayout);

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
      // Same pattern as the chat input: find the include's root, then hand it to its binding's
      // bind.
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

      // The lookup ID gongQuickBut does not match the local name, so the error message on failure
      // names gongQuickBut.
      id = R.id.gongQuickBut;
      ImageView gongQuickButton = (ImageView) rootView.findViewById(id);
      if (gongQuickButton == null) {
        break missingId;
      }

      id = R.id.headInclude;
      View headInclude = rootView.findViewById(id);
      if (headInclude == null) {
        break missingId;
      }
      // Wraps the header include; this nested binding is what the headInclude field exposes.
      ViewRoomHeadLayoutBinding binding_headInclude = ViewRoomHeadLayoutBinding.bind(headInclude);

      id = R.id.imgLeftPK;
      ImageView imgLeftPK = (ImageView) rootView.findViewById(id);
      if (imgLeftPK == null) {
        break missingId;
      }

      id = R.id.imgMajorPic;
      RoundedImageView imgMajorPic = (RoundedImageView) rootView.findViewById(id);
      if (imgMajorPic == null) {
        break missingId;
      }

      id = R.id.imgMatchingSuccessful;
      ImageView imgMatchingSuccessful = (ImageView) rootView.findViewById(id);
      if (imgMatchingSuccessful == null) {
        break missingId;
      }

      id = R.id.imgOtherAnchorPic;
      RoundedImageView imgOtherAnchorPic = (RoundedImageView) rootView.findViewById(id);
      if (imgOtherAnchorPic == null) {
        break missingId;
      }

      id = R.id.imgPkVs;
      ImageView imgPkVs = (ImageView) rootView.findViewById(id);
      if (imgPkVs == null) {
        break missingId;
      }

      id = R.id.imgRightPK;
      ImageView imgRightPK = (ImageView) rootView.findViewById(id);
      if (imgRightPK == null) {
        break missingId;
      }

      id = R.id.imgThisAnchorPic;
      RoundedImageView imgThisAnchorPic = (RoundedImageView) rootView.findViewById(id);
      if (imgThisAnchorPic == null) {
        break missingId;
      }

      id = R.id.imgUnmatch;
      ImageView imgUnmatch = (ImageView) rootView.findViewById(id);
      if (imgUnmatch == null) {
        break missingId;
      }

      // No lookup or null check, since the root was passed in non-null. This cast runs before the
      // final return and fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout wrapperLayout = (ConstraintLayout) rootView;

      // IDs from here to mLinVoiceScoreValue use the mLin prefix while the locals drop it.
      id = R.id.mLinDebutPkInvite;
      RelativeLayout debutPkInviteLayout = (RelativeLayout) rootView.findViewById(id);
      if (debutPkInviteLayout == null) {
        break missingId;
      }

      id = R.id.mLinLeftInfo;
      RelativeLayout leftInfoLayout = (RelativeLayout) rootView.findViewById(id);
      if (leftInfoLayout == null) {
        break missingId;
      }

      id = R.id.mLinMajorEvents;
      RelativeLayout majorEventsLayout = (RelativeLayout) rootView.findViewById(id);
      if (majorEventsLayout == null) {
        break missingId;
      }

      id = R.id.mLinRightInfo;
      RelativeLayout rightInfoLayout = (RelativeLayout) rootView.findViewById(id);
      if (rightInfoLayout == null) {
        break missingId;
      }

      id = R.id.mLinVoiceGuard;
      LinearLayout voiceGuardLayout = (LinearLayout) rootView.findViewById(id);
      if (voiceGuardLayout == null) {
        break missingId;
      }

      id = R.id.mLinVoiceScoreValue;
      LinearLayout voiceScoreValueLayout = (LinearLayout) rootView.findViewById(id);
      if (voiceScoreValueLayout == null) {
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

      // Fetched as a plain view and bound as an include. The ID and local name differ, so a
      // missing include is reported as pkCompetitionModelMultipleView.
      id = R.id.pkCompetitionModelMultipleView;
      View pkCompetitionModelPk = rootView.findViewById(id);
      if (pkCompetitionModelPk == null) {
        break missingId;
      }
      LiveCompetitionModelRoomPkBinding binding_pkCompetitionModelPk = LiveCompetitionModelRoomPkBinding.bind(pkCompetitionModelPk);

      id = R.id.pkLandlordModelMultipleView;
      View pkLandlordModelPk = rootView.findViewById(id);
      if (pkLandlordModelPk == null) {
        break missingId;
      }
      // The landlord-mode include is bound the same way, under ID pkLandlordModelMultipleView.
      LiveFightAgainstLandlordsRoomPkBinding binding_pkLandlordModelPk = LiveFightAgainstLandlordsRoomPkBinding.bind(pkLandlordModelPk);

      id = R.id.pkMultipleView;
      View pkMultiplePk = rootView.findViewById(id);
      if (pkMultiplePk == null) {
        break missingId;
      }
      LiveMultipleRoomPkBinding binding_pkMultiplePk = LiveMultipleRoomPkBinding.bind(pkMultiplePk);

      id = R.id.pkResultMultipleView;
      View pkMultipleResultPk = rootView.findViewById(id);
      if (pkMultipleResultPk == null) {
        break missingId;
      }
      LiveMultipleRoomPkResultBinding binding_pkMultipleResultPk = LiveMultipleRoomPkResultBinding.bind(pkMultipleResultPk);

      id = R.id.pkView;
      View pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }
      // Last include in the list; later lookups are ordinary typed views.
      LiveRoomPkBinding binding_pkView = LiveRoomPkBinding.bind(pkView);

      id = R.id.quickLayout;
      LinearLayout quickLayout = (LinearLayout) rootView.findViewById(id);
      if (quickLayout == null) {
        break missingId;
      }

      id = R.id.quickRecyclerView;
      // Cast to the library's GravitySnapRecyclerView, so the layout element under this ID must be
      // that class or a subclass.
      GravitySnapRecyclerView quickRecyclerView = (GravitySnapRecyclerView) rootView.findViewById(id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = (LinearLayout) rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnchorConnection;
      RecyclerView recyclerViewAnchorConnection = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAnchorConnection == null) {
        break missingId;
      }

      id = R.id.roomUserHot;
      TextView roomUserHot = (TextView) rootView.findViewById(id);
      if (roomUserHot == null) {
        break missingId;
      }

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

      id = R.id.tvOtherAnchorName;
      TextView tvOtherAnchorName = (TextView) rootView.findViewById(id);
      if (tvOtherAnchorName == null) {
        break missingId;
      }

      id = R.id.tvSetUpWish;
      TextView tvSetUpWish = (TextView) rootView.findViewById(id);
      if (tvSetUpWish == null) {
        break missingId;
      }

      id = R.id.tvThisAnchorName;
      TextView tvThisAnchorName = (TextView) rootView.findViewById(id);
      if (tvThisAnchorName == null) {
        break missingId;
      }

      id = R.id.tvUpgradeMsg;
      TextView tvUpgradeMsg = (TextView) rootView.findViewById(id);
      if (tvUpgradeMsg == null) {
        break missingId;
      }

      // No cast, because the field type is View, so any view class placed under this ID is
      // accepted.
      id = R.id.viewMatching;
      View viewMatching = rootView.findViewById(id);
      if (viewMatching == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every check in the block passed.
      id = R.id.virtual_currency;
      TextView virtualCurrency = (TextView) rootView.findViewById(id);
      if (virtualCurrency == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Include slots take the
      // binding_ wrappers, not the raw views, and wrapperLayout and the first argument are the
      // same root object.
      return new FragmentDebutLiveRoomBinding((ConstraintLayout) rootView, banner, barrageView,
          bigTime, bigTimeTwo, binding_chatInputLayout, chatRecyclerView, binding_flyActivityLayout,
          binding_flyScreenLayout, binding_flyWealthLayout, giftHeadView, giftRewardLayout,
          gongQuickButton, binding_headInclude, imgLeftPK, imgMajorPic, imgMatchingSuccessful,
          imgOtherAnchorPic, imgPkVs, imgRightPK, imgThisAnchorPic, imgUnmatch, wrapperLayout,
          debutPkInviteLayout, leftInfoLayout, majorEventsLayout, rightInfoLayout,
          voiceGuardLayout, voiceScoreValueLayout, marqueeBigGift, marqueeBigGiftFullScreen,
          marqueeLayout, marqueeRootLayout, newMessage, binding_pkCompetitionModelPk,
          binding_pkLandlordModelPk, binding_pkMultiplePk, binding_pkMultipleResultPk, binding_pkView,
          quickLayout, quickRecyclerView, recommendLayout, recyclerViewAnchorConnection, roomUserHot,
          svgaGuardView, svgaImageView, svgaPhoenixView, svgaUpgradeView, tvOtherAnchorName,
          tvSetUpWish, tvThisAnchorName, tvUpgradeMsg, viewMatching, virtualCurrency);
    }
    // Reached only through a break, so id holds the first ID that failed. getResourceName turns it
    // into a readable package:type/entry string for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
