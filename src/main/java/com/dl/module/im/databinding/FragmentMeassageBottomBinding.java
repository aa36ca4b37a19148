/*
 * Binds the fragment_meassage_bottom layout, exposing a ConversationLayout, a LinearLayout
 * container and a rootDialog view next to the LinearLayout root. inflate produces the tree and
 * hands it to bind. bind resolves the three children by ID in order and throws a
 * NullPointerException with the first missing resource name.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentMeassageBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout flFragment;

  @NonNull
  public final View rootDialog;

  public FragmentMeassageBottomBinding(@NonNull LinearLayout root,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout flFragment,
      @NonNull View rootDialog) {
    this.root = root;
    this.conversationLayout = conversationLayout;
    this.flFragment = flFragment;
    this.rootDialog = rootDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMeassageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeassageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is a separate step and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meassage_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeassageBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // flFragment comes from R.id.fl_fragment and is assigned as a LinearLayout, so a different
      // view type under that ID throws ClassCastException here.
      id = R.id.fl_fragment;
      LinearLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      return new FragmentMeassageBottomBinding((LinearLayout) rootView, conversationLayout,
          flFragment, rootDialog);
    }
    // For example, if conversationLayout and fl_fragment are found but rootDialog is not, id ends
    // as R.id.rootDialog and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
