/*
 * Binds the pop_room_announcement layout: a LinearLayout root with a message TextView and a title
 * TextView. inflate creates the tree and hands its root to bind, which looks up the message view
 * first and then the title, and throws on the first one absent.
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

import com.dorberix.live.show.R;

public final class PopRoomAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView voiceMessage;

  @NonNull
  public final TextView voiceTitle;

  public PopRoomAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceMessage, @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.voiceMessage = voiceMessage;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, which bind searches and casts; the parent,
    // if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.pop_room_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomAnnouncementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If mTvVoiceMes is missing, the error names it and mTvVoiceTitle is never searched, so the
    // title's id can appear in the message only once the message view has been found.
    missingId: {
      id = R.id.mTvVoiceMes;
      TextView voiceMessage = rootView.findViewById(id);
      if (voiceMessage == null) {
        break missingId;
      }

      id = R.id.mTvVoiceTitle;
      TextView voiceTitle = rootView.findViewById(id);
      if (voiceTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PopRoomAnnouncementBinding((LinearLayout) rootView, voiceMessage, voiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
