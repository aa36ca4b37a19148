/*
 * Binds the fragment_multiple_connected layout, rooted at a LinearLayout, to fields for its
 * required children. Two of those children are included sub-layouts, held as their own binding
 * objects rather than as views. bind looks up ids in order; for each sub-layout it finds the
 * sub-layout's root by id and hands it to that layout's bind before continuing. Nothing here
 * catches an exception from those calls, so one raised inside them propagates out of this bind.
 * Any id missing at this level ends in the throw that names it.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class FragmentMultipleConnectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the object built by CompetitionGameplayViewBinding.bind from the view under the
   * gamePlayView id, not the view itself.
   */
  @NonNull
  public final CompetitionGameplayViewBinding gamePlayView;

  @NonNull
  public final LinearLayout mLinFootOperate;

  @NonNull
  public final OnlineAnchorViewBinding onlineAnchorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView tvClosedWheat;

  @NonNull
  public final TextView tvExpectedWaitingTime;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvRandomMatching;

  public FragmentMultipleConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull CompetitionGameplayViewBinding gamePlayView,
      @NonNull LinearLayout mLinFootOperate, @NonNull OnlineAnchorViewBinding onlineAnchorView,
      @NonNull RecyclerView recyclerView, @NonNull SuperTextView tvClosedWheat,
      @NonNull TextView tvExpectedWaitingTime, @NonNull TextView tvHangUp,
      @NonNull TextView tvRandomMatching) {
    this.rootView = rootView;
    this.gamePlayView = gamePlayView;
    this.mLinFootOperate = mLinFootOperate;
    this.onlineAnchorView = onlineAnchorView;
    this.recyclerView = recyclerView;
    this.tvClosedWheat = tvClosedWheat;
    this.tvExpectedWaitingTime = tvExpectedWaitingTime;
    this.tvHangUp = tvHangUp;
    this.tvRandomMatching = tvRandomMatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multiple_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gamePlayView;
      // Typed as plain View because only its presence is checked here; typed access comes from the
      // sub-binding built next.
      View gamePlayView = rootView.findViewById(id);
      if (gamePlayView == null) {
        break missingId;
      }
      // Runs before the later lookups, so if this call throws, none of this layout's remaining
      // views are checked and the missing-id message below is not produced.
      CompetitionGameplayViewBinding binding_gamePlayView = CompetitionGameplayViewBinding.bind(gamePlayView);

      id = R.id.mLinFootOperate;
      LinearLayout mLinFootOperate = rootView.findViewById(id);
      if (mLinFootOperate == null) {
        break missingId;
      }

      id = R.id.onlineAnchorView;
      View onlineAnchorView = rootView.findViewById(id);
      if (onlineAnchorView == null) {
        break missingId;
      }
      // Same pattern as gamePlayView: the view under the onlineAnchorView id is wrapped in its own
      // binding object.
      OnlineAnchorViewBinding binding_onlineAnchorView = OnlineAnchorViewBinding.bind(onlineAnchorView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClosedWheat;
      SuperTextView tvClosedWheat = rootView.findViewById(id);
      if (tvClosedWheat == null) {
        break missingId;
      }

      id = R.id.tvExpectedWaitingTime;
      TextView tvExpectedWaitingTime = rootView.findViewById(id);
      if (tvExpectedWaitingTime == null) {
        break missingId;
      }

      id = R.id.tvHangUp;
      TextView tvHangUp = rootView.findViewById(id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.tvRandomMatching;
      TextView tvRandomMatching = rootView.findViewById(id);
      if (tvRandomMatching == null) {
        break missingId;
      }

      // Passes the two sub-bindings in place of raw views. The cast of rootView to LinearLayout
      // throws ClassCastException if the root is another class.
      return new FragmentMultipleConnectedBinding((LinearLayout) rootView, binding_gamePlayView,
          mLinFootOperate, binding_onlineAnchorView, recyclerView, tvClosedWheat,
          tvExpectedWaitingTime, tvHangUp, tvRandomMatching);
    }
    // id is the last value assigned. For example, a missing tvExpectedWaitingTime yields its
    // resource name, and tvHangUp and tvRandomMatching are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
