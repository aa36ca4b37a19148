/*
 * Binds the activity_set_up_password layout, whose children include a button, a title text and a
 * Verificationcode view, to typed final fields over a LinearLayout root. inflate builds the tree
 * and hands its root to bind, which checks five required children by id. The binding is
 * constructed only when all are present. A missing child ends the checks and surfaces as a
 * NullPointerException naming its id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.Verificationcode;

public final class ActivitySetUpPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butNext;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as Verificationcode, so bind's cast needs the view with id verification_code to be that
   * class.
   */
  @NonNull
  public final Verificationcode verificationCode;

  public ActivitySetUpPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull Button butNext, @NonNull View topView,
      @NonNull TextView tvTitle, @NonNull Verificationcode verificationCode) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butNext = butNext;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_set_up_password, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butNext;
      Button butNext = (Button) rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is verification_code but the field is verificationCode, so a search for
      // one spelling misses the other.
      id = R.id.verification_code;
      Verificationcode verificationCode = (Verificationcode) rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only when all five views were found; the first failure instead leaves id at its
      // lookup and falls through to the throw.
      return new ActivitySetUpPasswordBinding((LinearLayout) rootView, binToolbar, butNext, topView,
          tvTitle, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
