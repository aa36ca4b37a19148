/*
 * Binds the item_room_img_msg_system layout, whose LinearLayout root holds one system message
 * TextView. inflate creates the view without attaching it, optionally adds it to the parent, and
 * delegates to bind, which checks the single child and returns the binding or throws naming the
 * missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemRoomImgMsgSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView systemMessageText;

  public ItemRoomImgMsgSystemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView systemMessageText) {
    this.rootView = rootView;
    this.root = root;
    this.systemMessageText = systemMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomImgMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_img_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomImgMsgSystemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when the child exists.
    LinearLayout root = (LinearLayout) rootView;

    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null systemMsgText lookup breaks out with id set, reaching the throw below.
    missingId: {
      id = R.id.systemMsgText;
      TextView systemMessageText = rootView.findViewById(id);
      if (systemMessageText == null) {
        break missingId;
      }

      return new ItemRoomImgMsgSystemBinding((LinearLayout) rootView, root, systemMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
