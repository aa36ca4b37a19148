/*
 * Binds the item_nearboy layout: a LinearLayout root holding a PileLayout and two TextViews.
 * inflate builds the tree and calls bind. bind finds the three children in order, then casts the
 * root once for both rootView and rootLayout, and throws at the first child missing.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.PileLayout;

public final class ItemNearboyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PileLayout flowLayout;

  @NonNull
  public final TextView gps;

  @NonNull
  public final TextView gpsCity;

  /**
   * Holds the same object as rootView; bind passes the one cast root in both places.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemNearboyBinding(@NonNull LinearLayout rootView, @NonNull PileLayout flowLayout,
      @NonNull TextView gps, @NonNull TextView gpsCity, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.gps = gps;
    this.gpsCity = gpsCity;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearboyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_nearboy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearboyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id flow_layout uses underscores, unlike the field flowLayout, and must resolve to a
      // PileLayout, or the cast throws ClassCastException.
      PileLayout flowLayout = (PileLayout) rootView.findViewById(id = R.id.flow_layout);
      if (flowLayout == null) {
        break missingId;
      }

      TextView gps = (TextView) rootView.findViewById(id = R.id.gps);
      if (gps == null) {
        break missingId;
      }

      TextView gpsCity = (TextView) rootView.findViewById(id = R.id.gpsCity);
      if (gpsCity == null) {
        break missingId;
      }

      // This cast happens only after all three children are found, so a missing child is reported
      // before a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemNearboyBinding((LinearLayout) rootView, flowLayout, gps, gpsCity, rootLayout);
    }
    // For example, if gps is missing, id still holds R.id.gps, and the message ends with
    // ":id/gps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
