/*
 * Binds the item_room_msg_send layout: a LinearLayout row holding a message TextView and a name
 * SpXTextView. inflate creates the row unattached, optionally adds it to the parent, and delegates
 * to bind. bind finds both children and returns the binding, or throws naming the first id it
 * could not find.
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
import com.dl.show.widget.sp.SpXTextView;

public final class ItemRoomMsgSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SpXTextView nameText;

  public ItemRoomMsgSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView messageText, @NonNull SpXTextView nameText) {
    this.rootView = rootView;
    this.root = root;
    this.messageText = messageText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_msg_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgSendBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a non-LinearLayout root throws ClassCastException before
    // any child is checked.
    LinearLayout root = (LinearLayout) rootView;

    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // msg is looked up before name, so when both are absent the error names msg.
    missingId: {
      id = R.id.msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name;
      SpXTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemRoomMsgSendBinding((LinearLayout) rootView, root, messageText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
