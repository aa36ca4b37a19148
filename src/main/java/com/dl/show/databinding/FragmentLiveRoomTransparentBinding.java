/*
 * Wraps a layout whose root is a LinearLayout and has no child views bound, so the binding carries
 * only that root. inflate builds it from fragment_live_room_transparent, and bind casts the given
 * view.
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

public final class FragmentLiveRoomTransparentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentLiveRoomTransparentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_room_transparent, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomTransparentBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is rejected here by the name
    // rootView. The cast below still throws ClassCastException for a root that is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLiveRoomTransparentBinding((LinearLayout) rootView);
  }
}
