/*
 * Gives typed access to the views of the set-password section: code and password fields, two clear
 * icons, a display image and two texts under a LinearLayout root. bind checks seven child ids
 * under the given view, in order. It builds the binding only if all are found; otherwise it
 * reports the first missing id.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * 设置密码
 */
public final class ActivityImproveInfoSetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatImageView imgCleanCode;

  @NonNull
  public final AppCompatImageView imgCleanPassword;

  @NonNull
  public final ImageView imgIsDisplay;

  /**
   * Same object as rootView; bind casts the root and passes it for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final AppCompatTextView setPhonePasswordText;

  /**
   * Parameter order matches the field order. Several parameters share a type (two edit texts, two
   * AppCompatImageViews, two AppCompatTextViews), so swapped arguments would compile but bind the
   * wrong views.
   */
  public ActivityImproveInfoSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editPassword,
      @NonNull AppCompatImageView imgCleanCode, @NonNull AppCompatImageView imgCleanPassword,
      @NonNull ImageView imgIsDisplay, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView sendCodeText,
      @NonNull AppCompatTextView setPhonePasswordText) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.imgCleanCode = imgCleanCode;
    this.imgCleanPassword = imgCleanPassword;
    this.imgIsDisplay = imgIsDisplay;
    this.rootLayout = rootLayout;
    this.sendCodeText = sendCodeText;
    this.setPhonePasswordText = setPhonePasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInfoSetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Because id is set before each findViewById, a break leaves it holding the first absent id.
    // For example, with editCode present and editPassword absent, the message names editPassword.
    missingId: {
      id = R.id.editCode;
      // findViewById searches only rootView and its subtree, so these ids resolve within this
      // section even when the same ids occur elsewhere on the screen.
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imgCleanCode;
      AppCompatImageView imgCleanCode = rootView.findViewById(id);
      if (imgCleanCode == null) {
        break missingId;
      }

      // Field and id names differ here: imgCleanPassword comes from imgCleanPas. Further down,
      // sendCodeText and setPhonePasswordText come from tvSendCode and tvSetPhonePassword.
      id = R.id.imgCleanPas;
      AppCompatImageView imgCleanPassword = rootView.findViewById(id);
      if (imgCleanPassword == null) {
        break missingId;
      }

      id = R.id.imgIsDisplay;
      ImageView imgIsDisplay = rootView.findViewById(id);
      if (imgIsDisplay == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvSendCode;
      AppCompatTextView sendCodeText = rootView.findViewById(id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.tvSetPhonePassword;
      AppCompatTextView setPhonePasswordText = rootView.findViewById(id);
      if (setPhonePasswordText == null) {
        break missingId;
      }

      return new ActivityImproveInfoSetPasswordBinding((LinearLayout) rootView, editCode,
          editPassword, imgCleanCode, imgCleanPassword, imgIsDisplay, rootLayout, sendCodeText,
          setPhonePasswordText);
    }
    // The thrown NullPointerException carries the id's resource name, resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
