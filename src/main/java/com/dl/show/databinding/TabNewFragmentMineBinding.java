/*
 * Binds the tab_new_fragment_mine layout, exposing its RelativeLayout root, its required child
 * views and a nested TabMineViewSkeletonBinding for the subtree under tabViewSkeleton. inflate
 * inflates the layout and passes the result to bind; bind can also wrap a tree inflated elsewhere.
 * bind looks up each ID in a fixed order and hands the tabViewSkeleton subtree to
 * TabMineViewSkeletonBinding.bind partway through. It builds a binding only after every lookup has
 * succeeded. The fields are final and set once by the constructor, so a binding stays tied to one
 * view tree, and a new tree needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @see TabMineViewSkeletonBinding
 * @see R.layout.tab_new_fragment_mine
 */
public final class TabNewFragmentMineBinding implements ViewBinding {

  /**
   * The layout's top element: bind casts the view it receives to this type, and getRoot returns
   * it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMineBillboard;

  /**
   * Typed as RoundedImageView, so the view under imgUserPic must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final ImageView imgSetUp;

  @NonNull
  public final LinearLayout linAddImgShow;

  @NonNull
  public final LinearLayout linFamilyId;

  @NonNull
  public final LinearLayout linFans;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final LinearLayout linGuardingLove;

  /**
   * Typed as RelativeLayout, as is linVoucherCenter; every other lin field is a LinearLayout, and
   * the layout must match these types.
   */
  @NonNull
  public final RelativeLayout linHeadSetting;

  @NonNull
  public final LinearLayout linManId;

  @NonNull
  public final LinearLayout linMyEarnings;

  @NonNull
  public final LinearLayout linPrivilegedOccupancy;

  @NonNull
  public final LinearLayout linRoomManagement;

  @NonNull
  public final LinearLayout linStealth;

  @NonNull
  public final LinearLayout linVisitor;

  @NonNull
  public final RelativeLayout linVoucherCenter;

  @NonNull
  public final LinearLayout linWealthLevel;

  /**
   * Must be a TextView here, while the skeleton binding accepts any View under its own
   * personal-homepage ID.
   */
  @NonNull
  public final TextView tvPersonalHomepage;

  /**
   * Both RecyclerView IDs are required. The binding only exposes the two views and sets no adapter
   * or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Only referenced here; the binding attaches no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A binding object rather than a view; its getRoot returns the LinearLayout found under the
   * tabViewSkeleton ID.
   */
  @NonNull
  public final TabMineViewSkeletonBinding tabViewSkeleton;

  @NonNull
  public final TextView tvAdminNum;

  @NonNull
  public final TextView tvAnchorLevel;

  @NonNull
  public final TextView tvChannelMsg;

  /**
   * tvCopyFamily, tvCopyUserId and tvUserLiangHao are typed as SuperTextView, so those IDs must
   * map to that class or a subclass in the layout.
   */
  @NonNull
  public final SuperTextView tvCopyFamily;

  @NonNull
  public final SuperTextView tvCopyUserId;

  @NonNull
  public final TextView tvFamilyId;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoveGuardNum;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final SuperTextView tvUserLiangHao;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final ImageView viewSwitch;

  /**
   * Only assigns and does no null checks, so a binding built directly rather than through bind
   * carries whatever references the caller passed.
   */
  public TabNewFragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMineBillboard, @NonNull RoundedImageView imgUserPic,
      @NonNull ImageView imgSetUp, @NonNull LinearLayout linAddImgShow,
      @NonNull LinearLayout linFamilyId, @NonNull LinearLayout linFans,
      @NonNull LinearLayout linFollow, @NonNull LinearLayout linGuardingLove,
      @NonNull RelativeLayout linHeadSetting, @NonNull LinearLayout linManId,
      @NonNull LinearLayout linMyEarnings, @NonNull LinearLayout linPrivilegedOccupancy,
      @NonNull LinearLayout linRoomManagement, @NonNull LinearLayout linStealth,
      @NonNull LinearLayout linVisitor, @NonNull RelativeLayout linVoucherCenter,
      @NonNull LinearLayout linWealthLevel, @NonNull TextView tvPersonalHomepage,
      @NonNull RecyclerView recyclerViewOther, @NonNull RecyclerView recyclerViewTab,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabMineViewSkeletonBinding tabViewSkeleton,
      @NonNull TextView tvAdminNum, @NonNull TextView tvAnchorLevel,
      @NonNull TextView tvChannelMsg, @NonNull SuperTextView tvCopyFamily,
      @NonNull SuperTextView tvCopyUserId, @NonNull TextView tvFamilyId,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount, @NonNull TextView tvGold,
      @NonNull TextView tvLevelName, @NonNull TextView tvLogin, @NonNull TextView tvLoveGuardNum,
      @NonNull TextView tvUserId, @NonNull SuperTextView tvUserLiangHao,
      @NonNull TextView tvVisitCount, @NonNull ImageView viewSwitch) {
    this.rootView = rootView;
    this.imgMineBillboard = imgMineBillboard;
    this.imgUserPic = imgUserPic;
    this.imgSetUp = imgSetUp;
    this.linAddImgShow = linAddImgShow;
    this.linFamilyId = linFamilyId;
    this.linFans = linFans;
    this.linFollow = linFollow;
    this.linGuardingLove = linGuardingLove;
    this.linHeadSetting = linHeadSetting;
    this.linManId = linManId;
    this.linMyEarnings = linMyEarnings;
    this.linPrivilegedOccupancy = linPrivilegedOccupancy;
    this.linRoomManagement = linRoomManagement;
    this.linStealth = linStealth;
    this.linVisitor = linVisitor;
    this.linVoucherCenter = linVoucherCenter;
    this.linWealthLevel = linWealthLevel;
    this.tvPersonalHomepage = tvPersonalHomepage;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.tabViewSkeleton = tabViewSkeleton;
    this.tvAdminNum = tvAdminNum;
    this.tvAnchorLevel = tvAnchorLevel;
    this.tvChannelMsg = tvChannelMsg;
    this.tvCopyFamily = tvCopyFamily;
    this.tvCopyUserId = tvCopyUserId;
    this.tvFamilyId = tvFamilyId;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGold = tvGold;
    this.tvLevelName = tvLevelName;
    this.tvLogin = tvLogin;
    this.tvLoveGuardNum = tvLoveGuardNum;
    this.tvUserId = tvUserId;
    this.tvUserLiangHao = tvUserLiangHao;
    this.tvVisitCount = tvVisitCount;
    this.viewSwitch = viewSwitch;
  }

  /**
   * Returns the outer RelativeLayout, the view passed to bind, not the skeleton's LinearLayout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static TabNewFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation. The root is then added with
   * addView, which needs a non-null parent whenever attachToParent is true, or a
   * NullPointerException is thrown. bind runs after attaching, so if bind throws, the inflated
   * view stays attached to parent.
   */
  @NonNull
  public static TabNewFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_new_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so its RelativeLayout cast checks the layout's top
    // element, not parent.
    return bind(root);
  }

  /**
   * Lookups search the whole tree under rootView, including the skeleton subtree, and findViewById
   * returns the first match. Each result is cast to its local's type, so a view of the wrong class
   * under a listed ID throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static TabNewFragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.imgMineBillboard;
      ImageView imgMineBillboard = rootView.findViewById(id);
      if (imgMineBillboard == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mImgSetUp;
      ImageView imgSetUp = rootView.findViewById(id);
      if (imgSetUp == null) {
        break missingId;
      }

      id = R.id.mLinAddImgShow;
      LinearLayout linAddImgShow = rootView.findViewById(id);
      if (linAddImgShow == null) {
        break missingId;
      }

      id = R.id.mLinFamilyId;
      LinearLayout linFamilyId = rootView.findViewById(id);
      if (linFamilyId == null) {
        break missingId;
      }

      id = R.id.mLinFans;
      LinearLayout linFans = rootView.findViewById(id);
      if (linFans == null) {
        break missingId;
      }

      id = R.id.mLinFollow;
      LinearLayout linFollow = rootView.findViewById(id);
      if (linFollow == null) {
        break missingId;
      }

      id = R.id.mLinGuardingLove;
      LinearLayout linGuardingLove = rootView.findViewById(id);
      if (linGuardingLove == null) {
        break missingId;
      }

      id = R.id.mLinHeadSetting;
      RelativeLayout linHeadSetting = rootView.findViewById(id);
      if (linHeadSetting == null) {
        break missingId;
      }

      id = R.id.mLinManId;
      LinearLayout linManId = rootView.findViewById(id);
      if (linManId == null) {
        break missingId;
      }

      id = R.id.mLinMyEarnings;
      LinearLayout linMyEarnings = rootView.findViewById(id);
      if (linMyEarnings == null) {
        break missingId;
      }

      id = R.id.mLinPrivilegedOccupancy;
      LinearLayout linPrivilegedOccupancy = rootView.findViewById(id);
      if (linPrivilegedOccupancy == null) {
        break missingId;
      }

      id = R.id.mLinRoomManagement;
      LinearLayout linRoomManagement = rootView.findViewById(id);
      if (linRoomManagement == null) {
        break missingId;
      }

      id = R.id.mLinStealth;
      LinearLayout linStealth = rootView.findViewById(id);
      if (linStealth == null) {
        break missingId;
      }

      id = R.id.mLinVisitor;
      LinearLayout linVisitor = rootView.findViewById(id);
      if (linVisitor == null) {
        break missingId;
      }

      id = R.id.mLinVoucherCenter;
      RelativeLayout linVoucherCenter = rootView.findViewById(id);
      if (linVoucherCenter == null) {
        break missingId;
      }

      id = R.id.mLinWealthLevel;
      LinearLayout linWealthLevel = rootView.findViewById(id);
      if (linWealthLevel == null) {
        break missingId;
      }

      id = R.id.mTvPersonalHomepage;
      TextView tvPersonalHomepage = rootView.findViewById(id);
      if (tvPersonalHomepage == null) {
        break missingId;
      }

      id = R.id.recyclerViewOther;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only the subtree root's existence is checked here; its children are validated by the
      // nested bind below.
      id = R.id.tabViewSkeleton;
      View tabViewSkeleton = rootView.findViewById(id);
      if (tabViewSkeleton == null) {
        break missingId;
      }
      // The nested bind searches only inside the tabViewSkeleton subtree and requires that
      // subtree's root to be a LinearLayout. For a missing skeleton child it throws its own
      // NullPointerException naming that child's ID. This happens before any of the later tv
      // lookups run, so the skeleton error is reported even if outer views after it are also
      // missing.
      TabMineViewSkeletonBinding binding_tabViewSkeleton = TabMineViewSkeletonBinding.bind(tabViewSkeleton);

      id = R.id.tvAdminNum;
      TextView tvAdminNum = rootView.findViewById(id);
      if (tvAdminNum == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevel;
      TextView tvAnchorLevel = rootView.findViewById(id);
      if (tvAnchorLevel == null) {
        break missingId;
      }

      id = R.id.tvChannelMsg;
      TextView tvChannelMsg = rootView.findViewById(id);
      if (tvChannelMsg == null) {
        break missingId;
      }

      id = R.id.tvCopyFamily;
      SuperTextView tvCopyFamily = rootView.findViewById(id);
      if (tvCopyFamily == null) {
        break missingId;
      }

      id = R.id.tvCopyUserId;
      SuperTextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tvFamilyId;
      TextView tvFamilyId = rootView.findViewById(id);
      if (tvFamilyId == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoveGuardNum;
      TextView tvLoveGuardNum = rootView.findViewById(id);
      if (tvLoveGuardNum == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserLiangHao;
      SuperTextView tvUserLiangHao = rootView.findViewById(id);
      if (tvUserLiangHao == null) {
        break missingId;
      }

      id = R.id.tvVisitCount;
      TextView tvVisitCount = rootView.findViewById(id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      ImageView viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root element and runs only after every lookup has
      // succeeded, so a missing view is reported ahead of a wrong root type.
      return new TabNewFragmentMineBinding((RelativeLayout) rootView, imgMineBillboard, imgUserPic,
          imgSetUp, linAddImgShow, linFamilyId, linFans, linFollow, linGuardingLove, linHeadSetting,
          linManId, linMyEarnings, linPrivilegedOccupancy, linRoomManagement, linStealth,
          linVisitor, linVoucherCenter, linWealthLevel, tvPersonalHomepage, recyclerViewOther,
          recyclerViewTab, refreshLayout, binding_tabViewSkeleton, tvAdminNum, tvAnchorLevel,
          tvChannelMsg, tvCopyFamily, tvCopyUserId, tvFamilyId, tvFansCount, tvFollowCount, tvGold,
          tvLevelName, tvLogin, tvLoveGuardNum, tvUserId, tvUserLiangHao, tvVisitCount, viewSwitch);
    }
    // Worked case: if refreshLayout is absent, id equals R.id.refreshLayout and the message ends
    // with that full resource name. tabViewSkeleton and every ID after it are then never looked up
    // or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
