/*
 * Binds the item_menu_recommend layout, a ConstraintLayout root with a grade image, a rounded live
 * image and a name text view. inflate creates the tree and passes it to bind. bind checks the
 * three children in order and throws at the first one missing. rootView and rootLayout both refer
 * to that same root object.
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

public final class ItemMenuRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradeImage;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemMenuRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradeImage, @NonNull RoundedImageView liveImage,
      @NonNull TextView liveName, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.gradeImage = gradeImage;
    this.liveImage = liveImage;
    this.liveName = liveName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuRecommendBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the error path can name the view that came back null.
    int id;
    missingId: {
      // Checked order is gradeImage, liveImage, liveName; the first null one ends the block.
      id = R.id.gradeImage;
      ImageView gradeImage = (ImageView) rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.liveImage;
      RoundedImageView liveImage = (RoundedImageView) rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = (TextView) rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemMenuRecommendBinding((ConstraintLayout) rootView, gradeImage, liveImage,
          liveName, rootLayout);
    }
    // For a missing liveName, the exception reads "Missing required view with ID: …:id/liveName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
