/*
 * Binds a dialog layout by holding typed references to its LinearLayout root and seven child
 * views: two images, a tip row, two RecyclerViews and two text views. The inflate overloads create
 * the view tree and pass the root to bind; bind looks up each child by id and constructs the
 * binding only if every one is present. A missing child makes bind throw a NullPointerException
 * naming that id, so a returned instance never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentFirstFlushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFirstFlushBg;

  @NonNull
  public final LinearLayout mLinRechargeTip;

  /**
   * One of two RecyclerViews taken from separate ids, recyclerView and recyclerViewData; bind
   * checks recyclerView first, so if both are absent only recyclerView is named.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvRechargeTip;

  /**
   * Stores the references as passed without checks; both RecyclerView parameters share a type, so
   * their order here must match the call in bind.
   */
  public DialogFragmentFirstFlushBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgFirstFlushBg,
      @NonNull LinearLayout mLinRechargeTip, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewData, @NonNull TextView tvGoRecharge,
      @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFirstFlushBg = imgFirstFlushBg;
    this.mLinRechargeTip = mLinRechargeTip;
    this.recyclerView = recyclerView;
    this.recyclerViewData = recyclerViewData;
    this.tvGoRecharge = tvGoRecharge;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFirstFlushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFirstFlushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout params; with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_first_flush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFirstFlushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups in field order from imgClose to tvRechargeTip; the first null leaves id set to
    // that view's id and jumps past the return.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFirstFlushBg;
      ImageView imgFirstFlushBg = rootView.findViewById(id);
      if (imgFirstFlushBg == null) {
        break missingId;
      }

      id = R.id.mLinRechargeTip;
      LinearLayout mLinRechargeTip = rootView.findViewById(id);
      if (mLinRechargeTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewData;
      RecyclerView recyclerViewData = rootView.findViewById(id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.tvGoRecharge;
      TextView tvGoRecharge = rootView.findViewById(id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeTip;
      TextView tvRechargeTip = rootView.findViewById(id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogFragmentFirstFlushBinding((LinearLayout) rootView, imgClose, imgFirstFlushBg,
          mLinRechargeTip, recyclerView, recyclerViewData, tvGoRecharge, tvRechargeTip);
    }
    // getResourceName turns the failing id into its resource name, so a missing tvGoRecharge is
    // reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
