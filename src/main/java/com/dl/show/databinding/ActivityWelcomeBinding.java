/*
 * Binds the activity_welcome layout. inflate builds the tree and hands it to bind, which resolves
 * four required views under a ConstraintLayout root and throws on the first one it cannot find.
 * getRoot returns that root, and every reference is fixed at construction.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgFiringFoot;

  @NonNull
  public final ImageView imgLaunchPageBg;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJump,
      @NonNull ImageView imageView2, @NonNull ImageView imgFiringFoot,
      @NonNull ImageView imgLaunchPageBg) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.imageView2 = imageView2;
    this.imgFiringFoot = imgFiringFoot;
    this.imgLaunchPageBg = imgLaunchPageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. If attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field btnJump is looked up under the id btn_jump, so renaming that id in the layout
      // breaks only this lookup.
      id = R.id.btn_jump;
      TextView btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgFiringFoot;
      ImageView imgFiringFoot = rootView.findViewById(id);
      if (imgFiringFoot == null) {
        break missingId;
      }

      id = R.id.imgLaunchPageBg;
      ImageView imgLaunchPageBg = rootView.findViewById(id);
      if (imgLaunchPageBg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even after all four lookups succeed.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnJump, imageView2,
          imgFiringFoot, imgLaunchPageBg);
    }
    // Example: with imgFiringFoot absent, id holds R.id.imgFiringFoot, imgLaunchPageBg is never
    // searched, and the message carries imgFiringFoot's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
