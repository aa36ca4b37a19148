/*
 * Gives typed access to the dialog_prompt_for_check layout: one ImageView and two SuperTextViews
 * under a LinearLayout root. Inflating builds the tree and passes its root to bind. bind looks up
 * the three children in order and builds the binding. A missing child ends in a
 * NullPointerException that names its id.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogPromptForCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names do not match their ids: closeImage comes from imgSignClose, bdPhoneText from
   * tvSignBDPhone and refuseText from tvSignRefuse.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SuperTextView bdPhoneText;

  @NonNull
  public final SuperTextView refuseText;

  public DialogPromptForCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull SuperTextView bdPhoneText,
      @NonNull SuperTextView refuseText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.bdPhoneText = bdPhoneText;
    this.refuseText = refuseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptForCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_prompt_for_check, parent, false);
    // Attaching is done by hand, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptForCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imgSignClose;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvSignBDPhone;
      SuperTextView bdPhoneText = (SuperTextView) rootView.findViewById(id);
      if (bdPhoneText == null) {
        break missingId;
      }

      id = R.id.tvSignRefuse;
      SuperTextView refuseText = (SuperTextView) rootView.findViewById(id);
      if (refuseText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new DialogPromptForCheckBinding((LinearLayout) rootView, closeImage, bdPhoneText,
          refuseText);
    }
    // id is the first id whose lookup returned null. For example, if tvSignBDPhone is missing,
    // imgSignClose was found, tvSignRefuse is never searched, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
