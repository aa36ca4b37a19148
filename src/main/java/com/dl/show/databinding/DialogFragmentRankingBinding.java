/*
 * Binds the dialog_fragment_ranking layout, whose root is a ConstraintLayout, to a background
 * image, a TabLayout and a BottomSheetViewPager found by id. inflate builds the tree from the
 * layout and gives its root to bind. bind either returns an instance with every field set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.BottomSheetViewPager;
import com.google.android.material.tabs.TabLayout;

public final class DialogFragmentRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root view, so either reference reaches
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BottomSheetViewPager viewPager;

  public DialogFragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ImageView backgroundImage,
      @NonNull TabLayout tabLayout, @NonNull BottomSheetViewPager viewPager) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.backgroundImage = backgroundImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, reaches bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so no id is recorded for it; a root of
      // another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.imgRootBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BottomSheetViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogFragmentRankingBinding((ConstraintLayout) rootView, rootConstraintLayout,
          backgroundImage, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
