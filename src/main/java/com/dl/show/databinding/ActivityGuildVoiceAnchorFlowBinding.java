/*
 * Wraps the views of the activity_guild_voice_anchor_flow layout so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every required child by id in a fixed order and only then calls
 * the constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned binding holds only non-null references, all pointing into the tree
 * under rootView.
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

/**
 * The public constructor only stores its arguments; the missing-view checks live in bind, so an
 * instance built by calling the constructor directly gets none of them.
 */
public final class ActivityGuildVoiceAnchorFlowBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout; bind fills it by casting the view it was given, and getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final LinearLayout mLinDaysOfBroadcasting;

  @NonNull
  public final LinearLayout mLinEffectiveDays;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDaysOfBroadcasting;

  @NonNull
  public final TextView tvEffectiveDays;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldIncome;

  /**
   * Although named like the text views, this field is an ImageView; the generic lookup casts on
   * assignment, so the layout element with this id must be an ImageView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvSettlementDetails;

  @NonNull
  public final SuperTextView tvTimeFilteringLeft;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  public ActivityGuildVoiceAnchorFlowBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull LinearLayout mLinDaysOfBroadcasting,
      @NonNull LinearLayout mLinEffectiveDays, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View topView,
      @NonNull TextView tvDaysOfBroadcasting, @NonNull TextView tvEffectiveDays,
      @NonNull TextView tvGold, @NonNull TextView tvGoldIncome, @NonNull ImageView tvSetting,
      @NonNull TextView tvSettlementDetails, @NonNull SuperTextView tvTimeFilteringLeft,
      @NonNull SuperTextView tvTimeFilteringRight) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.mLinDaysOfBroadcasting = mLinDaysOfBroadcasting;
    this.mLinEffectiveDays = mLinEffectiveDays;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvDaysOfBroadcasting = tvDaysOfBroadcasting;
    this.tvEffectiveDays = tvEffectiveDays;
    this.tvGold = tvGold;
    this.tvGoldIncome = tvGoldIncome;
    this.tvSetting = tvSetting;
    this.tvSettlementDetails = tvSettlementDetails;
    this.tvTimeFilteringLeft = tvTimeFilteringLeft;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent layout params
   * and is not attached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityGuildVoiceAnchorFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildVoiceAnchorFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, while attach stays
    // false. That keeps the returned view equal to the inflated root rather than the parent, and
    // the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_guild_voice_anchor_flow, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildVoiceAnchorFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break carries the id that failed. For example, if the
    // toolbar and mLinDaysOfBroadcasting are found but mLinEffectiveDays is not, the block exits
    // with id equal to R.id.mLinEffectiveDays and the later lookups never run.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinDaysOfBroadcasting;
      LinearLayout mLinDaysOfBroadcasting = rootView.findViewById(id);
      if (mLinDaysOfBroadcasting == null) {
        break missingId;
      }

      id = R.id.mLinEffectiveDays;
      LinearLayout mLinEffectiveDays = rootView.findViewById(id);
      if (mLinEffectiveDays == null) {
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

      id = R.id.tvDaysOfBroadcasting;
      TextView tvDaysOfBroadcasting = rootView.findViewById(id);
      if (tvDaysOfBroadcasting == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDays;
      TextView tvEffectiveDays = rootView.findViewById(id);
      if (tvEffectiveDays == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldIncome;
      TextView tvGoldIncome = rootView.findViewById(id);
      if (tvGoldIncome == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      ImageView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSettlementDetails;
      TextView tvSettlementDetails = rootView.findViewById(id);
      if (tvSettlementDetails == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringLeft;
      SuperTextView tvTimeFilteringLeft = rootView.findViewById(id);
      if (tvTimeFilteringLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = rootView.findViewById(id);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast of rootView to
      // LinearLayout throws ClassCastException if the layout root is another type.
      return new ActivityGuildVoiceAnchorFlowBinding((LinearLayout) rootView, binToolbar,
          mLinDaysOfBroadcasting, mLinEffectiveDays, recyclerView, refreshLayout, topView,
          tvDaysOfBroadcasting, tvEffectiveDays, tvGold, tvGoldIncome, tvSetting,
          tvSettlementDetails, tvTimeFilteringLeft, tvTimeFilteringRight);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout entry rather than a number. The method throws here instead of returning a binding
    // with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
