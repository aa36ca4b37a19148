/*
 * Binds the activity_bin_ding_login_hhone layout: a LinearLayout root with a toolbar, four
 * AppCompatEditText inputs, a plain View named topView and two text views. Instances come either
 * from inflate, which builds the view tree and calls bind, or from bind on an existing tree. bind
 * fetches the eight children by ID in a fixed order and stops at the first absent one, so a
 * returned binding has every field set.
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

public final class ActivityBinDingLoginHhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText edtNewPassword;

  @NonNull
  public final AppCompatEditText edtTwoNewPassword;

  /**
   * topView is typed as a plain View, so bind accepts any view class under that ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final SuperTextView tvSendCode;

  public ActivityBinDingLoginHhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText edtNewPassword,
      @NonNull AppCompatEditText edtTwoNewPassword, @NonNull View topView,
      @NonNull TextView tvDetermine, @NonNull SuperTextView tvSendCode) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.edtNewPassword = edtNewPassword;
    this.edtTwoNewPassword = edtTwoNewPassword;
    this.topView = topView;
    this.tvDetermine = tvDetermine;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinDingLoginHhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinDingLoginHhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and attaching is done separately below. This way bind
    // always receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_bin_ding_login_hhone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinDingLoginHhoneBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up; after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SuperTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The constructor stores the references as given without checking them, so the fields are
      // non-null only because of the checks above.
      return new ActivityBinDingLoginHhoneBinding((LinearLayout) rootView, binToolbar, editCode,
          editPhone, edtNewPassword, edtTwoNewPassword, topView, tvDetermine, tvSendCode);
    }
    // Example: if binToolbar and editCode are found but editPhone is not, the block is left with
    // id equal to R.id.editPhone. The NullPointerException message is then the prefix followed by
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
