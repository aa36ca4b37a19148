/*
 * Binds item_attention, a ConstraintLayout root holding text views, image views and a
 * RoundedImageView. inflate creates the tree and passes it to bind, which looks up eight ids in a
 * fixed order and throws naming the first one missing. liveInfoLayout is not found by id: it is
 * the root itself, so rootView and liveInfoLayout are the same ConstraintLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView anchorStatus;

  @NonNull
  public final ImageView anchorStatusEnd;

  @NonNull
  public final ImageView gradeImage;

  /**
   * bind sets this to the root cast to ConstraintLayout, so for bindings made by bind it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout liveInfoLayout;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView peopleNumtext;

  public ItemAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchorStatus, @NonNull ImageView anchorStatusEnd,
      @NonNull ImageView gradeImage, @NonNull ConstraintLayout liveInfoLayout,
      @NonNull RoundedImageView liveImage, @NonNull TextView liveName,
      @NonNull TextView locationText, @NonNull TextView peopleNum,
      @NonNull TextView peopleNumtext) {
    this.rootView = rootView;
    this.anchorStatus = anchorStatus;
    this.anchorStatusEnd = anchorStatusEnd;
    this.gradeImage = gradeImage;
    this.liveInfoLayout = liveInfoLayout;
    this.liveImage = liveImage;
    this.liveName = liveName;
    this.locationText = locationText;
    this.peopleNum = peopleNum;
    this.peopleNumtext = peopleNumtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass a non-null parent when attachToParent is true, because the add below calls
   * it directly; the inflater itself is never asked to attach.
   */
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params to the root, even though attaching is false
    // here.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the break reports the right view. For example, if
    // gradeImage is absent, anchorStatus and anchorStatusEnd pass, id holds gradeImage at the
    // break, and later views are never searched.
    missingId: {
      id = R.id.anchorStatus;
      TextView anchorStatus = rootView.findViewById(id);
      if (anchorStatus == null) {
        break missingId;
      }

      id = R.id.anchorStatusEnd;
      ImageView anchorStatusEnd = rootView.findViewById(id);
      if (anchorStatusEnd == null) {
        break missingId;
      }

      id = R.id.gradeImage;
      ImageView gradeImage = rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so there is no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout liveInfoLayout = (ConstraintLayout) rootView;

      id = R.id.liveImage;
      RoundedImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.peopleNumtext;
      TextView peopleNumtext = rootView.findViewById(id);
      if (peopleNumtext == null) {
        break missingId;
      }

      return new ItemAttentionBinding((ConstraintLayout) rootView, anchorStatus, anchorStatusEnd,
          gradeImage, liveInfoLayout, liveImage, liveName, locationText, peopleNum,
          peopleNumtext);
    }
    // getResourceName gives the entry name for the failing id, so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
