/*
 * Binds the views of the activity_set_login_password layout to typed final fields. Each inflate
 * overload builds the tree from that layout and passes its root to bind, which finds eight
 * required children by id in a fixed order. When all are present, bind hands them with the root to
 * the constructor. At the first absent one it throws a NullPointerException naming that id.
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

public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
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

  @NonNull
  public final TextView tvOtherButLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView tvSendCode;

  public ActivitySetLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText edtNewPassword, @NonNull AppCompatEditText edtTwoNewPassword,
      @NonNull View topView, @NonNull TextView tvOtherButLogin, @NonNull TextView tvPhone,
      @NonNull SuperTextView tvSendCode) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editCode = editCode;
    this.edtNewPassword = edtNewPassword;
    this.edtTwoNewPassword = edtTwoNewPassword;
    this.topView = topView;
    this.tvOtherButLogin = tvOtherButLogin;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, not the parent;
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is appended as its last
      // child before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and keeps id at the failed lookup. For example,
    // if editCode is absent, the toolbar check passes, id becomes the editCode id, and the break
    // carries it to the throw.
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
      TextView tvOtherButLogin = (TextView) rootView.findViewById(id);
      if (tvOtherButLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SuperTextView tvSendCode = (SuperTextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new ActivitySetLoginPasswordBinding((LinearLayout) rootView, binToolbar, editCode,
          edtNewPassword, edtTwoNewPassword, topView, tvOtherButLogin, tvPhone, tvSendCode);
    }
    // getResourceName gives the id's full package:type/entry name, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
