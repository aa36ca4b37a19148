/*
 * Binds a LinearLayout item with an ImageView, a RoundedImageView and two TextViews. Each is found
 * by an ID carrying an img or tv prefix that the field names drop. Callers inflate the layout
 * through inflate, which detaches, optionally attaches and then calls bind, or they call bind on
 * an existing root. bind checks the four views in order and throws at the first missing one,
 * naming its ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInterconnectedOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView anchorLevelPic;

  @NonNull
  public final RoundedImageView anchorPic;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView pkMulInvite;

  /**
   * Assigns the views without checking them; bind is the path that guarantees they are non-null
   * and come from one layout.
   */
  public ItemInterconnectedOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorLevelPic, @NonNull RoundedImageView anchorPic,
      @NonNull TextView anchorName, @NonNull TextView pkMulInvite) {
    this.rootView = rootView;
    this.anchorLevelPic = anchorLevelPic;
    this.anchorPic = anchorPic;
    this.anchorName = anchorName;
    this.pkMulInvite = pkMulInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterconnectedOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interconnected_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterconnectedOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure; with both tvAnchorName and
    // tvPkMulInvite absent, only tvAnchorName is reported.
    missingId: {
      id = R.id.imgAnchorLevelPic;
      ImageView anchorLevelPic = (ImageView) rootView.findViewById(id);
      if (anchorLevelPic == null) {
        break missingId;
      }

      id = R.id.imgAnchorPic;
      RoundedImageView anchorPic = (RoundedImageView) rootView.findViewById(id);
      if (anchorPic == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView anchorName = (TextView) rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.tvPkMulInvite;
      TextView pkMulInvite = (TextView) rootView.findViewById(id);
      if (pkMulInvite == null) {
        break missingId;
      }

      return new ItemInterconnectedOnlineBinding((LinearLayout) rootView, anchorLevelPic, anchorPic,
          anchorName, pkMulInvite);
    }
    // Converts the failed ID to its resource name so the exception text identifies the view, for
    // example one ending in tvPkMulInvite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
