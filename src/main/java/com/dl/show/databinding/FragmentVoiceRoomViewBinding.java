/*
 * Holds typed, ready-made references to the views that the fragment_voice_room_view layout must
 * contain, so callers can reach them without repeated lookups. An instance comes from inflate,
 * which builds the tree from that layout and may attach it to a parent, or from bind when a tree
 * already exists; inflate always ends by calling bind. bind walks a fixed list of ids with
 * findViewById and wraps eight sub-trees in their own binding classes. It then hands everything to
 * the constructor, which only stores the values. If any id is absent, bind fails with an exception
 * naming that id, so no field of a binding returned by bind is null.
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
import com.hn.common.widget.floatingview.FloatingMagnetView;
import com.hn.common.widget.gravitysnaphelper.GravitySnapRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every field is
 * public and final and is assigned once in the constructor, so the references cannot be swapped
 * after binding, though the views they point to stay mutable and remain owned by the tree under
 * rootView.
 */
public final class FragmentVoiceRoomViewBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to ConstraintLayout, so the layout's root
   * element must be a ConstraintLayout; getRoot returns this same object.
   */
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
   * A nested binding, not a View: bind builds it with ViewChatInputNewBinding.bind on the view
   * found under the chatInputLayout id, and the views inside that sub-tree are reached through its
   * own fields.
   */
  @NonNull
  public final ViewChatInputNewBinding chatInputLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout clGift;

  /**
   * Like chatInputLayout, this and the next two fields are nested bindings, each built from the
   * view found under the id of the same name.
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
  public final GifImageView giftImage;

  @NonNull
  public final RewardLayout giftRewardLayout;

  @NonNull
  public final ImageView gongQuickBut;

  /**
   * Nested binding built by ViewHallBattlePanelBinding.bind on the view found under the
   * hallBattlePanel id.
   */
  @NonNull
  public final ViewHallBattlePanelBinding hallBattlePanel;

  /**
   * Nested binding built by ViewVoiceHeadLayoutBinding.bind on the view found under the
   * headInclude id.
   */
  @NonNull
  public final ViewVoiceHeadLayoutBinding headInclude;

  @NonNull
  public final ImageView imgEmoteShow;

  @NonNull
  public final ImageView imgHeartPkLeft;

  @NonNull
  public final ImageView imgHeartPkRight;

  @NonNull
  public final RoundedImageView imgHostUserPic;

  @NonNull
  public final RoundedImageView imgMajorPic;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final ImageView imgMicrophoneBg;

  @NonNull
  public final ImageView imgPkLeft;

  @NonNull
  public final ImageView imgPkRight;

  @NonNull
  public final ImageView imgStartMicrophone;

  @NonNull
  public final ImageView imgStartMicrophoneGift;

  @NonNull
  public final ImageView imgWheatIcon;

  /**
   * Same object as rootView, not a separate child. bind fills it by casting the root itself rather
   * than by an id lookup, so a change made through one field is seen through the other.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the local_video_view_container id, whose spelling differs from the field name;
   * renaming the id in the layout means changing the R.id reference in bind, not this field.
   */
  @NonNull
  public final FloatingMagnetView localVideoViewContainer;

  @NonNull
  public final RelativeLayout mLinAdministration;

  @NonNull
  public final LinearLayout mLinCharts;

  @NonNull
  public final RelativeLayout mLinHandFailureResult;

  @NonNull
  public final RelativeLayout mLinHandResult;

  @NonNull
  public final LinearLayout mLinHeartPkBg;

  @NonNull
  public final RelativeLayout mLinHost;

  @NonNull
  public final RelativeLayout mLinHostUser;

  @NonNull
  public final RelativeLayout mLinMajorEvents;

  @NonNull
  public final LinearLayout mLinPkBg;

  @NonNull
  public final LinearLayout mLinVoiceGuard;

  @NonNull
  public final LinearLayout mLinVoiceHead;

  @NonNull
  public final LinearLayout mLinVoiceNotice;

  @NonNull
  public final LinearLayout mLinVoiceScoreValue;

  @NonNull
  public final ConstraintLayout marqueeBigGift;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final LinearLayout marqueeRootLayout;

  @NonNull
  public final TextView newMessage;

  /**
   * Nested binding built by VoiceHeartRateRoomPkBinding.bind; pkView below is a nested binding
   * built the same way with LiveVoiceRoomPkBinding.
   */
  @NonNull
  public final VoiceHeartRateRoomPkBinding pkHeartView;

  @NonNull
  public final RelativeLayout pkHintLayout;

  @NonNull
  public final LiveVoiceRoomPkBinding pkView;

  @NonNull
  public final LinearLayout quickLayout;

  @NonNull
  public final GravitySnapRecyclerView quickRecyclerView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerViewHand;

  @NonNull
  public final RecyclerView recyclerViewSeat;

  @NonNull
  public final TextView roomUserHot;

  @NonNull
  public final SVGAImageView svgaGuardView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgaPhoenixView;

  @NonNull
  public final SVGAImageView svgaResultView;

  @NonNull
  public final SVGAImageView svgaTakeImageView;

  @NonNull
  public final SVGAImageView svgaUpgradeView;

  @NonNull
  public final TextView tvDeadlyMomentTime;

  @NonNull
  public final TextView tvFlashKillingName;

  @NonNull
  public final TextView tvGiftMessage;

  @NonNull
  public final TextView tvGiftsNumber;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvUpgradeMsg;

  @NonNull
  public final TextView tvViewWish;

  @NonNull
  public final TextView tvVoiceNotice;

  @NonNull
  public final TextView tvVoiceStartMsg;

  /**
   * Typed only as View, so code using this field or viewRedShow gets no subclass methods without a
   * cast, and bind accepts any view class under these ids.
   */
  @NonNull
  public final View viewHeart;

  @NonNull
  public final View viewRedShow;

  public FragmentVoiceRoomViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull DMSurfaceView barrageView, @NonNull TextView bigTime, @NonNull TextView bigTimeTwo,
      @NonNull ViewChatInputNewBinding chatInputLayout, @NonNull RecyclerView chatRecyclerView,
      @NonNull ConstraintLayout clGift, @NonNull ViewActivityScreenBinding flyActivityLayout,
      @NonNull ViewFlyScreenBinding flyScreenLayout,
      @NonNull ViewWealthScreenBinding flyWealthLayout, @NonNull SVGAImageView giftHeadView,
      @NonNull GifImageView giftImage, @NonNull RewardLayout giftRewardLayout,
      @NonNull ImageView gongQuickBut, @NonNull ViewHallBattlePanelBinding hallBattlePanel,
      @NonNull ViewVoiceHeadLayoutBinding headInclude,
      @NonNull ImageView imgEmoteShow, @NonNull ImageView imgHeartPkLeft,
      @NonNull ImageView imgHeartPkRight, @NonNull RoundedImageView imgHostUserPic,
      @NonNull RoundedImageView imgMajorPic, @NonNull ImageView imgMicrophone,
      @NonNull ImageView imgMicrophoneBg, @NonNull ImageView imgPkLeft,
      @NonNull ImageView imgPkRight, @NonNull ImageView imgStartMicrophone,
      @NonNull ImageView imgStartMicrophoneGift, @NonNull ImageView imgWheatIcon,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FloatingMagnetView localVideoViewContainer,
      @NonNull RelativeLayout mLinAdministration, @NonNull LinearLayout mLinCharts,
      @NonNull RelativeLayout mLinHandFailureResult, @NonNull RelativeLayout mLinHandResult,
      @NonNull LinearLayout mLinHeartPkBg, @NonNull RelativeLayout mLinHost,
      @NonNull RelativeLayout mLinHostUser, @NonNull RelativeLayout mLinMajorEvents,
      @NonNull LinearLayout mLinPkBg, @NonNull LinearLayout mLinVoiceGuard,
      @NonNull LinearLayout mLinVoiceHead, @NonNull LinearLayout mLinVoiceNotice,
      @NonNull LinearLayout mLinVoiceScoreValue, @NonNull ConstraintLayout marqueeBigGift,
      @NonNull LinearLayout marqueeLayout, @NonNull LinearLayout marqueeRootLayout,
      @NonNull TextView newMessage, @NonNull VoiceHeartRateRoomPkBinding pkHeartView,
      @NonNull RelativeLayout pkHintLayout, @NonNull LiveVoiceRoomPkBinding pkView,
      @NonNull LinearLayout quickLayout, @NonNull GravitySnapRecyclerView quickRecyclerView,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView recyclerViewHand,
      @NonNull RecyclerView recyclerViewSeat, @NonNull TextView roomUserHot,
      @NonNull SVGAImageView svgaGuardView, @NonNull SVGAImageView svgaImageView,
      @NonNull SVGAImageView svgaPhoenixView, @NonNull SVGAImageView svgaResultView,
      @NonNull SVGAImageView svgaTakeImageView, @NonNull SVGAImageView svgaUpgradeView,
      @NonNull TextView tvDeadlyMomentTime, @NonNull TextView tvFlashKillingName,
      @NonNull TextView tvGiftMessage, @NonNull TextView tvGiftsNumber,
      @NonNull TextView tvHostName, @NonNull TextView tvUpgradeMsg,
      @NonNull TextView tvViewWish, @NonNull TextView tvVoiceNotice,
      @NonNull TextView tvVoiceStartMsg, @NonNull View viewHeart, @NonNull View viewRedShow) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrageView = barrageView;
    this.bigTime = bigTime;
    this.bigTimeTwo = bigTimeTwo;
    this.chatInputLayout = chatInputLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.clGift = clGift;
    this.flyActivityLayout = flyActivityLayout;
    this.flyScreenLayout = flyScreenLayout;
    this.flyWealthLayout = flyWealthLayout;
    this.giftHeadView = giftHeadView;
    this.giftImage = giftImage;
    this.giftRewardLayout = giftRewardLayout;
    this.gongQuickBut = gongQuickBut;
    this.hallBattlePanel = hallBattlePanel;
    this.headInclude = headInclude;
    this.imgEmoteShow = imgEmoteShow;
    this.imgHeartPkLeft = imgHeartPkLeft;
    this.imgHeartPkRight = imgHeartPkRight;
    this.imgHostUserPic = imgHostUserPic;
    this.imgMajorPic = imgMajorPic;
    this.imgMicrophone = imgMicrophone;
    this.imgMicrophoneBg = imgMicrophoneBg;
    this.imgPkLeft = imgPkLeft;
    this.imgPkRight = imgPkRight;
    this.imgStartMicrophone = imgStartMicrophone;
    this.imgStartMicrophoneGift = imgStartMicrophoneGift;
    this.imgWheatIcon = imgWheatIcon;
    this.rootLayout = rootLayout;
    this.localVideoViewContainer = localVideoViewContainer;
    this.mLinAdministration = mLinAdministration;
    this.mLinCharts = mLinCharts;
    this.mLinHandFailureResult = mLinHandFailureResult;
    this.mLinHandResult = mLinHandResult;
    this.mLinHeartPkBg = mLinHeartPkBg;
    this.mLinHost = mLinHost;
    this.mLinHostUser = mLinHostUser;
    this.mLinMajorEvents = mLinMajorEvents;
    this.mLinPkBg = mLinPkBg;
    this.mLinVoiceGuard = mLinVoiceGuard;
    this.mLinVoiceHead = mLinVoiceHead;
    this.mLinVoiceNotice = mLinVoiceNotice;
    this.mLinVoiceScoreValue = mLinVoiceScoreValue;
    this.marqueeBigGift = marqueeBigGift;
    this.marqueeLayout = marqueeLayout;
    this.marqueeRootLayout = marqueeRootLayout;
    this.newMessage = newMessage;
    this.pkHeartView = pkHeartView;
    this.pkHintLayout = pkHintLayout;
    this.pkView = pkView;
    this.quickLayout = quickLayout;
    this.quickRecyclerView = quickRecyclerView;
    this.recommendLayout = recommendLayout;
    this.recyclerViewHand = recyclerViewHand;
    this.recyclerViewSeat = recyclerViewSeat;
    this.roomUserHot = roomUserHot;
    this.svgaGuardView = svgaGuardView;
    this.svgaImageView = svgaImageView;
    this.svgaPhoenixView = svgaPhoenixView;
    this.svgaResultView = svgaResultView;
    this.svgaTakeImageView = svgaTakeImageView;
    this.svgaUpgradeView = svgaUpgradeView;
    this.tvDeadlyMomentTime = tvDeadlyMomentTime;
    this.tvFlashKillingName = tvFlashKillingName;
    this.tvGiftMessage = tvGiftMessage;
    this.tvGiftsNumber = tvGiftsNumber;
    this.tvHostName = tvHostName;
    this.tvUpgradeMsg = tvUpgradeMsg;
    this.tvViewWish = tvViewWish;
    this.tvVoiceNotice = tvVoiceNotice;
    this.tvVoiceStartMsg = tvVoiceStartMsg;
    this.viewHeart = viewHeart;
    this.viewRedShow = viewRedShow;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, a covariant override Java allows,
   * so callers can use ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater needs a parent to turn the root element's
   * layout_ attributes into LayoutParams, so those attributes are dropped and the root gets params
   * only when some container later adds it.
   */
  @NonNull
  public static FragmentVoiceRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, and then binds it, returning the
   * binding for the layout's own root.
   */
  @NonNull
  public static FragmentVoiceRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root and not the parent;
    // bind needs that root. parent, when non-null, still supplies the LayoutParams built from the
    // root element's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_voice_room_view, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException, so a caller
    // asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the inflated tree has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and stops at the first one
   * missing. findViewById searches rootView and all its descendants and returns the first match in
   * traversal order, so if two views share an id the first one found is bound. Reaching the return
   * at the end of the labelled block means every lookup succeeded.
   */
  @NonNull
  public static FragmentVoiceRoomViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the last id tried. Every break is
    // preceded by an assignment to it, so after a jump it holds exactly the id that failed.
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor call and
    // landing on the exception code. Java keeps labels apart from variable names, so this label
    // and the String missingId declared after the block do not clash.
    missingId: {
      id = R.id.banner;
      // findViewById is generic and takes its target type from the variable. A view that has this
      // id but a different class causes a ClassCastException here, not the missing-id exception.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrageView;
      DMSurfaceView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bigTime;
      TextView bigTime = rootView.findViewById(id);
      if (bigTime == null) {
        break missingId;
      }

      id = R.id.bigTimeTwo;
      TextView bigTimeTwo = rootView.findViewById(id);
      if (bigTimeTwo == null) {
        break missingId;
      }

      id = R.id.chatInputLayout;
      // This sub-tree is fetched as a plain View so that only its presence is checked here. Its
      // contents are left to the nested binding built on the next step.
      View chatInputLayout = rootView.findViewById(id);
      if (chatInputLayout == null) {
        break missingId;
      }
      // Built right after the null check and before later ids are looked up. No try surrounds it,
      // so any exception thrown by the nested bind propagates out uncaught and is reported ahead
      // of any missing view further down this list.
      ViewChatInputNewBinding binding_chatInputLayout = ViewChatInputNewBinding.bind(chatInputLayout);

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      // The id constant cl_gift is spelled differently from the local and field name clGift; the
      // two must be kept in step by hand.
      id = R.id.cl_gift;
      ConstraintLayout clGift = rootView.findViewById(id);
      if (clGift == null) {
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
      SVGAImageView giftHeadView = rootView.findViewById(id);
      if (giftHeadView == null) {
        break missingId;
      }

      // Example: in a tree where every view from banner through giftHeadView exists but giftImage
      // does not, this lookup returns null. The break leaves id equal to R.id.giftImage, and the
      // method throws with a message ending in that id's name.
      id = R.id.giftImage;
      GifImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftRewardLayout;
      RewardLayout giftRewardLayout = rootView.findViewById(id);
      if (giftRewardLayout == null) {
        break missingId;
      }

      id = R.id.gongQuickBut;
      ImageView gongQuickBut = rootView.findViewById(id);
      if (gongQuickBut == null) {
        break missingId;
      }

      id = R.id.hallBattlePanel;
      View hallBattlePanel = rootView.findViewById(id);
      if (hallBattlePanel == null) {
        break missingId;
      }
      ViewHallBattlePanelBinding binding_hallBattlePanel = ViewHallBattlePanelBinding.bind(hallBattlePanel);

      id = R.id.headInclude;
      View headInclude = rootView.findViewById(id);
      if (headInclude == null) {
        break missingId;
      }
      ViewVoiceHeadLayoutBinding binding_headInclude = ViewVoiceHeadLayoutBinding.bind(headInclude);

      id = R.id.imgEmoteShow;
      ImageView imgEmoteShow = rootView.findViewById(id);
      if (imgEmoteShow == null) {
        break missingId;
      }

      id = R.id.imgHeartPkLeft;
      ImageView imgHeartPkLeft = rootView.findViewById(id);
      if (imgHeartPkLeft == null) {
        break missingId;
      }

      id = R.id.imgHeartPkRight;
      ImageView imgHeartPkRight = rootView.findViewById(id);
      if (imgHeartPkRight == null) {
        break missingId;
      }

      id = R.id.imgHostUserPic;
      RoundedImageView imgHostUserPic = rootView.findViewById(id);
      if (imgHostUserPic == null) {
        break missingId;
      }

      id = R.id.imgMajorPic;
      RoundedImageView imgMajorPic = rootView.findViewById(id);
      if (imgMajorPic == null) {
        break missingId;
      }

      id = R.id.imgMicrophone;
      ImageView imgMicrophone = rootView.findViewById(id);
      if (imgMicrophone == null) {
        break missingId;
      }

      id = R.id.imgMicrophoneBg;
      ImageView imgMicrophoneBg = rootView.findViewById(id);
      if (imgMicrophoneBg == null) {
        break missingId;
      }

      id = R.id.imgPkLeft;
      ImageView imgPkLeft = rootView.findViewById(id);
      if (imgPkLeft == null) {
        break missingId;
      }

      id = R.id.imgPkRight;
      ImageView imgPkRight = rootView.findViewById(id);
      if (imgPkRight == null) {
        break missingId;
      }

      id = R.id.imgStartMicrophone;
      ImageView imgStartMicrophone = rootView.findViewById(id);
      if (imgStartMicrophone == null) {
        break missingId;
      }

      id = R.id.imgStartMicrophoneGift;
      ImageView imgStartMicrophoneGift = rootView.findViewById(id);
      if (imgStartMicrophoneGift == null) {
        break missingId;
      }

      id = R.id.imgWheatIcon;
      ImageView imgWheatIcon = rootView.findViewById(id);
      if (imgWheatIcon == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast. A tree missing an earlier view reports
      // that id first. A root that is not a ConstraintLayout, with every earlier view present,
      // fails here with ClassCastException. The cast leaves id untouched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Like cl_gift, this id is spelled differently from the local local_video_view_container.
      id = R.id.local_video_view_container;
      FloatingMagnetView localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAdministration;
      RelativeLayout mLinAdministration = rootView.findViewById(id);
      if (mLinAdministration == null) {
        break missingId;
      }

      id = R.id.mLinCharts;
      LinearLayout mLinCharts = rootView.findViewById(id);
      if (mLinCharts == null) {
        break missingId;
      }

      id = R.id.mLinHandFailureResult;
      RelativeLayout mLinHandFailureResult = rootView.findViewById(id);
      if (mLinHandFailureResult == null) {
        break missingId;
      }

      id = R.id.mLinHandResult;
      RelativeLayout mLinHandResult = rootView.findViewById(id);
      if (mLinHandResult == null) {
        break missingId;
      }

      id = R.id.mLinHeartPkBg;
      LinearLayout mLinHeartPkBg = rootView.findViewById(id);
      if (mLinHeartPkBg == null) {
        break missingId;
      }

      id = R.id.mLinHost;
      RelativeLayout mLinHost = rootView.findViewById(id);
      if (mLinHost == null) {
        break missingId;
      }

      id = R.id.mLinHostUser;
      RelativeLayout mLinHostUser = rootView.findViewById(id);
      if (mLinHostUser == null) {
        break missingId;
      }

      id = R.id.mLinMajorEvents;
      RelativeLayout mLinMajorEvents = rootView.findViewById(id);
      if (mLinMajorEvents == null) {
        break missingId;
      }

      id = R.id.mLinPkBg;
      LinearLayout mLinPkBg = rootView.findViewById(id);
      if (mLinPkBg == null) {
        break missingId;
      }

      id = R.id.mLinVoiceGuard;
      LinearLayout mLinVoiceGuard = rootView.findViewById(id);
      if (mLinVoiceGuard == null) {
        break missingId;
      }

      id = R.id.mLinVoiceHead;
      LinearLayout mLinVoiceHead = rootView.findViewById(id);
      if (mLinVoiceHead == null) {
        break missingId;
      }

      id = R.id.mLinVoiceNotice;
      LinearLayout mLinVoiceNotice = rootView.findViewById(id);
      if (mLinVoiceNotice == null) {
        break missingId;
      }

      id = R.id.mLinVoiceScoreValue;
      LinearLayout mLinVoiceScoreValue = rootView.findViewById(id);
      if (mLinVoiceScoreValue == null) {
        break missingId;
      }

      id = R.id.marqueeBigGift;
      ConstraintLayout marqueeBigGift = rootView.findViewById(id);
      if (marqueeBigGift == null) {
        break missingId;
      }

      id = R.id.marqueeLayout;
      LinearLayout marqueeLayout = rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.marqueeRootLayout;
      LinearLayout marqueeRootLayout = rootView.findViewById(id);
      if (marqueeRootLayout == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = rootView.findViewById(id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.pkHeartView;
      View pkHeartView = rootView.findViewById(id);
      if (pkHeartView == null) {
        break missingId;
      }
      // Built as soon as the pkHeartView view is found, so an exception thrown inside this
      // sub-tree surfaces before pkHintLayout or any later id is checked.
      VoiceHeartRateRoomPkBinding binding_pkHeartView = VoiceHeartRateRoomPkBinding.bind(pkHeartView);

      id = R.id.pkHintLayout;
      RelativeLayout pkHintLayout = rootView.findViewById(id);
      if (pkHintLayout == null) {
        break missingId;
      }

      id = R.id.pkView;
      View pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }
      // This is the last nested binding built; any exception from its bind propagates uncaught
      // like the others.
      LiveVoiceRoomPkBinding binding_pkView = LiveVoiceRoomPkBinding.bind(pkView);

      id = R.id.quickLayout;
      LinearLayout quickLayout = rootView.findViewById(id);
      if (quickLayout == null) {
        break missingId;
      }

      // The lookup result is assigned to a GravitySnapRecyclerView, so a plain RecyclerView under
      // this id fails with ClassCastException rather than a missing-id error.
      id = R.id.quickRecyclerView;
      GravitySnapRecyclerView quickRecyclerView = rootView.findViewById(id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewHand;
      RecyclerView recyclerViewHand = rootView.findViewById(id);
      if (recyclerViewHand == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeat;
      RecyclerView recyclerViewSeat = rootView.findViewById(id);
      if (recyclerViewSeat == null) {
        break missingId;
      }

      id = R.id.roomUserHot;
      TextView roomUserHot = rootView.findViewById(id);
      if (roomUserHot == null) {
        break missingId;
      }

      id = R.id.svgaGuardView;
      SVGAImageView svgaGuardView = rootView.findViewById(id);
      if (svgaGuardView == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.svgaPhoenixView;
      SVGAImageView svgaPhoenixView = rootView.findViewById(id);
      if (svgaPhoenixView == null) {
        break missingId;
      }

      id = R.id.svgaResultView;
      SVGAImageView svgaResultView = rootView.findViewById(id);
      if (svgaResultView == null) {
        break missingId;
      }

      id = R.id.svgaTakeImageView;
      SVGAImageView svgaTakeImageView = rootView.findViewById(id);
      if (svgaTakeImageView == null) {
        break missingId;
      }

      id = R.id.svgaUpgradeView;
      SVGAImageView svgaUpgradeView = rootView.findViewById(id);
      if (svgaUpgradeView == null) {
        break missingId;
      }

      id = R.id.tvDeadlyMomentTime;
      TextView tvDeadlyMomentTime = rootView.findViewById(id);
      if (tvDeadlyMomentTime == null) {
        break missingId;
      }

      id = R.id.tvFlashKillingName;
      TextView tvFlashKillingName = rootView.findViewById(id);
      if (tvFlashKillingName == null) {
        break missingId;
      }

      id = R.id.tvGiftMessage;
      TextView tvGiftMessage = rootView.findViewById(id);
      if (tvGiftMessage == null) {
        break missingId;
      }

      id = R.id.tvGiftsNumber;
      TextView tvGiftsNumber = rootView.findViewById(id);
      if (tvGiftsNumber == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvUpgradeMsg;
      TextView tvUpgradeMsg = rootView.findViewById(id);
      if (tvUpgradeMsg == null) {
        break missingId;
      }

      id = R.id.tvViewWish;
      TextView tvViewWish = rootView.findViewById(id);
      if (tvViewWish == null) {
        break missingId;
      }

      id = R.id.tvVoiceNotice;
      TextView tvVoiceNotice = rootView.findViewById(id);
      if (tvVoiceNotice == null) {
        break missingId;
      }

      id = R.id.tvVoiceStartMsg;
      TextView tvVoiceStartMsg = rootView.findViewById(id);
      if (tvVoiceStartMsg == null) {
        break missingId;
      }

      id = R.id.viewHeart;
      View viewHeart = rootView.findViewById(id);
      if (viewHeart == null) {
        break missingId;
      }

      // This is the final required id; passing this check is what lets control reach the
      // constructor call.
      id = R.id.viewRedShow;
      View viewRedShow = rootView.findViewById(id);
      if (viewRedShow == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments are positional and must
      // follow the constructor's parameter order. rootView is cast again here, and that cast
      // cannot fail because the same cast already succeeded for rootLayout.
      return new FragmentVoiceRoomViewBinding((ConstraintLayout) rootView, banner, barrageView,
          bigTime, bigTimeTwo, binding_chatInputLayout, chatRecyclerView, clGift,
          binding_flyActivityLayout, binding_flyScreenLayout, binding_flyWealthLayout,
          giftHeadView, giftImage, giftRewardLayout, gongQuickBut, binding_hallBattlePanel,
          binding_headInclude,
          imgEmoteShow, imgHeartPkLeft, imgHeartPkRight, imgHostUserPic, imgMajorPic, imgMicrophone,
          imgMicrophoneBg, imgPkLeft, imgPkRight, imgStartMicrophone, imgStartMicrophoneGift,
          imgWheatIcon, rootLayout, localVideoViewContainer, mLinAdministration,
          mLinCharts, mLinHandFailureResult, mLinHandResult, mLinHeartPkBg, mLinHost, mLinHostUser,
          mLinMajorEvents, mLinPkBg, mLinVoiceGuard, mLinVoiceHead, mLinVoiceNotice,
          mLinVoiceScoreValue, marqueeBigGift, marqueeLayout, marqueeRootLayout, newMessage,
          binding_pkHeartView, pkHintLayout, binding_pkView, quickLayout, quickRecyclerView,
          recommendLayout, recyclerViewHand, recyclerViewSeat, roomUserHot, svgaGuardView,
          svgaImageView, svgaPhoenixView, svgaResultView, svgaTakeImageView, svgaUpgradeView,
          tvDeadlyMomentTime, tvFlashKillingName, tvGiftMessage, tvGiftsNumber, tvHostName,
          tvUpgradeMsg, tvViewWish, tvVoiceNotice, tvVoiceStartMsg, viewHeart, viewRedShow);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message shows the id by name, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so code that
    // wants to handle a layout missing a required view must catch this type. For the giftImage
    // example above, the message is the fixed prefix followed by a name ending in id/giftImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
