/*
 * Binds the activity_dress_up_mall_inlet layout, whose LinearLayout root holds a Toolbar, a
 * FrameLayout and a plain View, and exposes them as final fields. Both inflate methods end in
 * bind, which looks up binToolbar, fragmentView and topView in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityDressUpMallInletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final View topView;

  public ActivityDressUpMallInletBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull FrameLayout fragmentView, @NonNull View topView) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.fragmentView = fragmentView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUpMallInletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpMallInletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; a non-null parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_dress_up_mall_inlet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpMallInletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw with id still set to the failing id; for example, a
    // layout without fragmentView stops there, and topView is never looked up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDressUpMallInletBinding((LinearLayout) rootView, binToolbar, fragmentView,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
