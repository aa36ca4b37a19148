/*
 * Wraps the activity_apply_family layout: its LinearLayout root and fifteen child views are found
 * once and kept in final fields. Inflation runs through inflate, which never attaches during
 * inflation, adds the root to the parent by hand if asked, then defers to bind. bind checks each
 * ID in turn and throws with the resource name of the first one absent, so bind never returns a
 * partly filled object.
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

public final class ActivityApplyFamilyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * bind casts this one to TextView, so any TextView subclass, such as Button, passes.
   */
  @NonNull
  public final TextView butSubmit;

  /**
   * All eight AppCompatEditText fields go through the same kind of cast in bind. The view at each
   * of these IDs must be an AppCompatEditText or a subclass, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtAccountName;

  @NonNull
  public final AppCompatEditText edtBankCode;

  @NonNull
  public final AppCompatEditText edtBankName;

  @NonNull
  public final AppCompatEditText edtGuildName;

  @NonNull
  public final AppCompatEditText edtIDCard;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtNotice;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * A RoundedImageView from the makeramen library, cast to that type in bind.
   */
  @NonNull
  public final RoundedImageView imgBusinessLicense;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEdtCount;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvShowBank;

  /**
   * Assigns each argument to the field of the same name without checks; bind passes the views in
   * this declaration order.
   */
  public ActivityApplyFamilyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull TextView butSubmit, @NonNull AppCompatEditText edtAccountName,
      @NonNull AppCompatEditText edtBankCode, @NonNull AppCompatEditText edtBankName,
      @NonNull AppCompatEditText edtGuildName, @NonNull AppCompatEditText edtIDCard,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtNotice,
      @NonNull AppCompatEditText edtPhone, @NonNull RoundedImageView imgBusinessLicense,
      @NonNull View topView, @NonNull TextView tvEdtCount, @NonNull TextView tvExperience,
      @NonNull TextView tvShowBank) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butSubmit = butSubmit;
    this.edtAccountName = edtAccountName;
    this.edtBankCode = edtBankCode;
    this.edtBankName = edtBankName;
    this.edtGuildName = edtGuildName;
    this.edtIDCard = edtIDCard;
    this.edtName = edtName;
    this.edtNotice = edtNotice;
    this.edtPhone = edtPhone;
    this.imgBusinessLicense = imgBusinessLicense;
    this.topView = topView;
    this.tvEdtCount = tvEdtCount;
    this.tvExperience = tvExperience;
    this.tvShowBank = tvShowBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityApplyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout root itself, which bind expects as
    // rootView, while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_apply_family, parent, false);
    // If attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFamilyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups go from binToolbar to tvShowBank, and each break leaves id at the one that failed.
    // With edtBankCode and tvShowBank both absent, only edtBankCode, the fourth lookup, is
    // reported.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butSubmit;
      TextView butSubmit = (TextView) rootView.findViewById(id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      AppCompatEditText edtAccountName = (AppCompatEditText) rootView.findViewById(id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edtBankCode;
      AppCompatEditText edtBankCode = (AppCompatEditText) rootView.findViewById(id);
      if (edtBankCode == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      AppCompatEditText edtBankName = (AppCompatEditText) rootView.findViewById(id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtGuildName;
      AppCompatEditText edtGuildName = (AppCompatEditText) rootView.findViewById(id);
      if (edtGuildName == null) {
        break missingId;
      }

      id = R.id.edtIDCard;
      AppCompatEditText edtIDCard = (AppCompatEditText) rootView.findViewById(id);
      if (edtIDCard == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = (AppCompatEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNotice;
      AppCompatEditText edtNotice = (AppCompatEditText) rootView.findViewById(id);
      if (edtNotice == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = (AppCompatEditText) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgBusinessLicense;
      RoundedImageView imgBusinessLicense = (RoundedImageView) rootView.findViewById(id);
      if (imgBusinessLicense == null) {
        break missingId;
      }

      id = R.id.topView;
      // The only lookup without a cast, matching the plain View field type.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEdtCount;
      TextView tvEdtCount = (TextView) rootView.findViewById(id);
      if (tvEdtCount == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvShowBank;
      TextView tvShowBank = (TextView) rootView.findViewById(id);
      if (tvShowBank == null) {
        break missingId;
      }

      // All fifteen views were found. The root is cast last, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityApplyFamilyBinding((LinearLayout) rootView, binToolbar, butSubmit,
          edtAccountName, edtBankCode, edtBankName, edtGuildName, edtIDCard, edtName, edtNotice,
          edtPhone, imgBusinessLicense, topView, tvEdtCount, tvExperience, tvShowBank);
    }
    // Turns the int ID into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
