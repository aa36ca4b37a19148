/*
 * Binds the activity_chat_message layout. A chat layout and a top view are held in final fields
 * beside the LinearLayout root that getRoot returns. inflate always goes through bind, which fails
 * with a NullPointerException naming the first child it cannot find.
 */
package com.dl.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ActivityChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final View topView;

  public ActivityChatMessageBinding(@NonNull LinearLayout root, @NonNull ChatLayout chatLayout,
      @NonNull View topView) {
    this.root = root;
    this.chatLayout = chatLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // chatLayout is checked before topView, so when both are absent the message names only
    // chatLayout.
    missingId: {
      id = R.id.chatLayout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChatMessageBinding((LinearLayout) rootView, chatLayout, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
