/*
 * Binds the dialog_fragment_multi_hall_battle_invite layout, whose LinearLayout root holds a
 * toolbar, a rounded image, three text views and two AppCompat text views. The inflate overloads
 * build the tree and send its root to bind, which looks up all seven children in a fixed order and
 * passes them to the constructor. A missing child makes bind throw a NullPointerException naming
 * the first absent ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentMultiHallBattleInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with ID binToolbar must be that class,
   * not android.widget.Toolbar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedImageView userPic;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final TextView anchorTitleText;

  @NonNull
  public final TextView anchorUserNoText;

  /**
   * Declared as AppCompatTextView, narrower than the TextView fields above, so the views under
   * tvVoiceAccept and tvVoiceRefuse must be AppCompatTextView instances.
   */
  @NonNull
  public final AppCompatTextView voiceAcceptText;

  @NonNull
  public final AppCompatTextView voiceRefuseText;

  /**
   * Stores every view as given; only bind guarantees they were found, so direct callers must pass
   * non-null views.
   */
  public DialogFragmentMultiHallBattleInviteBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull RoundedImageView userPic,
      @NonNull TextView anchorNameText, @NonNull TextView anchorTitleText,
      @NonNull TextView anchorUserNoText, @NonNull AppCompatTextView voiceAcceptText,
      @NonNull AppCompatTextView voiceRefuseText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userPic = userPic;
    this.anchorNameText = anchorNameText;
    this.anchorTitleText = anchorTitleText;
    this.anchorUserNoText = anchorUserNoText;
    this.voiceAcceptText = voiceAcceptText;
    this.voiceRefuseText = voiceRefuseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMultiHallBattleInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMultiHallBattleInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches and uses the parent only for layout params; with attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_multi_hall_battle_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMultiHallBattleInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each break leaves id at the failing lookup's ID, and the later views are not searched, so
    // only the first missing ID in this order appears in the error.
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView anchorNameText = rootView.findViewById(id);
      if (anchorNameText == null) {
        break missingId;
      }

      id = R.id.tvAnchorTitle;
      TextView anchorTitleText = rootView.findViewById(id);
      if (anchorTitleText == null) {
        break missingId;
      }

      id = R.id.tvAnchorUserNo;
      TextView anchorUserNoText = rootView.findViewById(id);
      if (anchorUserNoText == null) {
        break missingId;
      }

      id = R.id.tvVoiceAccept;
      AppCompatTextView voiceAcceptText = rootView.findViewById(id);
      if (voiceAcceptText == null) {
        break missingId;
      }

      id = R.id.tvVoiceRefuse;
      AppCompatTextView voiceRefuseText = rootView.findViewById(id);
      if (voiceRefuseText == null) {
        break missingId;
      }

      return new DialogFragmentMultiHallBattleInviteBinding((LinearLayout) rootView, toolbar,
          userPic, anchorNameText, anchorTitleText, anchorUserNoText, voiceAcceptText,
          voiceRefuseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
