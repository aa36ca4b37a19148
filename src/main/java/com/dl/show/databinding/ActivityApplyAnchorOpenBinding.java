/*
 * Binds the activity_apply_anchor_open layout's root and fourteen child views to final fields.
 * inflate builds the tree without attaching it during inflation, then calls bind. bind resolves
 * each child by ID, stops at the first one that is absent and reports it by resource name. Only
 * when every child is found does bind build the object, and callers then reach the bound views
 * through these fields and getRoot.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityApplyAnchorOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Each of the four AppCompatEditText fields is cast from its lookup result in bind. The view at
   * each of these IDs must therefore be an AppCompatEditText or a subclass, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtAccountName;

  @NonNull
  public final AppCompatEditText edtApplyBankCard;

  @NonNull
  public final AppCompatEditText edtApplyBankDeposit;

  @NonNull
  public final AppCompatEditText edtOpeningIDCard;

  /**
   * RoundedImageView comes from the makeramen library. As with the other casts in bind, a
   * different view class under this ID throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final RoundedImageView imgFrontOfIDCard;

  @NonNull
  public final RoundedImageView imgIDVerso;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvShowBank;

  @NonNull
  public final TextView tvSynchronization;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores the views without checking them; bind is the path that ensures each one is non-null and
   * comes from the same tree.
   */
  public ActivityApplyAnchorOpenBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText edtAccountName,
      @NonNull AppCompatEditText edtApplyBankCard, @NonNull AppCompatEditText edtApplyBankDeposit,
      @NonNull AppCompatEditText edtOpeningIDCard, @NonNull RoundedImageView imgFrontOfIDCard,
      @NonNull RoundedImageView imgIDVerso, @NonNull View topView,
      @NonNull TextView tvAccountType, @NonNull TextView tvNextStep,
      @NonNull TextView tvPreviousStep, @NonNull TextView tvShowBank,
      @NonNull TextView tvSynchronization, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtAccountName = edtAccountName;
    this.edtApplyBankCard = edtApplyBankCard;
    this.edtApplyBankDeposit = edtApplyBankDeposit;
    this.edtOpeningIDCard = edtOpeningIDCard;
    this.imgFrontOfIDCard = imgFrontOfIDCard;
    this.imgIDVerso = imgIDVerso;
    this.topView = topView;
    this.tvAccountType = tvAccountType;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.tvShowBank = tvShowBank;
    this.tvSynchronization = tvSynchronization;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself; passing the parent anyway lets
    // it generate LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_apply_anchor_open, parent, false);
    // Because attaching happens after inflation, bind always receives the layout root. If
    // attachToParent is true and the parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorOpenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in field order, from binToolbar to tvWithdraw. If both tvShowBank and tvWithdraw
    // are absent, the break at tvShowBank leaves id on it, so only that one is reported.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      AppCompatEditText edtAccountName = (AppCompatEditText) rootView.findViewById(id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edtApplyBankCard;
      AppCompatEditText edtApplyBankCard = (AppCompatEditText) rootView.findViewById(id);
      if (edtApplyBankCard == null) {
        break missingId;
      }

      id = R.id.edtApplyBankDeposit;
      AppCompatEditText edtApplyBankDeposit = (AppCompatEditText) rootView.findViewById(id);
      if (edtApplyBankDeposit == null) {
        break missingId;
      }

      id = R.id.edtOpeningIDCard;
      AppCompatEditText edtOpeningIDCard = (AppCompatEditText) rootView.findViewById(id);
      if (edtOpeningIDCard == null) {
        break missingId;
      }

      id = R.id.imgFrontOfIDCard;
      RoundedImageView imgFrontOfIDCard = (RoundedImageView) rootView.findViewById(id);
      if (imgFrontOfIDCard == null) {
        break missingId;
      }

      id = R.id.imgIDVerso;
      RoundedImageView imgIDVerso = (RoundedImageView) rootView.findViewById(id);
      if (imgIDVerso == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = (TextView) rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreviousStep;
      TextView tvPreviousStep = (TextView) rootView.findViewById(id);
      if (tvPreviousStep == null) {
        break missingId;
      }

      id = R.id.tvShowBank;
      TextView tvShowBank = (TextView) rootView.findViewById(id);
      if (tvShowBank == null) {
        break missingId;
      }

      id = R.id.tvSynchronization;
      TextView tvSynchronization = (TextView) rootView.findViewById(id);
      if (tvSynchronization == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast to LinearLayout here,
      // after the children, so a wrong root type only shows up as ClassCastException once every
      // child has been found.
      return new ActivityApplyAnchorOpenBinding((LinearLayout) rootView, binToolbar, edtAccountName,
          edtApplyBankCard, edtApplyBankDeposit, edtOpeningIDCard, imgFrontOfIDCard, imgIDVerso,
          topView, tvAccountType, tvNextStep, tvPreviousStep, tvShowBank, tvSynchronization,
          tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, such as one ending in id/tvWithdraw, is
    // what callers see when the layout lacks a view this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
