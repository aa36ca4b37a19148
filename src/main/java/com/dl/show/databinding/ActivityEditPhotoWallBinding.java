/*
 * Binds the activity_edit_photo_wall layout, exposing its Toolbar, a Button, a MultiImageView and
 * a plain View under a LinearLayout root. Both inflate paths end in bind, which checks the four
 * ids in field order and throws a NullPointerException with the resource name of the first missing
 * one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.image.MultiImageView;

public final class ActivityEditPhotoWallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butSubmitReview;

  /**
   * Typed as MultiImageView, so the layout must declare that class under multiImageView; a
   * different widget there makes bind throw ClassCastException.
   */
  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final View topView;

  public ActivityEditPhotoWallBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull Button butSubmitReview,
      @NonNull MultiImageView multiImageView, @NonNull View topView) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butSubmitReview = butSubmitReview;
    this.multiImageView = multiImageView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; parent only lends
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_edit_photo_wall, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw with id still holding the failing id, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butSubmitReview;
      Button butSubmitReview = rootView.findViewById(id);
      if (butSubmitReview == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityEditPhotoWallBinding((LinearLayout) rootView, binToolbar, butSubmitReview,
          multiImageView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
