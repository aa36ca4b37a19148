/*
 * Inflates the item_bright_star_data layout and gathers its gif image, level icon, picture
 * container, user picture, follow button and two text labels into final fields. Both inflate
 * overloads end in bind, which searches the root for seven children in a fixed order and stops at
 * the first absent one, throwing NullPointerException with that id's resource name. A binding is
 * built only when every lookup succeeds.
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

public final class ItemBrightStarDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final ImageView imgLevelIcon;

  @NonNull
  public final RelativeLayout imgLiveStartPic;

  @NonNull
  public final RoundedImageView imgUserPic;

  /**
   * Same object as rootView; changing its layout or visibility changes the whole item.
   */
  @NonNull
  public final LinearLayout mLinStartInfo;

  @NonNull
  public final SuperTextView tvFollow;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvUserName;

  public ItemBrightStarDataBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giftImage,
      @NonNull ImageView imgLevelIcon, @NonNull RelativeLayout imgLiveStartPic,
      @NonNull RoundedImageView imgUserPic, @NonNull LinearLayout mLinStartInfo,
      @NonNull SuperTextView tvFollow, @NonNull TextView tvPid, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.imgLevelIcon = imgLevelIcon;
    this.imgLiveStartPic = imgLiveStartPic;
    this.imgUserPic = imgUserPic;
    this.mLinStartInfo = mLinStartInfo;
    this.tvFollow = tvFollow;
    this.tvPid = tvPid;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrightStarDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrightStarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bright_star_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrightStarDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if giftImage and imgLevelIcon are found but imgLiveStartPic is not, id still holds
    // R.id.imgLiveStartPic when the break happens, so the message names that view and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.giftImage;
      GifImageView giftImage = (GifImageView) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView imgLevelIcon = (ImageView) rootView.findViewById(id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.imgLiveStartPic;
      RelativeLayout imgLiveStartPic = (RelativeLayout) rootView.findViewById(id);
      if (imgLiveStartPic == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = (RoundedImageView) rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as mLinStartInfo, and id keeps its
      // previous value.
      LinearLayout mLinStartInfo = (LinearLayout) rootView;

      id = R.id.tvFollow;
      SuperTextView tvFollow = (SuperTextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvPid;
      TextView tvPid = (TextView) rootView.findViewById(id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemBrightStarDataBinding((LinearLayout) rootView, giftImage, imgLevelIcon,
          imgLiveStartPic, imgUserPic, mLinStartInfo, tvFollow, tvPid, tvUserName);
    }
    // Converts the failing id to its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
