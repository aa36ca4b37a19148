/*
 * Gives typed access to the four SuperTextView children of the dialog_privacy layout, whose root
 * is a LinearLayout. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up the children and passes them, with the root, to the constructor. A missing child makes
 * bind throw a NullPointerException naming the absent id, and a non-LinearLayout root makes it
 * throw a ClassCastException.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids that fill them: cancelText comes from mStvDialogCancel,
   * confirmText from mStvDialogDefine, messageText from mStvDialogMsg and titleText from
   * mStvDialogTitle.
   */
  @NonNull
  public final SuperTextView cancelText;

  @NonNull
  public final SuperTextView confirmText;

  @NonNull
  public final SuperTextView messageText;

  @NonNull
  public final SuperTextView titleText;

  public DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView cancelText,
      @NonNull SuperTextView confirmText, @NonNull SuperTextView messageText,
      @NonNull SuperTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root rather than parent;
    // parent supplies only the layout params.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the error names the earliest
      // one.
      id = R.id.mStvDialogCancel;
      SuperTextView cancelText = (SuperTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mStvDialogDefine;
      SuperTextView confirmText = (SuperTextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.mStvDialogMsg;
      SuperTextView messageText = (SuperTextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.mStvDialogTitle;
      SuperTextView titleText = (SuperTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, cancelText, confirmText, messageText,
          titleText);
    }
    // If mStvDialogMsg is missing, id still equals R.id.mStvDialogMsg here, so that resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
