/*
 * Binds the R.layout.activity_read_app_info tree: a LinearLayout root, an androidx Toolbar and a
 * plain View. Bind finds the two children by ID, and both inflate overloads call it after building
 * the tree.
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

public final class ActivityReadAppInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final View topView;

  public ActivityReadAppInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull View topView) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_read_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAppInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // binToolbar must be the androidx.appcompat Toolbar; a platform android.widget.Toolbar with
      // this ID would fail the assignment with ClassCastException.
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      // The lookup order decides which ID the exception names when both are absent: binToolbar is
      // checked before topView.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityReadAppInfoBinding((LinearLayout) rootView, binToolbar, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
