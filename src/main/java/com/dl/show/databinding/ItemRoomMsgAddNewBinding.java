/*
 * Binds the item_room_msg_add_new layout, a LinearLayout root with one TextView under the
 * systemMsgText id. inflate builds the tree unattached, adds it to the parent on request, and
 * passes it to bind, which finds the text view and returns the binding or throws naming the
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

public final class ItemRoomMsgAddNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes its cast root for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView systemMessageText;

  public ItemRoomMsgAddNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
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
  public static ItemRoomMsgAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the explicit addView below, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_room_msg_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgAddNewBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;

    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If the lookup returns null, control leaves the block with id still set and reaches the
    // throw.
    missingId: {
      id = R.id.systemMsgText;
      TextView systemMessageText = rootView.findViewById(id);
      if (systemMessageText == null) {
        break missingId;
      }

      return new ItemRoomMsgAddNewBinding((LinearLayout) rootView, root, systemMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
