/*
 * Binds a LinearLayout item whose root doubles as containerLayout, plus one ImageView under the ID
 * image. inflate produces a detached root, attaches it if asked and hands it to bind. bind looks
 * up only the image and reports a missing one by its resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemInfoWallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout containerLayout;

  public ItemInfoWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.image = image;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorberix.live.show.R.layout.item_info_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused, so containerLayout and rootView are always the
      // same object, and the cast requires a LinearLayout top element.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemInfoWallBinding(containerLayout, image, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
