/*
 * Gives typed access to a dialog layout with a close image, a list and two text views, each found
 * once by id and kept in a final field. Callers either inflate the layout with an inflate
 * overload, which then calls bind, or call bind directly on a root they already inflated; both
 * reach the constructor only after every lookup has succeeded.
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
import com.hn.common.widget.recyclerview.CustomRecyclerView;

/**
 * 钻石兑换 礼物商城
 */
public final class DialogFragmentExchangeMallBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it was given, so that root must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvGemstoneNum;

  @NonNull
  public final TextView tvRewardRecords;

  public DialogFragmentExchangeMallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView tvGemstoneNum, @NonNull TextView tvRewardRecords) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvGemstoneNum = tvGemstoneNum;
    this.tvRewardRecords = tvRewardRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached, with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only shapes the layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_exchange_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in field order: imgClose, recyclerView, tvGemstoneNum,
   * then tvRewardRecords.
   */
  @NonNull
  public static DialogFragmentExchangeMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGemstoneNum;
      TextView tvGemstoneNum = rootView.findViewById(id);
      if (tvGemstoneNum == null) {
        break missingId;
      }

      id = R.id.tvRewardRecords;
      TextView tvRewardRecords = rootView.findViewById(id);
      if (tvRewardRecords == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a missing child is reported before
      // a root of the wrong type.
      return new DialogFragmentExchangeMallBinding((LinearLayout) rootView, imgClose, recyclerView,
          tvGemstoneNum, tvRewardRecords);
    }
    // Turns the failing id into its resource name, so if only tvRewardRecords is absent the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
