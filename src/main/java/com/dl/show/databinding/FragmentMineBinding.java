/*
 * Binds the fragment_mine layout, whose root must be a RelativeLayout, to one public final field
 * per required child view. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each id in a fixed order and stops at the first lookup that returns null, throwing with
 * that id's resource name. Otherwise it passes every found view to the constructor. Nothing is
 * looked up again after bind returns, so callers read views straight from the fields of the object
 * they keep.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; every other field refers to a view found
   * inside its tree.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final RoundedImageView imgHeadUserPic;

  @NonNull
  public final ImageView imgRightRw;

  @NonNull
  public final ImageView imgTrueLoveIcon;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final TextView mHeadImgSetUp;

  @NonNull
  public final ImageView mImgSetUp;

  @NonNull
  public final LinearLayout mLinAddView;

  @NonNull
  public final LinearLayout mLinAdministrators;

  @NonNull
  public final LinearLayout mLinFans;

  @NonNull
  public final LinearLayout mLinFollow;

  @NonNull
  public final LinearLayout mLinManId;

  @NonNull
  public final LinearLayout mLinMyEarnings;

  @NonNull
  public final LinearLayout mLinRoomKeeper;

  @NonNull
  public final LinearLayout mLinUserMinePic;

  @NonNull
  public final LinearLayout mLinUserNumber;

  @NonNull
  public final LinearLayout mLinVisitor;

  @NonNull
  public final LinearLayout mLinVoucherCenter;

  @NonNull
  public final NestedScrollView mMineNestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from the id rl_title, so this field's name does not match its id name; renaming the id
   * in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and only View methods are
   * available here without a further cast.
   */
  @NonNull
  public final View tabRedView;

  @NonNull
  public final SuperTextView tvChangeSwitch;

  @NonNull
  public final SuperTextView tvCopyUserId;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFamilyId;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final SuperTextView tvHeadUserName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final ImageView viewSwitch;

  /**
   * Public and performs no checks of its own, so any views can be passed in directly. bind is the
   * path that supplies only non-null views found under the same rootView.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView giftImage,
      @NonNull RoundedImageView imgHeadUserPic, @NonNull ImageView imgRightRw,
      @NonNull ImageView imgTrueLoveIcon, @NonNull RoundedImageView imgUserPic,
      @NonNull ImageView imgVipIcon, @NonNull TextView mHeadImgSetUp,
      @NonNull ImageView mImgSetUp, @NonNull LinearLayout mLinAddView,
      @NonNull LinearLayout mLinAdministrators, @NonNull LinearLayout mLinFans,
      @NonNull LinearLayout mLinFollow, @NonNull LinearLayout mLinManId,
      @NonNull LinearLayout mLinMyEarnings, @NonNull LinearLayout mLinRoomKeeper,
      @NonNull LinearLayout mLinUserMinePic, @NonNull LinearLayout mLinUserNumber,
      @NonNull LinearLayout mLinVisitor, @NonNull LinearLayout mLinVoucherCenter,
      @NonNull NestedScrollView mMineNestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTab, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull SVGAImageView svgaImageView,
      @NonNull View tabRedView, @NonNull SuperTextView tvChangeSwitch,
      @NonNull SuperTextView tvCopyUserId, @NonNull TextView tvDiamond,
      @NonNull TextView tvFamilyId, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGold,
      @NonNull SuperTextView tvHeadUserName, @NonNull TextView tvLogin,
      @NonNull TextView tvSeeMore, @NonNull TextView tvUserId, @NonNull TextView tvVisitCount,
      @NonNull ImageView viewSwitch) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.imgHeadUserPic = imgHeadUserPic;
    this.imgRightRw = imgRightRw;
    this.imgTrueLoveIcon = imgTrueLoveIcon;
    this.imgUserPic = imgUserPic;
    this.imgVipIcon = imgVipIcon;
    this.mHeadImgSetUp = mHeadImgSetUp;
    this.mImgSetUp = mImgSetUp;
    this.mLinAddView = mLinAddView;
    this.mLinAdministrators = mLinAdministrators;
    this.mLinFans = mLinFans;
    this.mLinFollow = mLinFollow;
    this.mLinManId = mLinManId;
    this.mLinMyEarnings = mLinMyEarnings;
    this.mLinRoomKeeper = mLinRoomKeeper;
    this.mLinUserMinePic = mLinUserMinePic;
    this.mLinUserNumber = mLinUserNumber;
    this.mLinVisitor = mLinVisitor;
    this.mLinVoucherCenter = mLinVoucherCenter;
    this.mMineNestedScrollView = mMineNestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.svgaImageView = svgaImageView;
    this.tabRedView = tabRedView;
    this.tvChangeSwitch = tvChangeSwitch;
    this.tvCopyUserId = tvCopyUserId;
    this.tvDiamond = tvDiamond;
    this.tvFamilyId = tvFamilyId;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGold = tvGold;
    this.tvHeadUserName = tvHeadUserName;
    this.tvLogin = tvLogin;
    this.tvSeeMore = tvSeeMore;
    this.tvUserId = tvUserId;
    this.tvVisitCount = tvVisitCount;
    this.viewSwitch = viewSwitch;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers that need
   * layout-specific methods do not have to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is
   * returned detached for the caller to place.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false keeps the inflater from attaching. Because
    // of this, the returned view is the layout's own root rather than the parent, which bind and
    // its RelativeLayout cast depend on.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but it is dereferenced here, so calling with attachToParent
      // true and a null parent throws NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.giftImage;
      // The assignment casts the found view to GifImageView. A view of another class under this id
      // throws ClassCastException here rather than breaking out to the missing-id message.
      GifImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgHeadUserPic;
      // If an id occurs more than once under the root, findViewById returns the first match its
      // search reaches, so only that view is bound.
      RoundedImageView imgHeadUserPic = rootView.findViewById(id);
      if (imgHeadUserPic == null) {
        break missingId;
      }

      id = R.id.imgRightRw;
      ImageView imgRightRw = rootView.findViewById(id);
      if (imgRightRw == null) {
        break missingId;
      }

      id = R.id.imgTrueLoveIcon;
      ImageView imgTrueLoveIcon = rootView.findViewById(id);
      if (imgTrueLoveIcon == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      // A second RoundedImageView taken from a separate id from imgHeadUserPic; the two fields
      // never refer to the same view unless the layout gives them one view.
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.imgVipIcon;
      ImageView imgVipIcon = rootView.findViewById(id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.mHeadImgSetUp;
      TextView mHeadImgSetUp = rootView.findViewById(id);
      if (mHeadImgSetUp == null) {
        break missingId;
      }

      id = R.id.mImgSetUp;
      ImageView mImgSetUp = rootView.findViewById(id);
      if (mImgSetUp == null) {
        break missingId;
      }

      id = R.id.mLinAddView;
      LinearLayout mLinAddView = rootView.findViewById(id);
      if (mLinAddView == null) {
        break missingId;
      }

      id = R.id.mLinAdministrators;
      LinearLayout mLinAdministrators = rootView.findViewById(id);
      if (mLinAdministrators == null) {
        break missingId;
      }

      id = R.id.mLinFans;
      LinearLayout mLinFans = rootView.findViewById(id);
      if (mLinFans == null) {
        break missingId;
      }

      id = R.id.mLinFollow;
      LinearLayout mLinFollow = rootView.findViewById(id);
      if (mLinFollow == null) {
        break missingId;
      }

      id = R.id.mLinManId;
      LinearLayout mLinManId = rootView.findViewById(id);
      if (mLinManId == null) {
        break missingId;
      }

      id = R.id.mLinMyEarnings;
      LinearLayout mLinMyEarnings = rootView.findViewById(id);
      if (mLinMyEarnings == null) {
        break missingId;
      }

      id = R.id.mLinRoomKeeper;
      LinearLayout mLinRoomKeeper = rootView.findViewById(id);
      if (mLinRoomKeeper == null) {
        break missingId;
      }

      id = R.id.mLinUserMinePic;
      LinearLayout mLinUserMinePic = rootView.findViewById(id);
      if (mLinUserMinePic == null) {
        break missingId;
      }

      id = R.id.mLinUserNumber;
      LinearLayout mLinUserNumber = rootView.findViewById(id);
      if (mLinUserNumber == null) {
        break missingId;
      }

      id = R.id.mLinVisitor;
      LinearLayout mLinVisitor = rootView.findViewById(id);
      if (mLinVisitor == null) {
        break missingId;
      }

      id = R.id.mLinVoucherCenter;
      LinearLayout mLinVoucherCenter = rootView.findViewById(id);
      if (mLinVoucherCenter == null) {
        break missingId;
      }

      id = R.id.mMineNestedScrollView;
      // Like every lookup here, this only checks that the id exists somewhere under rootView, not
      // where it sits in the tree.
      NestedScrollView mMineNestedScrollView = rootView.findViewById(id);
      if (mMineNestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.rl_title;
      // The id constant here is rl_title, while the local variable and field use the name rlTitle.
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tabRedView;
      // Any view class satisfies this lookup, since the target type is View.
      View tabRedView = rootView.findViewById(id);
      if (tabRedView == null) {
        break missingId;
      }

      id = R.id.tvChangeSwitch;
      // The cast to SuperTextView applies here, so the layout must declare that class under this
      // id, not a plain TextView.
      SuperTextView tvChangeSwitch = rootView.findViewById(id);
      if (tvChangeSwitch == null) {
        break missingId;
      }

      id = R.id.tvCopyUserId;
      SuperTextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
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

      id = R.id.tvHeadUserName;
      SuperTextView tvHeadUserName = rootView.findViewById(id);
      if (tvHeadUserName == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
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

      // Reached only after every lookup above returned non-null. The cast to RelativeLayout still
      // throws ClassCastException if the layout's root is another view class, even when all
      // children were found.
      return new FragmentMineBinding((RelativeLayout) rootView, giftImage, imgHeadUserPic,
          imgRightRw, imgTrueLoveIcon, imgUserPic, imgVipIcon, mHeadImgSetUp, mImgSetUp,
          mLinAddView, mLinAdministrators, mLinFans, mLinFollow, mLinManId, mLinMyEarnings,
          mLinRoomKeeper, mLinUserMinePic, mLinUserNumber, mLinVisitor, mLinVoucherCenter,
          mMineNestedScrollView, recyclerView, recyclerViewTab, refreshLayout, rlTitle,
          svgaImageView, tabRedView, tvChangeSwitch, tvCopyUserId, tvDiamond, tvFamilyId,
          tvFansCount, tvFollowCount, tvGold, tvHeadUserName, tvLogin, tvSeeMore, tvUserId,
          tvVisitCount, viewSwitch);
    }
    // id holds the last value assigned before the break, which is the first missing view in lookup
    // order. For example, if tvGold is missing, the message names tvGold, and tvHeadUserName and
    // every later id are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
