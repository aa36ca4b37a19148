/*
 * View binding for a dialog layout with a LinearLayout root, four SuperTextView children and a
 * plain View. inflate always delegates to bind, which resolves every child through R$id and
 * refuses to build the binding if any is absent, so each field is non-null once constructed.
 */
package com.hn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dl.show.R$id;
import com.dorberix.live.show.R;

public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final SuperTextView messageView;

  @NonNull
  public final SuperTextView titleView;

  @NonNull
  public final View viewLine;

  public CommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelButton, @NonNull SuperTextView confirmButton,
      @NonNull SuperTextView messageView, @NonNull SuperTextView titleView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only gives layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing view breaks out with id still set to it, so
    // a layout lacking both the title and the divider reports only the title id.
    int id;
    missingId: {
      id = R$id.mStvDialogCancel;
      SuperTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R$id.mStvDialogDefine;
      SuperTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R$id.mStvDialogMsg;
      SuperTextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R$id.mStvDialogTitle;
      SuperTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All five children were found above; the root must still be a LinearLayout for the cast.
      return new CommentDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          messageView, titleView, viewLine);
    }
    // Converts the missing id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
