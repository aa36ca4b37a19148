/*
 * Wraps one inflated item_room_gift_pack layout and exposes its badge, image, name, description
 * and start-background views as final fields. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and hands it to bind. bind resolves each child by id and
 * either returns a fully populated binding or throws. Callers then read the fields directly
 * instead of searching the tree again.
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
import com.hn.common.widget.badgeview.BadgeView;

public final class ItemRoomGiftPackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView giftBadge;

  @NonNull
  public final TextView giftDescription;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  /**
   * Holds the same object as rootView, since bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView startBackground;

  public ItemRoomGiftPackBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView giftBadge,
      @NonNull TextView giftDescription, @NonNull ImageView giftImage, @NonNull TextView giftName,
      @NonNull ConstraintLayout root, @NonNull TextView startBackground) {
    this.rootView = rootView;
    this.giftBadge = giftBadge;
    this.giftDescription = giftDescription;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.root = root;
    this.startBackground = startBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching it; attaching happens on the next line, and attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_room_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftPackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing id, so the code
    // after the block is reached only to throw.
    missingId: {
      id = R.id.giftBadege;
      BadgeView giftBadge = rootView.findViewById(id);
      if (giftBadge == null) {
        break missingId;
      }

      id = R.id.giftDes;
      TextView giftDescription = rootView.findViewById(id);
      if (giftDescription == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout, after the first
      // four children have already been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startBg;
      TextView startBackground = rootView.findViewById(id);
      if (startBackground == null) {
        break missingId;
      }

      return new ItemRoomGiftPackBinding((ConstraintLayout) rootView, giftBadge, giftDescription,
          giftImage, giftName, root, startBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
