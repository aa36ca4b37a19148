/*
 * Binds the activity_voice_management_chair layout's LinearLayout root and five child views to
 * typed fields. Callers inflate through inflate, or pass an existing root to bind, which looks up
 * each child by ID in order and throws on the first one absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVoiceManagementChairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText searchEditView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain View, so bind applies no cast and only checks that some view carries this ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityVoiceManagementChairBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText searchEditView,
      @NonNull TabLayout tabLayout, @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.searchEditView = searchEditView;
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
  public static ActivityVoiceManagementChairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceManagementChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only provides layout params, and attaching,
    // if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_voice_management_chair, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceManagementChairBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id set to the missing view's ID, skipping the
    // constructor.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      AppCompatEditText searchEditView = (AppCompatEditText) rootView.findViewById(id);
      if (searchEditView == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root cast to LinearLayout throws
      // ClassCastException on any other root type.
      return new ActivityVoiceManagementChairBinding((LinearLayout) rootView, binToolbar,
          searchEditView, tabLayout, topView, viewPager);
    }
    // If, say, tabLayout is absent, id equals R.id.tabLayout and the message ends with
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
