/*
 * Binds the item_view_gifts layout, a LinearLayout root with two ImageViews and two TextViews.
 * inflate creates the tree and hands its root to bind, which looks up the four children by id in
 * declaration order. When all four are found it returns the holder; otherwise it throws
 * NullPointerException naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemViewGiftsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgGiftBg;

  @NonNull
  public final ImageView imgViewGiftsIcon;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvViewGiftsName;

  /**
   * Only stores references; bind is what ensures each view was found under the root before calling
   * this.
   */
  public ItemViewGiftsBinding(@NonNull LinearLayout root, @NonNull ImageView imgGiftBg,
      @NonNull ImageView imgViewGiftsIcon, @NonNull TextView tvGiftNum,
      @NonNull TextView tvViewGiftsName) {
    this.root = root;
    this.imgGiftBg = imgGiftBg;
    this.imgViewGiftsIcon = imgViewGiftsIcon;
    this.tvGiftNum = tvGiftNum;
    this.tvViewGiftsName = tvViewGiftsName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching supplies layout params for the root while still
    // returning the item root for bind.
    View root = inflater.inflate(R.layout.item_view_gifts, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGiftsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of the labeled block to the shared error path; reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.imgGiftBg;
      ImageView imgGiftBg = rootView.findViewById(id);
      if (imgGiftBg == null) {
        break missingId;
      }

      id = R.id.imgViewGiftsIcon;
      ImageView imgViewGiftsIcon = rootView.findViewById(id);
      if (imgViewGiftsIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvViewGiftsName;
      TextView tvViewGiftsName = rootView.findViewById(id);
      if (tvViewGiftsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemViewGiftsBinding((LinearLayout) rootView, imgGiftBg, imgViewGiftsIcon,
          tvGiftNum, tvViewGiftsName);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
