/*
 * Wraps the comment dialog's inflated view tree in one object that holds typed references to its
 * LinearLayout root and six child views: an input field, an emoticon image, a publish-groups row,
 * a list and two text views. Callers either inflate the layout through an inflate overload, which
 * hands the new root to bind, or call bind on a root they already have. bind resolves every child
 * by id in a fixed order and reaches the constructor only when all of them exist, so no field of a
 * built instance is null.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

public final class DialogFragmentDynamicCommentBinding implements ViewBinding {
  /**
   * Same object as layout, since bind fills both from one cast of the root it was given; getRoot
   * returns this one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Second name for the root view, kept alongside rootView rather than being a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TIMMentionEditText contentInput;

  @NonNull
  public final ImageView emoticonButton;

  @NonNull
  public final LinearLayout publishGroupsLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView makeCommentView;

  /**
   * Stores the references exactly as passed and checks nothing; bind is the path that ensures each
   * one is non-null.
   */
  public DialogFragmentDynamicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TIMMentionEditText contentInput,
      @NonNull ImageView emoticonButton, @NonNull LinearLayout publishGroupsLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView commentCountView,
      @NonNull TextView makeCommentView) {
    this.rootView = rootView;
    this.layout = layout;
    this.contentInput = contentInput;
    this.emoticonButton = emoticonButton;
    this.publishGroupsLayout = publishGroupsLayout;
    this.recyclerView = recyclerView;
    this.commentCountView = commentCountView;
    this.makeCommentView = makeCommentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only supplies layout params, and the
    // attach happens separately below; with attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDynamicCommentBinding bind(@NonNull View rootView) {
    // Cast runs before any lookup, so a layout whose root is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    LinearLayout layout = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Field names here differ from their ids: edtReleaseContent fills contentInput,
      // imgChooseEmoticons fills emoticonButton, more_publish_groups fills publishGroupsLayout,
      // tvCommentNum fills commentCountView and tvMakeComment fills makeCommentView.
      id = R.id.edtReleaseContent;
      TIMMentionEditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.imgChooseEmoticons;
      ImageView emoticonButton = rootView.findViewById(id);
      if (emoticonButton == null) {
        break missingId;
      }

      id = R.id.more_publish_groups;
      LinearLayout publishGroupsLayout = rootView.findViewById(id);
      if (publishGroupsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView commentCountView = rootView.findViewById(id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.tvMakeComment;
      TextView makeCommentView = rootView.findViewById(id);
      if (makeCommentView == null) {
        break missingId;
      }

      return new DialogFragmentDynamicCommentBinding((LinearLayout) rootView, layout, contentInput,
          emoticonButton, publishGroupsLayout, recyclerView, commentCountView, makeCommentView);
    }
    // id still holds the last id tried, so if the input is found but the emoticon image is not,
    // the message carries the resource name of imgChooseEmoticons rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
