/*
 * Holds typed references to the child views of one inflated item layout, so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree from the layout
 * resource and may attach it to a parent. It then hands the tree to bind, which looks up each
 * required child by ID and passes the results to the constructor. The root is stored twice, as
 * rootView and as rootLayout. If any child is absent, bind throws before an instance exists, so
 * every field of a binding made by bind refers to a real view.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewAttentionBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind requires it to be a LinearLayout
   * because it casts the root without a type check.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView debutBgImage;

  @NonNull
  public final RoundedImageView followPicImage;

  @NonNull
  public final ImageView levelIconImage;

  @NonNull
  public final ImageView liveStartImage;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout followStartLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final TextView fansNumberText;

  @NonNull
  public final SuperTextView followStartText;

  @NonNull
  public final SuperTextView liveFollowText;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final TextView userNameText;

  /**
   * Stores the given views exactly as passed and does no lookup or null check itself, so bind is
   * the route that guarantees every field is filled.
   */
  public ItemNewAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView debutBgImage,
      @NonNull RoundedImageView followPicImage, @NonNull ImageView levelIconImage,
      @NonNull ImageView liveStartImage, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout followStartLayout, @NonNull RelativeLayout userNameLayout,
      @NonNull TextView fansNumberText, @NonNull SuperTextView followStartText,
      @NonNull SuperTextView liveFollowText, @NonNull TextView userInfoText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.debutBgImage = debutBgImage;
    this.followPicImage = followPicImage;
    this.levelIconImage = levelIconImage;
    this.liveStartImage = liveStartImage;
    this.rootLayout = rootLayout;
    this.followStartLayout = followStartLayout;
    this.userNameLayout = userNameLayout;
    this.fansNumberText = fansNumberText;
    this.followStartText = followStartText;
    this.liveFollowText = liveFollowText;
    this.userInfoText = userInfoText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root explicitly when asked; with attachToParent true the parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ItemNewAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so nested children are found; the
   * lookups run in the order written and the first null stops the rest.
   */
  @NonNull
  public static ItemNewAttentionBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, which
    // the error message below names; the only exit without a break is the return at the block's
    // end.
    missingId: {
      id = R.id.imgDebutBg;
      ImageView debutBgImage = (ImageView) rootView.findViewById(id);
      if (debutBgImage == null) {
        break missingId;
      }

      id = R.id.imgFollowPic;
      RoundedImageView followPicImage = (RoundedImageView) rootView.findViewById(id);
      if (followPicImage == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView levelIconImage = (ImageView) rootView.findViewById(id);
      if (levelIconImage == null) {
        break missingId;
      }

      id = R.id.imgLiveStart;
      ImageView liveStartImage = (ImageView) rootView.findViewById(id);
      if (liveStartImage == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mLinFollowStart;
      LinearLayout followStartLayout = (LinearLayout) rootView.findViewById(id);
      if (followStartLayout == null) {
        break missingId;
      }

      id = R.id.mLinUserName;
      RelativeLayout userNameLayout = (RelativeLayout) rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.tvFansNumber;
      TextView fansNumberText = (TextView) rootView.findViewById(id);
      if (fansNumberText == null) {
        break missingId;
      }

      id = R.id.tvFollowStart;
      SuperTextView followStartText = (SuperTextView) rootView.findViewById(id);
      if (followStartText == null) {
        break missingId;
      }

      id = R.id.tvLiveFollow;
      SuperTextView liveFollowText = (SuperTextView) rootView.findViewById(id);
      if (liveFollowText == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView userInfoText = (TextView) rootView.findViewById(id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = (TextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      return new ItemNewAttentionBinding((LinearLayout) rootView, debutBgImage, followPicImage,
          levelIconImage, liveStartImage, rootLayout, followStartLayout, userNameLayout,
          fansNumberText, followStartText, liveFollowText, userInfoText, userNameText);
    }
    // getResourceName turns the numeric ID into its resource name, so an absent tvUserName, for
    // example, is reported by that entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
