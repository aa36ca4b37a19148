/*
 * Gives typed access to the views of one layout: a GIF view, several image and text views, a
 * RelativeLayout found under imgLiveStartPic, and an inner LinearLayout. Callers either inflate
 * the layout resource, optionally attaching the result to a parent, or pass an existing tree to
 * bind. Both routes end in the constructor. bind checks the children in a fixed order and throws
 * on the first one absent, so an instance made by bind holds no null view. rootLayout and rootView
 * are the same root object.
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

public final class ItemOpenBillboardBinding implements ViewBinding {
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
  public final ImageView itemOpenImage;

  @NonNull
  public final LinearLayout addItemLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView gitNameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userSumText;

  public ItemOpenBillboardBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giftImage,
      @NonNull ImageView gitPicImage, @NonNull ImageView levelIconImage,
      @NonNull RelativeLayout liveStartLayout, @NonNull RoundedImageView userPicImage,
      @NonNull ImageView itemOpenImage, @NonNull LinearLayout addItemLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView gitNameText,
      @NonNull TextView positionText, @NonNull TextView userNameText, @NonNull TextView userSumText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.gitPicImage = gitPicImage;
    this.levelIconImage = levelIconImage;
    this.liveStartLayout = liveStartLayout;
    this.userPicImage = userPicImage;
    this.itemOpenImage = itemOpenImage;
    this.addItemLayout = addItemLayout;
    this.rootLayout = rootLayout;
    this.gitNameText = gitNameText;
    this.positionText = positionText;
    this.userNameText = userNameText;
    this.userSumText = userSumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the root gets no parent-derived layout parameters
   * and the caller adds it to a hierarchy later if needed.
   */
  @NonNull
  public static ItemOpenBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout
    // parameters from that parent without adding it; the add happens below only on request, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_open_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all eleven looked-up IDs; the lookups
   * run in the order written and the first null stops the rest.
   */
  @NonNull
  public static ItemOpenBillboardBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing ID is reported below.
    int id;
    // Breaking out of this block leaves id set to the ID whose lookup just failed; the only way
    // out without a break is the return at its end.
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

      // The view under this ID must be a RelativeLayout; any other type fails the cast with
      // ClassCastException rather than the missing-view error.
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

      id = R.id.mImgItemOpen;
      ImageView itemOpenImage = (ImageView) rootView.findViewById(id);
      if (itemOpenImage == null) {
        break missingId;
      }

      id = R.id.mLinAddItemView;
      LinearLayout addItemLayout = (LinearLayout) rootView.findViewById(id);
      if (addItemLayout == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so rootLayout and rootView always refer to one
      // object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvGitName;
      TextView gitNameText = (TextView) rootView.findViewById(id);
      if (gitNameText == null) {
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

      return new ItemOpenBillboardBinding((LinearLayout) rootView, giftImage, gitPicImage,
          levelIconImage, liveStartLayout, userPicImage, itemOpenImage, addItemLayout, rootLayout,
          gitNameText, positionText, userNameText, userSumText);
    }
    // Converts the failed numeric ID into its resource name, so an absent tvPosition, for example,
    // yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
