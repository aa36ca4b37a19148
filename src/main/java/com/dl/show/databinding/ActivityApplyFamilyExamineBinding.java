/*
 * Keeps direct references to the views of the activity_apply_family_examine layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind requires five child views and
 * throws a NullPointerException naming the first one absent. Otherwise it returns an instance
 * whose root is the outer LinearLayout.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityApplyFamilyExamineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgStartStep;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNextStep;

  /**
   * SuperTextView comes from the com.coorchice library, so the layout must declare this view with
   * that class for the lookup cast to succeed.
   */
  @NonNull
  public final SuperTextView tvOfficialCopy;

  /**
   * Performs no null checks itself. Callers other than bind must supply real, non-null views.
   */
  public ActivityApplyFamilyExamineBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgStartStep, @NonNull View topView,
      @NonNull TextView tvNextStep, @NonNull SuperTextView tvOfficialCopy) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgStartStep = imgStartStep;
    this.topView = topView;
    this.tvNextStep = tvNextStep;
    this.tvOfficialCopy = tvOfficialCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFamilyExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFamilyExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root only because attachToRoot is false. Attaching is done
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_family_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFamilyExamineBinding bind(@NonNull View rootView) {
    int id;
    // On each miss, break leaves the block with id holding the ID just tried. The code after the
    // block reports it.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgStartStep;
      ImageView imgStartStep = rootView.findViewById(id);
      if (imgStartStep == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOfficialCopy;
      // A view with this ID that is not a SuperTextView causes ClassCastException at this
      // assignment, not the missing-view exception.
      SuperTextView tvOfficialCopy = rootView.findViewById(id);
      if (tvOfficialCopy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityApplyFamilyExamineBinding((LinearLayout) rootView, binToolbar,
          imgStartStep, topView, tvNextStep, tvOfficialCopy);
    }
    // Example: with the toolbar and imgStartStep present but topView absent, id equals
    // R.id.topView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
