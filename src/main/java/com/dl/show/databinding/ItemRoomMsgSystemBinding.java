/*
 * Binds item_room_msg_system, whose root is itself the message TextView, so rootView and
 * messageText are one object. bind has no child lookups: it rejects a null view and casts it, and
 * inflate builds the view unattached before calling bind.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemRoomMsgSystemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView messageText;

  public ItemRoomMsgSystemBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgSystemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null view out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView messageText = (TextView) rootView;

    return new ItemRoomMsgSystemBinding((TextView) rootView, messageText);
  }
}
