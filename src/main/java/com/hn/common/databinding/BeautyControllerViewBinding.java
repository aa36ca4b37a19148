/*
 * View binding for the beauty controller layout: it inflates the layout, then bind looks up five
 * child views by id and exposes them, together with the LinearLayout root, as final fields.
 * inflate always goes through bind, so a layout missing any of those ids fails at creation rather
 * than leaving a null field.
 */
package com.hn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorberix.live.show.R;

public final class BeautyControllerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView compareView;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ViewPager2 viewPager;

  public BeautyControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView compareView, @NonNull SeekBar slider, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout topView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.compareView = compareView;
    this.slider = slider;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so parent only supplies layout params; the addView below
    // attaches and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.beauty_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyControllerViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out of the block it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivCompare;
      ImageView compareView = rootView.findViewById(id);
      if (compareView == null) {
        break missingId;
      }

      id = R.id.slider;
      SeekBar slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topCustomView;
      FrameLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new BeautyControllerViewBinding((LinearLayout) rootView, compareView, slider,
          tabLayout, topView, viewPager);
    }
    // Turns the failing numeric id into its resource name, e.g. one ending in viewPager when only
    // that view is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
