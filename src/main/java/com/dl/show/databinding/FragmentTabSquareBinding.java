/*
 * Wraps the views of the fragment_tab_square layout in typed final fields: a header
 * RelativeLayout, a MagicIndicator, a plain View, an ImageView and a ViewPager, all under a
 * RelativeLayout root. Both inflate methods create the root and pass it to bind, and callers that
 * already hold a root can call bind themselves. bind looks up the five children in a fixed order
 * and builds the instance only when all of them are found, so a binding it returns holds no null
 * view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTabSquareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mLinDynamicHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tvPostUpdates;

  @NonNull
  public final ViewPager viewPager;

  public FragmentTabSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mLinDynamicHead, @NonNull MagicIndicator magicIndicator,
      @NonNull View topView, @NonNull ImageView tvPostUpdates, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mLinDynamicHead = mLinDynamicHead;
    this.magicIndicator = magicIndicator;
    this.topView = topView;
    this.tvPostUpdates = tvPostUpdates;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, because inflating with true would
    // return parent instead; parent is still used to build layout params. A true attachToParent
    // then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSquareBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that failed; e.g. if
    // magicIndicator is found but top_view is not, the message ends with the resource name of
    // R.id.top_view.
    int id;
    missingId: {
      id = R.id.mLinDynamicHead;
      RelativeLayout mLinDynamicHead = rootView.findViewById(R.id.mLinDynamicHead);
      if (mLinDynamicHead == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPostUpdates;
      ImageView tvPostUpdates = rootView.findViewById(R.id.tvPostUpdates);
      if (tvPostUpdates == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new FragmentTabSquareBinding((RelativeLayout) rootView, mLinDynamicHead, magicIndicator,
          topView, tvPostUpdates, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
