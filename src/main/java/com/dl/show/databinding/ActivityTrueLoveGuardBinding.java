/*
 * Gives typed access to the activity_true_love_guard layout: a LinearLayout root with a toolbar, a
 * LinearLayout, a MagicIndicator, a plain View, an ImageView and a ViewPager. The inflate
 * overloads build the tree and hand it to bind, and bind can also wrap a tree made elsewhere. bind
 * looks up all six views by id before calling the constructor, and throws naming the first one it
 * cannot find.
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

public final class ActivityTrueLoveGuardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final LinearLayout mLinOnlineService;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tvTitleRule;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTrueLoveGuardBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull LinearLayout mLinOnlineService, @NonNull MagicIndicator magicIndicator,
      @NonNull View topView, @NonNull ImageView tvTitleRule, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.mLinOnlineService = mLinOnlineService;
    this.magicIndicator = magicIndicator;
    this.topView = topView;
    this.tvTitleRule = tvTitleRule;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueLoveGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueLoveGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, not parent; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_true_love_guard, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView on a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueLoveGuardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path, with id naming that view. The order
    // of lookups decides only which missing view is reported first.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinOnlineService;
      LinearLayout mLinOnlineService = (LinearLayout) rootView.findViewById(id);
      if (mLinOnlineService == null) {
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

      id = R.id.tvTitleRule;
      // Found as an ImageView; the cast throws ClassCastException if the layout gives this id
      // another view type.
      ImageView tvTitleRule = (ImageView) rootView.findViewById(id);
      if (tvTitleRule == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTrueLoveGuardBinding((LinearLayout) rootView, binToolbar, mLinOnlineService,
          magicIndicator, topView, tvTitleRule, viewPager);
    }
    // getResourceName maps the id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
