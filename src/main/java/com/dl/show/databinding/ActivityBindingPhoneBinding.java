/*
 * Binds the activity_binding_phone layout: a LinearLayout root with a toolbar, phone and code
 * inputs, a plain topView, two SuperTextView controls and two TextViews. inflate creates the tree
 * and hands its root to bind, and bind can also be used alone on a tree inflated elsewhere. Each
 * of the eight children is required, and the first one not found aborts binding with an exception
 * naming its ID.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvOtherButLogin;

  @NonNull
  public final SuperTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Fields are assigned in parameter order with no checks; only bind guarantees they are non-null.
   */
  public ActivityBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editPhone,
      @NonNull View topView, @NonNull SuperTextView tvOtherButLogin,
      @NonNull SuperTextView tvSendCode, @NonNull TextView tvTitle, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.topView = topView;
    this.tvOtherButLogin = tvOtherButLogin;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent layout
    // params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root itself. With true,
    // the inflater would return parent, and bind would start its lookups and cast from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, which is exactly the one reported if the labeled block is left
    // by a break.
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvOtherButLogin;
      SuperTextView tvOtherButLogin = rootView.findViewById(id);
      if (tvOtherButLogin == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SuperTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, binToolbar, editCode,
          editPhone, topView, tvOtherButLogin, tvSendCode, tvTitle, tvToolTitle);
    }
    // With tvSendCode missing, for instance, id is R.id.tvSendCode and the message reads the
    // prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
