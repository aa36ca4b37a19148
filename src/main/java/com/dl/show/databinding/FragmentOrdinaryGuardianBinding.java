/*
 * Binds the fragment_ordinary_guardian layout: a LinearLayout root holding two RecyclerViews, two
 * TextViews and a LinearLayout named mLinGuardBut. The inflate overloads create the view tree and
 * pass it to bind. bind resolves all five children in a fixed order and builds the binding only if
 * none is missing; otherwise it throws with the name of the first absent id.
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

import com.dorberix.live.show.R;

public final class FragmentOrdinaryGuardianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinGuardBut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvGuardButton;

  @NonNull
  public final TextView tvGuardTime;

  /**
   * Assigns the fields without checks; bind is what makes sure each argument is non-null.
   */
  public FragmentOrdinaryGuardianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinGuardBut, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTime, @NonNull TextView tvGuardButton,
      @NonNull TextView tvGuardTime) {
    this.rootView = rootView;
    this.mLinGuardBut = mLinGuardBut;
    this.recyclerView = recyclerView;
    this.recyclerViewTime = recyclerViewTime;
    this.tvGuardButton = tvGuardButton;
    this.tvGuardTime = tvGuardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdinaryGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdinaryGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, parent can supply layout params while bind still gets the layout's
    // own root. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ordinary_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdinaryGuardianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so the exception always reports the earliest missing view.
    // If both recyclerViewTime and tvGuardTime are absent, id stops at R.id.recyclerViewTime and
    // only that name appears.
    missingId: {
      id = R.id.mLinGuardBut;
      LinearLayout mLinGuardBut = rootView.findViewById(id);
      if (mLinGuardBut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = rootView.findViewById(id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.tvGuardButton;
      TextView tvGuardButton = rootView.findViewById(id);
      if (tvGuardButton == null) {
        break missingId;
      }

      id = R.id.tvGuardTime;
      TextView tvGuardTime = rootView.findViewById(id);
      if (tvGuardTime == null) {
        break missingId;
      }

      return new FragmentOrdinaryGuardianBinding((LinearLayout) rootView, mLinGuardBut, recyclerView,
          recyclerViewTime, tvGuardButton, tvGuardTime);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
