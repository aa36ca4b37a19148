/*
 * Binds the dialog_fragment_invite_shangmai layout to a LinearLayout root plus a close image, a
 * background layout, two SuperTextView buttons and a text view. inflate builds the tree and passes
 * its root to bind, which looks each view up in field order. bind returns the holder when all five
 * are present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogFragmentInviteShangmaiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout mLinVipBg;

  @NonNull
  public final SuperTextView mStvDialogCancel;

  @NonNull
  public final SuperTextView mStvDialogDefine;

  @NonNull
  public final TextView tvCarName;

  /**
   * Stores the six references unchecked; bind is the path that guarantees each is non-null.
   */
  public DialogFragmentInviteShangmaiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout mLinVipBg,
      @NonNull SuperTextView mStvDialogCancel, @NonNull SuperTextView mStvDialogDefine,
      @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.mLinVipBg = mLinVipBg;
    this.mStvDialogCancel = mStvDialogCancel;
    this.mStvDialogDefine = mStvDialogDefine;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInviteShangmaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInviteShangmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // to parent by hand, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.dialog_fragment_invite_shangmai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInviteShangmaiBinding bind(@NonNull View rootView) {
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing. Example: if imgClose and mLinVipBg resolve but mStvDialogCancel does not, the break
    // leaves id at R.id.mStvDialogCancel, and the two later views are never looked up.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mLinVipBg;
      LinearLayout mLinVipBg = rootView.findViewById(id);
      if (mLinVipBg == null) {
        break missingId;
      }

      id = R.id.mStvDialogCancel;
      // The assignment casts to SuperTextView, so a plain TextView under this id throws
      // ClassCastException instead of the missing-view error.
      SuperTextView mStvDialogCancel = rootView.findViewById(id);
      if (mStvDialogCancel == null) {
        break missingId;
      }

      id = R.id.mStvDialogDefine;
      SuperTextView mStvDialogDefine = rootView.findViewById(id);
      if (mStvDialogDefine == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      // The cast of the root comes last, so a root that is not a LinearLayout fails only after all
      // five lookups pass.
      return new DialogFragmentInviteShangmaiBinding((LinearLayout) rootView, imgClose, mLinVipBg,
          mStvDialogCancel, mStvDialogDefine, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
