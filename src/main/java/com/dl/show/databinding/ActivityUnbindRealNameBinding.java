/*
 * Collects the views of the activity_unbind_real_name layout: a LinearLayout root with two
 * AppCompatEditText inputs, five TextViews, two SuperTextViews, a toolbar and a plain View.
 * Inflating through either inflate overload ends in bind, which fetches eleven views by id in a
 * fixed order. bind passes them to the constructor only when none is missing; otherwise it throws
 * with the name of the first absent view.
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

public final class ActivityUnbindRealNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtPhoneCode;

  @NonNull
  public final AppCompatEditText edtReasonUnbinding;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBindTel;

  @NonNull
  public final TextView tvIdCardName;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final SuperTextView tvSignCode;

  @NonNull
  public final TextView tvUnBindLength;

  @NonNull
  public final SuperTextView tvUnbindRealName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the given views without checks; bind calls it only once all eleven were found.
   */
  public ActivityUnbindRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText edtPhoneCode,
      @NonNull AppCompatEditText edtReasonUnbinding, @NonNull View topView,
      @NonNull TextView tvBindTel, @NonNull TextView tvIdCardName, @NonNull TextView tvIdCardNo,
      @NonNull SuperTextView tvSignCode, @NonNull TextView tvUnBindLength,
      @NonNull SuperTextView tvUnbindRealName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtPhoneCode = edtPhoneCode;
    this.edtReasonUnbinding = edtReasonUnbinding;
    this.topView = topView;
    this.tvBindTel = tvBindTel;
    this.tvIdCardName = tvIdCardName;
    this.tvIdCardNo = tvIdCardNo;
    this.tvSignCode = tvSignCode;
    this.tvUnBindLength = tvUnBindLength;
    this.tvUnbindRealName = tvUnbindRealName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root gets no layout params until
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on attachToRoot being false here; parent
    // only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_unbind_real_name, parent, false);
    // Adds the root manually; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindRealNameBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Every lookup sets id first, so a break carries the failing view out. Example: if
    // edtReasonUnbinding is absent, id is R.id.edtReasonUnbinding at the break, the eight later
    // views are skipped, and the message names edtReasonUnbinding.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtPhoneCode;
      AppCompatEditText edtPhoneCode = (AppCompatEditText) rootView.findViewById(id);
      if (edtPhoneCode == null) {
        break missingId;
      }

      id = R.id.edtReasonUnbinding;
      AppCompatEditText edtReasonUnbinding = (AppCompatEditText) rootView.findViewById(id);
      if (edtReasonUnbinding == null) {
        break missingId;
      }

      id = R.id.topView;
      // No cast is needed since the field is a plain View, so only absence can fail this step.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBindTel;
      TextView tvBindTel = (TextView) rootView.findViewById(id);
      if (tvBindTel == null) {
        break missingId;
      }

      id = R.id.tvIdCardName;
      TextView tvIdCardName = (TextView) rootView.findViewById(id);
      if (tvIdCardName == null) {
        break missingId;
      }

      id = R.id.tvIdCardNo;
      TextView tvIdCardNo = (TextView) rootView.findViewById(id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tvSignCode;
      // The cast to SuperTextView throws ClassCastException if this id belongs to a plain TextView
      // in the layout.
      SuperTextView tvSignCode = (SuperTextView) rootView.findViewById(id);
      if (tvSignCode == null) {
        break missingId;
      }

      id = R.id.tvUnBindLength;
      TextView tvUnBindLength = (TextView) rootView.findViewById(id);
      if (tvUnBindLength == null) {
        break missingId;
      }

      id = R.id.tvUnbindRealName;
      SuperTextView tvUnbindRealName = (SuperTextView) rootView.findViewById(id);
      if (tvUnbindRealName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView ties this binding to a layout whose root is a LinearLayout.
      return new ActivityUnbindRealNameBinding((LinearLayout) rootView, binToolbar, edtPhoneCode,
          edtReasonUnbinding, topView, tvBindTel, tvIdCardName, tvIdCardNo, tvSignCode,
          tvUnBindLength, tvUnbindRealName, tvUserName);
    }
    // Only reached by a break; the resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
