/*
 * Wraps the views of the activity_voice_anchor_gift_and_record layout, under a LinearLayout root,
 * in typed final fields. The inflate overloads create the tree and call bind. bind looks up ten
 * children by id in a fixed order and constructs the object only if none is missing. When a child
 * is missing, the id that failed is turned into its resource name and thrown in a
 * NullPointerException. Callers use getRoot for the root and the public fields for everything
 * else.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityVoiceAnchorGiftAndRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  /**
   * Typed with the SuperTextView library class, so the layout must place that class or a subclass
   * at this id. tvMonth carries the same requirement.
   */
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

  /**
   * Typed as ImageView, so the element at R.id.tvSetting must be an ImageView or a subclass, or
   * the assignment in bind fails its cast.
   */
  @NonNull
  public final ImageView tvSetting;

  public ActivityVoiceAnchorGiftAndRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull SuperTextView tvEndTime, @NonNull TextView tvGolDiscount, @NonNull TextView tvGold,
      @NonNull TextView tvGoldNormal, @NonNull SuperTextView tvMonth,
      @NonNull ImageView tvSetting) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvEndTime = tvEndTime;
    this.tvGolDiscount = tvGolDiscount;
    this.tvGold = tvGold;
    this.tvGoldNormal = tvGoldNormal;
    this.tvMonth = tvMonth;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAnchorGiftAndRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAnchorGiftAndRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params during inflation. Attaching
    // is done by the explicit addView that follows, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_anchor_gift_and_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAnchorGiftAndRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so a break leaves it on the failing view. For example, if
    // tvGold is absent but everything before it is found, id ends at R.id.tvGold and tvGoldNormal
    // is never checked.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(R.id.binToolbar);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      SuperTextView tvEndTime = rootView.findViewById(R.id.tvEndTime);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGolDiscount;
      TextView tvGolDiscount = rootView.findViewById(R.id.tvGolDiscount);
      if (tvGolDiscount == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(R.id.tvGold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldNormal;
      TextView tvGoldNormal = rootView.findViewById(R.id.tvGoldNormal);
      if (tvGoldNormal == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      SuperTextView tvMonth = rootView.findViewById(R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      ImageView tvSetting = rootView.findViewById(R.id.tvSetting);
      if (tvSetting == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivityVoiceAnchorGiftAndRecordBinding((LinearLayout) rootView, binToolbar,
          recyclerView, refreshLayout, topView, tvEndTime, tvGolDiscount, tvGold, tvGoldNormal,
          tvMonth, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
