/*
 * Provides typed references into the activity_forget_password layout: a toolbar, four text inputs,
 * several image views and two text views, fifteen children in all. inflate builds the tree and
 * always routes through bind. bind looks each child up by ID in a fixed order, throws naming the
 * first ID not found, and otherwise constructs the binding with the root cast to LinearLayout.
 * Instances hold final references into that one tree, and getRoot exposes its root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The root given to bind, returned as-is by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Declared as AppCompatImageView, so the layout's view with this ID must be that class or a
   * subclass; bind's lookup casts to this type.
   */
  @NonNull
  public final AppCompatImageView cleanView;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText edtNewPassword;

  @NonNull
  public final AppCompatEditText edtTwoNewPassword;

  @NonNull
  public final AppCompatImageView imgCleanCode;

  @NonNull
  public final AppCompatImageView imgCleanPas;

  @NonNull
  public final AppCompatImageView imgCleanTwoPas;

  /**
   * Plain ImageView, unlike the AppCompatImageView fields above; any ImageView subclass in the
   * layout satisfies it.
   */
  @NonNull
  public final ImageView imgIsDisplay;

  @NonNull
  public final ImageView imgLoginAccon;

  @NonNull
  public final ImageView imgTwoIsDisplay;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvOtherButLogin;

  @NonNull
  public final AppCompatTextView tvSendCode;

  /**
   * Copies each argument into its field without validation; bind is the only caller shown, and it
   * passes only views it has found.
   */
  public ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatImageView cleanView,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText edtNewPassword, @NonNull AppCompatEditText edtTwoNewPassword,
      @NonNull AppCompatImageView imgCleanCode, @NonNull AppCompatImageView imgCleanPas,
      @NonNull AppCompatImageView imgCleanTwoPas, @NonNull ImageView imgIsDisplay,
      @NonNull ImageView imgLoginAccon, @NonNull ImageView imgTwoIsDisplay, @NonNull View topView,
      @NonNull AppCompatTextView tvOtherButLogin, @NonNull AppCompatTextView tvSendCode) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.cleanView = cleanView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.edtNewPassword = edtNewPassword;
    this.edtTwoNewPassword = edtTwoNewPassword;
    this.imgCleanCode = imgCleanCode;
    this.imgCleanPas = imgCleanPas;
    this.imgCleanTwoPas = imgCleanTwoPas;
    this.imgIsDisplay = imgIsDisplay;
    this.imgLoginAccon = imgLoginAccon;
    this.imgTwoIsDisplay = imgTwoIsDisplay;
    this.topView = topView;
    this.tvOtherButLogin = tvOtherButLogin;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), producing a root without parent-derived layout
    // params that nothing is attached to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout root, not parent, which keeps bind's
    // search rooted correctly. parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break exits this labelled block with id left at the ID just tried. The return inside
    // handles success, so the lines after the block form the failure path alone.
    missingId: {
      id = R.id.binToolbar;
      // findViewById searches the root itself and every descendant. It returns null when nothing
      // matches, which triggers the break.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.cleanView;
      // The generic result is cast to AppCompatImageView at this assignment, so a mismatched view
      // class throws ClassCastException here rather than being reported as missing.
      AppCompatImageView cleanView = rootView.findViewById(id);
      if (cleanView == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      AppCompatEditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtTwoNewPassword;
      AppCompatEditText edtTwoNewPassword = rootView.findViewById(id);
      if (edtTwoNewPassword == null) {
        break missingId;
      }

      id = R.id.imgCleanCode;
      AppCompatImageView imgCleanCode = rootView.findViewById(id);
      if (imgCleanCode == null) {
        break missingId;
      }

      id = R.id.imgCleanPas;
      AppCompatImageView imgCleanPas = rootView.findViewById(id);
      if (imgCleanPas == null) {
        break missingId;
      }

      id = R.id.imgCleanTwoPas;
      AppCompatImageView imgCleanTwoPas = rootView.findViewById(id);
      if (imgCleanTwoPas == null) {
        break missingId;
      }

      id = R.id.imgIsDisplay;
      ImageView imgIsDisplay = rootView.findViewById(id);
      if (imgIsDisplay == null) {
        break missingId;
      }

      id = R.id.imgLoginAccon;
      ImageView imgLoginAccon = rootView.findViewById(id);
      if (imgLoginAccon == null) {
        break missingId;
      }

      id = R.id.imgTwoIsDisplay;
      ImageView imgTwoIsDisplay = rootView.findViewById(id);
      if (imgTwoIsDisplay == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvOtherButLogin;
      AppCompatTextView tvOtherButLogin = rootView.findViewById(id);
      if (tvOtherButLogin == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      AppCompatTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups succeed. A root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, binToolbar, cleanView,
          editCode, editPhone, edtNewPassword, edtTwoNewPassword, imgCleanCode, imgCleanPas,
          imgCleanTwoPas, imgIsDisplay, imgLoginAccon, imgTwoIsDisplay, topView, tvOtherButLogin,
          tvSendCode);
    }
    // For example, if imgCleanPas is the first view absent, id holds R.id.imgCleanPas and the
    // message names that resource. The views after it, from imgCleanTwoPas on, are never searched.
    // An ID unknown to the resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
