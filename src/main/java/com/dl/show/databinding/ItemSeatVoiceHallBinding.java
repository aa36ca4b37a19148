/*
 * Holds typed references to the children of the item_seat_voice_hall layout, so callers can reach
 * them without doing their own lookups. inflate builds the layout detached, adds it to the parent
 * only when asked, and then passes it to bind. bind looks up each required child by id in a fixed
 * order. It either returns a binding holding every reference or throws an error naming the first
 * id it could not find. The root view is cast to LinearLayout and stored twice, as rootView and
 * root, and all fields are final once set.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSeatVoiceHallBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind passes the same cast object here and
   * to root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView imgEmoteShow;

  @NonNull
  public final ImageView imgLoveNum;

  @NonNull
  public final ImageView imgMatchingSuccess;

  @NonNull
  public final ImageView imgStartMicrophone;

  @NonNull
  public final ImageView imgStartMicrophoneGift;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final RelativeLayout mLinMatchingSuccess;

  /**
   * The same object as rootView when the binding comes from bind, since both are the cast root
   * view rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvGiftsNumber;

  @NonNull
  public final TextView tvLoveIndex;

  @NonNull
  public final TextView tvMatchingSuccessNum;

  @NonNull
  public final TextView tvPositionTitle;

  /**
   * Stores the references as given; the NonNull annotations are only for tools, and nothing here
   * checks for null.
   */
  public ItemSeatVoiceHallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout giftContainer, @NonNull ImageView giftImage,
      @NonNull ImageView imgEmoteShow, @NonNull ImageView imgLoveNum,
      @NonNull ImageView imgMatchingSuccess, @NonNull ImageView imgStartMicrophone,
      @NonNull ImageView imgStartMicrophoneGift, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout mLinMatchingSuccess, @NonNull LinearLayout root,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvGiftsNumber,
      @NonNull TextView tvLoveIndex, @NonNull TextView tvMatchingSuccessNum,
      @NonNull TextView tvPositionTitle) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.giftImage = giftImage;
    this.imgEmoteShow = imgEmoteShow;
    this.imgLoveNum = imgLoveNum;
    this.imgMatchingSuccess = imgMatchingSuccess;
    this.imgStartMicrophone = imgStartMicrophone;
    this.imgStartMicrophoneGift = imgStartMicrophoneGift;
    this.imgUserPic = imgUserPic;
    this.mLinMatchingSuccess = mLinMatchingSuccess;
    this.root = root;
    this.svgaImageView = svgaImageView;
    this.tvGiftsNumber = tvGiftsNumber;
    this.tvLoveIndex = tvLoveIndex;
    this.tvMatchingSuccessNum = tvMatchingSuccessNum;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatVoiceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so attachment is decided below. parent may be null only when
    // attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_seat_voice_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatVoiceHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in this order and stop at the first miss, so if giftImage and tvLoveIndex were
    // both absent, the error would name giftImage.
    missingId: {
      id = R.id.gift_container;
      FrameLayout giftContainer = rootView.findViewById(id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgEmoteShow;
      ImageView imgEmoteShow = rootView.findViewById(id);
      if (imgEmoteShow == null) {
        break missingId;
      }

      id = R.id.imgLoveNum;
      ImageView imgLoveNum = rootView.findViewById(id);
      if (imgLoveNum == null) {
        break missingId;
      }

      id = R.id.imgMatchingSuccess;
      ImageView imgMatchingSuccess = rootView.findViewById(id);
      if (imgMatchingSuccess == null) {
        break missingId;
      }

      id = R.id.imgStartMicrophone;
      ImageView imgStartMicrophone = rootView.findViewById(id);
      if (imgStartMicrophone == null) {
        break missingId;
      }

      id = R.id.imgStartMicrophoneGift;
      ImageView imgStartMicrophoneGift = rootView.findViewById(id);
      if (imgStartMicrophoneGift == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLinMatchingSuccess;
      RelativeLayout mLinMatchingSuccess = rootView.findViewById(id);
      if (mLinMatchingSuccess == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, but the cast throws ClassCastException if the
      // layout's outer view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tvGiftsNumber;
      TextView tvGiftsNumber = rootView.findViewById(id);
      if (tvGiftsNumber == null) {
        break missingId;
      }

      id = R.id.tvLoveIndex;
      TextView tvLoveIndex = rootView.findViewById(id);
      if (tvLoveIndex == null) {
        break missingId;
      }

      id = R.id.tvMatchingSuccessNum;
      TextView tvMatchingSuccessNum = rootView.findViewById(id);
      if (tvMatchingSuccessNum == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      return new ItemSeatVoiceHallBinding((LinearLayout) rootView, giftContainer, giftImage,
          imgEmoteShow, imgLoveNum, imgMatchingSuccess, imgStartMicrophone, imgStartMicrophoneGift,
          imgUserPic, mLinMatchingSuccess, root, svgaImageView, tvGiftsNumber, tvLoveIndex,
          tvMatchingSuccessNum, tvPositionTitle);
    }
    // Reached only after a break, so id holds the missing view's id; getResourceName turns it into
    // its full resource name and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields, so every
    // field of a built binding refers to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
