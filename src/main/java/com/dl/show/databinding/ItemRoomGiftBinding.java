/*
 * Binds a room gift item whose root is a ConstraintLayout holding a CircleProgressView, four
 * TextViews, an ImageView and a nested ConstraintLayout. inflate builds item_room_gift, attaches
 * it only on request and passes the root to bind. bind resolves seven child ids in a fixed order
 * and casts the root partway through. The first id that resolves to null is thrown, by resource
 * name, as a NullPointerException. On success the constructor stores every view, with the root
 * held in both rootView and rootContainer.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleProgressView;

public final class ItemRoomGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under circleProgressView; the view found there must be a CircleProgressView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView freeGift;

  @NonNull
  public final TextView giftDes;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  /**
   * The same object as rootView; bind casts the root once and passes it again under this name.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView giftTag;

  /**
   * A second ConstraintLayout found among the root's descendants under timeLayout; it is distinct
   * from the root unless the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  public ItemRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView progressView, @NonNull TextView freeGift,
      @NonNull TextView giftDes, @NonNull ImageView giftImage, @NonNull TextView giftName,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView giftTag,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.freeGift = freeGift;
    this.giftDes = giftDes;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.rootContainer = rootContainer;
    this.giftTag = giftTag;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; a true attachToParent
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.item_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when several ids are missing the exception names circleProgressView
      // before any of the others.
      id = R.id.circleProgressView;
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.freeGift;
      TextView freeGift = rootView.findViewById(id);
      if (freeGift == null) {
        break missingId;
      }

      id = R.id.giftDes;
      TextView giftDes = rootView.findViewById(id);
      if (giftDes == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      // Reached only after the five lookups above succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here and never reaches the giftTag lookup.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.giftTag;
      TextView giftTag = rootView.findViewById(id);
      if (giftTag == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // The last check; e.g. if only timeLayout is absent, the other six lookups pass and id is
      // left holding timeLayout for the message.
      ConstraintLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemRoomGiftBinding((ConstraintLayout) rootView, progressView, freeGift, giftDes,
          giftImage, giftName, rootContainer, giftTag, timeLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
