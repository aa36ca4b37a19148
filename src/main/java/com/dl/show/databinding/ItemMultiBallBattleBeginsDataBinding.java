/*
 * Binds the item_multi_ball_battle_begins_data layout: a ConstraintLayout root with two
 * RoundedImageViews. inflate builds the tree and calls bind. bind looks up both images in turn and
 * returns a binding only when both exist; otherwise it throws, naming the first one missing. The
 * root is cast at construction, so a root of another type fails only after both lookups succeed.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMultiBallBattleBeginsDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView oneClosedWheatImage;

  @NonNull
  public final RoundedImageView userPic;

  public ItemMultiBallBattleBeginsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView oneClosedWheatImage, @NonNull RoundedImageView userPic) {
    this.rootView = rootView;
    this.oneClosedWheatImage = oneClosedWheatImage;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiBallBattleBeginsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_ball_battle_begins_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiBallBattleBeginsDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is imgOneClosedWheat while the field is oneClosedWheatImage, and this lookup runs
      // first.
      RoundedImageView oneClosedWheatImage = (RoundedImageView) rootView.findViewById(id = R.id.imgOneClosedWheat);
      if (oneClosedWheatImage == null) {
        break missingId;
      }

      // The id is imgUserPic while the field is userPic; this is reached only when the first image
      // was found.
      RoundedImageView userPic = (RoundedImageView) rootView.findViewById(id = R.id.imgUserPic);
      if (userPic == null) {
        break missingId;
      }

      return new ItemMultiBallBattleBeginsDataBinding((ConstraintLayout) rootView,
          oneClosedWheatImage, userPic);
    }
    // If both images are missing, the message names imgOneClosedWheat, because id still holds the
    // first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
