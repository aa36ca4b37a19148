/*
 * Binds the fragment_tab_message layout, a LinearLayout root whose image, indicator, top view and
 * ViewPager bind finds in that order. Both inflate overloads pass the new tree to bind, and the
 * first absent view stops the search and raises NullPointerException naming its resource.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTabMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id imgOneClickClear, not under an id matching this field, so an error for it names
   * imgOneClickClear.
   */
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentTabMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImage,
      @NonNull MagicIndicator magicIndicator, @NonNull View topView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearImage = clearImage;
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
  public static FragmentTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the code adds the root itself,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tab_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // If imgOneClickClear is missing, the block exits at once and none of the three later ids are
    // looked up.
    missingId: {
      id = R.id.imgOneClickClear;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views have been found by this point; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentTabMessageBinding((LinearLayout) rootView, clearImage, magicIndicator,
          topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
