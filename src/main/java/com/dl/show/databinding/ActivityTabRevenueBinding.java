/*
 * Wraps the activity_tab_revenue layout in typed fields: a LinearLayout root holding a toolbar, an
 * image, a MagicIndicator, a plain View and a ViewPager. Inflating a new tree and binding an
 * existing one both go through bind. bind fetches five views by id and throws if any is absent, so
 * it only returns an object holding all of them.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTabRevenueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgCopyWriting;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Kept as a plain View; bind looks it up without casting.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTabRevenueBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull ImageView imgCopyWriting, @NonNull MagicIndicator magicIndicator,
      @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgCopyWriting = imgCopyWriting;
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
  public static ActivityTabRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_tab_revenue, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabRevenueBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id left on that view. With magicIndicator missing, id is
    // R.id.magicIndicator, and topView and viewPager are not looked up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgCopyWriting;
      ImageView imgCopyWriting = (ImageView) rootView.findViewById(id);
      if (imgCopyWriting == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityTabRevenueBinding((LinearLayout) rootView, binToolbar, imgCopyWriting,
          magicIndicator, topView, viewPager);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
