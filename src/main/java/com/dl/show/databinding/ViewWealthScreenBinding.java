/*
 * Binds the wealth screen layout. bind finds four children by id, takes the root itself as the
 * screen layout, and stores all of them in final fields. Both rootView and screenLayout refer to
 * the same root. The first child that cannot be found makes bind throw with its resource name.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ViewWealthScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * The same object as rootView. It is produced by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout screenLayout;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView imgHeadPic;

  /**
   * Filled from R.id.mImgWealthLevelBg.
   */
  @NonNull
  public final AppCompatImageView wealthLevelBgImage;

  /**
   * Filled from R.id.mLinWealthLevelBg.
   */
  @NonNull
  public final RelativeLayout wealthLevelBgLayout;

  public ViewWealthScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ConstraintLayout screenLayout,
      @NonNull TextView headText, @NonNull ImageView imgHeadPic,
      @NonNull AppCompatImageView wealthLevelBgImage,
      @NonNull RelativeLayout wealthLevelBgLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.screenLayout = screenLayout;
    this.headText = headText;
    this.imgHeadPic = imgHeadPic;
    this.wealthLevelBgImage = wealthLevelBgImage;
    this.wealthLevelBgLayout = wealthLevelBgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Casts the root with no lookup, so it cannot break to the error path, and id still holds
      // R.id.contentText. A root that is not a ConstraintLayout throws ClassCastException here,
      // before headText is checked.
      ConstraintLayout screenLayout = (ConstraintLayout) rootView;

      id = R.id.headText;
      TextView headText = (TextView) rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.imgHeadPic;
      ImageView imgHeadPic = (ImageView) rootView.findViewById(id);
      if (imgHeadPic == null) {
        break missingId;
      }

      id = R.id.mImgWealthLevelBg;
      AppCompatImageView wealthLevelBgImage = (AppCompatImageView) rootView.findViewById(id);
      if (wealthLevelBgImage == null) {
        break missingId;
      }

      id = R.id.mLinWealthLevelBg;
      RelativeLayout wealthLevelBgLayout = (RelativeLayout) rootView.findViewById(id);
      if (wealthLevelBgLayout == null) {
        break missingId;
      }

      // screenLayout fills both the root and the screenLayout slot, so both fields hold one view.
      return new ViewWealthScreenBinding(screenLayout, contentText, screenLayout,
          headText, imgHeadPic, wealthLevelBgImage, wealthLevelBgLayout);
    }
    // Reached only through a break, so id names the first of contentText, headText, imgHeadPic,
    // mImgWealthLevelBg or mLinWealthLevelBg that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
