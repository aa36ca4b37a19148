/*
 * Wraps the item_title layout, whose only bound view is its LinearLayout root; inflate creates the
 * layout detached, attaches it when asked, and calls bind.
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

import java.util.Objects;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, since casting null does not
    // throw.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemTitleBinding((LinearLayout) rootView);
  }
}
