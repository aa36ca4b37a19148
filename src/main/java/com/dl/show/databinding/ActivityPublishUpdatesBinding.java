/*
 * Binds activity_publish_updates to a LinearLayout root and thirteen looked-up views: a toolbar,
 * an AppCompatEditText, four ImageViews, a LinearLayout, two RecyclerViews, a plain View and three
 * TextViews. bind also casts the root partway through and stores it twice, as rootView and
 * rootLayout. As in the other bindings, the first id with no view ends the lookups and is named in
 * a NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * One instance per inflated tree, with every field final and set once by the constructor.
 */
public final class ActivityPublishUpdatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final ImageView emoticonsImage;

  @NonNull
  public final ImageView releaseBgImage;

  @NonNull
  public final ImageView selectPictureImage;

  @NonNull
  public final ImageView selectVideoImage;

  /**
   * Same object as rootView: bind passes the cast root for both, so this is not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout morePublishGroupsLayout;

  /**
   * Bound from multiImageView; the view there must be a RecyclerView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView multiImageRecycler;

  @NonNull
  public final RecyclerView talkRecycler;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView editCountText;

  @NonNull
  public final TextView releaseText;

  @NonNull
  public final TextView subjectOfTalkText;

  /**
   * Stores the fifteen arguments without checks. Several share a type, so a swapped pair compiles
   * and binds views to the wrong fields.
   */
  public ActivityPublishUpdatesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatEditText contentEditText, @NonNull ImageView emoticonsImage,
      @NonNull ImageView releaseBgImage, @NonNull ImageView selectPictureImage,
      @NonNull ImageView selectVideoImage, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout morePublishGroupsLayout, @NonNull RecyclerView multiImageRecycler,
      @NonNull RecyclerView talkRecycler, @NonNull View topView, @NonNull TextView editCountText,
      @NonNull TextView releaseText, @NonNull TextView subjectOfTalkText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentEditText = contentEditText;
    this.emoticonsImage = emoticonsImage;
    this.releaseBgImage = releaseBgImage;
    this.selectPictureImage = selectPictureImage;
    this.selectVideoImage = selectVideoImage;
    this.rootLayout = rootLayout;
    this.morePublishGroupsLayout = morePublishGroupsLayout;
    this.multiImageRecycler = multiImageRecycler;
    this.talkRecycler = talkRecycler;
    this.topView = topView;
    this.editCountText = editCountText;
    this.releaseText = releaseText;
    this.subjectOfTalkText = subjectOfTalkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPublishUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent, so the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishUpdatesBinding bind(@NonNull View rootView) {
    // id holds the last attempted id. With only tvRelease missing, eleven lookups succeed, and the
    // message names tvRelease.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edtReleaseContent;
      AppCompatEditText contentEditText = rootView.findViewById(id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.imgChooseEmoticons;
      ImageView emoticonsImage = rootView.findViewById(id);
      if (emoticonsImage == null) {
        break missingId;
      }

      id = R.id.imgReleaseBg;
      ImageView releaseBgImage = rootView.findViewById(id);
      if (releaseBgImage == null) {
        break missingId;
      }

      id = R.id.imgSelectPicture;
      ImageView selectPictureImage = rootView.findViewById(id);
      if (selectPictureImage == null) {
        break missingId;
      }

      id = R.id.imgSelectVideo;
      ImageView selectVideoImage = rootView.findViewById(id);
      if (selectVideoImage == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. A root that is not a LinearLayout throws
      // ClassCastException after the first six lookups pass and before any later id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.more_publish_groups;
      LinearLayout morePublishGroupsLayout = rootView.findViewById(id);
      if (morePublishGroupsLayout == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      RecyclerView multiImageRecycler = rootView.findViewById(id);
      if (multiImageRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerViewTalk;
      RecyclerView talkRecycler = rootView.findViewById(id);
      if (talkRecycler == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEdtCount;
      TextView editCountText = rootView.findViewById(id);
      if (editCountText == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      TextView releaseText = rootView.findViewById(id);
      if (releaseText == null) {
        break missingId;
      }

      id = R.id.tvSubjectOfTalk;
      TextView subjectOfTalkText = rootView.findViewById(id);
      if (subjectOfTalkText == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the rootView argument and once as rootLayout.
      return new ActivityPublishUpdatesBinding(rootLayout, toolbar, contentEditText, emoticonsImage,
          releaseBgImage, selectPictureImage, selectVideoImage, rootLayout, morePublishGroupsLayout,
          multiImageRecycler, talkRecycler, topView, editCountText, releaseText, subjectOfTalkText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
