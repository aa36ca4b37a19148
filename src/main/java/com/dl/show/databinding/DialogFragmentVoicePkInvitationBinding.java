/*
 * Turns the PK-invitation dialog layout into a holder of typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up seven child views
 * by id and wraps them, together with the root, in one holder whose fields cannot be reassigned. A
 * caller can also inflate the layout elsewhere and pass the root straight to bind. On both paths
 * an absent id ends in a NullPointerException that names it, so bind never returns a holder with a
 * null view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor sets each field once. The holder therefore keeps the same view objects for its
 * whole life, and getRoot returns the outermost LinearLayout.
 */
public final class DialogFragmentVoicePkInvitationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorTitle;

  @NonNull
  public final TextView tvAnchorUserNo;

  @NonNull
  public final SuperTextView tvVoiceAccept;

  @NonNull
  public final SuperTextView tvVoiceRefuse;

  public DialogFragmentVoicePkInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView imgUserPic,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorTitle,
      @NonNull TextView tvAnchorUserNo, @NonNull SuperTextView tvVoiceAccept,
      @NonNull SuperTextView tvVoiceRefuse) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgUserPic = imgUserPic;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorTitle = tvAnchorTitle;
    this.tvAnchorUserNo = tvAnchorUserNo;
    this.tvVoiceAccept = tvVoiceAccept;
    this.tvVoiceRefuse = tvVoiceRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVoicePkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVoicePkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so inflate returns the layout's own root and bind receives that root
    // rather than the parent. parent only supplies layout params here. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_voice_pk_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVoicePkInvitationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in a fixed order, and id is set before each one. The first null result
    // breaks out of this block with id still naming that view. For example, if tvAnchorName is
    // absent, binToolbar and imgUserPic are found, and the exception then reports tvAnchorName.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = (RoundedImageView) rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAnchorTitle;
      TextView tvAnchorTitle = (TextView) rootView.findViewById(id);
      if (tvAnchorTitle == null) {
        break missingId;
      }

      id = R.id.tvAnchorUserNo;
      TextView tvAnchorUserNo = (TextView) rootView.findViewById(id);
      if (tvAnchorUserNo == null) {
        break missingId;
      }

      id = R.id.tvVoiceAccept;
      SuperTextView tvVoiceAccept = (SuperTextView) rootView.findViewById(id);
      if (tvVoiceAccept == null) {
        break missingId;
      }

      id = R.id.tvVoiceRefuse;
      SuperTextView tvVoiceRefuse = (SuperTextView) rootView.findViewById(id);
      if (tvVoiceRefuse == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout; the null checks
      // above do not cover that case.
      return new DialogFragmentVoicePkInvitationBinding((LinearLayout) rootView, binToolbar,
          imgUserPic, tvAnchorName, tvAnchorTitle, tvAnchorUserNo, tvVoiceAccept, tvVoiceRefuse);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
