/*
 * Binds the dialog_give_name layout, whose root is a ConstraintLayout, to fields for an anchor
 * group and a user group, each made of a LinearLayout, a TextView and an ImageView. bind resolves
 * the six children by ID and also exposes the root a second time as rootLayout, so rootView and
 * rootLayout refer to the same object. Inflation through either overload ends in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogGiveNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchorImage;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView anchorName;

  /**
   * Same instance as rootView; it is taken from the root, not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSelect;

  public DialogGiveNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anchorImage, @NonNull LinearLayout anchorLayout,
      @NonNull TextView anchorName, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout userLayout, @NonNull TextView userName,
      @NonNull ImageView userSelect) {
    this.rootView = rootView;
    this.anchorImage = anchorImage;
    this.anchorLayout = anchorLayout;
    this.anchorName = anchorName;
    this.rootLayout = rootLayout;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userSelect = userSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent fails at addView; with a parent and false, the root
   * only receives that parent's layout parameters.
   */
  @NonNull
  public static DialogGiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_give_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchorImage;
      ImageView anchorImage = rootView.findViewById(id);
      if (anchorImage == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      LinearLayout anchorLayout = rootView.findViewById(id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.anchorName;
      TextView anchorName = rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role; the cast, like the one at
      // construction, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.userLayout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userSelect;
      ImageView userSelect = rootView.findViewById(id);
      if (userSelect == null) {
        break missingId;
      }

      return new DialogGiveNameBinding((ConstraintLayout) rootView, anchorImage, anchorLayout,
          anchorName, rootLayout, userLayout, userName, userSelect);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
