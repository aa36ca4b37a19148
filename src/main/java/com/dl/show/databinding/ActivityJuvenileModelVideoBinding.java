/*
 * Gives typed access to a screen with a toolbar, a CustomRecyclerView list and a sign-out text
 * under a RelativeLayout root. inflate builds activity_juvenile_model_video and passes it to bind.
 * bind checks the three ids in order and fails on the first missing one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityJuvenileModelVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * The layout must declare CustomRecyclerView itself for the cast in bind to succeed.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvSignOut;

  public ActivityJuvenileModelVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuvenileModelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuvenileModelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams only. Attaching happens through addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_juvenile_model_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuvenileModelVideoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // If only tvSignOut is absent, the first two lookups pass and the message names tvSignOut.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      // This root is a RelativeLayout, unlike the LinearLayout roots of the other bindings here,
      // and the cast throws ClassCastException for any other root type.
      return new ActivityJuvenileModelVideoBinding((RelativeLayout) rootView, binToolbar,
          recyclerView, tvSignOut);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
