/*
 * Binds the activity_chat_mes_bottom layout. inflate builds the view tree and passes its root to
 * bind, which finds four required children by ID and keeps them with the root in final fields. If
 * a child is missing, binding ends with a NullPointerException that names its ID.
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

public final class ActivityChatMesBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final LinearLayout linBottomHeight;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  public ActivityChatMesBottomBinding(@NonNull LinearLayout root,
      @NonNull ChatLayout chatLayout, @NonNull LinearLayout linBottomHeight,
      @NonNull View rootDialog, @NonNull View topView) {
    this.root = root;
    this.chatLayout = chatLayout;
    this.linBottomHeight = linBottomHeight;
    this.rootDialog = rootDialog;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatMesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params during inflation. Attaching
    // happens separately below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_mes_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMesBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The checks run in this order and only the first failure is reported. If chatLayout is found
    // but mLinBottomHeight is not, id still holds R.id.mLinBottomHeight at the break, so the
    // message names that view.
    missingId: {
      id = R.id.chatLayout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.mLinBottomHeight;
      LinearLayout linBottomHeight = rootView.findViewById(id);
      if (linBottomHeight == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityChatMesBottomBinding((LinearLayout) rootView, chatLayout, linBottomHeight,
          rootDialog, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
