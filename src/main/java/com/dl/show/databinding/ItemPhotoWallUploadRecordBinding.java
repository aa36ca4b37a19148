/*
 * Wraps an inflated item_photo_wall_upload_record layout, exposing its root LinearLayout, one
 * RoundedImageView and three TextViews as final fields. Either inflate overload builds the view
 * tree and hands it to bind, which finds each child by id and only then calls the constructor. A
 * layout lacking any of the four ids makes bind throw a NullPointerException naming the first
 * absent one, so no partly filled binding is returned.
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

public final class ItemPhotoWallUploadRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgUserAge;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelData;

  @NonNull
  public final TextView tvStartMsg;

  /**
   * Stores the views as given, without checks; the non-null guarantee holds only when the instance
   * comes from bind.
   */
  public ItemPhotoWallUploadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgUserAge, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelData, @NonNull TextView tvStartMsg) {
    this.rootView = rootView;
    this.imgUserAge = imgUserAge;
    this.tvLevel = tvLevel;
    this.tvLevelData = tvLevelData;
    this.tvStartMsg = tvStartMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while adding is left to the next step; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo_wall_upload_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallUploadRecordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the throw below
    // runs only on failure; lookups run in field order, so with tvLevel and tvStartMsg both
    // absent, id still holds R.id.tvLevel and that one is reported.
    missingId: {
      id = R.id.imgUserAge;
      RoundedImageView imgUserAge = rootView.findViewById(id);
      if (imgUserAge == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelData;
      TextView tvLevelData = rootView.findViewById(id);
      if (tvLevelData == null) {
        break missingId;
      }

      id = R.id.tvStartMsg;
      TextView tvStartMsg = rootView.findViewById(id);
      if (tvStartMsg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemPhotoWallUploadRecordBinding((LinearLayout) rootView, imgUserAge, tvLevel,
          tvLevelData, tvStartMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
