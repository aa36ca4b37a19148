/*
 * Binds the show_floating_live layout: a ConstraintLayout root with an ImageView under mImgFin and
 * a RoundedImageView under mImgRoomNo. bind finds the two images in that order and throws naming
 * the first absent id. Otherwise it returns a binding whose container field is the root itself.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShowFloatingLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView finImage;

  @NonNull
  public final RoundedImageView roomNoImage;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  public ShowFloatingLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finImage,
      @NonNull RoundedImageView roomNoImage, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.finImage = finImage;
    this.roomNoImage = roomNoImage;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFloatingLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFloatingLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view stays the layout root that bind casts, not the parent; the
    // next lines attach the root when asked.
    View root = inflater.inflate(R.layout.show_floating_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFloatingLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mImgFin;
      ImageView finImage = rootView.findViewById(id);
      if (finImage == null) {
        break missingId;
      }

      id = R.id.mImgRoomNo;
      // The view under mImgRoomNo must be a RoundedImageView or a subclass of it, or this
      // assignment throws ClassCastException.
      RoundedImageView roomNoImage = rootView.findViewById(id);
      if (roomNoImage == null) {
        break missingId;
      }

      // No lookup happens for container: the root is reused, so this step cannot fail on a missing
      // id, only on a root that is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ShowFloatingLiveBinding((ConstraintLayout) rootView, finImage, roomNoImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
