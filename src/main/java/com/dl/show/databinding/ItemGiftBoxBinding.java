/*
 * Binds a ConstraintLayout-rooted layout holding a DragPointView, two text views, an image, two
 * ImageButtons and two plain views. inflate produces the tree and delegates to bind. bind resolves
 * eight children by ID in a fixed order and builds a holder with final fields. The root is stored
 * twice, as rootView and as layout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.dragpointview.view.DragPointView;

public final class ItemGiftBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final DragPointView dragPointView;

  @NonNull
  public final TextView giftGiveNumText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftNameText;

  /**
   * Typed as plain View, so any view class under the lineEnd or lineStart ID binds without a cast
   * failure.
   */
  @NonNull
  public final View lineEndView;

  @NonNull
  public final View lineStartView;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ImageButton reduceButton;

  public ItemGiftBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull DragPointView dragPointView, @NonNull TextView giftGiveNumText,
      @NonNull ImageView giftImage, @NonNull TextView giftNameText, @NonNull View lineEndView,
      @NonNull View lineStartView, @NonNull ImageButton plusButton,
      @NonNull ImageButton reduceButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.dragPointView = dragPointView;
    this.giftGiveNumText = giftGiveNumText;
    this.giftImage = giftImage;
    this.giftNameText = giftNameText;
    this.lineEndView = lineEndView;
    this.lineStartView = lineStartView;
    this.plusButton = plusButton;
    this.reduceButton = reduceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root, not parent; the root is added to
    // parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out so that its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.drag_point_view;
      DragPointView dragPointView = rootView.findViewById(id);
      if (dragPointView == null) {
        break missingId;
      }

      // The resource ID keeps its own spelling, giftGeivNum, which differs from the field name;
      // lookups must use the ID as it is declared.
      id = R.id.giftGeivNum;
      TextView giftGiveNumText = rootView.findViewById(id);
      if (giftGiveNumText == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftNameText = rootView.findViewById(id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEndView = rootView.findViewById(id);
      if (lineEndView == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStartView = rootView.findViewById(id);
      if (lineStartView == null) {
        break missingId;
      }

      id = R.id.plusBut;
      ImageButton plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.reduceBut;
      ImageButton reduceButton = rootView.findViewById(id);
      if (reduceButton == null) {
        break missingId;
      }

      // The root is cast again here, and since layout already holds the result of the same cast,
      // both fields point at one view.
      return new ItemGiftBoxBinding((ConstraintLayout) rootView, layout, dragPointView, giftGiveNumText,
          giftImage, giftNameText, lineEndView, lineStartView, plusButton, reduceButton);
    }

    // id holds whichever ID was tried last: if dragPointView and giftGeivNum resolve but giftImage
    // does not, the message names R.id.giftImage.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
