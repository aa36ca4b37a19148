/*
 * Holds typed references to every view in the personal page layout so that callers never look
 * views up by id themselves. A binding is made in one of two ways: the inflate methods inflate the
 * layout and pass its root to bind, or bind is called directly on a view tree that is already
 * inflated. bind looks up each id in a fixed order and stops at the first id it cannot find,
 * throwing an exception that names that id. When every id is found, bind passes all the views to
 * the constructor, which stores each one once in a final field. The binding keeps no other state
 * and does not track later changes to the view tree.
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
import com.dl.show.ui.personal.view.JudgeNestedScrollView;
import com.dl.show.ui.personal.view.VpSwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete field list. Every field is final and set only by the constructor, so one
 * instance always refers to the views of the single tree it was bound from.
 */
public final class ActivityNewPersonalPageBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind fails with a ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout buttonBarLayout;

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
  public final LinearLayout mLinPageTitle;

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

  /**
   * Despite its name this field is typed TabLayout, because bind reads it from the
   * magicIndicatorTitle id as a TabLayout; callers get the TabLayout API, separate from the
   * tabLayout field below.
   */
  @NonNull
  public final TabLayout magicIndicatorTitle;

  /**
   * progressBarView and progressBarView1 are two separate ProgressBar instances from two ids, and
   * each has its own field; updating one does not touch the other.
   */
  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final ProgressBar progressBarView1;

  /**
   * Typed as the project's own VpSwipeRefreshLayout rather than a framework class, so the view
   * with this id in the layout must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAllinfo;

  /**
   * Typed as the project's JudgeNestedScrollView; the same type rule applies as for refreshLayout
   * above.
   */
  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedImageView toolbarAvatar;

  @NonNull
  public final TextView tvAnchorLevelName;

  /**
   * Typed ImageView even though the name starts with tv, because bind reads the
   * tvAnchorNexLevelName id as an ImageView; the same holds for tvWealthNexLevelName.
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
   * Typed as plain View, so any view class under the view_line id satisfies bind; callers have
   * only the base View API here.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Performs no checks of its own and only copies each argument into the field of the same name;
   * the NonNull annotations are not enforced at runtime, so non-null fields rely on bind rejecting
   * every missing view first. The parameter order must match the argument order in bind's
   * constructor call, because many parameters share a type, such as the several LinearLayout and
   * TextView parameters, and a swap would still compile.
   */
  public ActivityNewPersonalPageBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout buttonBarLayout, @NonNull GifImageView giftImage,
      @NonNull ImageView imgAnchorLevelName, @NonNull GifImageView imgLiveStart,
      @NonNull ImageView imgUserAge, @NonNull ImageView imgWealthLevelName,
      @NonNull ImageView ivDate, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout mLinAnchorLevel, @NonNull LinearLayout mLinAnchorNextLevelName,
      @NonNull LinearLayout mLinFansIntent, @NonNull LinearLayout mLinFellowIntent,
      @NonNull LinearLayout mLinFootButton, @NonNull LinearLayout mLinLevel,
      @NonNull LinearLayout mLinLiveStart, @NonNull LinearLayout mLinNickname,
      @NonNull LinearLayout mLinPageTitle, @NonNull LinearLayout mLinUserAge,
      @NonNull LinearLayout mLinUserBgMap, @NonNull LinearLayout mLinUserHeadBg,
      @NonNull RelativeLayout mLinUserLevel, @NonNull LinearLayout mLinUserNextLevelName,
      @NonNull RelativeLayout mRelayoutBackgroundMap, @NonNull TabLayout magicIndicatorTitle,
      @NonNull ProgressBar progressBarView, @NonNull ProgressBar progressBarView1,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlAllinfo,
      @NonNull JudgeNestedScrollView scrollView, @NonNull SVGAImageView svgaImageView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull RoundedImageView toolbarAvatar, @NonNull TextView tvAnchorLevelName,
      @NonNull ImageView tvAnchorNexLevelName, @NonNull SuperTextView tvCopyUserId,
      @NonNull TextView tvFansCount, @NonNull TextView tvFellowCount,
      @NonNull TextView tvLevelIndexName, @NonNull TextView tvLevelIndexName1,
      @NonNull SuperTextView tvLiveStart, @NonNull SuperTextView tvNewEditData,
      @NonNull TextView tvProgressNum, @NonNull TextView tvProgressNum1,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgradeNum,
      @NonNull TextView tvUpgradeNum1, @NonNull TextView tvUserAge, @NonNull TextView tvUserId,
      @NonNull TextView tvUserInfoName, @NonNull SuperTextView tvUserLiangHao,
      @NonNull TextView tvWealthLevelName, @NonNull ImageView tvWealthNexLevelName,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
    // Assignments follow the parameter order, one per field, so every field is set exactly once
    // before the instance is returned.
    this.rootView = rootView;
    this.banner = banner;
    this.buttonBarLayout = buttonBarLayout;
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
    this.mLinPageTitle = mLinPageTitle;
    this.mLinUserAge = mLinUserAge;
    this.mLinUserBgMap = mLinUserBgMap;
    this.mLinUserHeadBg = mLinUserHeadBg;
    this.mLinUserLevel = mLinUserLevel;
    this.mLinUserNextLevelName = mLinUserNextLevelName;
    this.mRelayoutBackgroundMap = mRelayoutBackgroundMap;
    this.magicIndicatorTitle = magicIndicatorTitle;
    this.progressBarView = progressBarView;
    this.progressBarView1 = progressBarView1;
    this.refreshLayout = refreshLayout;
    this.rlAllinfo = rlAllinfo;
    this.scrollView = scrollView;
    this.svgaImageView = svgaImageView;
    this.tabLayout = tabLayout;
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
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout the binding was built from, narrowing the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: a null parent means LayoutInflater ignores the
   * layout_ attributes on the root element, and the result is never attached to anything.
   */
  @NonNull
  public static ActivityNewPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; if attachToParent is true,
   * parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityNewPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when the caller wants attachment, so the returned
    // view is the layout's own root rather than parent. Without this, bind would receive parent
    // and would look up ids and cast to FrameLayout on the wrong view. Parent is still passed so
    // the root's layout params are generated for that parent.
    View root = inflater.inflate(R.layout.activity_new_personal_page, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation, which gives the same end result as inflating with
      // attachment while keeping root pointing at the layout's top view.
      parent.addView(root);
    }
    // Lookups run after any attachment, but findViewById searches only root and its descendants,
    // so adding root to parent does not change which views are found.
    return bind(root);
  }

  /**
   * Binds an existing view tree; rootView must be the top of a tree built from this layout, or at
   * least hold every id below, with a FrameLayout at the top.
   */
  @NonNull
  public static ActivityNewPersonalPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out past the return, and
    // control lands at the throw with id still holding the id that failed. For example, if banner
    // through iv_date are found but iv_head is not, id equals R.id.iv_head at the break, and the
    // exception names iv_head rather than any earlier id.
    missingId: {
      id = R.id.banner;
      // findViewById returns null when no view in the tree has this id. When a view exists but is
      // of another class, the assignment to the declared type throws ClassCastException instead of
      // reaching the null check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      RelativeLayout buttonBarLayout = rootView.findViewById(id);
      if (buttonBarLayout == null) {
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

      // Snake case ids in the layout map to camel case fields here, so iv_date becomes ivDate; the
      // resource name used in the exception keeps the layout's spelling.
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

      id = R.id.mLinPageTitle;
      LinearLayout mLinPageTitle = rootView.findViewById(id);
      if (mLinPageTitle == null) {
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

      // Read as TabLayout into magicIndicatorTitle; a view of another class under this id makes
      // the assignment fail rather than return null.
      id = R.id.magicIndicatorTitle;
      TabLayout magicIndicatorTitle = rootView.findViewById(id);
      if (magicIndicatorTitle == null) {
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

      id = R.id.rl_allinfo;
      RelativeLayout rlAllinfo = rootView.findViewById(id);
      if (rlAllinfo == null) {
        break missingId;
      }

      // Uses the fully qualified name of the same R class that is imported above, so this resolves
      // to the same id as R.id.scrollView would.
      id = com.dorberix.live.show.R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      // Read into an ImageView despite the tv prefix, so the layout's view under this id must be
      // an ImageView or a subclass of it.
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

      // tvLiveStart, tvNewEditData, tvCopyUserId and tvUserLiangHao are read as SuperTextView, so
      // those ids must hold that library view and not a plain TextView.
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

      // Declared as View, so this lookup accepts any view class and can only fail by returning
      // null.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the preceding ids was found.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has succeeded, so no field is ever null. The
      // cast of rootView to FrameLayout happens here, after all the lookups.
      return new ActivityNewPersonalPageBinding((FrameLayout) rootView, banner, buttonBarLayout,
          giftImage, imgAnchorLevelName, imgLiveStart, imgUserAge, imgWealthLevelName, ivDate,
          ivHead, mLinAnchorLevel, mLinAnchorNextLevelName, mLinFansIntent, mLinFellowIntent,
          mLinFootButton, mLinLevel, mLinLiveStart, mLinNickname, mLinPageTitle, mLinUserAge,
          mLinUserBgMap, mLinUserHeadBg, mLinUserLevel, mLinUserNextLevelName, mRelayoutBackgroundMap,
          magicIndicatorTitle, progressBarView, progressBarView1, refreshLayout, rlAllinfo,
          scrollView, svgaImageView, tabLayout, toolbar, toolbarAvatar, tvAnchorLevelName,
          tvAnchorNexLevelName, tvCopyUserId, tvFansCount, tvFellowCount, tvLevelIndexName,
          tvLevelIndexName1, tvLiveStart, tvNewEditData, tvProgressNum, tvProgressNum1, tvTitle,
          tvUpgradeNum, tvUpgradeNum1, tvUserAge, tvUserId, tvUserInfoName, tvUserLiangHao,
          tvWealthLevelName, tvWealthNexLevelName, viewLine, viewPager);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message. The
    // id always comes from R, so the resource exists and getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the missing view would have filled a field declared
    // NonNull; callers see which id the layout lacks instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
