/*
 * Binds the fragment_tab_message_list layout, keeping a ConversationLayout, a SwipeRefreshLayout
 * and a top view beside the LinearLayout root. inflate passes the new tree to bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first one missing.
 */
package com.dl.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentTabMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  public FragmentTabMessageListBinding(@NonNull LinearLayout root,
      @NonNull ConversationLayout conversationLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView) {
    this.root = root;
    this.conversationLayout = conversationLayout;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTabMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. The addView below runs only when attachToParent
    // is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This layout names the view top_view, not topView, so the field and the ID are spelled
      // differently.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It is only
      // reached after all three lookups succeed.
      return new FragmentTabMessageListBinding((LinearLayout) rootView, conversationLayout,
          refreshLayout, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
