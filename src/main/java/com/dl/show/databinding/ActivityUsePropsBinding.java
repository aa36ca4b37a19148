/*
 * Wraps the views of the activity_use_props layout in typed final fields for the screen code to
 * use directly. The inflate overloads create the tree and pass it to bind, which resolves every
 * required child by id before constructing the object. The root must be a LinearLayout. A missing
 * child stops construction with a NullPointerException that names the first absent id in lookup
 * order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityUsePropsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button butConfirmPayment;

  @NonNull
  public final TextView editMoney;

  /**
   * Bound as AppCompatEditText, so the view at this id must be that class or a subclass. The
   * generic findViewById result is cast on assignment, and a different class throws a
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatEditText editUserNo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEditDele;

  @NonNull
  public final LinearLayout mLinBottomHeight;

  @NonNull
  public final LinearLayout mLinSimple;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSimple;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRechargeUserNo;

  @NonNull
  public final TextView tvToppingTime;

  public ActivityUsePropsBinding(@NonNull LinearLayout rootView,
      @NonNull Button butConfirmPayment, @NonNull TextView editMoney,
      @NonNull AppCompatEditText editUserNo, @NonNull ImageView imgClose,
      @NonNull ImageView imgEditDele, @NonNull LinearLayout mLinBottomHeight,
      @NonNull LinearLayout mLinSimple, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSimple, @NonNull View rootDialog, @NonNull View topView,
      @NonNull TextView tvRechargeUserNo, @NonNull TextView tvToppingTime) {
    this.rootView = rootView;
    this.butConfirmPayment = butConfirmPayment;
    this.editMoney = editMoney;
    this.editUserNo = editUserNo;
    this.imgClose = imgClose;
    this.imgEditDele = imgEditDele;
    this.mLinBottomHeight = mLinBottomHeight;
    this.mLinSimple = mLinSimple;
    this.recyclerView = recyclerView;
    this.recyclerViewSimple = recyclerViewSimple;
    this.rootDialog = rootDialog;
    this.topView = topView;
    this.tvRechargeUserNo = tvRechargeUserNo;
    this.tvToppingTime = tvToppingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attachToRoot stays false, so bind runs on
    // the detached root. Attaching happens only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_use_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsePropsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in field order, so when several views are missing only the earliest is reported.
    // For example, if both butConfirmPayment and editMoney are absent, the message names
    // butConfirmPayment.
    missingId: {
      id = R.id.butConfirmPayment;
      // findViewById checks rootView itself and then its descendants. If the layout repeats an id,
      // the first match the traversal reaches is the one bound.
      Button butConfirmPayment = rootView.findViewById(R.id.butConfirmPayment);
      if (butConfirmPayment == null) {
        break missingId;
      }

      id = R.id.editMoney;
      TextView editMoney = rootView.findViewById(R.id.editMoney);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.editUserNo;
      AppCompatEditText editUserNo = rootView.findViewById(R.id.editUserNo);
      if (editUserNo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEditDele;
      ImageView imgEditDele = rootView.findViewById(R.id.imgEditDele);
      if (imgEditDele == null) {
        break missingId;
      }

      id = R.id.mLinBottomHeight;
      LinearLayout mLinBottomHeight = rootView.findViewById(R.id.mLinBottomHeight);
      if (mLinBottomHeight == null) {
        break missingId;
      }

      id = R.id.mLinSimple;
      LinearLayout mLinSimple = rootView.findViewById(R.id.mLinSimple);
      if (mLinSimple == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSimple;
      RecyclerView recyclerViewSimple = rootView.findViewById(R.id.recyclerViewSimple);
      if (recyclerViewSimple == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(R.id.rootDialog);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvRechargeUserNo;
      TextView tvRechargeUserNo = rootView.findViewById(R.id.tvRechargeUserNo);
      if (tvRechargeUserNo == null) {
        break missingId;
      }

      id = R.id.tvToppingTime;
      TextView tvToppingTime = rootView.findViewById(R.id.tvToppingTime);
      if (tvToppingTime == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityUsePropsBinding((LinearLayout) rootView, butConfirmPayment, editMoney,
          editUserNo, imgClose, imgEditDele, mLinBottomHeight, mLinSimple, recyclerView,
          recyclerViewSimple, rootDialog, topView, tvRechargeUserNo, tvToppingTime);
    }
    // getResourceName turns the numeric id into its package-qualified name of the form
    // package:type/entry, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
