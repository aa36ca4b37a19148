/*
 * Binds the activity_review_anchor layout: a toolbar, a MagicIndicator, a top view and a
 * ViewPager. inflate creates the tree and passes it to bind, which looks each one up by id and
 * builds the immutable binding, or throws if one is missing.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReviewAnchorBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityReviewAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull MagicIndicator magicIndicator,
      @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.magicIndicator = magicIndicator;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the layout root; if attachToParent
   * is true, parent must be non-null and gets the root appended.
   */
  @NonNull
  public static ActivityReviewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the four ids that findViewById cannot find in the root or its
   * descendants.
   */
  @NonNull
  public static ActivityReviewAnchorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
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

      // Only reached when every lookup returned non-null; a root of another type makes the cast
      // throw ClassCastException.
      return new ActivityReviewAnchorBinding((LinearLayout) rootView, binToolbar, magicIndicator,
          topView, viewPager);
    }
    // For example, if viewPager alone is missing, the three earlier lookups pass and id is
    // R.id.viewPager when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
