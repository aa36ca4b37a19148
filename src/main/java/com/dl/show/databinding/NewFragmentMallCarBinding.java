/*
 * Binds the children of a layout whose root is a RelativeLayout: a tab row, a header, two text
 * views and a ViewPager. The inflate methods build the tree from R.layout.new_fragment_mall_car
 * and pass it to bind. bind looks up each child by ID in a fixed order, then casts the root and
 * constructs the instance. It stops with a NullPointerException naming the first ID it cannot
 * find. Code that already holds the inflated tree can call bind directly and skip inflation.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

/**
 * A view binding for the {@code new_fragment_mall_car} layout.
 */
public final class NewFragmentMallCarBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout carTabLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView mobileCarText;

  @NonNull
  public final TextView ordinaryCarText;

  @NonNull
  public final ViewPager viewPager;

  public NewFragmentMallCarBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout carTabLayout, @NonNull RelativeLayout headLayout,
      @NonNull TextView mobileCarText, @NonNull TextView ordinaryCarText,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.carTabLayout = carTabLayout;
    this.headLayout = headLayout;
    this.mobileCarText = mobileCarText;
    this.ordinaryCarText = ordinaryCarText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewFragmentMallCarBinding bind(@NonNull View rootView) {
    final LinearLayout carTabLayout;
    // Lookups run in declaration order and each failed check throws at once. For example, if both
    // tvMobileCar and viewPager are absent, the message names only tvMobileCar.
    carTabLayout = rootView.findViewById(R.id.mLinCarTab);
    if (carTabLayout == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.mLinCarTab);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final RelativeLayout headLayout;
    headLayout = rootView.findViewById(R.id.relayoutHead);
    if (headLayout == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.relayoutHead);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final TextView mobileCarText;
    mobileCarText = rootView.findViewById(R.id.tvMobileCar);
    if (mobileCarText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvMobileCar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final TextView ordinaryCarText;
    ordinaryCarText = rootView.findViewById(R.id.tvOrdinaryCar);
    if (ordinaryCarText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvOrdinaryCar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final ViewPager viewPager;
    viewPager = rootView.findViewById(R.id.viewPager);
    if (viewPager == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.viewPager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast only after every child is found. A missing child is therefore reported
    // before a wrong root type could raise ClassCastException.
    return new NewFragmentMallCarBinding((RelativeLayout) rootView, carTabLayout, headLayout,
        mobileCarText, ordinaryCarText, viewPager);
  }

  @NonNull
  public static NewFragmentMallCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMallCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // to addView below. Passing true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.new_fragment_mall_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
