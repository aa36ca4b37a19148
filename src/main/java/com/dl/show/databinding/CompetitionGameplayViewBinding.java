/*
 * Binds an already inflated view tree whose root is a LinearLayout holding three LinearLayout
 * sections, a RecyclerView and three TextViews. There is no inflate method, so callers must
 * inflate the layout themselves and pass its root to bind. bind resolves the children in a fixed
 * order and throws naming the first id it cannot find. The root is stored twice, as rootView and
 * as rootContainer.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class CompetitionGameplayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinBiPinView;

  @NonNull
  public final LinearLayout mLinDouDiZhuView;

  /**
   * Always the same object as rootView, because bind passes the root in for both parameters.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout mLinTuanZhanTwoView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvActivateLandlordFighting;

  @NonNull
  public final TextView tvCompetitionOpens;

  @NonNull
  public final TextView tvStartTeamBattle;

  public CompetitionGameplayViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinBiPinView, @NonNull LinearLayout mLinDouDiZhuView,
      @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout mLinTuanZhanTwoView, @NonNull RecyclerView recyclerViewTime,
      @NonNull TextView tvActivateLandlordFighting, @NonNull TextView tvCompetitionOpens,
      @NonNull TextView tvStartTeamBattle) {
    this.rootView = rootView;
    this.mLinBiPinView = mLinBiPinView;
    this.mLinDouDiZhuView = mLinDouDiZhuView;
    this.rootContainer = rootContainer;
    this.mLinTuanZhanTwoView = mLinTuanZhanTwoView;
    this.recyclerViewTime = recyclerViewTime;
    this.tvActivateLandlordFighting = tvActivateLandlordFighting;
    this.tvCompetitionOpens = tvCompetitionOpens;
    this.tvStartTeamBattle = tvStartTeamBattle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionGameplayViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // Each step records the id before searching, so the label break leaves id pointing at the view
    // that was not found. For example, a missing recyclerViewTime stops the search there, and the
    // three TextViews are never looked up.
    missingId: {
      id = R.id.mLinBiPinView;
      LinearLayout mLinBiPinView = rootView.findViewById(id);
      if (mLinBiPinView == null) {
        break missingId;
      }

      id = R.id.mLinDouDiZhuView;
      LinearLayout mLinDouDiZhuView = rootView.findViewById(id);
      if (mLinDouDiZhuView == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the first two views have already been found.
      LinearLayout rootContainer = (LinearLayout) rootView;
      id = R.id.mLinTuanZhanTwoView;
      LinearLayout mLinTuanZhanTwoView = rootView.findViewById(id);
      if (mLinTuanZhanTwoView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = rootView.findViewById(id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.tvActivateLandlordFighting;
      TextView tvActivateLandlordFighting = rootView.findViewById(id);
      if (tvActivateLandlordFighting == null) {
        break missingId;
      }

      id = R.id.tvCompetitionOpens;
      TextView tvCompetitionOpens = rootView.findViewById(id);
      if (tvCompetitionOpens == null) {
        break missingId;
      }

      id = R.id.tvStartTeamBattle;
      TextView tvStartTeamBattle = rootView.findViewById(id);
      if (tvStartTeamBattle == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and the rootContainer arguments, which makes the two
      // fields identical.
      return new CompetitionGameplayViewBinding(rootContainer, mLinBiPinView, mLinDouDiZhuView,
          rootContainer, mLinTuanZhanTwoView, recyclerViewTime, tvActivateLandlordFighting,
          tvCompetitionOpens, tvStartTeamBattle);
    }
    // The exception message carries the resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
