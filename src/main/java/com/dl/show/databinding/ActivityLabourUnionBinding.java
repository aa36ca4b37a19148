/*
 * Gives typed access to a toolbar, a top view and a title text under a LinearLayout root. inflate
 * builds activity_labour_union and calls bind. bind checks the three ids in order and throws,
 * naming the first one not found.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * 工会
 */
public final class ActivityLabourUnionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final View topView;

  /**
   * A plain TextView, so the layout may declare any TextView subclass, AppCompatTextView included.
   */
  @NonNull
  public final TextView tvTitle;

  public ActivityLabourUnionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, whose role is LayoutParams. addView attaches
    // afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_labour_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourUnionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // If topView is absent, id holds topView when the break happens, and tvTitle is never
    // searched.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new ActivityLabourUnionBinding((LinearLayout) rootView, binToolbar, topView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
