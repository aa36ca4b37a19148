/*
 * Wraps the views of the activity_video_dynamic_details layout, whose top element must be a
 * RelativeLayout. The inflate overloads inflate that layout and pass the tree to bind. bind
 * resolves each child by id, fills rootLayout by casting the root itself, and only then calls the
 * constructor. A missing child stops construction with a NullPointerException that names the first
 * absent id in lookup order. Two fields, rootView and rootLayout, reach the same root when built
 * through bind.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.ui.personal.dynamic.jcvideo.JCVideoPlayerStandard;
import com.hn.common.widget.autoscrolltextview.ReadMoreTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVideoDynamicDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to RelativeLayout, so a layout with a
   * different top element fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Two separate Toolbar fields, binToolbar and binToolbarVideo, are bound from distinct ids, and
   * bind requires both to exist.
   */
  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Toolbar binToolbarVideo;

  @NonNull
  public final ImageView imgFollowState;

  @NonNull
  public final ImageView imgOfficialLogo;

  @NonNull
  public final ImageView imgPopMore;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final ImageView imgVideoLikePic;

  @NonNull
  public final ImageView imgVideoLiveStatus;

  /**
   * The lookup for this field uses the id R.id.jc_video. The view there must be a
   * JCVideoPlayerStandard or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final LinearLayout mLinDynamicComment;

  @NonNull
  public final RelativeLayout mLinVideoDynamicRoot;

  @NonNull
  public final RelativeLayout mLinVideoDynamicStart;

  @NonNull
  public final LinearLayout mLinVideoEnterLiveRoom;

  @NonNull
  public final LinearLayout mLinVideoFootMsg;

  /**
   * When built by bind, this is the same object as rootView, because bind fills it by casting the
   * root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDyVideoNativeContent;

  /**
   * Typed as ReadMoreTextView, so a plain TextView at this id fails the cast in bind.
   */
  @NonNull
  public final ReadMoreTextView tvDynamicContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDynamicDetailsMsg;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Stores every view as given. rootView and rootLayout are separate parameters, so a direct
   * caller could pass two different views, while bind always passes the same one.
   */
  public ActivityVideoDynamicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull Toolbar binToolbarVideo,
      @NonNull ImageView imgFollowState, @NonNull ImageView imgOfficialLogo,
      @NonNull ImageView imgPopMore, @NonNull RoundedImageView imgUserPic,
      @NonNull ImageView imgVideoLikePic, @NonNull ImageView imgVideoLiveStatus,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull LinearLayout mLinDynamicComment,
      @NonNull RelativeLayout mLinVideoDynamicRoot, @NonNull RelativeLayout mLinVideoDynamicStart,
      @NonNull LinearLayout mLinVideoEnterLiveRoom, @NonNull LinearLayout mLinVideoFootMsg,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDyVideoNativeContent, @NonNull ReadMoreTextView tvDynamicContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoDynamicDetailsMsg, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.binToolbarVideo = binToolbarVideo;
    this.imgFollowState = imgFollowState;
    this.imgOfficialLogo = imgOfficialLogo;
    this.imgPopMore = imgPopMore;
    this.imgUserPic = imgUserPic;
    this.imgVideoLikePic = imgVideoLikePic;
    this.imgVideoLiveStatus = imgVideoLiveStatus;
    this.jcVideo = jcVideo;
    this.mLinDynamicComment = mLinDynamicComment;
    this.mLinVideoDynamicRoot = mLinVideoDynamicRoot;
    this.mLinVideoDynamicStart = mLinVideoDynamicStart;
    this.mLinVideoEnterLiveRoom = mLinVideoEnterLiveRoom;
    this.mLinVideoFootMsg = mLinVideoFootMsg;
    this.rootLayout = rootLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvDyVideoNativeContent = tvDyVideoNativeContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvLikeNum = tvLikeNum;
    this.tvUserName = tvUserName;
    this.tvVideoDynamicDetailsMsg = tvVideoDynamicDetailsMsg;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attachToRoot stays false. The explicit
    // addView below then attaches the root only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDynamicDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before it looks the view up, so a break leaves id naming the failed view.
    // With many optional-looking views, the order matters: if imgPopMore and tvWatchNum are both
    // absent, only imgPopMore is reported.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(R.id.binToolbar);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.binToolbarVideo;
      Toolbar binToolbarVideo = rootView.findViewById(R.id.binToolbarVideo);
      if (binToolbarVideo == null) {
        break missingId;
      }

      id = R.id.imgFollowState;
      ImageView imgFollowState = rootView.findViewById(R.id.imgFollowState);
      if (imgFollowState == null) {
        break missingId;
      }

      id = R.id.imgOfficialLogo;
      ImageView imgOfficialLogo = rootView.findViewById(R.id.imgOfficialLogo);
      if (imgOfficialLogo == null) {
        break missingId;
      }

      id = R.id.imgPopMore;
      ImageView imgPopMore = rootView.findViewById(R.id.imgPopMore);
      if (imgPopMore == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(R.id.imgUserPic);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.imgVideoLikePic;
      ImageView imgVideoLikePic = rootView.findViewById(R.id.imgVideoLikePic);
      if (imgVideoLikePic == null) {
        break missingId;
      }

      id = R.id.imgVideoLiveStatus;
      ImageView imgVideoLiveStatus = rootView.findViewById(R.id.imgVideoLiveStatus);
      if (imgVideoLiveStatus == null) {
        break missingId;
      }

      // The id constant is R.id.jc_video while the field is jcVideo. Renaming the id in the layout
      // means changing both this assignment and the lookup below.
      id = R.id.jc_video;
      JCVideoPlayerStandard jcVideo = rootView.findViewById(R.id.jc_video);
      if (jcVideo == null) {
        break missingId;
      }

      id = R.id.mLinDynamicComment;
      LinearLayout mLinDynamicComment = rootView.findViewById(R.id.mLinDynamicComment);
      if (mLinDynamicComment == null) {
        break missingId;
      }

      id = R.id.mLinVideoDynamicRoot;
      RelativeLayout mLinVideoDynamicRoot = rootView.findViewById(R.id.mLinVideoDynamicRoot);
      if (mLinVideoDynamicRoot == null) {
        break missingId;
      }

      id = R.id.mLinVideoDynamicStart;
      RelativeLayout mLinVideoDynamicStart = rootView.findViewById(R.id.mLinVideoDynamicStart);
      if (mLinVideoDynamicStart == null) {
        break missingId;
      }

      id = R.id.mLinVideoEnterLiveRoom;
      LinearLayout mLinVideoEnterLiveRoom = rootView.findViewById(R.id.mLinVideoEnterLiveRoom);
      if (mLinVideoEnterLiveRoom == null) {
        break missingId;
      }

      id = R.id.mLinVideoFootMsg;
      LinearLayout mLinVideoFootMsg = rootView.findViewById(R.id.mLinVideoFootMsg);
      if (mLinVideoFootMsg == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, and it does not update id. If the root is not a
      // RelativeLayout, a ClassCastException is thrown here, before the remaining text views are
      // checked, instead of the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(R.id.tvCommentNum);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvDyVideoNativeContent;
      TextView tvDyVideoNativeContent = rootView.findViewById(R.id.tvDyVideoNativeContent);
      if (tvDyVideoNativeContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicContent;
      ReadMoreTextView tvDynamicContent = rootView.findViewById(R.id.tvDynamicContent);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(R.id.tvLikeNum);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoDynamicDetailsMsg;
      TextView tvVideoDynamicDetailsMsg = rootView.findViewById(R.id.tvVideoDynamicDetailsMsg);
      if (tvVideoDynamicDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tvWatchNum;
      TextView tvWatchNum = rootView.findViewById(R.id.tvWatchNum);
      if (tvWatchNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again, to the same type as
      // rootLayout, so both fields hold one object.
      return new ActivityVideoDynamicDetailsBinding((RelativeLayout) rootView, binToolbar,
          binToolbarVideo, imgFollowState, imgOfficialLogo, imgPopMore, imgUserPic, imgVideoLikePic,
          imgVideoLiveStatus, jcVideo, mLinDynamicComment, mLinVideoDynamicRoot,
          mLinVideoDynamicStart, mLinVideoEnterLiveRoom, mLinVideoFootMsg, rootLayout, tvCommentNum,
          tvDyVideoNativeContent, tvDynamicContent, tvLikeNum, tvUserName,
          tvVideoDynamicDetailsMsg, tvWatchNum);
    }
    // id still holds the last value assigned before the break. getResourceName converts that id
    // into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
