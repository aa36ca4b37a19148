/*
 * Wraps a LinearLayout whose five AppCompat children, two images and three text views, are located
 * by ID and stored in final fields. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind also accepts any root that has already been inflated. Lookups run
 * in a fixed order and stop at the first absent ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemGameTasksUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gameTasksPicImage;

  @NonNull
  public final AppCompatImageView sendGiftImage;

  @NonNull
  public final AppCompatTextView gameTasksStateText;

  @NonNull
  public final AppCompatTextView gameTasksTitleText;

  @NonNull
  public final AppCompatTextView giftNumText;

  /**
   * Takes views that are already resolved and performs no lookups or checks of its own; bind is
   * the path that verifies each one is present.
   */
  public ItemGameTasksUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView gameTasksPicImage, @NonNull AppCompatImageView sendGiftImage,
      @NonNull AppCompatTextView gameTasksStateText, @NonNull AppCompatTextView gameTasksTitleText,
      @NonNull AppCompatTextView giftNumText) {
    this.rootView = rootView;
    this.gameTasksPicImage = gameTasksPicImage;
    this.sendGiftImage = sendGiftImage;
    this.gameTasksStateText = gameTasksStateText;
    this.gameTasksTitleText = gameTasksTitleText;
    this.giftNumText = giftNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTasksUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root rather than parent,
    // which bind needs; attaching to parent is done separately, and only on request.
    View root = inflater.inflate(R.layout.item_game_tasks_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to an AppCompat type, so a view of another class under
   * one of these IDs throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemGameTasksUnlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgGameTasksPic;
      AppCompatImageView gameTasksPicImage = rootView.findViewById(id);
      if (gameTasksPicImage == null) {
        break missingId;
      }

      id = R.id.imgSendGift;
      AppCompatImageView sendGiftImage = rootView.findViewById(id);
      if (sendGiftImage == null) {
        break missingId;
      }

      id = R.id.tvGameTasksState;
      AppCompatTextView gameTasksStateText = rootView.findViewById(id);
      if (gameTasksStateText == null) {
        break missingId;
      }

      id = R.id.tvGameTasksTitle;
      AppCompatTextView gameTasksTitleText = rootView.findViewById(id);
      if (gameTasksTitleText == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      AppCompatTextView giftNumText = rootView.findViewById(id);
      if (giftNumText == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new ItemGameTasksUnlockBinding((LinearLayout) rootView, gameTasksPicImage, sendGiftImage,
          gameTasksStateText, gameTasksTitleText, giftNumText);
    }

    // Because id was reassigned before each lookup, the message names the first ID that was not
    // found, for example R.id.tvGameTasksState when both images resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
