/*
 * Gives typed access to the views of one layout: a GIF view, image and text views, a
 * RelativeLayout found under imgLiveStartPic, and two plain View fields. inflate builds the tree
 * from the layout resource and may attach it to a parent before handing it to bind. bind checks
 * eleven IDs in a fixed order and throws on the first one absent, so an instance made by bind
 * holds no null view. rootLayout and rootView are the same root object.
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

public final class ItemOpenHeadBillboardBinding implements ViewBinding {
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
  public final TextView gitNameText;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userSumText;

  /**
   * Typed as a plain View, so any view class under viewHeights satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View heightsView;

  @NonNull
  public final View lineView;

  public ItemOpenHeadBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView giftImage, @NonNull ImageView gitPicImage,
      @NonNull ImageView levelIconImage, @NonNull RelativeLayout liveStartLayout,
      @NonNull RoundedImageView userPicImage, @NonNull LinearLayout rootLayout,
      @NonNull TextView gitNameText, @NonNull ImageView positionImage,
      @NonNull TextView userNameText, @NonNull TextView userSumText, @NonNull View heightsView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.gitPicImage = gitPicImage;
    this.levelIconImage = levelIconImage;
    this.liveStartLayout = liveStartLayout;
    this.userPicImage = userPicImage;
    this.rootLayout = rootLayout;
    this.gitNameText = gitNameText;
    this.positionImage = positionImage;
    this.userNameText = userNameText;
    this.userSumText = userSumText;
    this.heightsView = heightsView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root has no parent-derived layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ItemOpenHeadBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenHeadBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the actual add happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_open_head_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenHeadBillboardBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing ID is reported below.
    int id;
    // Breaking out leaves id holding the ID whose lookup just returned null; a complete set of
    // views exits only through the return at the block's end.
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

      // The root is cast, not looked up, so rootLayout is always rootView; a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvGitName;
      TextView gitNameText = (TextView) rootView.findViewById(id);
      if (gitNameText == null) {
        break missingId;
      }

      // The view under tvPosition is cast to ImageView in this binding, so the layout must place
      // an image view under that ID for the cast to succeed.
      id = R.id.tvPosition;
      ImageView positionImage = (ImageView) rootView.findViewById(id);
      if (positionImage == null) {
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

      // These two lookups have no cast, so only a null result can fail them.
      id = R.id.viewHeights;
      View heightsView = rootView.findViewById(id);
      if (heightsView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemOpenHeadBillboardBinding((LinearLayout) rootView, giftImage, gitPicImage,
          levelIconImage, liveStartLayout, userPicImage, rootLayout, gitNameText, positionImage,
          userNameText, userSumText, heightsView, lineView);
    }
    // Reports the failed lookup by its resource entry name, so an absent view_line, for example,
    // appears by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
