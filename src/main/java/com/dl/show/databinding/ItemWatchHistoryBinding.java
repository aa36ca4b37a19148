/*
 * Binds the item_watch_history layout to typed view references through the same inflate-then-bind
 * path. inflate builds the tree without attaching it, adds it to the parent only if asked, and
 * bind finds each required child by id before the constructor stores them. A missing id ends the
 * lookup and is named in a NullPointerException. Several fields have names that differ from their
 * layout ids, and the root itself is reused as itemContainer.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.sp.SpXTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemWatchHistoryBinding implements ViewBinding {
  /**
   * Same object as itemContainer, since both are filled from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionButton;

  @NonNull
  public final CheckBox deleteCheckBox;

  @NonNull
  public final GifImageView liveStartImage;

  @NonNull
  public final TextView liveDescription;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final LinearLayout liveImageLayout;

  @NonNull
  public final SpXTextView liveName;

  @NonNull
  public final TextView liveStatus;

  /**
   * Typed as a plain View, so a widget of any type carrying the liveStatusLayout id passes the
   * lookup.
   */
  @NonNull
  public final View liveStatusLayout;

  @NonNull
  public final LinearLayout liveStatusValueLayout;

  @NonNull
  public final TextView peopleNum;

  /**
   * Taken from the root itself rather than looked up by id, so it is present whenever bind reaches
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Only assigns the arguments; bind, not this constructor, is what makes sure each view was
   * found.
   */
  public ItemWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionButton, @NonNull CheckBox deleteCheckBox,
      @NonNull GifImageView liveStartImage, @NonNull TextView liveDescription,
      @NonNull RoundedImageView liveImage, @NonNull LinearLayout liveImageLayout,
      @NonNull SpXTextView liveName, @NonNull TextView liveStatus, @NonNull View liveStatusLayout,
      @NonNull LinearLayout liveStatusValueLayout, @NonNull TextView peopleNum,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.deleteCheckBox = deleteCheckBox;
    this.liveStartImage = liveStartImage;
    this.liveDescription = liveDescription;
    this.liveImage = liveImage;
    this.liveImageLayout = liveImageLayout;
    this.liveName = liveName;
    this.liveStatus = liveStatus;
    this.liveStatusLayout = liveStatusLayout;
    this.liveStatusValueLayout = liveStatusValueLayout;
    this.peopleNum = peopleNum;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which missing view is reported: if attentionBut and peopleNum are both
   * absent, the error names attentionBut.
   */
  @NonNull
  public static ItemWatchHistoryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Field names differ from ids here: attentionButton comes from attentionBut, deleteCheckBox
      // from delCheckBox, liveStartImage from imgLiveStart and liveDescription from liveDes, so
      // search the layout by the id names.
      id = R.id.attentionBut;
      TextView attentionButton = rootView.findViewById(id);
      if (attentionButton == null) {
        break missingId;
      }

      id = R.id.delCheckBox;
      CheckBox deleteCheckBox = rootView.findViewById(id);
      if (deleteCheckBox == null) {
        break missingId;
      }

      id = R.id.imgLiveStart;
      GifImageView liveStartImage = rootView.findViewById(id);
      if (liveStartImage == null) {
        break missingId;
      }

      id = R.id.liveDes;
      TextView liveDescription = rootView.findViewById(id);
      if (liveDescription == null) {
        break missingId;
      }

      id = R.id.liveImage;
      RoundedImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveImageLayout;
      LinearLayout liveImageLayout = rootView.findViewById(id);
      if (liveImageLayout == null) {
        break missingId;
      }

      id = R.id.liveName;
      // findViewById takes its type from the assignment, so a view with this id of another class
      // throws ClassCastException here instead of reaching the null check.
      SpXTextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.liveStatus;
      TextView liveStatus = rootView.findViewById(id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.liveStatusLayout;
      View liveStatusLayout = rootView.findViewById(id);
      if (liveStatusLayout == null) {
        break missingId;
      }

      id = R.id.liveStatusValueLayout;
      LinearLayout liveStatusValueLayout = rootView.findViewById(id);
      if (liveStatusValueLayout == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new ItemWatchHistoryBinding((ConstraintLayout) rootView, attentionButton, deleteCheckBox,
          liveStartImage, liveDescription, liveImage, liveImageLayout, liveName, liveStatus,
          liveStatusLayout, liveStatusValueLayout, peopleNum, itemContainer);
    }
    // Reached only through a break; id holds the first id not found, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
