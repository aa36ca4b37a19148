/*
 * Binds the selected_skeleton_list layout, which exposes only its LinearLayout root and no child
 * views. inflate creates the tree, and bind wraps the root without any lookups.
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

public final class SelectedSkeletonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SelectedSkeletonListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedSkeletonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedSkeletonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_skeleton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedSkeletonListBinding bind(@NonNull View rootView) {
    // Since no children are looked up, a null root is the only input checked; it throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new SelectedSkeletonListBinding((LinearLayout) rootView);
  }
}
