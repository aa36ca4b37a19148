/*
 * Holds typed references to the fragment_back_pack layout: a LinearLayout root and four descendant
 * views, namely a RelativeLayout, a CustomRecyclerView, a SwipeRefreshLayout and a TextView.
 * Inflating always goes through bind, which checks the four ids in order and stops at the first
 * missing one. A binding is therefore only returned by bind once every child was found.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentBackPackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGiftGoods;

  public FragmentBackPackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout giftLayout, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvGiftGoods) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGiftGoods = tvGiftGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_back_pack, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent even though the parameter is marked
      // @Nullable; the one-argument overload never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackPackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The giftLayout field is filled from the mLayoutGift id, so the field name and the layout
      // id differ; editing the layout means keeping R.id.mLayoutGift.
      id = R.id.mLayoutGift;
      RelativeLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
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

      id = R.id.tvGiftGoods;
      TextView tvGiftGoods = rootView.findViewById(id);
      if (tvGiftGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes it throw ClassCastException.
      return new FragmentBackPackBinding((LinearLayout) rootView, giftLayout, recyclerView,
          refreshLayout, tvGiftGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
