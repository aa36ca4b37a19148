/*
 * Gives typed access to the views of the activity_personal_page layout. Callers either inflate the
 * layout through one of the inflate overloads, which pass the new tree to bind, or call bind on a
 * tree they already have. bind looks up each required view by id in a fixed order. It then either
 * builds the binding through the constructor or throws an exception that names the first id it
 * could not find. Every field is final and set once in the constructor, so a binding always refers
 * to a single view tree, and getRoot returns that tree's FrameLayout root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.dl.show.ui.personal.view.VpSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding.
 **/
public final class ActivityPersonalPageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind gets it by casting the view it was given rather than by an id
   * lookup, so it is the only field with no matching R.id check.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final ImageView imgAnchorLevelName;

  @NonNull
  public final GifImageView imgLiveStart;

  @NonNull
  public final ImageView imgUserAge;

  @NonNull
  public final ImageView imgWealthLevelName;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout mLinAnchorLevel;

  @NonNull
  public final LinearLayout mLinAnchorNextLevelName;

  @NonNull
  public final LinearLayout mLinFansIntent;

  @NonNull
  public final LinearLayout mLinFellowIntent;

  @NonNull
  public final LinearLayout mLinFootButton;

  @NonNull
  public final LinearLayout mLinLevel;

  @NonNull
  public final LinearLayout mLinLiveStart;

  @NonNull
  public final LinearLayout mLinNickname;

  @NonNull
  public final LinearLayout mLinUserAge;

  @NonNull
  public final LinearLayout mLinUserBgMap;

  @NonNull
  public final LinearLayout mLinUserHeadBg;

  @NonNull
  public final RelativeLayout mLinUserLevel;

  @NonNull
  public final LinearLayout mLinUserNextLevelName;

  @NonNull
  public final RelativeLayout mRelayoutBackgroundMap;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBarView;

  /**
   * Looked up under its own id, progressBarView1, separately from progressBarView. The two fields
   * are set independently.
   */
  @NonNull
  public final ProgressBar progressBarView1;

  /**
   * Typed as the app's own VpSwipeRefreshLayout class, so the lookup in bind succeeds only if the
   * layout declares that class or a subclass under this id.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAllInfo;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedImageView toolbarAvatar;

  @NonNull
  public final TextView tvAnchorLevelName;

  /**
   * Declared as ImageView, so the layout element with this id must be an ImageView or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final ImageView tvAnchorNexLevelName;

  @NonNull
  public final SuperTextView tvCopyUserId;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFellowCount;

  @NonNull
  public final TextView tvLevelIndexName;

  @NonNull
  public final TextView tvLevelIndexName1;

  @NonNull
  public final SuperTextView tvLiveStart;

  @NonNull
  public final SuperTextView tvNewEditData;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvProgressNum1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeNum;

  @NonNull
  public final TextView tvUpgradeNum1;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserInfoName;

  @NonNull
  public final SuperTextView tvUserLiangHao;

  @NonNull
  public final TextView tvWealthLevelName;

  @NonNull
  public final ImageView tvWealthNexLevelName;

  /**
   * Typed as androidx.viewpager's ViewPager, so the element with id view_pager must be that class
   * or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityPersonalPageBinding(@NonNull FrameLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull LinearLayout buttonBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull GifImageView giftImage,
      @NonNull ImageView imgAnchorLevelName, @NonNull GifImageView imgLiveStart,
      @NonNull ImageView imgUserAge, @NonNull ImageView imgWealthLevelName,
      @NonNull ImageView ivDate, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout mLinAnchorLevel, @NonNull LinearLayout mLinAnchorNextLevelName,
      @NonNull LinearLayout mLinFansIntent, @NonNull LinearLayout mLinFellowIntent,
      @NonNull LinearLayout mLinFootButton, @NonNull LinearLayout mLinLevel,
      @NonNull LinearLayout mLinLiveStart, @NonNull LinearLayout mLinNickname,
      @NonNull LinearLayout mLinUserAge, @NonNull LinearLayout mLinUserBgMap,
      @NonNull LinearLayout mLinUserHeadBg, @NonNull RelativeLayout mLinUserLevel,
      @NonNull LinearLayout mLinUserNextLevelName, @NonNull RelativeLayout mRelayoutBackgroundMap,
      @NonNull MagicIndicator magicIndicator, @NonNull ProgressBar progressBarView,
      @NonNull ProgressBar progressBarView1, @NonNull VpSwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAllInfo, @NonNull SVGAImageView svgaImageView,
      @NonNull Toolbar toolbar, @NonNull RoundedImageView toolbarAvatar,
      @NonNull TextView tvAnchorLevelName, @NonNull ImageView tvAnchorNexLevelName,
      @NonNull SuperTextView tvCopyUserId, @NonNull TextView tvFansCount,
      @NonNull TextView tvFellowCount, @NonNull TextView tvLevelIndexName,
      @NonNull TextView tvLevelIndexName1, @NonNull SuperTextView tvLiveStart,
      @NonNull SuperTextView tvNewEditData, @NonNull TextView tvProgressNum,
      @NonNull TextView tvProgressNum1, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeNum,
      @NonNull TextView tvUpgradeNum1, @NonNull TextView tvUserAge, @NonNull TextView tvUserId,
      @NonNull TextView tvUserInfoName, @NonNull SuperTextView tvUserLiangHao,
      @NonNull TextView tvWealthLevelName, @NonNull ImageView tvWealthNexLevelName,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.banner = banner;
    this.buttonBarLayout = buttonBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.giftImage = giftImage;
    this.imgAnchorLevelName = imgAnchorLevelName;
    this.imgLiveStart = imgLiveStart;
    this.imgUserAge = imgUserAge;
    this.imgWealthLevelName = imgWealthLevelName;
    this.ivDate = ivDate;
    this.ivHead = ivHead;
    this.mLinAnchorLevel = mLinAnchorLevel;
    this.mLinAnchorNextLevelName = mLinAnchorNextLevelName;
    this.mLinFansIntent = mLinFansIntent;
    this.mLinFellowIntent = mLinFellowIntent;
    this.mLinFootButton = mLinFootButton;
    this.mLinLevel = mLinLevel;
    this.mLinLiveStart = mLinLiveStart;
    this.mLinNickname = mLinNickname;
    this.mLinUserAge = mLinUserAge;
    this.mLinUserBgMap = mLinUserBgMap;
    this.mLinUserHeadBg = mLinUserHeadBg;
    this.mLinUserLevel = mLinUserLevel;
    this.mLinUserNextLevelName = mLinUserNextLevelName;
    this.mRelayoutBackgroundMap = mRelayoutBackgroundMap;
    this.magicIndicator = magicIndicator;
    this.progressBarView = progressBarView;
    this.progressBarView1 = progressBarView1;
    this.refreshLayout = refreshLayout;
    this.rlAllInfo = rlAllInfo;
    this.svgaImageView = svgaImageView;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.tvAnchorLevelName = tvAnchorLevelName;
    this.tvAnchorNexLevelName = tvAnchorNexLevelName;
    this.tvCopyUserId = tvCopyUserId;
    this.tvFansCount = tvFansCount;
    this.tvFellowCount = tvFellowCount;
    this.tvLevelIndexName = tvLevelIndexName;
    this.tvLevelIndexName1 = tvLevelIndexName1;
    this.tvLiveStart = tvLiveStart;
    this.tvNewEditData = tvNewEditData;
    this.tvProgressNum = tvProgressNum;
    this.tvProgressNum1 = tvProgressNum1;
    this.tvTitle = tvTitle;
    this.tvUpgradeNum = tvUpgradeNum;
    this.tvUpgradeNum1 = tvUpgradeNum1;
    this.tvUserAge = tvUserAge;
    this.tvUserId = tvUserId;
    this.tvUserInfoName = tvUserInfoName;
    this.tvUserLiangHao = tvUserLiangHao;
    this.tvWealthLevelName = tvWealthLevelName;
    this.tvWealthNexLevelName = tvWealthNexLevelName;
    // Fields are final, so these assignments are the only place they are set. Adding a view means
    // adding a field, a parameter here, a lookup in bind and an argument in bind's constructor
    // call, all in matching positions.
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object bind received as rootView,
   * typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_* attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, parent is used only to build layout params
   * for the root, and the view is not added.
   */
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root.
    // Passing true would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_personal_page, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The root is added before bind runs, so if an id is missing the view stays attached even
    // though bind throws.
    if (attachToParent) {
      // The root already carries the LayoutParams that inflate built from parent, so addView keeps
      // them rather than generating defaults.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, such as one already set as content. rootView must be a
   * FrameLayout and must contain every required id. findViewById searches rootView and all its
   * descendants and returns the first match, so a duplicated id binds whichever view that search
   * reaches first.
   */
  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block still knows which id
    // was being looked up when the block was left.
    int id;
    // Each break missingId jumps past the return to the code after the block. The end of the block
    // is never reached normally, because its last statement returns.
    missingId: {
      id = R.id.appbar;
      // findViewById is generic, so the cast happens at this assignment. A view with this id but
      // of another class throws ClassCastException instead of taking the missing-id path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run one at a time and stop at the first null. For example, if the layout lacks
      // both banner and giftImage, only banner is reported, because id was last set to R.id.banner
      // before the break.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      LinearLayout buttonBarLayout = rootView.findViewById(id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      // Id names do not always match field names: collapsing_toolbar feeds collapsingToolbar, just
      // as appbar feeds appBar and tv_title feeds tvTitle. Renaming an id in the layout means
      // changing the R.id reference here as well.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.giftImage;
      GifImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgAnchorLevelName;
      ImageView imgAnchorLevelName = rootView.findViewById(id);
      if (imgAnchorLevelName == null) {
        break missingId;
      }

      id = R.id.imgLiveStart;
      GifImageView imgLiveStart = rootView.findViewById(id);
      if (imgLiveStart == null) {
        break missingId;
      }

      id = R.id.imgUserAge;
      ImageView imgUserAge = rootView.findViewById(id);
      if (imgUserAge == null) {
        break missingId;
      }

      id = R.id.imgWealthLevelName;
      ImageView imgWealthLevelName = rootView.findViewById(id);
      if (imgWealthLevelName == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLevel;
      RelativeLayout mLinAnchorLevel = rootView.findViewById(id);
      if (mLinAnchorLevel == null) {
        break missingId;
      }

      id = R.id.mLinAnchorNextLevelName;
      LinearLayout mLinAnchorNextLevelName = rootView.findViewById(id);
      if (mLinAnchorNextLevelName == null) {
        break missingId;
      }

      id = R.id.mLinFansIntent;
      LinearLayout mLinFansIntent = rootView.findViewById(id);
      if (mLinFansIntent == null) {
        break missingId;
      }

      id = R.id.mLinFellowIntent;
      LinearLayout mLinFellowIntent = rootView.findViewById(id);
      if (mLinFellowIntent == null) {
        break missingId;
      }

      id = R.id.mLinFootButton;
      LinearLayout mLinFootButton = rootView.findViewById(id);
      if (mLinFootButton == null) {
        break missingId;
      }

      id = R.id.mLinLevel;
      LinearLayout mLinLevel = rootView.findViewById(id);
      if (mLinLevel == null) {
        break missingId;
      }

      id = R.id.mLinLiveStart;
      LinearLayout mLinLiveStart = rootView.findViewById(id);
      if (mLinLiveStart == null) {
        break missingId;
      }

      id = R.id.mLinNickname;
      LinearLayout mLinNickname = rootView.findViewById(id);
      if (mLinNickname == null) {
        break missingId;
      }

      id = R.id.mLinUserAge;
      LinearLayout mLinUserAge = rootView.findViewById(id);
      if (mLinUserAge == null) {
        break missingId;
      }

      id = R.id.mLinUserBgMap;
      LinearLayout mLinUserBgMap = rootView.findViewById(id);
      if (mLinUserBgMap == null) {
        break missingId;
      }

      id = R.id.mLinUserHeadBg;
      LinearLayout mLinUserHeadBg = rootView.findViewById(id);
      if (mLinUserHeadBg == null) {
        break missingId;
      }

      id = R.id.mLinUserLevel;
      RelativeLayout mLinUserLevel = rootView.findViewById(id);
      if (mLinUserLevel == null) {
        break missingId;
      }

      id = R.id.mLinUserNextLevelName;
      LinearLayout mLinUserNextLevelName = rootView.findViewById(id);
      if (mLinUserNextLevelName == null) {
        break missingId;
      }

      id = R.id.mRelayoutBackgroundMap;
      RelativeLayout mRelayoutBackgroundMap = rootView.findViewById(id);
      if (mRelayoutBackgroundMap == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = rootView.findViewById(id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.progressBarView1;
      ProgressBar progressBarView1 = rootView.findViewById(id);
      if (progressBarView1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      VpSwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rl_allinfo maps to rlAllInfo with a capital I, so field names here cannot be derived from
      // ids by simple case rules.
      id = R.id.rl_allinfo;
      RelativeLayout rlAllInfo = rootView.findViewById(id);
      if (rlAllInfo == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      RoundedImageView toolbarAvatar = rootView.findViewById(id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevelName;
      TextView tvAnchorLevelName = rootView.findViewById(id);
      if (tvAnchorLevelName == null) {
        break missingId;
      }

      id = R.id.tvAnchorNexLevelName;
      ImageView tvAnchorNexLevelName = rootView.findViewById(id);
      if (tvAnchorNexLevelName == null) {
        break missingId;
      }

      id = R.id.tvCopyUserId;
      SuperTextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFellowCount;
      TextView tvFellowCount = rootView.findViewById(id);
      if (tvFellowCount == null) {
        break missingId;
      }

      id = R.id.tvLevelIndexName;
      TextView tvLevelIndexName = rootView.findViewById(id);
      if (tvLevelIndexName == null) {
        break missingId;
      }

      id = R.id.tvLevelIndexName1;
      TextView tvLevelIndexName1 = rootView.findViewById(id);
      if (tvLevelIndexName1 == null) {
        break missingId;
      }

      id = R.id.tvLiveStart;
      SuperTextView tvLiveStart = rootView.findViewById(id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tvNewEditData;
      SuperTextView tvNewEditData = rootView.findViewById(id);
      if (tvNewEditData == null) {
        break missingId;
      }

      id = R.id.tvProgressNum;
      TextView tvProgressNum = rootView.findViewById(id);
      if (tvProgressNum == null) {
        break missingId;
      }

      id = R.id.tvProgressNum1;
      TextView tvProgressNum1 = rootView.findViewById(id);
      if (tvProgressNum1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNum;
      TextView tvUpgradeNum = rootView.findViewById(id);
      if (tvUpgradeNum == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNum1;
      TextView tvUpgradeNum1 = rootView.findViewById(id);
      if (tvUpgradeNum1 == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserInfoName;
      TextView tvUserInfoName = rootView.findViewById(id);
      if (tvUserInfoName == null) {
        break missingId;
      }

      id = R.id.tvUserLiangHao;
      SuperTextView tvUserLiangHao = rootView.findViewById(id);
      if (tvUserLiangHao == null) {
        break missingId;
      }

      id = R.id.tvWealthLevelName;
      TextView tvWealthLevelName = rootView.findViewById(id);
      if (tvWealthLevelName == null) {
        break missingId;
      }

      id = R.id.tvWealthNexLevelName;
      ImageView tvWealthNexLevelName = rootView.findViewById(id);
      if (tvWealthNexLevelName == null) {
        break missingId;
      }

      // Last required lookup. A binding is built only after this one succeeds, so a partly filled
      // binding is never returned.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts rootView itself, not a found child, to FrameLayout, so a root of another type throws
      // ClassCastException here even when every id was found. Arguments follow the constructor's
      // parameter order exactly, and many share a type, so swapping two would still compile but
      // bind the wrong views.
      return new ActivityPersonalPageBinding((FrameLayout) rootView, appBar, banner,
          buttonBarLayout, collapsingToolbar, giftImage, imgAnchorLevelName, imgLiveStart,
          imgUserAge, imgWealthLevelName, ivDate, ivHead, mLinAnchorLevel, mLinAnchorNextLevelName,
          mLinFansIntent, mLinFellowIntent, mLinFootButton, mLinLevel, mLinLiveStart, mLinNickname,
          mLinUserAge, mLinUserBgMap, mLinUserHeadBg, mLinUserLevel, mLinUserNextLevelName,
          mRelayoutBackgroundMap, magicIndicator, progressBarView, progressBarView1, refreshLayout,
          rlAllInfo, svgaImageView, toolbar, toolbarAvatar, tvAnchorLevelName, tvAnchorNexLevelName,
          tvCopyUserId, tvFansCount, tvFellowCount, tvLevelIndexName, tvLevelIndexName1,
          tvLiveStart, tvNewEditData, tvProgressNum, tvProgressNum1, tvTitle, tvUpgradeNum,
          tvUpgradeNum1, tvUserAge, tvUserId, tvUserInfoName, tvUserLiangHao, tvWealthLevelName,
          tvWealthNexLevelName, viewPager);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form so the
    // message names the missing view. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception
    // naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
