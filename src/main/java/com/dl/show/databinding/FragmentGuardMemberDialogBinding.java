/*
 * Wraps the fragment_guard_member_dialog layout, holding its LinearLayout root, a Toolbar, an
 * ImageView, a nested LinearLayout, a SuperTextView and a ViewPager. inflate builds the view tree
 * and hands its root to bind, which looks up the five children in a fixed order and constructs the
 * binding only if all are found. A failed lookup ends bind with a NullPointerException whose
 * message is the resource name of that id.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class FragmentGuardMemberDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView headBut;

  /**
   * Filled from the view with id mLinOpenGuard, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout openGuardLayout;

  @NonNull
  public final SuperTextView tvOpenGuard;

  @NonNull
  public final ViewPager viewPager;

  public FragmentGuardMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView headBut,
      @NonNull LinearLayout openGuardLayout, @NonNull SuperTextView tvOpenGuard,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.headBut = headBut;
    this.openGuardLayout = openGuardLayout;
    this.tvOpenGuard = tvOpenGuard;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the root is added to it below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_guard_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardMemberDialogBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.headBut;
      ImageView headBut = rootView.findViewById(id);
      if (headBut == null) {
        break missingId;
      }

      // On failure here the exception names mLinOpenGuard, not openGuardLayout, since the message
      // comes from the resource id rather than the field.
      id = R.id.mLinOpenGuard;
      LinearLayout openGuardLayout = rootView.findViewById(id);
      if (openGuardLayout == null) {
        break missingId;
      }

      id = R.id.tvOpenGuard;
      SuperTextView tvOpenGuard = rootView.findViewById(id);
      if (tvOpenGuard == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast, otherwise ClassCastException is thrown.
      return new FragmentGuardMemberDialogBinding((LinearLayout) rootView, binToolbar, headBut,
          openGuardLayout, tvOpenGuard, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
