/*
 * Binds the rich-data item: a LinearLayout root holding a GIF view, a level icon, a
 * RelativeLayout, a rounded user picture, a SuperTextView and two TextViews. The one-argument
 * inflate forwards to the three-argument form with no parent. That form inflates item_rich_data,
 * attaches the result only when asked and passes the root to bind. bind resolves seven ids in a
 * fixed order and throws a NullPointerException naming the first absent one. Otherwise the
 * constructor stores the views, with the root kept in both rootView and rootContainer.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemRichDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final ImageView levelIcon;

  /**
   * Typed as RelativeLayout even though its id is imgLiveStartPic, so the layout must put that id
   * on a RelativeLayout or one of its subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout liveStartPic;

  @NonNull
  public final RoundedImageView userPic;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SuperTextView followText;

  @NonNull
  public final TextView pidText;

  @NonNull
  public final TextView userNameText;

  public ItemRichDataBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giftImage,
      @NonNull ImageView levelIcon, @NonNull RelativeLayout liveStartPic,
      @NonNull RoundedImageView userPic, @NonNull LinearLayout rootContainer,
      @NonNull SuperTextView followText, @NonNull TextView pidText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.levelIcon = levelIcon;
    this.liveStartPic = liveStartPic;
    this.userPic = userPic;
    this.rootContainer = rootContainer;
    this.followText = followText;
    this.pidText = pidText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // params, so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; passing attachToParent as true together with a
    // null parent would call addView on null.
    View root = inflater.inflate(R.layout.item_rich_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.giftImage;
      // The lookup is typed as GifImageView; any other view class under this id throws
      // ClassCastException rather than the missing-id error.
      GifImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.imgLiveStartPic;
      RelativeLayout liveStartPic = rootView.findViewById(id);
      if (liveStartPic == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      // Reached only after the four lookups above succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvFollow;
      // The view under tvFollow must be a SuperTextView; a plain TextView there fails the cast.
      SuperTextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tvPid;
      TextView pidText = rootView.findViewById(id);
      if (pidText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the root is cast again and fills
      // both the rootView and rootContainer parameters.
      return new ItemRichDataBinding((LinearLayout) rootView, giftImage, levelIcon, liveStartPic,
          userPic, rootContainer, followText, pidText, userNameText);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName expands it to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
