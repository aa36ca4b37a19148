/*
 * Holds typed references to the views of the activity_apply_for_anchor layout so activity code can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child id in a fixed order and stops at the first one
 * that is absent. When every lookup succeeds, bind passes the views to the constructor, which only
 * stores them in final fields; nothing else is kept. When one is missing, the failure names that
 * id instead of leaving a null field for later code to trip over.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.image.MultiImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 申请主播
 */
public final class ActivityApplyForAnchorBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind obtains it by casting the view it was given, so the
   * layout's top-level element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Looked up under the id binToolbar, not toolbar; search the layout by that id name when
   * changing it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatEditText accountNameEdit;

  @NonNull
  public final AppCompatEditText bankCardEdit;

  @NonNull
  public final AppCompatEditText bankDepositEdit;

  @NonNull
  public final AppCompatEditText idCardEdit;

  @NonNull
  public final AppCompatEditText jzIdEdit;

  @NonNull
  public final AppCompatEditText applyNameEdit;

  @NonNull
  public final AppCompatEditText applyPhoneEdit;

  /**
   * Found under the id edtSelectAddress but typed as a plain TextView, so only TextView methods
   * are available on it through this field.
   */
  @NonNull
  public final TextView selectAddressText;

  @NonNull
  public final RoundedImageView facePicImage;

  @NonNull
  public final RoundedImageView frontIdCardImage;

  @NonNull
  public final RoundedImageView idVersoImage;

  @NonNull
  public final MultiImageView multiImageView;

  /**
   * Bound from the id topView.
   */
  @NonNull
  public final View topDividerView;

  @NonNull
  public final TextView anchorText;

  @NonNull
  public final TextView submitButtonText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView showBankText;

  /**
   * Performs no checks of its own; bind is the path that ensures each argument is non-null before
   * calling it, and its argument list must keep this parameter order because many neighbours share
   * a type and a swap would still compile.
   */
  public ActivityApplyForAnchorBinding(@NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull CheckBox checkBox, @NonNull AppCompatEditText accountNameEdit,
      @NonNull AppCompatEditText bankCardEdit, @NonNull AppCompatEditText bankDepositEdit,
      @NonNull AppCompatEditText idCardEdit, @NonNull AppCompatEditText jzIdEdit,
      @NonNull AppCompatEditText applyNameEdit, @NonNull AppCompatEditText applyPhoneEdit,
      @NonNull TextView selectAddressText, @NonNull RoundedImageView facePicImage,
      @NonNull RoundedImageView frontIdCardImage, @NonNull RoundedImageView idVersoImage,
      @NonNull MultiImageView multiImageView, @NonNull View topDividerView,
      @NonNull TextView anchorText, @NonNull TextView submitButtonText,
      @NonNull TextView experienceText, @NonNull TextView showBankText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.checkBox = checkBox;
    this.accountNameEdit = accountNameEdit;
    this.bankCardEdit = bankCardEdit;
    this.bankDepositEdit = bankDepositEdit;
    this.idCardEdit = idCardEdit;
    this.jzIdEdit = jzIdEdit;
    this.applyNameEdit = applyNameEdit;
    this.applyPhoneEdit = applyPhoneEdit;
    this.selectAddressText = selectAddressText;
    this.facePicImage = facePicImage;
    this.frontIdCardImage = frontIdCardImage;
    this.idVersoImage = idVersoImage;
    this.multiImageView = multiImageView;
    this.topDividerView = topDividerView;
    this.anchorText = anchorText;
    this.submitButtonText = submitButtonText;
    this.experienceText = experienceText;
    this.showBankText = showBankText;
  }

  /**
   * Returns the stored root, the same view that inflate created or bind was given, which is the
   * view to place on screen for this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for inflating without a container: no parent layout parameters are applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies layout
    // parameters for the root; any attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_apply_for_anchor, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order of their names and breaks out of the labeled block at the
   * first lookup that returns null, leaving id set to that lookup's id.
   */
  @NonNull
  public static ActivityApplyForAnchorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(R.id.binToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      AppCompatEditText accountNameEdit = rootView.findViewById(R.id.edtAccountName);
      if (accountNameEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyBankCard;
      AppCompatEditText bankCardEdit = rootView.findViewById(R.id.edtApplyBankCard);
      if (bankCardEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyBankDeposit;
      AppCompatEditText bankDepositEdit = rootView.findViewById(R.id.edtApplyBankDeposit);
      if (bankDepositEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyIDCard;
      AppCompatEditText idCardEdit = rootView.findViewById(R.id.edtApplyIDCard);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyJZId;
      AppCompatEditText jzIdEdit = rootView.findViewById(R.id.edtApplyJZId);
      if (jzIdEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyName;
      AppCompatEditText applyNameEdit = rootView.findViewById(R.id.edtApplyName);
      if (applyNameEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyPhone;
      AppCompatEditText applyPhoneEdit = rootView.findViewById(R.id.edtApplyPhone);
      if (applyPhoneEdit == null) {
        break missingId;
      }

      id = R.id.edtSelectAddress;
      TextView selectAddressText = rootView.findViewById(R.id.edtSelectAddress);
      if (selectAddressText == null) {
        break missingId;
      }

      id = R.id.imgFacePic;
      RoundedImageView facePicImage = rootView.findViewById(R.id.imgFacePic);
      if (facePicImage == null) {
        break missingId;
      }

      id = R.id.imgFrontOfIDCard;
      RoundedImageView frontIdCardImage = rootView.findViewById(R.id.imgFrontOfIDCard);
      if (frontIdCardImage == null) {
        break missingId;
      }

      id = R.id.imgIDVerso;
      RoundedImageView idVersoImage = rootView.findViewById(R.id.imgIDVerso);
      if (idVersoImage == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(R.id.multiImageView);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topDividerView = rootView.findViewById(R.id.topView);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.tvAnchorText;
      TextView anchorText = rootView.findViewById(R.id.tvAnchorText);
      if (anchorText == null) {
        break missingId;
      }

      id = R.id.tvButSubmit;
      TextView submitButtonText = rootView.findViewById(R.id.tvButSubmit);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView experienceText = rootView.findViewById(R.id.tvExperience);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.tvShowBank;
      TextView showBankText = rootView.findViewById(R.id.tvShowBank);
      if (showBankText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ActivityApplyForAnchorBinding((LinearLayout) rootView, toolbar, checkBox,
          accountNameEdit, bankCardEdit, bankDepositEdit, idCardEdit, jzIdEdit, applyNameEdit,
          applyPhoneEdit, selectAddressText, facePicImage, frontIdCardImage, idVersoImage,
          multiImageView, topDividerView, anchorText, submitButtonText, experienceText,
          showBankText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if both checkBox and tvShowBank were absent, only checkBox is reported, because its
    // check comes first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
