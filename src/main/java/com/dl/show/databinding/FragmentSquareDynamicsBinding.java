/*
 * Binds the fragment_square_dynamics layout, a LinearLayout root with a CustomRecyclerView and a
 * SwipeRefreshLayout, to typed fields. inflate creates the view tree and passes its root to bind.
 * bind finds both children by ID and constructs the binding only if both exist, otherwise it
 * throws with the missing view's resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentSquareDynamicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.recyclerViewList. The element with that ID must be a CustomRecyclerView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerViewList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentSquareDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerViewList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewList = recyclerViewList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but not attached, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_square_dynamics, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareDynamicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before refreshLayout. If both are missing, the exception names recyclerViewList.
      id = R.id.recyclerViewList;
      CustomRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for this cast.
      return new FragmentSquareDynamicsBinding((LinearLayout) rootView, recyclerViewList,
          refreshLayout);
    }
    // Runs only after a break. id holds the failing lookup, which becomes the message's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
