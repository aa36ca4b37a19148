/*
 * Binds the activity_voice_room_personnel layout, a LinearLayout root holding a toolbar, a
 * SwipeRefreshLayout, a CustomRecyclerView and a top view, into final typed fields. Both inflate
 * overloads route the inflated root through bind. bind checks the four ids in order and builds the
 * object only when none is missing, and otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityVoiceRoomPersonnelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  public ActivityVoiceRoomPersonnelBinding(@NonNull LinearLayout root,
      @NonNull Toolbar binToolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView) {
    this.root = root;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoiceRoomPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. With
    // attachToParent true the add below is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_room_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomPersonnelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both refreshLayout and topView are missing, only
    // refreshLayout is named in the exception.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityVoiceRoomPersonnelBinding((LinearLayout) rootView, binToolbar, recyclerView,
          refreshLayout, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
