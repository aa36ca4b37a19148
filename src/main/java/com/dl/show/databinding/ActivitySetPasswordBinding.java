/*
 * Binds the activity_set_password layout's views to typed final fields. The two inflate overloads
 * create the tree from that layout and pass its root to bind, which checks eight required children
 * by id, one after another. bind returns a new binding only if none is missing. The first view not
 * found ends the lookups and is reported through a NullPointerException carrying its resource
 * name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText edtNewPassword;

  @NonNull
  public final AppCompatEditText edtTwoNewPassword;

  @NonNull
  public final View topView;

  /**
   * Held as SuperTextView here, so the view with this id in the layout must be that class or the
   * cast in bind fails.
   */
  @NonNull
  public final SuperTextView tvOtherButLogin;

  @NonNull
  public final SuperTextView tvSendCode;

  @NonNull
  public final TextView tvSetPasTitle;

  public ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText edtNewPassword,
      @NonNull AppCompatEditText edtTwoNewPassword, @NonNull View topView,
      @NonNull SuperTextView tvOtherButLogin, @NonNull SuperTextView tvSendCode,
      @NonNull TextView tvSetPasTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editCode = editCode;
    this.edtNewPassword = edtNewPassword;
    this.edtTwoNewPassword = edtTwoNewPassword;
    this.topView = topView;
    this.tvOtherButLogin = tvOtherButLogin;
    this.tvSendCode = tvSendCode;
    this.tvSetPasTitle = tvSetPasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, if asked for, happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id set to that view. For example, a missing tvSendCode
    // leaves id at its id after the six earlier views passed, and tvSetPasTitle is never looked
    // up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = (AppCompatEditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      AppCompatEditText edtNewPassword = (AppCompatEditText) rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtTwoNewPassword;
      AppCompatEditText edtTwoNewPassword = (AppCompatEditText) rootView.findViewById(id);
      if (edtTwoNewPassword == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvOtherButLogin;
      SuperTextView tvOtherButLogin = (SuperTextView) rootView.findViewById(id);
      if (tvOtherButLogin == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SuperTextView tvSendCode = (SuperTextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSetPasTitle;
      TextView tvSetPasTitle = (TextView) rootView.findViewById(id);
      if (tvSetPasTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the rootView field; a different root element
      // type throws ClassCastException here.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, binToolbar, editCode,
          edtNewPassword, edtTwoNewPassword, topView, tvOtherButLogin, tvSendCode, tvSetPasTitle);
    }
    // Only reached through a break, so id names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
