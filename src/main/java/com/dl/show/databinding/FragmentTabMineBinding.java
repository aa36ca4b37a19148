/*
 * Binds the fragment_tab_mine layout, a LinearLayout root holding thirty-two required views of
 * image, layout, list, refresh, animation and text types. The inflate overloads create the tree
 * and pass it to bind, which can also be called on a tree inflated elsewhere. bind searches for
 * each view in a fixed order, stops at the first absent one and throws NullPointerException with
 * its resource name, so at most one missing view is reported per call. Only when every search
 * succeeds does it pass the root and all thirty-two views to the constructor, whose final fields
 * then never change.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentTabMineBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root it receives to this type before
   * constructing.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as GifImageView, so the view under id giftImage must be that class or a subclass; a
   * plain ImageView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgMineBillboard;

  @NonNull
  public final ImageView imgTrueLoveIcon;

  /**
   * Declared as RoundedImageView, which narrows what the layout may place under id imgUserPic in
   * the same way.
   */
  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final ImageView mImgSetUp;

  @NonNull
  public final LinearLayout mLinFamilyId;

  @NonNull
  public final LinearLayout mLinFans;

  @NonNull
  public final LinearLayout mLinFollow;

  @NonNull
  public final LinearLayout mLinInvitation;

  @NonNull
  public final LinearLayout mLinManId;

  @NonNull
  public final LinearLayout mLinMyEarnings;

  @NonNull
  public final LinearLayout mLinUserMinePic;

  @NonNull
  public final LinearLayout mLinUserNumber;

  @NonNull
  public final LinearLayout mLinVisitor;

  @NonNull
  public final LinearLayout mLinVoucherCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Found by a search below the root, so it is a different object from rootView; since the root is
   * cast to LinearLayout, a SwipeRefreshLayout cannot be the root here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * tvCopyFamily and tvCopyUserId are typed SuperTextView, so plain TextViews under those ids
   * would make bind throw ClassCastException.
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
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final ImageView viewSwitch;

  /**
   * Takes the root plus thirty-two views in the same order bind finds them and stores each one
   * unchanged; no argument is checked, since the NonNull markers are not enforced at run time.
   */
  public FragmentTabMineBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giftImage,
      @NonNull ImageView imgDiamond, @NonNull ImageView imgMineBillboard,
      @NonNull ImageView imgTrueLoveIcon, @NonNull RoundedImageView imgUserPic,
      @NonNull ImageView imgVipIcon, @NonNull ImageView mImgSetUp,
      @NonNull LinearLayout mLinFamilyId, @NonNull LinearLayout mLinFans,
      @NonNull LinearLayout mLinFollow, @NonNull LinearLayout mLinInvitation,
      @NonNull LinearLayout mLinManId, @NonNull LinearLayout mLinMyEarnings,
      @NonNull LinearLayout mLinUserMinePic, @NonNull LinearLayout mLinUserNumber,
      @NonNull LinearLayout mLinVisitor, @NonNull LinearLayout mLinVoucherCenter,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTab,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SVGAImageView svgaImageView,
      @NonNull SuperTextView tvCopyFamily, @NonNull SuperTextView tvCopyUserId,
      @NonNull TextView tvFamilyId, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGold, @NonNull TextView tvLevelName,
      @NonNull TextView tvLogin, @NonNull TextView tvUserId, @NonNull TextView tvVisitCount,
      @NonNull ImageView viewSwitch) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.imgDiamond = imgDiamond;
    this.imgMineBillboard = imgMineBillboard;
    this.imgTrueLoveIcon = imgTrueLoveIcon;
    this.imgUserPic = imgUserPic;
    this.imgVipIcon = imgVipIcon;
    this.mImgSetUp = mImgSetUp;
    this.mLinFamilyId = mLinFamilyId;
    this.mLinFans = mLinFans;
    this.mLinFollow = mLinFollow;
    this.mLinInvitation = mLinInvitation;
    this.mLinManId = mLinManId;
    this.mLinMyEarnings = mLinMyEarnings;
    this.mLinUserMinePic = mLinUserMinePic;
    this.mLinUserNumber = mLinUserNumber;
    this.mLinVisitor = mLinVisitor;
    this.mLinVoucherCenter = mLinVoucherCenter;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.svgaImageView = svgaImageView;
    this.tvCopyFamily = tvCopyFamily;
    this.tvCopyUserId = tvCopyUserId;
    this.tvFamilyId = tvFamilyId;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGold = tvGold;
    this.tvLevelName = tvLevelName;
    this.tvLogin = tvLogin;
    this.tvUserId = tvUserId;
    this.tvVisitCount = tvVisitCount;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root comes back detached, and its layout parameters
    // are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is passed only so the inflater can build matching layout parameters;
    // attachToRoot stays false, and the next step adds the root by hand.
    View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
    // Here parent must be non-null, otherwise addView throws NullPointerException after inflation
    // has already taken place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Breaking out of this block skips the constructor and carries id, still holding the failed
    // lookup, down to the error; for example, if imgDiamond is missing, the thirty lookups after
    // it never run.
    missingId: {
      id = R.id.giftImage;
      // If an id is duplicated, findViewById returns the first match its depth-first search meets,
      // so only that view is bound.
      GifImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = rootView.findViewById(id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgMineBillboard;
      ImageView imgMineBillboard = rootView.findViewById(id);
      if (imgMineBillboard == null) {
        break missingId;
      }

      id = R.id.imgTrueLoveIcon;
      ImageView imgTrueLoveIcon = rootView.findViewById(id);
      if (imgTrueLoveIcon == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.imgVipIcon;
      ImageView imgVipIcon = rootView.findViewById(id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.mImgSetUp;
      ImageView mImgSetUp = rootView.findViewById(id);
      if (mImgSetUp == null) {
        break missingId;
      }

      // The ten LinearLayout lookups from here to mLinVoucherCenter each need exactly that type or
      // a subclass; a different ViewGroup under one of those ids throws ClassCastException.
      id = R.id.mLinFamilyId;
      LinearLayout mLinFamilyId = rootView.findViewById(id);
      if (mLinFamilyId == null) {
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

      id = R.id.mLinInvitation;
      LinearLayout mLinInvitation = rootView.findViewById(id);
      if (mLinInvitation == null) {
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

      // recyclerView and recyclerViewTab are two separate lookups under different ids, and both
      // must be present for bind to succeed.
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

      // Typed SVGAImageView; as with the other custom view classes here, the wrong class under id
      // svgaImageView surfaces as ClassCastException, not as the missing-view message.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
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

      // Last of the thirty-two lookups; a tree missing only viewSwitch still runs thirty-one
      // successful searches before the exception.
      id = R.id.viewSwitch;
      ImageView viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // Reachable only with all thirty-two views non-null; the root cast is the one remaining way
      // to fail, with ClassCastException.
      return new FragmentTabMineBinding((LinearLayout) rootView, giftImage, imgDiamond,
          imgMineBillboard, imgTrueLoveIcon, imgUserPic, imgVipIcon, mImgSetUp, mLinFamilyId,
          mLinFans, mLinFollow, mLinInvitation, mLinManId, mLinMyEarnings, mLinUserMinePic,
          mLinUserNumber, mLinVisitor, mLinVoucherCenter, recyclerView, recyclerViewTab,
          refreshLayout, svgaImageView, tvCopyFamily, tvCopyUserId, tvFamilyId, tvFansCount,
          tvFollowCount, tvGold, tvLevelName, tvLogin, tvUserId, tvVisitCount, viewSwitch);
    }
    // getResourceName maps the failed id to its full name, such as one ending in id/viewSwitch, so
    // the NullPointerException message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
