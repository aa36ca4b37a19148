/*
 * Binds the fragment_user_dynamic layout: a FrameLayout, a CustomRecyclerView and a
 * NestedScrollView under a LinearLayout root. inflate produces the root, optionally attaches it,
 * and passes it to bind. bind finds the three children in turn and throws on the first absent one,
 * naming it in the message, so a returned binding has every field set.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentUserDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  public FragmentUserDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull CustomRecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not parent; a true attachToParent then
    // adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. if fragmentView and recyclerView are found but
    // scrollView is not, the break leaves id at the scrollView ID and the error names it.
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(R.id.fragmentView);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so this lookup works
      // exactly like the two above.
      id = com.dorberix.live.show.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(com.dorberix.live.show.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; calling bind on another view type fails with
      // ClassCastException before any binding is built.
      return new FragmentUserDynamicBinding((LinearLayout) rootView, fragmentView, recyclerView,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
