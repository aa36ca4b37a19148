/*
 * Binds the activity_billboard_portal layout, whose ConstraintLayout root holds a single
 * FrameLayout container. inflate builds the layout and delegates to bind, which looks up
 * fragmentView and either returns a binding or throws with the missing ID's resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityBillboardPortalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  public ActivityBillboardPortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillboardPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillboardPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that container. The manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_billboard_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillboardPortalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree whose top view is of another type
      // fails with ClassCastException.
      return new ActivityBillboardPortalBinding((ConstraintLayout) rootView, fragmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
