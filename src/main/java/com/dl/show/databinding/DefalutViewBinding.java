/*
 * Binds an already inflated view tree whose LinearLayout root holds an ImageView and a TextView.
 * bind is the only factory here, so the caller supplies the inflated root. The root is kept both
 * as rootView and as rootContainer.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DefalutViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView defalutImage;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView defalutText;

  public DefalutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView defalutImage,
      @NonNull LinearLayout rootContainer, @NonNull TextView defalutText) {
    this.rootView = rootView;
    this.defalutImage = defalutImage;
    this.rootContainer = rootContainer;
    this.defalutText = defalutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefalutViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      id = R.id.defalutImage;
      ImageView defalutImage = rootView.findViewById(id);
      if (defalutImage == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id is set for it. A non-LinearLayout root
      // fails with ClassCastException before defalutText is searched.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.defalutText;
      TextView defalutText = rootView.findViewById(id);
      if (defalutText == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same instance already held in
      // rootContainer.
      return new DefalutViewBinding((LinearLayout) rootView, defalutImage, rootContainer,
          defalutText);
    }
    // id still holds R.id.defalutImage or R.id.defalutText, whichever lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
