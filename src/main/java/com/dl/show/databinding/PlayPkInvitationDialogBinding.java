/*
 * Binds a dialog layout whose root is a LinearLayout, with two SuperTextView children from the
 * coorchice library and one plain TextView. inflate creates the tree from
 * R.layout.play_pk_invitation_dialog, attaches it to the parent when asked, and passes it to bind.
 * bind finds tvAccept, tvAnchorName and tvRefuse in that order, throws a NullPointerException
 * naming the first missing ID, and casts the root last.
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
 * A view binding for the {@code play_pk_invitation_dialog} layout.
 */
public final class PlayPkInvitationDialogBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperTextView acceptText;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final SuperTextView refuseText;

  public PlayPkInvitationDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull SuperTextView acceptText, @NonNull TextView anchorNameText,
      @NonNull SuperTextView refuseText) {
    this.rootLayout = rootLayout;
    this.acceptText = acceptText;
    this.anchorNameText = anchorNameText;
    this.refuseText = refuseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PlayPkInvitationDialogBinding bind(@NonNull View rootView) {
    final SuperTextView acceptText;
    // Each lookup is checked before the next one runs. For example, if tvAccept and tvRefuse are
    // both absent, only tvAccept appears in the exception message.
    acceptText = rootView.findViewById(R.id.tvAccept);
    if (acceptText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvAccept);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final TextView anchorNameText;
    anchorNameText = rootView.findViewById(R.id.tvAnchorName);
    if (anchorNameText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvAnchorName);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final SuperTextView refuseText;
    refuseText = rootView.findViewById(R.id.tvRefuse);
    if (refuseText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvRefuse);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast runs only after all three children are found. A root of another type then
    // fails with ClassCastException.
    return new PlayPkInvitationDialogBinding((LinearLayout) rootView, acceptText, anchorNameText, refuseText);
  }

  @NonNull
  public static PlayPkInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPkInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does that when requested, so bind always receives
    // the layout root. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.play_pk_invitation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
