/*
 * Binds the dialog_fragment_love layout: a LinearLayout root holding a header background view, a
 * help image, a TabLayout, a ViewPager and a further view fetched by id. inflate produces the root
 * and passes it to bind. bind resolves each child by id and either returns a filled instance or
 * throws for the first absent id. The root is exposed twice, as rootView and as contentLayout.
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
import com.google.android.material.tabs.TabLayout;

public final class DialogFragmentLoveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind gets it by casting the root instead of by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View headBgView;

  @NonNull
  public final ImageView helpTextImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewRootView;

  @NonNull
  public final ViewPager viewPager;

  public DialogFragmentLoveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View headBgView,
      @NonNull ImageView helpTextImage, @NonNull TabLayout tabLayout, @NonNull View viewRootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headBgView = headBgView;
    this.helpTextImage = helpTextImage;
    this.tabLayout = tabLayout;
    this.viewRootView = viewRootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view passed to bind is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_love, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a LinearLayout throws ClassCastException
      // before any child is looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.headBg;
      View headBgView = rootView.findViewById(id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.helpText;
      ImageView helpTextImage = rootView.findViewById(id);
      if (helpTextImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // viewRootView holds whatever element carries R.id.viewRoot. It is looked up like any child
      // and is separate from rootView unless the root itself carries that id, because findViewById
      // also tests the view it is called on.
      id = R.id.viewRoot;
      View viewRootView = rootView.findViewById(id);
      if (viewRootView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogFragmentLoveBinding((LinearLayout) rootView, contentLayout, headBgView,
          helpTextImage, tabLayout, viewRootView, viewPager);
    }
    // Reached only by a break; id then holds the lookup that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
