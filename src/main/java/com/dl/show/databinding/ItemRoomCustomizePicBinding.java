/*
 * Binds a customize-picture item whose LinearLayout root holds an AppCompatImageView and an
 * SpXTextView. inflate builds item_room_customize_pic, adds it to parent only when asked and
 * passes the root to bind. bind casts the root first, then resolves imgDicePic and name in that
 * order. The first one missing is thrown as a NullPointerException with its resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.sp.SpXTextView;

public final class ItemRoomCustomizePicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dicePic;

  @NonNull
  public final SpXTextView nameText;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * The parameter order (root, container, image, text) differs from the field order; bind passes
   * its arguments in this order, so reordering the parameters means changing that call too.
   */
  public ItemRoomCustomizePicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull AppCompatImageView dicePic,
      @NonNull SpXTextView nameText) {
    this.rootView = rootView;
    this.dicePic = dicePic;
    this.nameText = nameText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCustomizePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so it gets parent-derived layout
    // params; the addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_customize_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCustomizePicBinding bind(@NonNull View rootView) {
    // This cast precedes every lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if both child ids exist.
    LinearLayout rootContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDicePic;
      AppCompatImageView dicePic = rootView.findViewById(id);
      if (dicePic == null) {
        break missingId;
      }

      // The id is the bare name; whatever view carries it must be an SpXTextView or the assignment
      // fails with ClassCastException.
      id = R.id.name;
      SpXTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemRoomCustomizePicBinding((LinearLayout) rootView, rootContainer, dicePic,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
