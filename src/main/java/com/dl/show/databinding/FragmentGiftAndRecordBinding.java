/*
 * Wraps the fragment_gift_and_record layout, exposing its LinearLayout root, a CustomRecyclerView,
 * a SwipeRefreshLayout, two SuperTextView fields and three TextView fields. Callers get an
 * instance either from inflate, which inflates the layout and forwards the root, or from bind on
 * an existing view. bind looks up all seven children in a fixed order, and the constructor runs
 * only when every lookup returned a view. The first lookup that returns null stops the sequence
 * and raises a NullPointerException naming that id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentGiftAndRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView tvEndTime;

  @NonNull
  public final TextView tvGolDiscount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldNormal;

  @NonNull
  public final SuperTextView tvMonth;

  public FragmentGiftAndRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SuperTextView tvEndTime, @NonNull TextView tvGolDiscount, @NonNull TextView tvGold,
      @NonNull TextView tvGoldNormal, @NonNull SuperTextView tvMonth) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvGolDiscount = tvGolDiscount;
    this.tvGold = tvGold;
    this.tvGoldNormal = tvGoldNormal;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftAndRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftAndRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent is used for layout params
    // whether or not the root is added; asking to attach with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_gift_and_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftAndRecordBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // Because id is reassigned right before each search, a break always leaves it holding the
    // failing view's id: if tvGold is absent, the earlier four checks pass and the message names
    // tvGold's resource.
    missingId: {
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

      id = R.id.tvEndTime;
      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth in the layout.
      SuperTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGolDiscount;
      TextView tvGolDiscount = rootView.findViewById(id);
      if (tvGolDiscount == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldNormal;
      TextView tvGoldNormal = rootView.findViewById(id);
      if (tvGoldNormal == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      SuperTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGiftAndRecordBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvEndTime, tvGolDiscount, tvGold, tvGoldNormal, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
