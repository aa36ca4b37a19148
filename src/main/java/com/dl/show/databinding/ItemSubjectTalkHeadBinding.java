/*
 * Holds typed references to the children of the item_subject_talk_head layout. inflate creates the
 * layout detached, adds it to the parent only when attachToParent is true, and calls bind. bind
 * finds the picture, an inner LinearLayout and two text views by id in that order, and throws an
 * error naming the first missing id. Unlike the sibling bindings, this one keeps no second
 * reference to the cast root. Its extra LinearLayout, mLinTalkRoot, comes from an id lookup rather
 * than from casting the outer view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSubjectTalkHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgTalkPic;

  /**
   * Found by id, so a layout without R.id.mLinTalkRoot makes bind throw.
   */
  @NonNull
  public final LinearLayout mLinTalkRoot;

  @NonNull
  public final TextView tvTalkCount;

  @NonNull
  public final TextView tvTalkTitle;

  public ItemSubjectTalkHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgTalkPic, @NonNull LinearLayout mLinTalkRoot,
      @NonNull TextView tvTalkCount, @NonNull TextView tvTalkTitle) {
    this.rootView = rootView;
    this.imgTalkPic = imgTalkPic;
    this.mLinTalkRoot = mLinTalkRoot;
    this.tvTalkCount = tvTalkCount;
    this.tvTalkTitle = tvTalkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_talk_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTalkHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups stop at the first miss; with tvTalkCount and tvTalkTitle both absent, tvTalkCount is
    // the one reported.
    missingId: {
      id = R.id.imgTalkPic;
      RoundedImageView imgTalkPic = rootView.findViewById(id);
      if (imgTalkPic == null) {
        break missingId;
      }

      id = R.id.mLinTalkRoot;
      LinearLayout mLinTalkRoot = rootView.findViewById(id);
      if (mLinTalkRoot == null) {
        break missingId;
      }

      id = R.id.tvTalkCount;
      TextView tvTalkCount = rootView.findViewById(id);
      if (tvTalkCount == null) {
        break missingId;
      }

      id = R.id.tvTalkTitle;
      TextView tvTalkTitle = rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      // The outer view is cast without a check and throws ClassCastException if it is not a
      // LinearLayout.
      return new ItemSubjectTalkHeadBinding((LinearLayout) rootView, imgTalkPic, mLinTalkRoot,
          tvTalkCount, tvTalkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
