/*
 * Holds the two ImageView children of the item_shooting_game layout beside its LinearLayout root.
 * inflate creates the layout detached, attaches it to the parent only when asked, and calls bind.
 * bind finds imgShootingIcon and then imgShootingPic by id, and throws an error naming the first
 * one that is missing.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemShootingGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShootingIcon;

  @NonNull
  public final ImageView imgShootingPic;

  public ItemShootingGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShootingIcon, @NonNull ImageView imgShootingPic) {
    this.rootView = rootView;
    this.imgShootingIcon = imgShootingIcon;
    this.imgShootingPic = imgShootingPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShootingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shooting_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootingGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // If both images are absent, the error names imgShootingIcon, since it is looked up first.
    missingId: {
      id = R.id.imgShootingIcon;
      ImageView imgShootingIcon = rootView.findViewById(id);
      if (imgShootingIcon == null) {
        break missingId;
      }

      id = R.id.imgShootingPic;
      ImageView imgShootingPic = rootView.findViewById(id);
      if (imgShootingPic == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if the outer view is not a
      // LinearLayout.
      return new ItemShootingGameBinding((LinearLayout) rootView, imgShootingIcon, imgShootingPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
