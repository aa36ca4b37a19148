/*
 * Binds the bind-account layout to final typed fields. The layout is a LinearLayout root with a
 * Toolbar, three AppCompatEditText inputs, a plain View, a TextView and two SuperTextViews.
 * inflate builds the tree and forwards its root to bind. bind resolves the eight children by id in
 * order, stops at the first id it cannot find and throws with that resource's name. It can also be
 * called on a tree the caller has already inflated.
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

public final class ActivityMaleCatBindAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtAlipayAccount;

  @NonNull
  public final AppCompatEditText edtBindPhone;

  @NonNull
  public final AppCompatEditText edtPhoneCode;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvChangeBinding;

  @NonNull
  public final SuperTextView tvDetermine;

  @NonNull
  public final SuperTextView tvSignCode;

  /**
   * Three AppCompatEditText parameters come in a row, and two SuperTextViews follow. Swapping any
   * of them compiles silently but connects the fields to the wrong inputs or controls.
   */
  public ActivityMaleCatBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText edtAlipayAccount,
      @NonNull AppCompatEditText edtBindPhone, @NonNull AppCompatEditText edtPhoneCode,
      @NonNull View topView, @NonNull TextView tvChangeBinding, @NonNull SuperTextView tvDetermine,
      @NonNull SuperTextView tvSignCode) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtAlipayAccount = edtAlipayAccount;
    this.edtBindPhone = edtBindPhone;
    this.edtPhoneCode = edtPhoneCode;
    this.topView = topView;
    this.tvChangeBinding = tvChangeBinding;
    this.tvDetermine = tvDetermine;
    this.tvSignCode = tvSignCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, the same instance on each call.
    return rootView;
  }

  @NonNull
  public static ActivityMaleCatBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaleCatBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is handled by the check below, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_male_cat_bind_account, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaleCatBindAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtAlipayAccount;
      // The generic lookup casts on assignment, so a view of another class under this id raises
      // ClassCastException instead of the missing-id report.
      AppCompatEditText edtAlipayAccount = rootView.findViewById(id);
      if (edtAlipayAccount == null) {
        break missingId;
      }

      id = R.id.edtBindPhone;
      AppCompatEditText edtBindPhone = rootView.findViewById(id);
      if (edtBindPhone == null) {
        break missingId;
      }

      id = R.id.edtPhoneCode;
      AppCompatEditText edtPhoneCode = rootView.findViewById(id);
      if (edtPhoneCode == null) {
        break missingId;
      }

      // Uses the camel-case id topView, unlike the top_view id looked up by the location and login
      // bindings.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvChangeBinding;
      TextView tvChangeBinding = rootView.findViewById(id);
      if (tvChangeBinding == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      SuperTextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvSignCode;
      SuperTextView tvSignCode = rootView.findViewById(id);
      if (tvSignCode == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root class throws ClassCastException here.
      return new ActivityMaleCatBindAccountBinding((LinearLayout) rootView, binToolbar,
          edtAlipayAccount, edtBindPhone, edtPhoneCode, topView, tvChangeBinding, tvDetermine,
          tvSignCode);
    }
    // For example, if edtPhoneCode is absent, the lookups for binToolbar, edtAlipayAccount and
    // edtBindPhone pass, and the message names R.id.edtPhoneCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
