/*
 * Wraps the fragment_featured layout: its ConstraintLayout root, a FrameLayout, a RecyclerView, a
 * SmartRefreshLayout, a SuperTextView and a nested DefalutViewBinding for an included layout. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all five lookups succeed. The first failed lookup
 * ends bind with a NullPointerException naming that id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  /**
   * Binding for the included layout, so its children are reached through this field rather than
   * looked up from rootView.
   */
  @NonNull
  public final DefalutViewBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SuperTextView tvTotalNum;

  public FragmentFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull DefalutViewBinding includeView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SuperTextView tvTotalNum) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root the parent's layout params;
    // the manual addView below then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.includeView;
      // The include is fetched as a plain View because only its id is checked here; its own
      // children are resolved by DefalutViewBinding.bind.
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so it runs even when a later view such as
      // tvTotalNum is missing and bind still throws.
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

      id = R.id.tvTotalNum;
      SuperTextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new FragmentFeaturedBinding((ConstraintLayout) rootView, fragmentView,
          binding_includeView, recyclerView, smartRefreshLayout, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
