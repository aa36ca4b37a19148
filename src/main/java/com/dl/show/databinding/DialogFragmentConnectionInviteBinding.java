/*
 * Holds typed references to the views of one inflated layout: a toolbar, a rounded user picture,
 * three anchor text views and two accept/refuse text buttons. Both inflate overloads build the
 * view tree and hand it to bind, which looks up each child by ID and stops at the first one that
 * is absent. bind can also wrap a tree that was inflated elsewhere. An instance only keeps the
 * views it was built with and adds no behaviour of its own.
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

public final class DialogFragmentConnectionInviteBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and bind gets it by casting the root view, so the layout's
   * top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedImageView userPic;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView anchorTitle;

  @NonNull
  public final TextView anchorUserNo;

  @NonNull
  public final SuperTextView voiceAccept;

  @NonNull
  public final SuperTextView voiceRefuse;

  /**
   * Stores the references as given, without checks; bind is the path that guarantees none of them
   * is null.
   */
  public DialogFragmentConnectionInviteBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull RoundedImageView userPic, @NonNull TextView anchorName,
      @NonNull TextView anchorTitle, @NonNull TextView anchorUserNo,
      @NonNull SuperTextView voiceAccept, @NonNull SuperTextView voiceRefuse) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.userPic = userPic;
    this.anchorName = anchorName;
    this.anchorTitle = anchorTitle;
    this.anchorUserNo = anchorUserNo;
    this.voiceAccept = voiceAccept;
    this.voiceRefuse = voiceRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentConnectionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogFragmentConnectionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // params and the addView below does the attaching; calling with attachToParent true and a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_fragment_connection_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConnectionInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view that is missing, in lookup order.
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView userPic = (RoundedImageView) rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView anchorName = (TextView) rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.tvAnchorTitle;
      TextView anchorTitle = (TextView) rootView.findViewById(id);
      if (anchorTitle == null) {
        break missingId;
      }

      id = R.id.tvAnchorUserNo;
      TextView anchorUserNo = (TextView) rootView.findViewById(id);
      if (anchorUserNo == null) {
        break missingId;
      }

      id = R.id.tvVoiceAccept;
      SuperTextView voiceAccept = (SuperTextView) rootView.findViewById(id);
      if (voiceAccept == null) {
        break missingId;
      }

      id = R.id.tvVoiceRefuse;
      SuperTextView voiceRefuse = (SuperTextView) rootView.findViewById(id);
      if (voiceRefuse == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new DialogFragmentConnectionInviteBinding((LinearLayout) rootView, toolbar, userPic,
          anchorName, anchorTitle, anchorUserNo, voiceAccept, voiceRefuse);
    }
    // For example, if tvAnchorName is absent, the lookups stop right after userPic, id still holds
    // R.id.tvAnchorName, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
