/*
 * Binds a view tree whose root is the only view it references. bind casts the given root to
 * LinearLayout and stores that same object twice, as rootView and as rootAlias.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SpuareFollowSkeletonViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootAlias;

  public SpuareFollowSkeletonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpuareFollowSkeletonViewBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView; a root that is not a
    // LinearLayout then throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout rootAlias = (LinearLayout) rootView;

    return new SpuareFollowSkeletonViewBinding((LinearLayout) rootView, rootAlias);
  }
}
