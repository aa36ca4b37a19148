/*
 * Wraps a ConstraintLayout-based layout holding a head image, name, description texts, follow and
 * close images, two action texts, a bottom section and a placeholder view. inflate builds the tree
 * and bind fills the binding. bind looks up eleven children by ID and uses the root view itself as
 * the content layout. The root therefore shows up twice: getRoot and contentLayout return the same
 * object. A missing child stops bind with an exception naming its ID.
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

public final class DialogFragmentDebutOutRoomBinding implements ViewBinding {
  /**
   * Holds the same reference as contentLayout, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not looked up by ID; bind fills it by casting the root view, so anything done to it also
   * affects getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView followButton;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView liveDesc;

  @NonNull
  public final TextView liveDesc2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final TextView liveText;

  /**
   * Typed only as View, so bind applies no cast to it and any view type at placeholderView is
   * accepted.
   */
  @NonNull
  public final View placeholder;

  /**
   * The constructor does not require rootLayout and contentLayout to be the same view; only bind
   * makes them the same.
   */
  public DialogFragmentDebutOutRoomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView attentionNum, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView followButton, @NonNull CircleImageView headImage,
      @NonNull TextView liveDesc, @NonNull TextView liveDesc2, @NonNull TextView name,
      @NonNull TextView enterText, @NonNull TextView liveText, @NonNull View placeholder) {
    this.rootLayout = rootLayout;
    this.attentionNum = attentionNum;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.followButton = followButton;
    this.headImage = headImage;
    this.liveDesc = liveDesc;
    this.liveDesc2 = liveDesc2;
    this.name = name;
    this.enterText = enterText;
    this.liveText = liveText;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentDebutOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogFragmentDebutOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the explicit addView alone controls attaching;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_fragment_debut_out_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDebutOutRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.attentionNum;
      TextView attentionNum = (TextView) rootView.findViewById(id);
      if (attentionNum == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself is also exposed as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.followBut;
      ImageView followButton = (ImageView) rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = (CircleImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.liveDes;
      TextView liveDesc = (TextView) rootView.findViewById(id);
      if (liveDesc == null) {
        break missingId;
      }

      id = R.id.liveDes2;
      TextView liveDesc2 = (TextView) rootView.findViewById(id);
      if (liveDesc2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outEnter;
      TextView enterText = (TextView) rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.outLive;
      TextView liveText = (TextView) rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      // The last lookup; it is reported only when all ten earlier lookups succeeded.
      id = R.id.placeholderView;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // The same root reference is passed first as the root and again as the content layout; the
      // other eleven arguments are the children found above.
      return new DialogFragmentDebutOutRoomBinding(contentLayout, attentionNum,
          bottomLayout, closeButton, contentLayout, followButton, headImage, liveDesc, liveDesc2,
          name, enterText, liveText, placeholder);
    }
    // For example, if outEnter is missing, the search stops after name, id holds R.id.outEnter,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
