/*
 * Holds typed references to the six child views of comment_not_data_layout so callers need no
 * lookups of their own. Both inflate overloads inflate the layout unattached, add it to the parent
 * on request, and hand the root to bind. bind can also be called on an already inflated view, and
 * it requires that root to be a RelativeLayout.
 */
package com.hn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class CommentNotDataLayoutBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgComPic;

  @NonNull
  public final LinearLayout linHeadNotice;

  @NonNull
  public final RelativeLayout linMsgHead;

  @NonNull
  public final TextView tvComTitle;

  @NonNull
  public final TextView tvFollowIntent;

  /**
   * Held as a plain View because its lookup has no cast, so a view of any type carrying this id is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  public CommentNotDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgComPic, @NonNull LinearLayout linHeadNotice,
      @NonNull RelativeLayout linMsgHead, @NonNull TextView tvComTitle,
      @NonNull TextView tvFollowIntent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgComPic = imgComPic;
    this.linHeadNotice = linHeadNotice;
    this.linMsgHead = linMsgHead;
    this.tvComTitle = tvComTitle;
    this.tvFollowIntent = tvFollowIntent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentNotDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentNotDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's own root rather than the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.comment_not_data_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentNotDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgComPic;
      // A view under this id that is not an ImageView makes the cast throw ClassCastException
      // instead of taking the missing-id path.
      ImageView imgComPic = (ImageView) rootView.findViewById(id);
      if (imgComPic == null) {
        break missingId;
      }

      id = R.id.mLinHeadNotice;
      LinearLayout linHeadNotice = (LinearLayout) rootView.findViewById(id);
      if (linHeadNotice == null) {
        break missingId;
      }

      id = R.id.mLinMsgHead;
      RelativeLayout linMsgHead = (RelativeLayout) rootView.findViewById(id);
      if (linMsgHead == null) {
        break missingId;
      }

      id = R.id.tvComTitle;
      TextView tvComTitle = (TextView) rootView.findViewById(id);
      if (tvComTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowIntent;
      TextView tvFollowIntent = (TextView) rootView.findViewById(id);
      if (tvFollowIntent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new CommentNotDataLayoutBinding((RelativeLayout) rootView, imgComPic, linHeadNotice,
          linMsgHead, tvComTitle, tvFollowIntent, viewLine);
    }
    // Reached only by a break, so id still holds the child whose lookup returned null;
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
