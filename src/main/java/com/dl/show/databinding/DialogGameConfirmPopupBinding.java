/*
 * Binds the dialog_game_confirm_popup layout, a LinearLayout root, to eight child views: three
 * ImageViews, a nested LinearLayout and four TextViews. The inflate methods create the view tree
 * and hand its root to bind, which looks up each child by ID in field order and builds the binding
 * from the results. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException names the missing ID, so bind never returns a binding with a null field.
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

public final class DialogGameConfirmPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNoMore;

  @NonNull
  public final ImageView imgPropBg;

  @NonNull
  public final LinearLayout mLinNoMore;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmConfirm;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvNoMoreMsg;

  /**
   * Takes the root followed by the eight children in the same order bind finds them; the final
   * fields keep these references for the life of the binding.
   */
  public DialogGameConfirmPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNoMore, @NonNull ImageView imgPropBg,
      @NonNull LinearLayout mLinNoMore, @NonNull TextView tvConfirmCancel,
      @NonNull TextView tvConfirmConfirm, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvNoMoreMsg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNoMore = imgNoMore;
    this.imgPropBg = imgPropBg;
    this.mLinNoMore = mLinNoMore;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmConfirm = tvConfirmConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvNoMoreMsg = tvNoMoreMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root itself, which is
   * what bind needs; the root is added to parent only on request, and that case requires parent to
   * be non-null.
   */
  @NonNull
  public static DialogGameConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameConfirmPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and landing on
    // the error path with id naming the absent view; for instance, if imgPropBg is missing, id
    // equals R.id.imgPropBg after imgClose and imgNoMore were already found.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNoMore;
      ImageView imgNoMore = rootView.findViewById(id);
      if (imgNoMore == null) {
        break missingId;
      }

      id = R.id.imgPropBg;
      ImageView imgPropBg = rootView.findViewById(id);
      if (imgPropBg == null) {
        break missingId;
      }

      id = R.id.mLinNoMore;
      LinearLayout mLinNoMore = rootView.findViewById(id);
      if (mLinNoMore == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      TextView tvConfirmCancel = rootView.findViewById(id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmConfirm;
      TextView tvConfirmConfirm = rootView.findViewById(id);
      if (tvConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvNoMoreMsg;
      TextView tvNoMoreMsg = rootView.findViewById(id);
      if (tvNoMoreMsg == null) {
        break missingId;
      }

      return new DialogGameConfirmPopupBinding((LinearLayout) rootView, imgClose, imgNoMore,
          imgPropBg, mLinNoMore, tvConfirmCancel, tvConfirmConfirm, tvConfirmTitle, tvNoMoreMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
