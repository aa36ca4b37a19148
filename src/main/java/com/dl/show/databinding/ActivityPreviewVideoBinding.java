/*
 * Binds the activity_preview_video layout. inflate builds the tree, and bind looks up a toolbar, a
 * JCVideoPlayerStandard player and two text views by id, in that order, then casts the root to
 * RelativeLayout. The first id with no view is named in a NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.ui.personal.dynamic.jcvideo.JCVideoPlayerStandard;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from jc_video; a view of another type under that id throws ClassCastException in bind
   * instead of the missing-id error.
   */
  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  @NonNull
  public final TextView nextVideoText;

  @NonNull
  public final TextView reRecordingText;

  public ActivityPreviewVideoBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull JCVideoPlayerStandard videoPlayer, @NonNull TextView nextVideoText,
      @NonNull TextView reRecordingText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.nextVideoText = nextVideoText;
    this.reRecordingText = reRecordingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // binToolbar is looked up the same way in several of these bindings, so each such layout
      // must carry a view with that id.
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.jc_video;
      JCVideoPlayerStandard videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.tvNextVideo;
      TextView nextVideoText = rootView.findViewById(id);
      if (nextVideoText == null) {
        break missingId;
      }

      id = R.id.tvReRecording;
      TextView reRecordingText = rootView.findViewById(id);
      if (reRecordingText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivityPreviewVideoBinding((RelativeLayout) rootView, toolbar, videoPlayer,
          nextVideoText, reRecordingText);
    }
    // id still holds the id that failed. For example, if only tvNextVideo is absent, two lookups
    // pass and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
