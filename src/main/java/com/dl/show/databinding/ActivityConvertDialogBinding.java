/*
 * Holds typed references to the views of the activity_convert_dialog layout so callers do not
 * repeat id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new tree to bind, or calls bind on a tree it already has. bind resolves every
 * required child by id, fails on the first one it cannot find, and otherwise builds an instance
 * whose final fields stay fixed. getRoot returns the top LinearLayout, the view to show or add to
 * a window.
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

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityConvertDialogBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftPic;

  @NonNull
  public final LinearLayout imgSubtract;

  @NonNull
  public final LinearLayout mLinBottomHeight;

  @NonNull
  public final LinearLayout mLinBuyMethod;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvBeautifulName;

  @NonNull
  public final TextView tvButMode;

  @NonNull
  public final TextView tvBuyDuration;

  @NonNull
  public final TextView tvGiftBrief;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final SuperTextView tvGiveGood;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Stores each view as given without checking it; only the path through bind guarantees that
   * every argument was actually found in the tree.
   */
  public ActivityConvertDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout imgAdd,
      @NonNull ImageView imgClose, @NonNull ImageView imgGiftPic, @NonNull LinearLayout imgSubtract,
      @NonNull LinearLayout mLinBottomHeight, @NonNull LinearLayout mLinBuyMethod,
      @NonNull View rootDialog, @NonNull View topView, @NonNull SuperTextView tvBeautifulName,
      @NonNull TextView tvButMode, @NonNull TextView tvBuyDuration, @NonNull TextView tvGiftBrief,
      @NonNull TextView tvGiftGold, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTitle,
      @NonNull SuperTextView tvGiveGood, @NonNull TextView tvPurchase,
      @NonNull TextView tvQuantity) {
    this.root = root;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgGiftPic = imgGiftPic;
    this.imgSubtract = imgSubtract;
    this.mLinBottomHeight = mLinBottomHeight;
    this.mLinBuyMethod = mLinBuyMethod;
    this.rootDialog = rootDialog;
    this.topView = topView;
    this.tvBeautifulName = tvBeautifulName;
    this.tvButMode = tvButMode;
    this.tvBuyDuration = tvBuyDuration;
    this.tvGiftBrief = tvGiftBrief;
    this.tvGiftGold = tvGiftGold;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiveGood = tvGiveGood;
    this.tvPurchase = tvPurchase;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns this layout's own root rather than
    // parent, while a non-null parent still lets the inflater build matching LayoutParams;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_convert_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping every later lookup and the constructor,
    // so execution falls to the error path below with id unchanged.
    missingId: {
      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth in the layout.
      id = R.id.imgAdd;
      LinearLayout imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      // For example, if imgAdd is found but imgClose is not, the break leaves id equal to
      // R.id.imgClose and the thrown message names that entry.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGiftPic;
      ImageView imgGiftPic = rootView.findViewById(id);
      if (imgGiftPic == null) {
        break missingId;
      }

      id = R.id.imgSubtract;
      LinearLayout imgSubtract = rootView.findViewById(id);
      if (imgSubtract == null) {
        break missingId;
      }

      id = R.id.mLinBottomHeight;
      LinearLayout mLinBottomHeight = rootView.findViewById(id);
      if (mLinBottomHeight == null) {
        break missingId;
      }

      id = R.id.mLinBuyMethod;
      LinearLayout mLinBuyMethod = rootView.findViewById(id);
      if (mLinBuyMethod == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBeautifulName;
      SuperTextView tvBeautifulName = rootView.findViewById(id);
      if (tvBeautifulName == null) {
        break missingId;
      }

      id = R.id.tvButMode;
      TextView tvButMode = rootView.findViewById(id);
      if (tvButMode == null) {
        break missingId;
      }

      id = R.id.tvBuyDuration;
      TextView tvBuyDuration = rootView.findViewById(id);
      if (tvBuyDuration == null) {
        break missingId;
      }

      id = R.id.tvGiftBrief;
      TextView tvGiftBrief = rootView.findViewById(id);
      if (tvGiftBrief == null) {
        break missingId;
      }

      id = R.id.tvGiftGold;
      TextView tvGiftGold = rootView.findViewById(id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = rootView.findViewById(id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGiveGood;
      SuperTextView tvGiveGood = rootView.findViewById(id);
      if (tvGiveGood == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, so bind must
      // be given this layout's root, not an inner view.
      return new ActivityConvertDialogBinding((LinearLayout) rootView, imgAdd, imgClose, imgGiftPic,
          imgSubtract, mLinBottomHeight, mLinBuyMethod, rootDialog, topView, tvBeautifulName,
          tvButMode, tvBuyDuration, tvGiftBrief, tvGiftGold, tvGiftName, tvGiftTitle, tvGiveGood,
          tvPurchase, tvQuantity);
    }
    // getResourceName yields the full package:type/entry name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance ever exists with a missing view, which is what lets every
    // field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
