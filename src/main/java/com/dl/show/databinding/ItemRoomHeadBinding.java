/*
 * Binds the item_room_head layout, giving direct access to a circular head image, a popularity
 * text and a topNum text. inflate creates the tree unattached, optionally adds it to the parent,
 * and calls bind. bind looks up each child by id in turn and either builds the binding or reports
 * the first missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;

public final class ItemRoomHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  /**
   * Same object as rootView; bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final TextView topNum;

  public ItemRoomHeadBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView headImage,
      @NonNull ConstraintLayout root, @NonNull TextView popularity, @NonNull TextView topNum) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.root = root;
    this.popularity = popularity;
    this.topNum = topNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but defers attaching to
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order headImage, popularity, topNum; the first null one leaves its id in
    // id and jumps past the return to the throw.
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.popularity;
      TextView popularity = rootView.findViewById(id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.topNum;
      TextView topNum = rootView.findViewById(id);
      if (topNum == null) {
        break missingId;
      }

      return new ItemRoomHeadBinding((ConstraintLayout) rootView, headImage, root, popularity,
          topNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
