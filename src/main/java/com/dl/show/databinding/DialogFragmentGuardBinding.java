/*
 * Binds the dialog_fragment_guard layout, a ConstraintLayout root holding a head button, a tab
 * strip and a BottomSheetViewPager inside a LinearLayout. The inflate overloads create the views,
 * and bind checks four required ids in order, then builds the holder or throws, naming the first
 * absent id. The root is stored twice, as rootView and rootLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.BottomSheetViewPager;
import com.google.android.material.tabs.TabLayout;

public final class DialogFragmentGuardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by casting the root in bind, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView headBut;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout viewpageLayout;

  @NonNull
  public final BottomSheetViewPager viewpager;

  public DialogFragmentGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView headBut,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout viewpageLayout,
      @NonNull BottomSheetViewPager viewpager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headBut = headBut;
    this.tabLayout = tabLayout;
    this.viewpageLayout = viewpageLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so a null parent works only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_fragment_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGuardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to that lookup's id, which the code after the
    // block reports by name.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails at once with
      // ClassCastException, and no id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.headBut;
      ImageView headBut = rootView.findViewById(id);
      if (headBut == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpageLayout;
      LinearLayout viewpageLayout = rootView.findViewById(id);
      if (viewpageLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is cast to the app's own BottomSheetViewPager type, so a plain ViewPager with
      // this id fails with ClassCastException.
      BottomSheetViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogFragmentGuardBinding((ConstraintLayout) rootView, rootLayout, headBut,
          tabLayout, viewpageLayout, viewpager);
    }
    // getResourceName converts the recorded id into its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
