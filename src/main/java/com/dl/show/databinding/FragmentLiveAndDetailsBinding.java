/*
 * Binds the fragment_live_and_details layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up six child views by id and passes them,
 * with the root, to the constructor. The resulting object only holds these references and does no
 * work on the views. bind stops at the first id it cannot find and throws, so an instance is
 * returned only when all six views were found.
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

public final class FragmentLiveAndDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEffectiveNum;

  @NonNull
  public final SuperTextView tvEndTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final SuperTextView tvMonth;

  public FragmentLiveAndDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvEffectiveNum, @NonNull SuperTextView tvEndTime, @NonNull TextView tvHour,
      @NonNull SuperTextView tvMonth) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEffectiveNum = tvEffectiveNum;
    this.tvEndTime = tvEndTime;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAndDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAndDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout_
    // attributes become params of parent's type, while the addView below does the attaching. So
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_and_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAndDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEffectiveNum;
      TextView tvEffectiveNum = (TextView) rootView.findViewById(id);
      if (tvEffectiveNum == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      SuperTextView tvEndTime = (SuperTextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      SuperTextView tvMonth = (SuperTextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root itself becomes rootView. This cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new FragmentLiveAndDetailsBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvEffectiveNum, tvEndTime, tvHour, tvMonth);
    }
    // Example: if tvEndTime is absent, id still equals R.id.tvEndTime here, and the message ends
    // with a name of the form package:id/tvEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
