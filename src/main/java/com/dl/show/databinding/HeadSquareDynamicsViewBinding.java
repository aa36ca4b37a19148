/*
 * Binds the head_square_dynamics_view layout: a LinearLayout root with a LinearLayout found by the
 * id mLinPosition and a ViewPager. inflate builds the tree and forwards it to bind. bind resolves
 * both ids in order and constructs the binding only after both are found, so a binding it returns
 * never holds a null view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

public final class HeadSquareDynamicsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinPosition;

  @NonNull
  public final ViewPager viewPager;

  public HeadSquareDynamicsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinPosition, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mLinPosition = mLinPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSquareDynamicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSquareDynamicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_square_dynamics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSquareDynamicsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // mLinPosition is checked first, then viewPager. If both are missing, the exception names
    // mLinPosition, because id still holds that value when the break happens.
    missingId: {
      id = R.id.mLinPosition;
      LinearLayout mLinPosition = rootView.findViewById(id);
      if (mLinPosition == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HeadSquareDynamicsViewBinding((LinearLayout) rootView, mLinPosition, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
