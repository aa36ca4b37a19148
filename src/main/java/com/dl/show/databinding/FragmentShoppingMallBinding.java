/*
 * Binds the fragment_shopping_mall layout to typed fields: a FrameLayout, a MagicIndicator and a
 * ViewPager under a LinearLayout root. inflate creates the tree and hands the root to bind. bind
 * resolves the three children by ID in a fixed order and builds the binding only when all are
 * found, otherwise it throws naming the first missing one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShoppingMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The FrameLayout with R.id.fragmentView, held here as its own field. Its ID must exist in the
   * layout or bind fails.
   */
  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public FragmentShoppingMallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's LayoutParams, but attachToRoot is false so the call returns the
    // layout root for bind. Adding to parent is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_shopping_mall, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go fragmentView, magicIndicator, viewPager. The first one that returns null
      // decides which ID the exception reports.
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been resolved.
      return new FragmentShoppingMallBinding((LinearLayout) rootView, fragmentView, magicIndicator,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the failing ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
