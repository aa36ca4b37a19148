/*
 * Gives typed access to the views of the dialog_fragment_out layout: a ConstraintLayout root
 * holding a CircleImageView, several TextViews, two ImageViews, a nested ConstraintLayout and a
 * plain View. Both inflate overloads inflate unattached and pass the root to bind. bind finds
 * eleven child views by id in order and throws on the first one that is absent. getRoot and the
 * layout field both expose the root view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;

/**
 * Each instance belongs to one inflated tree; all fields are final and non-null once bind
 * succeeds.
 */
public final class DialogFragmentOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionNum;

  /**
   * A nested ConstraintLayout found by id, distinct from the root that rootView and layout both
   * point to.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView followButton;

  /**
   * Typed as the app's own CircleImageView, so the layout element with this id must be that class
   * for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView liveDes;

  @NonNull
  public final TextView liveDes2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outEnter;

  @NonNull
  public final TextView outLive;

  /**
   * Held as a plain View, so any view type in the layout satisfies this field.
   */
  @NonNull
  public final View placeholderView;

  public DialogFragmentOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout layout,
      @NonNull ImageView followButton, @NonNull CircleImageView headImage,
      @NonNull TextView liveDes, @NonNull TextView liveDes2, @NonNull TextView name,
      @NonNull TextView outEnter, @NonNull TextView outLive, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.attentionNum = attentionNum;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.layout = layout;
    this.followButton = followButton;
    this.headImage = headImage;
    this.liveDes = liveDes;
    this.liveDes2 = liveDes2;
    this.name = name;
    this.outEnter = outEnter;
    this.outLive = outLive;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; the addView below performs the attach
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.attentionNum;
      TextView attentionNum = rootView.findViewById(id);
      if (attentionNum == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-view path; a root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.followBut;
      ImageView followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.liveDes;
      TextView liveDes = rootView.findViewById(id);
      if (liveDes == null) {
        break missingId;
      }

      id = R.id.liveDes2;
      TextView liveDes2 = rootView.findViewById(id);
      if (liveDes2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outEnter;
      TextView outEnter = rootView.findViewById(id);
      if (outEnter == null) {
        break missingId;
      }

      id = R.id.outLive;
      TextView outLive = rootView.findViewById(id);
      if (outLive == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // Every local is non-null at this point because each lookup above either succeeded or broke
      // out of the block.
      return new DialogFragmentOutBinding((ConstraintLayout) rootView, attentionNum, bottomLayout,
          closeButton, layout, followButton, headImage, liveDes, liveDes2, name, outEnter, outLive,
          placeholderView);
    }
    // id holds the last id tried, which is the one that was not found; for example, if liveDes2 is
    // absent the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
