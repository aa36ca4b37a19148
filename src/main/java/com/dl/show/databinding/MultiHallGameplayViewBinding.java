/*
 * Wraps an already inflated view tree whose root is a LinearLayout and gives typed access to three
 * child views found by ID. bind is the only factory here. It looks up mLinBiPinView, casts the
 * root, finds recyclerViewTime and tvCompetitionOpens, and passes everything to the constructor.
 * It throws a NullPointerException naming the first ID it cannot find. When built through bind,
 * rootLayout and containerLayout hold the same object.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * A view binding for the {@code multi_hall_gameplay_view} layout.
 */
public final class MultiHallGameplayViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The same view as {@link #rootLayout}.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout linBiPinView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvCompetitionOpens;

  /**
   * The parameter order is rootLayout, linBiPinView, containerLayout, which differs from the field
   * order, so direct callers must follow this list as bind does.
   */
  public MultiHallGameplayViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout linBiPinView, @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView recyclerViewTime, @NonNull TextView tvCompetitionOpens) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.linBiPinView = linBiPinView;
    this.recyclerViewTime = recyclerViewTime;
    this.tvCompetitionOpens = tvCompetitionOpens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MultiHallGameplayViewBinding bind(@NonNull View rootView) {
    final LinearLayout mLinBiPinView;
    // findViewById searches rootView itself and all its descendants. If the ID is absent, the
    // check below throws before any later view is looked up. getResourceName runs only on this
    // failure path, so a missing view yields a message ending in id/mLinBiPinView.
    mLinBiPinView = rootView.findViewById(R.id.mLinBiPinView);
    if (mLinBiPinView == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.mLinBiPinView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final LinearLayout nestedRoot0;
    // This cast throws ClassCastException if the root is not a LinearLayout. Searching from
    // nestedRoot0 is the same as searching from rootView because both are one object.
    nestedRoot0 = (LinearLayout) rootView;
    final RecyclerView recyclerViewTime;
    recyclerViewTime = nestedRoot0.findViewById(R.id.recyclerViewTime);
    if (recyclerViewTime == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.recyclerViewTime);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final TextView tvCompetitionOpens;
    tvCompetitionOpens = nestedRoot0.findViewById(R.id.tvCompetitionOpens);
    if (tvCompetitionOpens == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvCompetitionOpens);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // nestedRoot0 fills the containerLayout slot, so containerLayout and rootLayout end up as the
    // same instance.
    return new MultiHallGameplayViewBinding((LinearLayout) rootView, mLinBiPinView, nestedRoot0,
        recyclerViewTime, tvCompetitionOpens);
  }
}
