/*
 * Binds the dialog_fragment_pcj layout: inflate builds the view tree under a ConstraintLayout
 * root, and bind looks up eight required children by id. bind stops at the first missing child
 * with a NullPointerException that names it. The resulting fields are final and point into that
 * one tree, with layout and rootView both referring to the root.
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

/**
 * A fresh binding is needed for each inflated tree; nothing here reinflates or rebinds an existing
 * instance.
 */
public final class DialogFragmentPcjBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView anchorDes;

  @NonNull
  public final ImageView anchorImage;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView copyCodeText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView gradeImage;

  /**
   * Although named as a button, the view is held as a TextView, so the layout element must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView openLiveButton;

  /**
   * Assigns without checking; only bind verifies that each argument was found.
   */
  public DialogFragmentPcjBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchorDes, @NonNull ImageView anchorImage, @NonNull TextView anchorName,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView closeButton,
      @NonNull TextView copyCodeText, @NonNull ConstraintLayout layout,
      @NonNull ImageView gradeImage, @NonNull TextView openLiveButton) {
    this.rootView = rootView;
    this.anchorDes = anchorDes;
    this.anchorImage = anchorImage;
    this.anchorName = anchorName;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.copyCodeText = copyCodeText;
    this.layout = layout;
    this.gradeImage = gradeImage;
    this.openLiveButton = openLiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPcjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPcjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the root itself and bind can cast it;
    // attaching happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_pcj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPcjBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in the order below; the first null result fixes the reported id and skips all
    // later lookups.
    missingId: {
      id = R.id.anchorDes;
      TextView anchorDes = rootView.findViewById(id);
      if (anchorDes == null) {
        break missingId;
      }

      id = R.id.anchorImage;
      ImageView anchorImage = rootView.findViewById(id);
      if (anchorImage == null) {
        break missingId;
      }

      id = R.id.anchorName;
      TextView anchorName = rootView.findViewById(id);
      if (anchorName == null) {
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

      id = R.id.copyCodeText;
      TextView copyCodeText = rootView.findViewById(id);
      if (copyCodeText == null) {
        break missingId;
      }

      // The root is reused as layout without a lookup; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.gradeImage;
      ImageView gradeImage = rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.openLiveBut;
      TextView openLiveButton = rootView.findViewById(id);
      if (openLiveButton == null) {
        break missingId;
      }

      return new DialogFragmentPcjBinding((ConstraintLayout) rootView, anchorDes, anchorImage,
          anchorName, bottomLayout, closeButton, copyCodeText, layout, gradeImage, openLiveButton);
    }
    // Converts the failed id to its full resource name so the exception message identifies the
    // missing view, for example the copyCodeText entry when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
