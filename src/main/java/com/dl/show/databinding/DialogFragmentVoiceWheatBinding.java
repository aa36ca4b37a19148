/*
 * Turns the voice wheat dialog layout into a holder of typed view references. The layout's
 * ConstraintLayout root contains a background ImageView, a MagicIndicator, a BottomSheetViewPager
 * and a bottom LinearLayout. inflate builds the tree and hands the root to bind, which looks up
 * those four children by id. bind returns a holder, or throws a NullPointerException that names
 * the first absent id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * rootView and rootLayout are filled from the same root by bind, so both fields refer to one
 * ConstraintLayout.
 */
public final class DialogFragmentVoiceWheatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BottomSheetViewPager viewPager;

  public DialogFragmentVoiceWheatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgRootBg, @NonNull MagicIndicator magicIndicator,
      @NonNull BottomSheetViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.imgRootBg = imgRootBg;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVoiceWheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVoiceWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root itself. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_voice_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVoiceWheatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id tracks the view being looked up, so a break reports the first missing one. For example,
    // if magicIndicator is absent, bottomLayout and imgRootBg are found, and the message names
    // magicIndicator.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is used directly as rootLayout; this cast throws ClassCastException, not a
      // null-check break, if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.imgRootBg;
      ImageView imgRootBg = (ImageView) rootView.findViewById(id);
      if (imgRootBg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BottomSheetViewPager viewPager = (BottomSheetViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed both as the root and as the third argument, which makes the two
      // fields aliases.
      return new DialogFragmentVoiceWheatBinding(rootLayout, bottomLayout, rootLayout,
          imgRootBg, magicIndicator, viewPager);
    }
    // getResourceName turns the numeric id into package:id/entry form for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
