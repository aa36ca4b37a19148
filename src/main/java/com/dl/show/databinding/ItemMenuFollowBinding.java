/*
 * Binds the item_menu_follow layout, whose root is a ConstraintLayout, to eight typed references:
 * a GIF view, a rounded image, three text views, a status container and a plain status view.
 * inflate creates the tree and hands it to bind. bind casts the root, then looks up each child in
 * a fixed order and stops at the first one missing. The constructor only stores the views, so once
 * bind succeeds every field is non-null and final.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMenuFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GifImageView imgLiveStart;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final TextView liveStatus;

  /**
   * Typed only as View, so any widget kind can carry this id without causing a cast failure in
   * bind.
   */
  @NonNull
  public final View liveStatusLayout;

  @NonNull
  public final LinearLayout liveStatusValueLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNum;

  public ItemMenuFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull GifImageView imgLiveStart,
      @NonNull RoundedImageView liveImage, @NonNull TextView liveStatus,
      @NonNull View liveStatusLayout, @NonNull LinearLayout liveStatusValueLayout,
      @NonNull TextView userName, @NonNull TextView userNum) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imgLiveStart = imgLiveStart;
    this.liveImage = liveImage;
    this.liveStatus = liveStatus;
    this.liveStatusLayout = liveStatusLayout;
    this.liveStatusValueLayout = liveStatusValueLayout;
    this.userName = userName;
    this.userNum = userNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it, while false defers
    // attaching; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_menu_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFollowBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so a break out of the labelled block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in field order; if both liveImage and userNum are missing, the error names
      // liveImage, because it is checked first.
      id = R.id.imgLiveStart;
      GifImageView imgLiveStart = (GifImageView) rootView.findViewById(id);
      if (imgLiveStart == null) {
        break missingId;
      }

      id = R.id.liveImage;
      RoundedImageView liveImage = (RoundedImageView) rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveStatus;
      TextView liveStatus = (TextView) rootView.findViewById(id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.liveStatusLayout;
      // No cast here, so any view type with this id is accepted.
      View liveStatusLayout = rootView.findViewById(id);
      if (liveStatusLayout == null) {
        break missingId;
      }

      id = R.id.liveStatusValueLayout;
      LinearLayout liveStatusValueLayout = (LinearLayout) rootView.findViewById(id);
      if (liveStatusValueLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNum;
      TextView userNum = (TextView) rootView.findViewById(id);
      if (userNum == null) {
        break missingId;
      }

      return new ItemMenuFollowBinding((ConstraintLayout) rootView, rootLayout, imgLiveStart,
          liveImage, liveStatus, liveStatusLayout, liveStatusValueLayout, userName, userNum);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing userName yields "Missing
    // required view with ID: …:id/userName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
