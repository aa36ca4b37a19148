/*
 * Binds a LinearLayout item holding a RoundedImageView and three AppCompatTextViews, found under
 * IDs prefixed img or tv and stored in fields without those prefixes. inflate inflates detached,
 * attaches only when asked and passes the root to bind, and bind can also wrap an existing root.
 * All four lookups must succeed before the binding is built; otherwise the first missing ID is
 * reported in the exception.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInvitationToBattleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView userPic;

  @NonNull
  public final AppCompatTextView roomTitle;

  @NonNull
  public final AppCompatTextView startInvite;

  @NonNull
  public final AppCompatTextView voiceNameId;

  public ItemInvitationToBattleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView userPic, @NonNull AppCompatTextView roomTitle,
      @NonNull AppCompatTextView startInvite, @NonNull AppCompatTextView voiceNameId) {
    this.rootView = rootView;
    this.userPic = userPic;
    this.roomTitle = roomTitle;
    this.startInvite = startInvite;
    this.voiceNameId = voiceNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationToBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitation_to_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationToBattleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgUserPic;
      RoundedImageView userPic = (RoundedImageView) rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      // The view found must be an AppCompatTextView instance; otherwise this cast throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView roomTitle = (AppCompatTextView) rootView.findViewById(id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.tvStartInvite;
      AppCompatTextView startInvite = (AppCompatTextView) rootView.findViewById(id);
      if (startInvite == null) {
        break missingId;
      }

      id = R.id.tvVoiceNameId;
      AppCompatTextView voiceNameId = (AppCompatTextView) rootView.findViewById(id);
      if (voiceNameId == null) {
        break missingId;
      }

      // Built only once all four views are found; the root cast requires a LinearLayout top
      // element.
      return new ItemInvitationToBattleBinding((LinearLayout) rootView, userPic, roomTitle,
          startInvite, voiceNameId);
    }
    // The last ID tried before the break is the missing one, for example tvVoiceNameId when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
