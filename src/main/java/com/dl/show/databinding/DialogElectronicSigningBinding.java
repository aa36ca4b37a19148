/*
 * Binds the dialog_electronic_signing layout, a LinearLayout root with three SuperTextViews, to
 * public final fields. The inflate overloads inflate the layout and hand the result to bind. bind
 * resolves mStvDialogCancel, mStvDialogDefine and mStvDialogMsg in that order. If any of them is
 * absent, it throws NullPointerException naming that view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogElectronicSigningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView mStvDialogCancel;

  @NonNull
  public final SuperTextView mStvDialogDefine;

  @NonNull
  public final SuperTextView mStvDialogMsg;

  public DialogElectronicSigningBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView mStvDialogCancel, @NonNull SuperTextView mStvDialogDefine,
      @NonNull SuperTextView mStvDialogMsg) {
    this.rootView = rootView;
    this.mStvDialogCancel = mStvDialogCancel;
    this.mStvDialogDefine = mStvDialogDefine;
    this.mStvDialogMsg = mStvDialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectronicSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectronicSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params without being attached. The manual
    // addView below runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_electronic_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectronicSigningBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // For example, if mStvDialogDefine is missing, id holds R.id.mStvDialogDefine when the block
    // is left, and mStvDialogMsg is never searched.
    missingId: {
      id = R.id.mStvDialogCancel;
      // The variable type drives the generic findViewById. A view with this id that is not a
      // SuperTextView throws ClassCastException instead of the missing-view exception.
      SuperTextView mStvDialogCancel = rootView.findViewById(id);
      if (mStvDialogCancel == null) {
        break missingId;
      }

      id = R.id.mStvDialogDefine;
      SuperTextView mStvDialogDefine = rootView.findViewById(id);
      if (mStvDialogDefine == null) {
        break missingId;
      }

      id = R.id.mStvDialogMsg;
      SuperTextView mStvDialogMsg = rootView.findViewById(id);
      if (mStvDialogMsg == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogElectronicSigningBinding((LinearLayout) rootView, mStvDialogCancel,
          mStvDialogDefine, mStvDialogMsg);
    }
    // The exception message uses the resource name of the id that was being looked up when the
    // search broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
