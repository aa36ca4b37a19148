/*
 * Binds the activity_banner_img layout, whose only required views besides the LinearLayout root
 * are the toolbar at binToolbar and the view at topView. inflate creates the tree and passes it to
 * bind, which checks binToolbar first and then topView and throws naming the first one absent. The
 * constructor just stores the three views in final fields.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityBannerImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topDividerView;

  public ActivityBannerImgBinding(@NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull View topDividerView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(R.id.binToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topDividerView = rootView.findViewById(R.id.topView);
      if (topDividerView == null) {
        break missingId;
      }

      return new ActivityBannerImgBinding((LinearLayout) rootView, toolbar, topDividerView);
    }
    // If both ids were missing, id would still be R.id.binToolbar, since the block exits before
    // topView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
