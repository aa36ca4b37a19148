/*
 * Binds the pop_small_window_prompt layout, which exposes only its LinearLayout root and no child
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

public final class PopSmallWindowPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopSmallWindowPromptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSmallWindowPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSmallWindowPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_small_window_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSmallWindowPromptBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input checked here; it throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new PopSmallWindowPromptBinding((LinearLayout) rootView);
  }
}
