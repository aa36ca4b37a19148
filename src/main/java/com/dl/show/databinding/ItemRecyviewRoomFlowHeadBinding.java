/*
 * Binds a flow-head item whose root is a LinearLayout holding one CircleImageView. inflate builds
 * the layout, attaches it only on request and hands the root to bind. bind checks for the
 * user_head id and stores the root twice along with the head image. A missing head becomes a
 * NullPointerException naming its id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;

public final class ItemRecyviewRoomFlowHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CircleImageView userHead;

  public ItemRecyviewRoomFlowHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyviewRoomFlowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; attachment happens below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyview_room_flow_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyviewRoomFlowHeadBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when user_head is present.
    LinearLayout rootContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemRecyviewRoomFlowHeadBinding((LinearLayout) rootView, rootContainer, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
