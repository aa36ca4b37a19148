/*
 * Gives typed access to the views of the bind-phone section: a phone field, a code field, two
 * clear icons, an image and a send-code text under a LinearLayout root. The static bind looks each
 * required child up by id under the view it is given, in a fixed order. It builds the binding only
 * when every lookup succeeds. The profile-completion binding calls it on a section view it has
 * already found.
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
 * 绑定手机号
 */
public final class ActivityImproveInfoBindinPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cleanView;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatImageView imgCleanCode;

  @NonNull
  public final ImageView imgLoginAccon;

  /**
   * Same object as rootView: bind casts the root to LinearLayout and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView sendCodeText;

  public ActivityImproveInfoBindinPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cleanView, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatImageView imgCleanCode,
      @NonNull ImageView imgLoginAccon, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView sendCodeText) {
    this.rootView = rootView;
    this.cleanView = cleanView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgCleanCode = imgCleanCode;
    this.imgLoginAccon = imgLoginAccon;
    this.rootLayout = rootLayout;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInfoBindinPhoneBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // editCode is absent, editPhone and the later views are never searched, and the message names
    // editCode.
    missingId: {
      id = R.id.cleanView;
      // findViewById searches rootView and its descendants, and the result is cast to the local
      // type. A view with this id but another class throws ClassCastException instead of breaking
      // out.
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

      id = R.id.imgCleanCode;
      AppCompatImageView imgCleanCode = rootView.findViewById(id);
      if (imgCleanCode == null) {
        break missingId;
      }

      id = R.id.imgLoginAccon;
      ImageView imgLoginAccon = rootView.findViewById(id);
      if (imgLoginAccon == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvSendCode;
      AppCompatTextView sendCodeText = rootView.findViewById(id);
      if (sendCodeText == null) {
        break missingId;
      }

      return new ActivityImproveInfoBindinPhoneBinding((LinearLayout) rootView, cleanView,
          editCode, editPhone, imgCleanCode, imgLoginAccon, rootLayout, sendCodeText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
