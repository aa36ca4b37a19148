/*
 * Holds direct references to the views of a recommended-position item whose root is a
 * LinearLayout, so callers can fill three parallel groups of views (unsuffixed, Two and Three)
 * without repeated lookups. The static bind method resolves eighteen child ids in a fixed order
 * and stops at the first one that comes back null. It turns that id into its resource name and
 * throws it as a NullPointerException. When every lookup succeeds, bind passes all views to the
 * constructor, which only stores them, and getRoot hands back the root LinearLayout.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendedPositionBinding implements ViewBinding {
  /**
   * The same object as rootContainer, because bind passes the root view for both parameters;
   * changes made through either field affect one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView anchorStatus;

  @NonNull
  public final ImageView anchorStatusEnd;

  @NonNull
  public final ImageView anchorStatusEndThree;

  @NonNull
  public final ImageView anchorStatusEndTwo;

  @NonNull
  public final TextView anchorStatusThree;

  @NonNull
  public final TextView anchorStatusTwo;

  @NonNull
  public final RoundedImageView liveHomeItemBg;

  @NonNull
  public final RoundedImageView liveHomeItemBgThree;

  @NonNull
  public final RoundedImageView liveHomeItemBgTwo;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final RoundedImageView liveImageThree;

  @NonNull
  public final RoundedImageView liveImageTwo;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView liveNameThree;

  @NonNull
  public final TextView liveNameTwo;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * These three are typed as ConstraintLayout, so a view carrying one of their ids that is not a
   * ConstraintLayout makes bind fail with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ConstraintLayout mLinSellOne;

  @NonNull
  public final ConstraintLayout mLinSellThree;

  @NonNull
  public final ConstraintLayout mLinSellTwo;

  public ItemRecommendedPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorStatus, @NonNull ImageView anchorStatusEnd,
      @NonNull ImageView anchorStatusEndThree, @NonNull ImageView anchorStatusEndTwo,
      @NonNull TextView anchorStatusThree, @NonNull TextView anchorStatusTwo,
      @NonNull RoundedImageView liveHomeItemBg, @NonNull RoundedImageView liveHomeItemBgThree,
      @NonNull RoundedImageView liveHomeItemBgTwo, @NonNull RoundedImageView liveImage,
      @NonNull RoundedImageView liveImageThree, @NonNull RoundedImageView liveImageTwo,
      @NonNull TextView liveName, @NonNull TextView liveNameThree, @NonNull TextView liveNameTwo,
      @NonNull LinearLayout rootContainer, @NonNull ConstraintLayout mLinSellOne,
      @NonNull ConstraintLayout mLinSellThree, @NonNull ConstraintLayout mLinSellTwo) {
    this.rootView = rootView;
    this.anchorStatus = anchorStatus;
    this.anchorStatusEnd = anchorStatusEnd;
    this.anchorStatusEndThree = anchorStatusEndThree;
    this.anchorStatusEndTwo = anchorStatusEndTwo;
    this.anchorStatusThree = anchorStatusThree;
    this.anchorStatusTwo = anchorStatusTwo;
    this.liveHomeItemBg = liveHomeItemBg;
    this.liveHomeItemBgThree = liveHomeItemBgThree;
    this.liveHomeItemBgTwo = liveHomeItemBgTwo;
    this.liveImage = liveImage;
    this.liveImageThree = liveImageThree;
    this.liveImageTwo = liveImageTwo;
    this.liveName = liveName;
    this.liveNameThree = liveNameThree;
    this.liveNameTwo = liveNameTwo;
    this.rootContainer = rootContainer;
    this.mLinSellOne = mLinSellOne;
    this.mLinSellThree = mLinSellThree;
    this.mLinSellTwo = mLinSellTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so after a break id still holds the view that failed;
    // e.g. if anchorStatus and anchorStatusEnd resolve but anchorStatusEndThree is null, the third
    // assignment is the last one made and that id is reported.
    missingId: {
      id = R.id.anchorStatus;
      // The generic findViewById infers TextView here; a view with this id of another class throws
      // ClassCastException instead of reaching the missing-id branch.
      TextView anchorStatus = rootView.findViewById(id);
      if (anchorStatus == null) {
        break missingId;
      }

      id = R.id.anchorStatusEnd;
      ImageView anchorStatusEnd = rootView.findViewById(id);
      if (anchorStatusEnd == null) {
        break missingId;
      }

      id = R.id.anchorStatusEndThree;
      ImageView anchorStatusEndThree = rootView.findViewById(id);
      if (anchorStatusEndThree == null) {
        break missingId;
      }

      id = R.id.anchorStatusEndTwo;
      ImageView anchorStatusEndTwo = rootView.findViewById(id);
      if (anchorStatusEndTwo == null) {
        break missingId;
      }

      id = R.id.anchorStatusThree;
      TextView anchorStatusThree = rootView.findViewById(id);
      if (anchorStatusThree == null) {
        break missingId;
      }

      id = R.id.anchorStatusTwo;
      TextView anchorStatusTwo = rootView.findViewById(id);
      if (anchorStatusTwo == null) {
        break missingId;
      }

      id = R.id.liveHomeItemBg;
      RoundedImageView liveHomeItemBg = rootView.findViewById(id);
      if (liveHomeItemBg == null) {
        break missingId;
      }

      id = R.id.liveHomeItemBgThree;
      RoundedImageView liveHomeItemBgThree = rootView.findViewById(id);
      if (liveHomeItemBgThree == null) {
        break missingId;
      }

      id = R.id.liveHomeItemBgTwo;
      RoundedImageView liveHomeItemBgTwo = rootView.findViewById(id);
      if (liveHomeItemBgTwo == null) {
        break missingId;
      }

      id = R.id.liveImage;
      RoundedImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveImageThree;
      RoundedImageView liveImageThree = rootView.findViewById(id);
      if (liveImageThree == null) {
        break missingId;
      }

      id = R.id.liveImageTwo;
      RoundedImageView liveImageTwo = rootView.findViewById(id);
      if (liveImageTwo == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.liveNameThree;
      TextView liveNameThree = rootView.findViewById(id);
      if (liveNameThree == null) {
        break missingId;
      }

      id = R.id.liveNameTwo;
      TextView liveNameTwo = rootView.findViewById(id);
      if (liveNameTwo == null) {
        break missingId;
      }

      // The cast is reached only after the fifteen earlier lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here and never produces the missing-id message.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.mLinSellOne;
      ConstraintLayout mLinSellOne = rootView.findViewById(id);
      if (mLinSellOne == null) {
        break missingId;
      }

      id = R.id.mLinSellThree;
      ConstraintLayout mLinSellThree = rootView.findViewById(id);
      if (mLinSellThree == null) {
        break missingId;
      }

      id = R.id.mLinSellTwo;
      ConstraintLayout mLinSellTwo = rootView.findViewById(id);
      if (mLinSellTwo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root is cast again and
      // passed both as rootView and as rootContainer.
      return new ItemRecommendedPositionBinding((LinearLayout) rootView, anchorStatus,
          anchorStatusEnd, anchorStatusEndThree, anchorStatusEndTwo, anchorStatusThree,
          anchorStatusTwo, liveHomeItemBg, liveHomeItemBgThree, liveHomeItemBgTwo, liveImage,
          liveImageThree, liveImageTwo, liveName, liveNameThree, liveNameTwo, rootContainer,
          mLinSellOne, mLinSellThree, mLinSellTwo);
    }
    // Runs only after a break; getResourceName turns the int id into a package:type/entry name and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
