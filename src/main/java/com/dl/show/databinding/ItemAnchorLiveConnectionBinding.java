/*
 * Binds the item_anchor_live_connection layout under a LinearLayout root. It gives typed fields
 * for its AppCompat image views, a RoundedImageView, a text view and three nested layouts. Only
 * the three-argument inflate exists, so callers always choose the parent and whether to attach.
 * inflate hands the new tree to bind, which resolves ten ids one after another and either returns
 * a fully populated binding or throws for the first id it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAnchorLiveConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAcousticWaveGift;

  @NonNull
  public final AppCompatImageView imgBgConnection;

  @NonNull
  public final AppCompatImageView imgConnectionHangUp;

  @NonNull
  public final AppCompatImageView imgConnectionMute;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout mLinApplyConnection;

  @NonNull
  public final RelativeLayout mLinConnectionUserInfo;

  @NonNull
  public final LinearLayout mLinJoinTheConnection;

  @NonNull
  public final AppCompatImageView targetView;

  @NonNull
  public final AppCompatTextView tvConnectionName;

  /**
   * The parameter order matches the field order and bind's lookup order. bind passes each view
   * here only after its null check.
   */
  public ItemAnchorLiveConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAcousticWaveGift, @NonNull AppCompatImageView imgBgConnection,
      @NonNull AppCompatImageView imgConnectionHangUp,
      @NonNull AppCompatImageView imgConnectionMute, @NonNull RoundedImageView imgUserPic,
      @NonNull LinearLayout mLinApplyConnection,
      @NonNull RelativeLayout mLinConnectionUserInfo,
      @NonNull LinearLayout mLinJoinTheConnection, @NonNull AppCompatImageView targetView,
      @NonNull AppCompatTextView tvConnectionName) {
    this.rootView = rootView;
    this.imgAcousticWaveGift = imgAcousticWaveGift;
    this.imgBgConnection = imgBgConnection;
    this.imgConnectionHangUp = imgConnectionHangUp;
    this.imgConnectionMute = imgConnectionMute;
    this.imgUserPic = imgUserPic;
    this.mLinApplyConnection = mLinApplyConnection;
    this.mLinConnectionUserInfo = mLinConnectionUserInfo;
    this.mLinJoinTheConnection = mLinJoinTheConnection;
    this.targetView = targetView;
    this.tvConnectionName = tvConnectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent may be null and only affects the root's layout params.
   */
  @NonNull
  public static ItemAnchorLiveConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so one path serves both cases and the add
    // is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_anchor_live_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every child again by id in the freshly inflated tree. A layout edit that drops an
    // id therefore fails here, and one that changes a view's type fails with ClassCastException,
    // rather than either failing later.
    return bind(root);
  }

  @NonNull
  public static ItemAnchorLiveConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten checks share one exit, and each assigns id first. If imgConnectionMute and
    // targetView are both absent, the break happens at imgConnectionMute and that name is
    // reported.
    missingId: {
      id = R.id.imgAcousticWaveGift;
      AppCompatImageView imgAcousticWaveGift = rootView.findViewById(id);
      if (imgAcousticWaveGift == null) {
        break missingId;
      }

      id = R.id.imgBgConnection;
      AppCompatImageView imgBgConnection = rootView.findViewById(id);
      if (imgBgConnection == null) {
        break missingId;
      }

      id = R.id.imgConnectionHangUp;
      AppCompatImageView imgConnectionHangUp = rootView.findViewById(id);
      if (imgConnectionHangUp == null) {
        break missingId;
      }

      id = R.id.imgConnectionMute;
      AppCompatImageView imgConnectionMute = rootView.findViewById(id);
      if (imgConnectionMute == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLinApplyConnection;
      LinearLayout mLinApplyConnection = rootView.findViewById(id);
      if (mLinApplyConnection == null) {
        break missingId;
      }

      id = R.id.mLinConnectionUserInfo;
      RelativeLayout mLinConnectionUserInfo = rootView.findViewById(id);
      if (mLinConnectionUserInfo == null) {
        break missingId;
      }

      id = R.id.mLinJoinTheConnection;
      LinearLayout mLinJoinTheConnection = rootView.findViewById(id);
      if (mLinJoinTheConnection == null) {
        break missingId;
      }

      // targetView is required like every other view here; a layout without it fails to bind even
      // when the rest is present.
      id = R.id.targetView;
      AppCompatImageView targetView = rootView.findViewById(id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tvConnectionName;
      AppCompatTextView tvConnectionName = rootView.findViewById(id);
      if (tvConnectionName == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemAnchorLiveConnectionBinding((LinearLayout) rootView, imgAcousticWaveGift,
          imgBgConnection, imgConnectionHangUp, imgConnectionMute, imgUserPic, mLinApplyConnection,
          mLinConnectionUserInfo, mLinJoinTheConnection, targetView, tvConnectionName);
    }
    // The numeric id is turned into its resource name, so the message reads as package:id/name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
