/*
 * Binds the force_update_layout view tree, rooted at a RelativeLayout, to eight typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in a
 * fixed order and returns a binding only once all eight are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * Bind View Delegate
 */
public final class ForceUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinBottomUpdateBut;

  @NonNull
  public final LinearLayout mLinUpdateInfo;

  /**
   * Bound as a plain TextView; the view at this id must be assignable to TextView for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final TextView mStvUpdateNow;

  @NonNull
  public final SuperTextView mStvVersionNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Filled from the id versionchecklib_version_dialog_commit, so searching the layout for the
   * field name will not find it.
   */
  @NonNull
  public final RelativeLayout versionCheckCommit;

  /**
   * Typed as a plain View and looked up by the id view_line, so any view class at that id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public ForceUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinBottomUpdateBut, @NonNull LinearLayout mLinUpdateInfo,
      @NonNull TextView mStvUpdateNow, @NonNull SuperTextView mStvVersionNumber,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvUpdateTitle,
      @NonNull RelativeLayout versionCheckCommit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.mLinBottomUpdateBut = mLinBottomUpdateBut;
    this.mLinUpdateInfo = mLinUpdateInfo;
    this.mStvUpdateNow = mStvUpdateNow;
    this.mStvVersionNumber = mStvVersionNumber;
    this.scrollView = scrollView;
    this.tvUpdateTitle = tvUpdateTitle;
    this.versionCheckCommit = versionCheckCommit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; if attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.force_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id still set to the failed lookup, skipping the
    // return and reaching the exception.
    missingId: {
      id = R.id.mLinBottomUpdateBut;
      LinearLayout mLinBottomUpdateBut = rootView.findViewById(id);
      if (mLinBottomUpdateBut == null) {
        break missingId;
      }

      id = R.id.mLinUpdateInfo;
      LinearLayout mLinUpdateInfo = rootView.findViewById(id);
      if (mLinUpdateInfo == null) {
        break missingId;
      }

      id = R.id.mStvUpdateNow;
      TextView mStvUpdateNow = rootView.findViewById(id);
      if (mStvUpdateNow == null) {
        break missingId;
      }

      id = R.id.mStvVersionNumber;
      SuperTextView mStvVersionNumber = rootView.findViewById(id);
      if (mStvVersionNumber == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so this lookup behaves
      // like the others.
      id = com.dorberix.live.show.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      RelativeLayout versionCheckCommit = rootView.findViewById(id);
      if (versionCheckCommit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ForceUpdateLayoutBinding((RelativeLayout) rootView, mLinBottomUpdateBut,
          mLinUpdateInfo, mStvUpdateNow, mStvVersionNumber, scrollView, tvUpdateTitle,
          versionCheckCommit, viewLine);
    }
    // Example: if scrollView is missing, the four lookups before it have succeeded and id holds
    // the scrollView id, so the exception names it in package:id/scrollView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
