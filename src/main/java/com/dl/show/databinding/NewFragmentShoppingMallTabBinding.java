/*
 * Binds a layout whose root is a RelativeLayout and which holds a RecyclerView, an SVGAImageView
 * from the svgaplayer library, and a ViewPager. inflate creates the tree from
 * R.layout.new_fragment_shopping_mall_tab, adds it to a parent when asked, and hands it to bind.
 * bind finds the three children by ID in order, throws a NullPointerException naming the first
 * missing ID, and then casts the root. All four fields are final and set once in the constructor.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A view binding for the {@code new_fragment_shopping_mall_tab} layout.
 */
public final class NewFragmentShoppingMallTabBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final ViewPager viewPager;

  public NewFragmentShoppingMallTabBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SVGAImageView svgaImageView,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.svgaImageView = svgaImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewFragmentShoppingMallTabBinding bind(@NonNull View rootView) {
    final RecyclerView recyclerView;
    // The search covers rootView and all its descendants. If several views share the ID
    // recyclerView, the first match found is the one bound.
    recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.recyclerView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final SVGAImageView svgaImageView;
    // The generic findViewById result is checked against SVGAImageView here. If the view under
    // this ID is a different class, this assignment throws ClassCastException rather than the null
    // check below.
    svgaImageView = rootView.findViewById(R.id.svgaImageView);
    if (svgaImageView == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.svgaImageView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final ViewPager viewPager;
    viewPager = rootView.findViewById(R.id.viewPager);
    if (viewPager == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.viewPager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast comes last, so a root that is not a RelativeLayout is detected only after all
    // three children are found.
    return new NewFragmentShoppingMallTabBinding((RelativeLayout) rootView, recyclerView,
        svgaImageView, viewPager);
  }

  @NonNull
  public static NewFragmentShoppingMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentShoppingMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView afterwards rather than through the inflater. This way bind
    // always receives the inflated root, not the parent the inflater would return when attaching.
    // A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_fragment_shopping_mall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
