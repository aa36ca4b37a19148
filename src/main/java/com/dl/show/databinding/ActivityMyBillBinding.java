/*
 * Turns the activity_my_bill layout into a binding that holds the root LinearLayout and four
 * required children: toolbar, indicator, top view and pager. Both inflate overloads end in bind.
 * bind checks the children one by one and throws on the first one it does not find.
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

public final class ActivityMyBillBinding implements ViewBinding {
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

  public ActivityMyBillBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull View topView,
      @NonNull ViewPager viewPager) {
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
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    // Lookups run in the order toolbar, indicator, top view, pager. When several IDs are missing,
    // only the first one in this order is reported.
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

      // The root is cast to LinearLayout only after all four children are found. A tree with a
      // different root type fails here with ClassCastException, not with the missing-view error.
      return new ActivityMyBillBinding((LinearLayout) rootView, binToolbar, magicIndicator, topView,
          viewPager);
    }
    // getResourceName turns the failing integer ID into its full "package:type/entry" name so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
