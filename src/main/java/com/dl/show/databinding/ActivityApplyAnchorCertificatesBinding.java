/*
 * Ties the anchor certificate step layout to typed references for its toolbar, cover image, top
 * view and three action texts. The inflate overloads build the tree from
 * R.layout.activity_apply_anchor_certificates and pass it to bind. bind checks six ids in order
 * and throws a NullPointerException naming the first missing one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityApplyAnchorCertificatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.imgAnchorCover. nextStep, previousStep and withdraw likewise drop the tv
   * prefix of their ids R.id.tvNextStep, R.id.tvPreviousStep and R.id.tvWithdraw.
   */
  @NonNull
  public final RoundedImageView anchorCover;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView previousStep;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView withdraw;

  /**
   * anchorCover comes before topView, and the three TextView parameters follow. Those three share
   * a type, so mixing up their order compiles but swaps their roles.
   */
  public ActivityApplyAnchorCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView anchorCover,
      @NonNull View topView, @NonNull TextView nextStep, @NonNull TextView previousStep,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.anchorCover = anchorCover;
    this.binToolbar = binToolbar;
    this.nextStep = nextStep;
    this.previousStep = previousStep;
    this.topView = topView;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_apply_anchor_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorCertificatesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // If the toolbar and cover resolve but R.id.topView does not, id holds R.id.topView when the
    // block is left, so the message names that entry.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgAnchorCover;
      RoundedImageView anchorCover = rootView.findViewById(id);
      if (anchorCover == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tvPreviousStep;
      TextView previousStep = rootView.findViewById(id);
      if (previousStep == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      return new ActivityApplyAnchorCertificatesBinding((LinearLayout) rootView, binToolbar,
          anchorCover, topView, nextStep, previousStep, withdraw);
    }
    // The numeric id becomes its package:type/entry name only here, after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
