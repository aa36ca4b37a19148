/*
 * Binds the views of the activity_my_backpack layout into one object that gives typed access to
 * the root LinearLayout and five child views. The inflate overloads build the view tree and pass
 * it to bind. Callers can also pass an already inflated tree straight to bind. bind looks up each
 * child by ID in a fixed order and builds the object only if every lookup succeeds, so a
 * constructed binding never holds a null view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyBackpackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only assigns the fields; it runs no lookups or checks, so code that calls it directly must
   * pass views from the same tree itself.
   */
  public ActivityMyBackpackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull TabLayout tabLayout, @NonNull View topView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.magicIndicator = magicIndicator;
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
  public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's layout parameters can be resolved, and attach is
    // false. With attach false the inflater returns the layout's own root rather than the parent,
    // and that root is the view bind expects.
    View root = inflater.inflate(R.layout.activity_my_backpack, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBackpackBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that failed. For
    // example, if binToolbar is found but magicIndicator is not, the exception names
    // R.id.magicIndicator.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyBackpackBinding((LinearLayout) rootView, binToolbar, magicIndicator,
          tabLayout, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
