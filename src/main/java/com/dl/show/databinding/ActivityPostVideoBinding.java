/*
 * Binds the activity_post_video layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up fifteen views by id in a fixed order and stores them, with
 * the root cast to RelativeLayout, in one instance whose fields are final. The first id that finds
 * no view ends the lookups and is reported by resource name in a NullPointerException, so removing
 * a bound id from the layout fails at binding time.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.dorberix.live.show.R;
import androidx.viewbinding.ViewBinding;

import com.dl.show.ui.personal.dynamic.jcvideo.CircularProgressView;

import org.wysaid.view.CameraRecordGLSurfaceView;

public final class ActivityPostVideoBinding implements ViewBinding {
  /**
   * The layout root itself, not a lookup result: bind casts whatever view it is handed and stores
   * it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Field names differ from their ids in several places: header_title feeds this field,
   * mRelativeStartFoot feeds startFootLayout, myGLSurfaceView feeds glSurfaceView and
   * tvRecordingVideo feeds recordingVideoLayout.
   */
  @NonNull
  public final RelativeLayout headerTitleLayout;

  @NonNull
  public final ImageView flashLampImage;

  @NonNull
  public final ImageView videoIconImage;

  @NonNull
  public final LinearLayout flashLampLayout;

  @NonNull
  public final LinearLayout videoTimeLayout;

  @NonNull
  public final RelativeLayout startFootLayout;

  @NonNull
  public final CameraRecordGLSurfaceView glSurfaceView;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final View tabRedView;

  @NonNull
  public final Toolbar toolbarIcon;

  @NonNull
  public final TextView cutShotText;

  @NonNull
  public final TextView flashLampText;

  @NonNull
  public final TextView importVideoText;

  @NonNull
  public final RelativeLayout recordingVideoLayout;

  /**
   * Stores the views without checks; the non-null guarantee comes only from bind, so direct
   * callers must supply real views themselves.
   */
  public ActivityPostVideoBinding(@NonNull RelativeLayout rootView, @NonNull Chronometer chronometer,
      @NonNull RelativeLayout headerTitleLayout, @NonNull ImageView flashLampImage,
      @NonNull ImageView videoIconImage, @NonNull LinearLayout flashLampLayout,
      @NonNull LinearLayout videoTimeLayout, @NonNull RelativeLayout startFootLayout,
      @NonNull CameraRecordGLSurfaceView glSurfaceView, @NonNull CircularProgressView progressView,
      @NonNull View tabRedView, @NonNull Toolbar toolbarIcon, @NonNull TextView cutShotText,
      @NonNull TextView flashLampText, @NonNull TextView importVideoText,
      @NonNull RelativeLayout recordingVideoLayout) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.headerTitleLayout = headerTitleLayout;
    this.flashLampImage = flashLampImage;
    this.videoIconImage = videoIconImage;
    this.flashLampLayout = flashLampLayout;
    this.videoTimeLayout = videoTimeLayout;
    this.startFootLayout = startFootLayout;
    this.glSurfaceView = glSurfaceView;
    this.progressView = progressView;
    this.tabRedView = tabRedView;
    this.toolbarIcon = toolbarIcon;
    this.cutShotText = cutShotText;
    this.flashLampText = flashLampText;
    this.importVideoText = importVideoText;
    this.recordingVideoLayout = recordingVideoLayout;
  }

  /**
   * The RelativeLayout return type narrows the View that ViewBinding declares, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching. Attaching follows only on request, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(com.dorberix.live.show.R.layout.activity_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPostVideoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view; if
    // header_title finds nothing, the message names header_title, not chronometer.
    int id;
    // Each failed lookup breaks to the throw after this block; only the path where all fifteen
    // lookups succeed returns.
    missingId: {
      // This id resolves through the imported androidx.media.R, while every other id here uses
      // com.dorberix.live.show.R. The layout's chronometer must carry this id, or binding stops at
      // this step.
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.header_title;
      RelativeLayout headerTitleLayout = rootView.findViewById(id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.imgFlashLamp;
      ImageView flashLampImage = rootView.findViewById(id);
      if (flashLampImage == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.imgVideoIcon;
      ImageView videoIconImage = rootView.findViewById(id);
      if (videoIconImage == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.mLinFlashLamp;
      LinearLayout flashLampLayout = rootView.findViewById(id);
      if (flashLampLayout == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.mLinVideoTime;
      LinearLayout videoTimeLayout = rootView.findViewById(id);
      if (videoTimeLayout == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.mRelativeStartFoot;
      RelativeLayout startFootLayout = rootView.findViewById(id);
      if (startFootLayout == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.myGLSurfaceView;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // here instead of taking the missing-id path.
      CameraRecordGLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.progressView;
      CircularProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.tabRedView;
      View tabRedView = rootView.findViewById(id);
      if (tabRedView == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.toolbarIcon;
      Toolbar toolbarIcon = rootView.findViewById(id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.tv_cutShot;
      TextView cutShotText = rootView.findViewById(id);
      if (cutShotText == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.tv_flashLamp;
      TextView flashLampText = rootView.findViewById(id);
      if (flashLampText == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.tvImportVideo;
      TextView importVideoText = rootView.findViewById(id);
      if (importVideoText == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.tvRecordingVideo;
      // The view under tvRecordingVideo must be a RelativeLayout for this assignment to succeed.
      RelativeLayout recordingVideoLayout = rootView.findViewById(id);
      if (recordingVideoLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityPostVideoBinding((RelativeLayout) rootView, chronometer,
          headerTitleLayout, flashLampImage, videoIconImage, flashLampLayout, videoTimeLayout,
          startFootLayout, glSurfaceView, progressView, tabRedView, toolbarIcon, cutShotText,
          flashLampText, importVideoText, recordingVideoLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
