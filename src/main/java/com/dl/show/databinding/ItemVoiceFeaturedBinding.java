/*
 * Binds the item_voice_featured layout to typed view references. inflate builds the view tree
 * without attaching it, adds it to the parent only if asked, and hands the root to bind. bind
 * looks up each required child by resource id in a fixed order and passes them, with the root, to
 * the constructor, which only stores them. The first id not found stops the lookup and is named in
 * a NullPointerException. The root also serves as itemContainer, so it has to be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All fields are final, so an instance stays tied to the one view tree it was built from; a new
 * tree needs a new binding.
 */
public final class ItemVoiceFeaturedBinding implements ViewBinding {
  /**
   * Same object as itemContainer, because bind passes the root view into both slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView anchorStatus;

  @NonNull
  public final ImageView anchorStatusEnd;

  @NonNull
  public final ImageView gradeImage;

  /**
   * Not looked up by id: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RoundedImageView liveHomeItemBg;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout mLinGuildManagement;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView peopleNumtext;

  @NonNull
  public final TextView tvFlowingWater;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvVoiceWeightWater;

  /**
   * Stores the given views without checking them; bind is the path that finds every view before
   * calling this.
   */
  public ItemVoiceFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchorStatus, @NonNull ImageView anchorStatusEnd,
      @NonNull ImageView gradeImage, @NonNull ConstraintLayout itemContainer,
      @NonNull RoundedImageView liveHomeItemBg, @NonNull RoundedImageView liveImage,
      @NonNull TextView liveName, @NonNull TextView locationText,
      @NonNull LinearLayout mLinGuildManagement, @NonNull TextView peopleNum,
      @NonNull TextView peopleNumtext, @NonNull TextView tvFlowingWater,
      @NonNull TextView tvGuildName, @NonNull TextView tvVoiceWeightWater) {
    this.rootView = rootView;
    this.anchorStatus = anchorStatus;
    this.anchorStatusEnd = anchorStatusEnd;
    this.gradeImage = gradeImage;
    this.itemContainer = itemContainer;
    this.liveHomeItemBg = liveHomeItemBg;
    this.liveImage = liveImage;
    this.liveName = liveName;
    this.locationText = locationText;
    this.mLinGuildManagement = mLinGuildManagement;
    this.peopleNum = peopleNum;
    this.peopleNumtext = peopleNumtext;
    this.tvFlowingWater = tvFlowingWater;
    this.tvGuildName = tvGuildName;
    this.tvVoiceWeightWater = tvVoiceWeightWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent true throws NullPointerException, because parent.addView is
   * called directly.
   */
  @NonNull
  public static ItemVoiceFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but parent is still passed so LayoutInflater can build the
    // root's layout params from it; attaching is done separately below so that the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_voice_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the listed order, so only the first missing one is reported; for example,
   * if both liveName and peopleNum are absent, the error names liveName.
   */
  @NonNull
  public static ItemVoiceFeaturedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each break skips the return and jumps to the throw below, with id still holding the id that
    // was not found.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // the first three lookups have succeeded.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.liveHomeItemBg;
      RoundedImageView liveHomeItemBg = rootView.findViewById(id);
      if (liveHomeItemBg == null) {
        break missingId;
      }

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

      id = R.id.mLinGuildManagement;
      LinearLayout mLinGuildManagement = rootView.findViewById(id);
      if (mLinGuildManagement == null) {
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

      id = R.id.tvFlowingWater;
      TextView tvFlowingWater = rootView.findViewById(id);
      if (tvFlowingWater == null) {
        break missingId;
      }

      id = R.id.tvGuildName;
      TextView tvGuildName = rootView.findViewById(id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tvVoiceWeightWater;
      TextView tvVoiceWeightWater = rootView.findViewById(id);
      if (tvVoiceWeightWater == null) {
        break missingId;
      }

      return new ItemVoiceFeaturedBinding((ConstraintLayout) rootView, anchorStatus,
          anchorStatusEnd, gradeImage, itemContainer, liveHomeItemBg, liveImage, liveName,
          locationText, mLinGuildManagement, peopleNum, peopleNumtext, tvFlowingWater, tvGuildName,
          tvVoiceWeightWater);
    }
    // getResourceName turns the int id into its package:type/entry text, so the message names the
    // view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
