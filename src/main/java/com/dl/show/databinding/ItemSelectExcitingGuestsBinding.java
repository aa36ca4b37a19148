/*
 * Holds typed references to the children of the item_select_exciting_guests layout. inflate
 * creates the layout detached, adds it to the parent only when attachToParent is true, and then
 * calls bind. bind finds the image, the SuperTextView and the name view by id in that order, and
 * throws an error naming the first one missing. The root is cast to LinearLayout and stored as
 * both rootView and root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectExcitingGuestsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SuperTextView tvNumPosition;

  @NonNull
  public final TextView tvUserName;

  public ItemSelectExcitingGuestsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView liveImage, @NonNull LinearLayout root,
      @NonNull SuperTextView tvNumPosition, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.root = root;
    this.tvNumPosition = tvNumPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectExcitingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a null parent with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.item_select_exciting_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectExcitingGuestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // A miss breaks out at once, so if liveImage and tvUserName are both absent, only liveImage is
    // reported.
    missingId: {
      id = R.id.liveImage;
      RoundedImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      // No null check is needed for the root; the cast throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvNumPosition;
      SuperTextView tvNumPosition = rootView.findViewById(id);
      if (tvNumPosition == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemSelectExcitingGuestsBinding((LinearLayout) rootView, liveImage, root,
          tvNumPosition, tvUserName);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
