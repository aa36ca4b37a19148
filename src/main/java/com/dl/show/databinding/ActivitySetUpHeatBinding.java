/*
 * Binds the activity_set_up_heat layout's toolbar, two image views, a text view and a plain top
 * view to final fields over a LinearLayout root. inflate creates the tree and passes the root to
 * bind, which resolves the five children by id in order and returns a binding only when every one
 * exists. Otherwise the first missing id is thrown as a NullPointerException by name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivitySetUpHeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgRoomSpeechOpen;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSetUpMsg;

  /**
   * viewSwitch is an ImageView, so the layout view with this id must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView viewSwitch;

  public ActivitySetUpHeatBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull ImageView imgRoomSpeechOpen, @NonNull View topView, @NonNull TextView tvSetUpMsg,
      @NonNull ImageView viewSwitch) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgRoomSpeechOpen = imgRoomSpeechOpen;
    this.topView = topView;
    this.tvSetUpMsg = tvSetUpMsg;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_set_up_heat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpHeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: when tvSetUpMsg is absent, the first three checks pass, id is set to its id, and
    // the break jumps past the return to the throw.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgRoomSpeechOpen;
      ImageView imgRoomSpeechOpen = (ImageView) rootView.findViewById(id);
      if (imgRoomSpeechOpen == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvSetUpMsg;
      TextView tvSetUpMsg = (TextView) rootView.findViewById(id);
      if (tvSetUpMsg == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      ImageView viewSwitch = (ImageView) rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root cast requires a LinearLayout.
      return new ActivitySetUpHeatBinding((LinearLayout) rootView, binToolbar, imgRoomSpeechOpen,
          topView, tvSetUpMsg, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
