/*
 * Binds the activity_live_record layout to final fields: a LinearLayout root with a Toolbar, a
 * TabLayout, a plain View, an ImageView named tvSetting and a ViewPager. inflate always produces
 * the layout unattached and then optionally adds it to parent, and bind resolves the five children
 * in order, throwing for the first missing id.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityLiveRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  /**
   * Declared and cast as an ImageView, so the layout element with this id must be an ImageView or
   * a subclass of it.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final ViewPager viewPager;

  public ActivityLiveRecordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull TabLayout tabLayout, @NonNull View topView, @NonNull ImageView tvSetting,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvSetting = tvSetting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root itself, which bind must receive; attaching
    // is left to the addView step.
    View root = inflater.inflate(R.layout.activity_live_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      ImageView tvSetting = (ImageView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children are non-null at this point; the LinearLayout cast fails with
      // ClassCastException if the passed root is of another type.
      return new ActivityLiveRecordBinding((LinearLayout) rootView, binToolbar, tabLayout, topView,
          tvSetting, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
