/*
 * Binds a layout whose root is a RelativeLayout and which has one required TextView, found under
 * ID mBlacklistExplanationMes. inflate builds the tree from
 * R.layout.pop_blacklist_explanation_view, optionally attaches it, and calls bind. bind throws a
 * NullPointerException with the resource name if the text view is absent, then casts the root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * A view binding for the {@code pop_blacklist_explanation_view} layout.
 */
public final class PopBlacklistExplanationViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView blacklistExplanationText;

  public PopBlacklistExplanationViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView blacklistExplanationText) {
    this.rootLayout = rootLayout;
    this.blacklistExplanationText = blacklistExplanationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopBlacklistExplanationViewBinding bind(@NonNull View rootView) {
    final TextView blacklistExplanationText;
    // This is the only child lookup. If it fails, the exception message ends in
    // id/mBlacklistExplanationMes.
    blacklistExplanationText = rootView.findViewById(R.id.mBlacklistExplanationMes);
    if (blacklistExplanationText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.mBlacklistExplanationMes);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // A root that is not a RelativeLayout throws ClassCastException here, after the text view was
    // found.
    return new PopBlacklistExplanationViewBinding((RelativeLayout) rootView,
        blacklistExplanationText);
  }

  @NonNull
  public static PopBlacklistExplanationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlacklistExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the inflated root. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_blacklist_explanation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
