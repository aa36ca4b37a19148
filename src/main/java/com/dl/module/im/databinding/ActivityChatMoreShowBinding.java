/*
 * Binds the activity_chat_more_show layout, which holds a RecyclerView, a rootDialog view and a
 * cancel TextView under a LinearLayout root. inflate creates the tree and always finishes through
 * bind. bind looks up each child by ID in a fixed order and throws a NullPointerException naming
 * the first one missing.
 */
package com.dl.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityChatMoreShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final TextView tvCancel;

  public ActivityChatMoreShowBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull View rootDialog, @NonNull TextView tvCancel) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootDialog = rootDialog;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Convenience form that passes a null parent and does not attach, so the root gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityChatMoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_more_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMoreShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookup uses R.id.recycler_view even though the field is recyclerView, so renaming the
      // ID in the layout means changing this line.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityChatMoreShowBinding((LinearLayout) rootView, recyclerView, rootDialog,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
