/*
 * Connects the three text views of the dialog_fragment_music_report layout to typed fields.
 * inflate creates the tree from the layout, and bind, which it calls, checks that each text view
 * is present before building the instance. bind can also be used on a tree that was inflated
 * elsewhere.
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

/**
 * Every instance from bind holds non-null references to all three text views under a LinearLayout
 * root.
 */
public final class DialogFragmentMusicReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvInfringementReporting;

  @NonNull
  public final TextView tvReportingViolations;

  public DialogFragmentMusicReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvInfringementReporting,
      @NonNull TextView tvReportingViolations) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvInfringementReporting = tvInfringementReporting;
    this.tvReportingViolations = tvReportingViolations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMusicReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMusicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params, and attachment happens below. Passing true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_fragment_music_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMusicReportBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in this order, and the first one that returns null breaks to the error path with
    // its id kept.
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = (TextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvInfringementReporting;
      TextView tvInfringementReporting = (TextView) rootView.findViewById(id);
      if (tvInfringementReporting == null) {
        break missingId;
      }

      id = R.id.tvReportingViolations;
      TextView tvReportingViolations = (TextView) rootView.findViewById(id);
      if (tvReportingViolations == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new DialogFragmentMusicReportBinding((LinearLayout) rootView, tvCancellation,
          tvInfringementReporting, tvReportingViolations);
    }
    // The numeric id is resolved to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
