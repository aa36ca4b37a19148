/*
 * Binds the dialog_fragment_settlement layout, rooted at a LinearLayout, to four required child
 * views. inflate creates the view tree and hands it to bind. bind checks each id in turn and stops
 * at the first missing one with a NullPointerException that names it.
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

public final class DialogFragmentSettlementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDis;

  @NonNull
  public final LinearLayout mLinVipBg;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvTimeCount;

  public DialogFragmentSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDis, @NonNull LinearLayout mLinVipBg, @NonNull TextView tvCarName,
      @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.imgDis = imgDis;
    this.mLinVipBg = mLinVipBg;
    this.tvCarName = tvCarName;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that container without adding it,
    // so the optional addView below attaches it at most once.
    View root = inflater.inflate(R.layout.dialog_fragment_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when a view is missing here, no later id is checked.
      id = R.id.imgDis;
      ImageView imgDis = rootView.findViewById(id);
      if (imgDis == null) {
        break missingId;
      }

      id = R.id.mLinVipBg;
      LinearLayout mLinVipBg = rootView.findViewById(id);
      if (mLinVipBg == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child exists.
      return new DialogFragmentSettlementBinding((LinearLayout) rootView, imgDis, mLinVipBg,
          tvCarName, tvTimeCount);
    }
    // id still holds the first id that resolved to null, and getResourceName turns it back into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
