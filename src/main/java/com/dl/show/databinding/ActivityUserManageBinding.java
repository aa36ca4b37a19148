/*
 * Wraps the views of the activity_user_manage layout, a toolbar, a MagicIndicator, a ViewPager and
 * a spacer view, under a LinearLayout root. The inflate overloads create the tree and defer to
 * bind, which finds each child by id and builds the object only if all of them exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityUserManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Typed with the MagicIndicator library class, so the layout must declare that class or a
   * subclass at this id. Any other class fails the cast in bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewpager;

  public ActivityUserManageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull View topView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.magicIndicator = magicIndicator;
    this.topView = topView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only lends layout params. Adding to the parent is
    // a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in the order toolbar, indicator, top view, pager. If topView and
    // viewpager are both absent, id stops at R.id.topView, and that is the name reported.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(R.id.binToolbar);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityUserManageBinding((LinearLayout) rootView, binToolbar, magicIndicator,
          topView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
