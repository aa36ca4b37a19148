/*
 * Binds a gift-box pack item whose root is a RelativeLayout holding an image and a name text.
 * inflate builds item_room_gift_box_pack, attaches it only when asked and passes the root to bind.
 * bind finds giftImage and then giftName, and casts the root only after both are found. The first
 * missing id is thrown, by name, as a NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemRoomGiftBoxPackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final RelativeLayout rootContainer;

  public ItemRoomGiftBoxPackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftImage, @NonNull TextView giftName,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftBoxPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_gift_box_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftBoxPackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast comes after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children are present.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // The root is cast again and passed twice, so rootView and rootContainer always refer to one
      // RelativeLayout.
      return new ItemRoomGiftBoxPackBinding((RelativeLayout) rootView, giftImage, giftName,
          rootContainer);
    }
    // id holds giftImage or giftName, whichever lookup broke out of the block; getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
