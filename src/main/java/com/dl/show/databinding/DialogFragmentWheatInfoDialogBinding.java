/*
 * Binds the dialog_fragment_wheat_info_dialog layout, whose root is a ConstraintLayout, to typed
 * fields for a RelativeLayout, a RoundedImageView, two TextViews and two SuperTextViews. Both
 * inflate overloads funnel into bind, which resolves each child ID in declaration order and
 * returns a binding only when every lookup succeeds. A missing child stops the lookups at once and
 * surfaces as a NullPointerException carrying that child's resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentWheatInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperTextView tvUserStart;

  @NonNull
  public final SuperTextView tvWithdraw;

  public DialogFragmentWheatInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RoundedImageView imgUserPic,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull SuperTextView tvUserStart,
      @NonNull SuperTextView tvWithdraw) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgUserPic = imgUserPic;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserStart = tvUserStart;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent and is left detached.
   */
  @NonNull
  public static DialogFragmentWheatInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWheatInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects; attachment is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_fragment_wheat_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWheatInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one, starting
      // with bottomLayout, is reported.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserStart;
      SuperTextView tvUserStart = rootView.findViewById(id);
      if (tvUserStart == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      SuperTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new DialogFragmentWheatInfoDialogBinding((ConstraintLayout) rootView, bottomLayout,
          imgUserPic, tvTitle, tvUserName, tvUserStart, tvWithdraw);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
