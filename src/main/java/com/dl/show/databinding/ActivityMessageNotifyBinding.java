/*
 * Binds the activity_message_notify layout: inflate creates the tree, and bind finds its toolbar,
 * top view and SwitchButton by id and wraps them with the LinearLayout root. Either factory
 * returns a binding with all three fields set, or throws if one of the ids is absent from the
 * tree.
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
import com.hn.common.widget.switchView.SwitchButton;

public final class ActivityMessageNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final SwitchButton viewSwitch;

  /**
   * Parameters are in alphabetical id order, matching the lookups in bind.
   */
  public ActivityMessageNotifyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull View topView, @NonNull SwitchButton viewSwitch) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.topView = topView;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the parent supplies layout params, and the add
    // below keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.activity_message_notify, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run toolbar, then top view, then switch, and the first null breaks out with id still
    // set to that view. A missing switch is therefore reported only after the other two were
    // found.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      SwitchButton viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessageNotifyBinding((LinearLayout) rootView, binToolbar, topView,
          viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
