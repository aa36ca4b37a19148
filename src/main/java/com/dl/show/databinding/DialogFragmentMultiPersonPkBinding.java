/*
 * Connects the views of the dialog_fragment_multi_person_pk layout to typed fields: three image
 * views, a MagicIndicator and a ViewPager. inflate builds the tree from the layout and hands its
 * root to bind. bind looks up each child by id and either returns a filled instance or throws if
 * one is missing. Both inflate overloads end in bind, so all three paths share the same checks.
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

/**
 * bind returns an instance only after all five child lookups have succeeded.
 */
public final class DialogFragmentMultiPersonPkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBlacklistPk;

  @NonNull
  public final ImageView imgHistoryPk;

  @NonNull
  public final ImageView imgSearchPk;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public DialogFragmentMultiPersonPkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBlacklistPk, @NonNull ImageView imgHistoryPk,
      @NonNull ImageView imgSearchPk, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBlacklistPk = imgBlacklistPk;
    this.imgHistoryPk = imgHistoryPk;
    this.imgSearchPk = imgSearchPk;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMultiPersonPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that is neither parented nor attached, as when a dialog sets
    // its own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMultiPersonPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_multi_person_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMultiPersonPkBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null result jumps past the return to the error
    // path. findViewById also matches the root itself and any descendant, not only direct
    // children.
    missingId: {
      id = R.id.imgBlacklistPk;
      ImageView imgBlacklistPk = (ImageView) rootView.findViewById(id);
      if (imgBlacklistPk == null) {
        break missingId;
      }

      id = R.id.imgHistoryPk;
      ImageView imgHistoryPk = (ImageView) rootView.findViewById(id);
      if (imgHistoryPk == null) {
        break missingId;
      }

      id = R.id.imgSearchPk;
      ImageView imgSearchPk = (ImageView) rootView.findViewById(id);
      if (imgSearchPk == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // A view found under this id that is not a MagicIndicator makes the cast throw
      // ClassCastException rather than reach the missing-view error.
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new DialogFragmentMultiPersonPkBinding((LinearLayout) rootView, imgBlacklistPk,
          imgHistoryPk, imgSearchPk, magicIndicator, viewPager);
    }
    // id still holds the id of the lookup that failed, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
