/*
 * Binds activity_wx_video_dynamic_details, whose one required child is a JCVideoPlayerStandard
 * found under the id jc_video. The RelativeLayout root is exposed twice, as rootView and as
 * content, and both fields hold the same object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.ui.personal.dynamic.jcvideo.JCVideoPlayerStandard;

public final class ActivityWxVideoDynamicDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  /**
   * Parameters come as rootView, jcVideo, content, which differs from the field order, so
   * positional callers must follow this order.
   */
  public ActivityWxVideoDynamicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.content = content;
    this.jcVideo = jcVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_video_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxVideoDynamicDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jc_video;
      JCVideoPlayerStandard jcVideo = rootView.findViewById(id);
      if (jcVideo == null) {
        break missingId;
      }

      // content needs no lookup: the cast root itself serves, so a root of another type throws
      // ClassCastException here.
      RelativeLayout content = (RelativeLayout) rootView;

      return new ActivityWxVideoDynamicDetailsBinding(content, jcVideo, content);
    }
    // Only jc_video can reach this point, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
