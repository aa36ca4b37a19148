/*
 * Binds an already existing view tree, keeping its LinearLayout root and eleven required child
 * views. There is no inflate method here. TabNewFragmentMineBinding.bind finds the view under its
 * tabViewSkeleton ID and passes it to bind here. bind resolves the children in a fixed order and
 * stops at the first one missing, so only a fully resolved tree yields a binding.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @see TabNewFragmentMineBinding#tabViewSkeleton
 */
public final class TabMineViewSkeletonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSkeletonMineBillboard;

  @NonNull
  public final RoundedImageView imgSkeletonUserPic;

  /**
   * The same object as rootView; bind gets it by casting the root again, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final ImageView imgSkeletonSetUp;

  @NonNull
  public final LinearLayout linSkeletonFans;

  @NonNull
  public final LinearLayout linSkeletonFollow;

  @NonNull
  public final RelativeLayout linSkeletonHeadSetting;

  @NonNull
  public final LinearLayout linSkeletonStealth;

  @NonNull
  public final LinearLayout linSkeletonVisitor;

  @NonNull
  public final RelativeLayout linSkeletonVoucherCenter;

  /**
   * Declared as a plain View, so any view class under mSkeletonTvPersonalHomepage is accepted. In
   * TabNewFragmentMineBinding, by contrast, tvPersonalHomepage must be a TextView.
   */
  @NonNull
  public final View tvSkeletonPersonalHomepage;

  @NonNull
  public final TextView tvSkeletonLogin;

  /**
   * Only assigns, with no checks, so the non-null guarantee holds for bindings built by bind and
   * not for arbitrary direct calls.
   */
  public TabMineViewSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSkeletonMineBillboard, @NonNull RoundedImageView imgSkeletonUserPic,
      @NonNull LinearLayout rootAlias, @NonNull ImageView imgSkeletonSetUp,
      @NonNull LinearLayout linSkeletonFans, @NonNull LinearLayout linSkeletonFollow,
      @NonNull RelativeLayout linSkeletonHeadSetting, @NonNull LinearLayout linSkeletonStealth,
      @NonNull LinearLayout linSkeletonVisitor,
      @NonNull RelativeLayout linSkeletonVoucherCenter, @NonNull View tvSkeletonPersonalHomepage,
      @NonNull TextView tvSkeletonLogin) {
    this.rootView = rootView;
    this.imgSkeletonMineBillboard = imgSkeletonMineBillboard;
    this.imgSkeletonUserPic = imgSkeletonUserPic;
    this.rootAlias = rootAlias;
    this.imgSkeletonSetUp = imgSkeletonSetUp;
    this.linSkeletonFans = linSkeletonFans;
    this.linSkeletonFollow = linSkeletonFollow;
    this.linSkeletonHeadSetting = linSkeletonHeadSetting;
    this.linSkeletonStealth = linSkeletonStealth;
    this.linSkeletonVisitor = linSkeletonVisitor;
    this.linSkeletonVoucherCenter = linSkeletonVoucherCenter;
    this.tvSkeletonPersonalHomepage = tvSkeletonPersonalHomepage;
    this.tvSkeletonLogin = tvSkeletonLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById searches rootView and its descendants, and each result is cast to its local's
   * declared type. A view of an incompatible class under a listed ID therefore throws
   * ClassCastException instead of breaking out as missing.
   */
  @NonNull
  public static TabMineViewSkeletonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.imgSkeletonMineBillboard;
      ImageView imgSkeletonMineBillboard = rootView.findViewById(id);
      if (imgSkeletonMineBillboard == null) {
        break missingId;
      }

      id = R.id.imgSkeletonUserPic;
      RoundedImageView imgSkeletonUserPic = rootView.findViewById(id);
      if (imgSkeletonUserPic == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after imgSkeletonMineBillboard and imgSkeletonUserPic are found;
      // if either of those is missing, the missing-view error is thrown first.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.mSkeletonImgSetUp;
      ImageView imgSkeletonSetUp = rootView.findViewById(id);
      if (imgSkeletonSetUp == null) {
        break missingId;
      }

      id = R.id.mSkeletonLinFans;
      LinearLayout linSkeletonFans = rootView.findViewById(id);
      if (linSkeletonFans == null) {
        break missingId;
      }

      id = R.id.mSkeletonLinFollow;
      LinearLayout linSkeletonFollow = rootView.findViewById(id);
      if (linSkeletonFollow == null) {
        break missingId;
      }

      id = R.id.mSkeletonLinHeadSetting;
      RelativeLayout linSkeletonHeadSetting = rootView.findViewById(id);
      if (linSkeletonHeadSetting == null) {
        break missingId;
      }

      id = R.id.mSkeletonLinStealth;
      LinearLayout linSkeletonStealth = rootView.findViewById(id);
      if (linSkeletonStealth == null) {
        break missingId;
      }

      id = R.id.mSkeletonLinVisitor;
      LinearLayout linSkeletonVisitor = rootView.findViewById(id);
      if (linSkeletonVisitor == null) {
        break missingId;
      }

      id = R.id.mSkeletonLinVoucherCenter;
      RelativeLayout linSkeletonVoucherCenter = rootView.findViewById(id);
      if (linSkeletonVoucherCenter == null) {
        break missingId;
      }

      id = R.id.mSkeletonTvPersonalHomepage;
      View tvSkeletonPersonalHomepage = rootView.findViewById(id);
      if (tvSkeletonPersonalHomepage == null) {
        break missingId;
      }

      id = R.id.tvSkeletonLogin;
      TextView tvSkeletonLogin = rootView.findViewById(id);
      if (tvSkeletonLogin == null) {
        break missingId;
      }

      return new TabMineViewSkeletonBinding((LinearLayout) rootView, imgSkeletonMineBillboard,
          imgSkeletonUserPic, rootAlias, imgSkeletonSetUp, linSkeletonFans, linSkeletonFollow,
          linSkeletonHeadSetting, linSkeletonStealth, linSkeletonVisitor, linSkeletonVoucherCenter,
          tvSkeletonPersonalHomepage, tvSkeletonLogin);
    }
    // Worked case: every view up to mSkeletonLinFollow is present but mSkeletonLinHeadSetting is
    // absent. id then holds R.id.mSkeletonLinHeadSetting, the message carries that full resource
    // name, and the five IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
