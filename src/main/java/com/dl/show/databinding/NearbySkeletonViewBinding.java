package com.dl.show.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code nearby_skeleton_view} layout.
 */
public final class NearbySkeletonViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The same view as {@link #rootLayout}.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public NearbySkeletonViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * This layout has no child IDs to resolve. The root serves as both rootLayout and contentLayout,
   * and it must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static NearbySkeletonViewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so a null rootView is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final LinearLayout rootLayout = (LinearLayout) rootView;
    return new NearbySkeletonViewBinding(rootLayout, rootLayout);
  }
}
