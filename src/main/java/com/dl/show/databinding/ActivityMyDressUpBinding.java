/*
 * Creates a typed binding for the activity_my_dress_up layout: a root LinearLayout plus six
 * children, including a TabLayout and a title TextView as well as the toolbar, indicator, top view
 * and pager. Inflating goes through the three-argument inflate, which may attach the new tree to a
 * parent and then calls bind. bind resolves every child by ID and either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyDressUpBinding implements ViewBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyDressUpBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull TabLayout tabLayout, @NonNull View topView,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.magicIndicator = magicIndicator;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: parent null and attachToParent false, so the null
    // check needed by addView never comes into play.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_dress_up, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation has finished and before binding. The returned
      // binding wraps the same root view, whether or not that view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDressUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for any missing view. Each failed check breaks out
    // to the shared error code below, and only the path where all checks pass reaches the return.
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

      // tvTitle is looked up after topView and before viewPager. If both tvTitle and viewPager are
      // missing, the error names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyDressUpBinding((LinearLayout) rootView, binToolbar, magicIndicator,
          tabLayout, topView, tvTitle, viewPager);
    }
    // This runs only after a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
