/*
 * Keeps direct references to the views of the activity_apply_family_certificates layout, so
 * callers do not have to look them up again. Both inflate overloads inflate that layout and pass
 * its root to bind. bind finds six required child views by ID and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds an instance whose final fields are set
 * once and never change.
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

public final class ActivityApplyFamilyCertificatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * This field is looked up under R.id.imgBusinessLicense, so its name does not match its layout
   * ID. Search the layout for the ID, not the field name.
   */
  @NonNull
  public final RoundedImageView businessLicenseImage;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores the views exactly as given and checks none of them. The non-null guarantee on the
   * fields comes from bind, which rejects any view it cannot find before calling this.
   */
  public ActivityApplyFamilyCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView businessLicenseImage,
      @NonNull View topView, @NonNull TextView tvNextStep, @NonNull TextView tvPreviousStep,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.businessLicenseImage = businessLicenseImage;
    this.topView = topView;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFamilyCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFamilyCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated layout itself rather than the parent,
    // so bind runs on the right root. parent still lets the inflater resolve the root's layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_apply_family_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFamilyCertificatesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the first view not
    // found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.binToolbar;
      // findViewById searches rootView and its descendants. A view under this ID with an
      // incompatible class fails with ClassCastException at this assignment, not with the null
      // check below.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgBusinessLicense;
      RoundedImageView businessLicenseImage = rootView.findViewById(id);
      if (businessLicenseImage == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreviousStep;
      TextView tvPreviousStep = rootView.findViewById(id);
      if (tvPreviousStep == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view of the layout is not a LinearLayout.
      return new ActivityApplyFamilyCertificatesBinding((LinearLayout) rootView, binToolbar,
          businessLicenseImage, topView, tvNextStep, tvPreviousStep, tvWithdraw);
    }
    // Example: if the toolbar is found but imgBusinessLicense is not, id still equals
    // R.id.imgBusinessLicense. getResourceName turns that ID into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
