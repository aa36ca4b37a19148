/*
 * Binds the dialog_fragment_heartbeat_scene layout, with a LinearLayout root, to four typed views:
 * a toolbar, a stage image and two text views. Both inflate overloads end in bind, which looks
 * each view up under the root and either returns the filled holder or throws naming the first
 * absent id.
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

public final class DialogFragmentHeartbeatSceneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgCardiacStage;

  @NonNull
  public final TextView tvGamePlay;

  @NonNull
  public final TextView tvNextStage;

  public DialogFragmentHeartbeatSceneBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgCardiacStage,
      @NonNull TextView tvGamePlay, @NonNull TextView tvNextStage) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgCardiacStage = imgCardiacStage;
    this.tvGamePlay = tvGamePlay;
    this.tvNextStage = tvNextStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHeartbeatSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes go unused until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHeartbeatSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_heartbeat_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHeartbeatSceneBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the labeled block is left,
    // id still holds that view's id. Lookups run in field order, so only the first absent view is
    // reported.
    int id;
    missingId: {
      id = R.id.binToolbar;
      // The assignment casts to the appcompat Toolbar, so a view of another class under binToolbar
      // fails with ClassCastException rather than the missing-view error.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgCardiacStage;
      ImageView imgCardiacStage = rootView.findViewById(id);
      if (imgCardiacStage == null) {
        break missingId;
      }

      id = R.id.tvGamePlay;
      TextView tvGamePlay = rootView.findViewById(id);
      if (tvGamePlay == null) {
        break missingId;
      }

      id = R.id.tvNextStage;
      TextView tvNextStage = rootView.findViewById(id);
      if (tvNextStage == null) {
        break missingId;
      }

      return new DialogFragmentHeartbeatSceneBinding((LinearLayout) rootView, binToolbar,
          imgCardiacStage, tvGamePlay, tvNextStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
