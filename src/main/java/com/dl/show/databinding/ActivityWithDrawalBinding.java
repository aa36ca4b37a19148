/*
 * Gives final, typed references to the views of the activity_with_drawal layout: twelve required
 * children under a LinearLayout root. Callers reach it through inflate, which creates the tree and
 * delegates to bind. bind resolves each child by id in declaration order and either constructs the
 * binding or throws with the first missing id. The widget types are fixed by the field types, so
 * each id in the layout must declare a compatible class.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityWithDrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butWithdrawal;

  @NonNull
  public final AppCompatEditText edtWithdrawalAmount;

  /**
   * Uses the CustomRecyclerView class. bind's assignment throws ClassCastException if the layout
   * declares a different class under this id.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and callers get only View
   * methods.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBrick;

  @NonNull
  public final TextView tvFullWithdrawal;

  /**
   * A SuperTextView from the com.coorchice library rather than a platform TextView, so its extra
   * API is available without casting.
   */
  @NonNull
  public final SuperTextView tvTimeFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawalAmount;

  /**
   * Assigns each argument to the field of the same name, with parameters in field order. Non-null
   * values are ensured only when construction goes through bind.
   */
  public ActivityWithDrawalBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull Button butWithdrawal, @NonNull AppCompatEditText edtWithdrawalAmount,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View topView, @NonNull TextView tvCurrentBalance, @NonNull TextView tvCurrentBrick,
      @NonNull TextView tvFullWithdrawal, @NonNull SuperTextView tvTimeFilter,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawalAmount) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butWithdrawal = butWithdrawal;
    this.edtWithdrawalAmount = edtWithdrawalAmount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBrick = tvCurrentBrick;
    this.tvFullWithdrawal = tvFullWithdrawal;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTitle = tvTitle;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_with_drawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order. Example: if refreshLayout is missing, binToolbar,
   * butWithdrawal, edtWithdrawalAmount and recyclerView are found, id becomes R.id.refreshLayout,
   * and the seven later ids are never searched.
   */
  @NonNull
  public static ActivityWithDrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butWithdrawal;
      Button butWithdrawal = rootView.findViewById(id);
      if (butWithdrawal == null) {
        break missingId;
      }

      id = R.id.edtWithdrawalAmount;
      AppCompatEditText edtWithdrawalAmount = rootView.findViewById(id);
      if (edtWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentBrick;
      TextView tvCurrentBrick = rootView.findViewById(id);
      if (tvCurrentBrick == null) {
        break missingId;
      }

      id = R.id.tvFullWithdrawal;
      TextView tvFullWithdrawal = rootView.findViewById(id);
      if (tvFullWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      SuperTextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAmount;
      TextView tvWithdrawalAmount = rootView.findViewById(id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires a LinearLayout root.
      return new ActivityWithDrawalBinding((LinearLayout) rootView, binToolbar, butWithdrawal,
          edtWithdrawalAmount, recyclerView, refreshLayout, topView, tvCurrentBalance,
          tvCurrentBrick, tvFullWithdrawal, tvTimeFilter, tvTitle, tvWithdrawalAmount);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
