/*
 * Gives typed access to the views of one layout: a GIF view, image and text views, a
 * RelativeLayout found under imgLiveStartPic, and a plain View under viewLine. inflate builds the
 * tree from the layout resource, optionally attaches it to a parent, and passes it to bind. bind
 * checks ten IDs in a fixed order and throws on the first absent one, so an instance made by bind
 * has every field filled. rootLayout and rootView share one root object.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemOpenWeekStarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final ImageView gitPicImage;

  @NonNull
  public final ImageView levelIconImage;

  @NonNull
  public final RelativeLayout liveStartLayout;

  @NonNull
  public final RoundedImageView userPicImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView gitTitleText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userSumText;

  /**
   * Kept as a plain View, so bind only requires that something exists under viewLine, whatever its
   * class.
   */
  @NonNull
  public final View lineView;

  public ItemOpenWeekStarBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giftImage,
      @NonNull ImageView gitPicImage, @NonNull ImageView levelIconImage,
      @NonNull RelativeLayout liveStartLayout, @NonNull RoundedImageView userPicImage,
      @NonNull LinearLayout rootLayout, @NonNull TextView gitTitleText,
      @NonNull TextView positionText, @NonNull TextView userNameText, @NonNull TextView userSumText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.gitPicImage = gitPicImage;
    this.levelIconImage = levelIconImage;
    this.liveStartLayout = liveStartLayout;
    this.userPicImage = userPicImage;
    this.rootLayout = rootLayout;
    this.gitTitleText = gitTitleText;
    this.positionText = positionText;
    this.userNameText = userNameText;
    this.userSumText = userSumText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenWeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving layout parameters to be set when the caller
    // later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only informs layout parameters; adding happens
    // explicitly below, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_open_week_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenWeekStarBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing ID is reported below.
    int id;
    // A break leaves id set to the ID that just failed to resolve, which the error message names;
    // success exits only through the return.
    missingId: {
      id = R.id.giftImage;
      GifImageView giftImage = (GifImageView) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgGitPic;
      ImageView gitPicImage = (ImageView) rootView.findViewById(id);
      if (gitPicImage == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView levelIconImage = (ImageView) rootView.findViewById(id);
      if (levelIconImage == null) {
        break missingId;
      }

      id = R.id.imgLiveStartPic;
      RelativeLayout liveStartLayout = (RelativeLayout) rootView.findViewById(id);
      if (liveStartLayout == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView userPicImage = (RoundedImageView) rootView.findViewById(id);
      if (userPicImage == null) {
        break missingId;
      }

      // Casting the root instead of looking it up makes rootLayout identical to rootView; a root
      // of another type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvGitTitle;
      TextView gitTitleText = (TextView) rootView.findViewById(id);
      if (gitTitleText == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView positionText = (TextView) rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = (TextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tvUserSum;
      TextView userSumText = (TextView) rootView.findViewById(id);
      if (userSumText == null) {
        break missingId;
      }

      // No cast for this lookup, so only a missing view can stop it.
      id = R.id.viewLine;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemOpenWeekStarBinding((LinearLayout) rootView, giftImage, gitPicImage,
          levelIconImage, liveStartLayout, userPicImage, rootLayout, gitTitleText, positionText,
          userNameText, userSumText, lineView);
    }
    // Turns the numeric ID into its resource name, so an absent tvGitTitle, for example, appears
    // by that entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
