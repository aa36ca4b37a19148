/*
 * Binds the dialog_fragment_log_off_tip layout under a LinearLayout root: a message TextView and
 * two SuperTextView controls. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each child in turn and throws, naming the first id it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * 注销提示
 */
public final class DialogFragmentLogOffTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView logOffMsg;

  @NonNull
  public final SuperTextView loginOffCancel;

  @NonNull
  public final SuperTextView loginOffClose;

  public DialogFragmentLogOffTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logOffMsg, @NonNull SuperTextView loginOffCancel,
      @NonNull SuperTextView loginOffClose) {
    this.rootView = rootView;
    this.logOffMsg = logOffMsg;
    this.loginOffCancel = loginOffCancel;
    this.loginOffClose = loginOffClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLogOffTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLogOffTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attachment is requested, the addView below does
    // it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_log_off_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLogOffTipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view's id and breaks to the exception. tvLogOffMsg is
    // checked first, so if it and a later id are both missing, tvLogOffMsg is the one reported.
    missingId: {
      id = R.id.tvLogOffMsg;
      TextView logOffMsg = rootView.findViewById(id);
      if (logOffMsg == null) {
        break missingId;
      }

      id = R.id.tvLoginOffCancel;
      SuperTextView loginOffCancel = rootView.findViewById(id);
      if (loginOffCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginOffClose;
      SuperTextView loginOffClose = rootView.findViewById(id);
      if (loginOffClose == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException, but only once all three children are found.
      return new DialogFragmentLogOffTipBinding((LinearLayout) rootView, logOffMsg,
          loginOffCancel, loginOffClose);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
