/*
 * Holds the views of the activity_gift_props layout under a LinearLayout root. inflate creates the
 * tree and optionally adds it to a parent, then calls bind. bind finds each child by ID, checks it
 * for null and passes the full set to the constructor. The first missing view aborts binding with
 * an exception that names its resource.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityGiftPropsBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of it found through findViewById.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button butConfirmPayment;

  @NonNull
  public final AppCompatEditText editUserNo;

  @NonNull
  public final LinearLayout imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEditDele;

  @NonNull
  public final LinearLayout imgSubtract;

  @NonNull
  public final LinearLayout mLinBottomHeight;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRechargeUserNo;

  /**
   * Plain assignment of already-resolved views; callers normally reach it only through bind.
   */
  public ActivityGiftPropsBinding(@NonNull LinearLayout rootView, @NonNull Button butConfirmPayment,
      @NonNull AppCompatEditText editUserNo, @NonNull LinearLayout imgAdd,
      @NonNull ImageView imgClose, @NonNull ImageView imgEditDele,
      @NonNull LinearLayout imgSubtract, @NonNull LinearLayout mLinBottomHeight,
      @NonNull View rootDialog, @NonNull View topView, @NonNull TextView tvGiftName,
      @NonNull TextView tvQuantity, @NonNull TextView tvRechargeUserNo) {
    this.rootView = rootView;
    this.butConfirmPayment = butConfirmPayment;
    this.editUserNo = editUserNo;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgEditDele = imgEditDele;
    this.imgSubtract = imgSubtract;
    this.mLinBottomHeight = mLinBottomHeight;
    this.rootDialog = rootDialog;
    this.topView = topView;
    this.tvGiftName = tvGiftName;
    this.tvQuantity = tvQuantity;
    this.tvRechargeUserNo = tvRechargeUserNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it without being
    // added yet; the explicit addView follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPropsBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the failure message can report which lookup came back null.
    int id;
    // Leaving this block early means a view was missing; falling through to its return means all
    // were found.
    missingId: {
      id = R.id.butConfirmPayment;
      Button butConfirmPayment = rootView.findViewById(id);
      if (butConfirmPayment == null) {
        break missingId;
      }

      id = R.id.editUserNo;
      AppCompatEditText editUserNo = rootView.findViewById(id);
      if (editUserNo == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      // findViewById is generic, so the result is cast to the declared type; the view with this ID
      // must really be a LinearLayout, or a ClassCastException is thrown here rather than the
      // missing-view error.
      LinearLayout imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEditDele;
      ImageView imgEditDele = rootView.findViewById(id);
      if (imgEditDele == null) {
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

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRechargeUserNo;
      TextView tvRechargeUserNo = rootView.findViewById(id);
      if (tvRechargeUserNo == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityGiftPropsBinding((LinearLayout) rootView, butConfirmPayment, editUserNo,
          imgAdd, imgClose, imgEditDele, imgSubtract, mLinBottomHeight, rootDialog, topView,
          tvGiftName, tvQuantity, tvRechargeUserNo);
    }
    // E.g. if tvQuantity is missing, id holds R.id.tvQuantity and the exception text ends with
    // id/tvQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
