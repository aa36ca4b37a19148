/*
 * Holds typed references to the views of the fragment_nearby layout. Its LinearLayout root
 * contains a Banner, a FrameLayout, an included block, a RecyclerView and a SmartRefreshLayout.
 * Both inflate methods produce the root view and hand it to bind. bind resolves each child by id
 * in a fixed order and wraps the included block in its own DefalutViewBinding. It throws
 * NullPointerException naming the first id it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout fragmentView;

  /**
   * Holds the included layout wrapped in DefalutViewBinding rather than as a bare view. The
   * wrapper is built in bind from the view found under the includeView id.
   */
  @NonNull
  public final DefalutViewBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentNearbyBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull FrameLayout fragmentView, @NonNull DefalutViewBinding includeView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.fragmentView = fragmentView;
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params. A null parent combined with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.includeView;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before recyclerView and
      // smartRefreshLayout are checked. Any failure raised inside DefalutViewBinding.bind
      // therefore surfaces ahead of a missing id later in the list.
      DefalutViewBinding binding_includeView = DefalutViewBinding.bind(includeView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentNearbyBinding((LinearLayout) rootView, bannerView, fragmentView,
          binding_includeView, recyclerView, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. The message therefore
    // ends in something like id/bannerView instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
