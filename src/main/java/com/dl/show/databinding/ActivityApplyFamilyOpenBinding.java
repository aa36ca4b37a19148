/*
 * Keeps direct references to the eighteen required views of the activity_apply_family_open layout,
 * plus its LinearLayout root. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each view in field order and stops with a NullPointerException at the first
 * ID not found. When every lookup succeeds, bind passes the views positionally to the constructor,
 * and the fields keep them for the life of the instance.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityApplyFamilyOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * The layout ID uses the edit prefix, unlike the edt prefix of the other text fields. tvBankNum
   * below is a separate TextView.
   */
  @NonNull
  public final AppCompatEditText editBankNum;

  @NonNull
  public final AppCompatEditText editBankPhone;

  @NonNull
  public final AppCompatEditText edtAccountName;

  @NonNull
  public final AppCompatEditText edtApplyBankCard;

  @NonNull
  public final AppCompatEditText edtApplyBankDeposit;

  @NonNull
  public final AppCompatEditText edtOpeningIDCard;

  /**
   * This and imgIDVerso share a type, so swapping them in the constructor call would compile and
   * misbind silently.
   */
  @NonNull
  public final RoundedImageView imgFrontOfIDCard;

  @NonNull
  public final RoundedImageView imgIDVerso;

  @NonNull
  public final ImageView imgStartStep;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOpeningArea;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvShowBank;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * There are nineteen positional parameters, with six AppCompatEditText, two RoundedImageView and
   * seven TextView among them. Argument order must match the call in bind exactly, since
   * same-typed swaps are not caught at compile time.
   */
  public ActivityApplyFamilyOpenBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText editBankNum,
      @NonNull AppCompatEditText editBankPhone, @NonNull AppCompatEditText edtAccountName,
      @NonNull AppCompatEditText edtApplyBankCard, @NonNull AppCompatEditText edtApplyBankDeposit,
      @NonNull AppCompatEditText edtOpeningIDCard, @NonNull RoundedImageView imgFrontOfIDCard,
      @NonNull RoundedImageView imgIDVerso, @NonNull ImageView imgStartStep, @NonNull View topView,
      @NonNull TextView tvAccountType, @NonNull TextView tvBankNum, @NonNull TextView tvNextStep,
      @NonNull TextView tvOpeningArea, @NonNull TextView tvPreviousStep,
      @NonNull TextView tvShowBank, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editBankNum = editBankNum;
    this.editBankPhone = editBankPhone;
    this.edtAccountName = edtAccountName;
    this.edtApplyBankCard = edtApplyBankCard;
    this.edtApplyBankDeposit = edtApplyBankDeposit;
    this.edtOpeningIDCard = edtOpeningIDCard;
    this.imgFrontOfIDCard = imgFrontOfIDCard;
    this.imgIDVerso = imgIDVerso;
    this.imgStartStep = imgStartStep;
    this.topView = topView;
    this.tvAccountType = tvAccountType;
    this.tvBankNum = tvBankNum;
    this.tvNextStep = tvNextStep;
    this.tvOpeningArea = tvOpeningArea;
    this.tvPreviousStep = tvPreviousStep;
    this.tvShowBank = tvShowBank;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityApplyFamilyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFamilyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, and bind needs
    // that root. parent only supplies layout params here. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_family_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFamilyOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eighteen lookups. A break therefore leaves it naming
    // the first missing view, and later views are never searched for.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.editBankNum;
      // findViewById searches the root and its descendants. A view under this ID of an unrelated
      // class throws ClassCastException at this assignment.
      AppCompatEditText editBankNum = rootView.findViewById(id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.editBankPhone;
      AppCompatEditText editBankPhone = rootView.findViewById(id);
      if (editBankPhone == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      AppCompatEditText edtAccountName = rootView.findViewById(id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edtApplyBankCard;
      AppCompatEditText edtApplyBankCard = rootView.findViewById(id);
      if (edtApplyBankCard == null) {
        break missingId;
      }

      id = R.id.edtApplyBankDeposit;
      AppCompatEditText edtApplyBankDeposit = rootView.findViewById(id);
      if (edtApplyBankDeposit == null) {
        break missingId;
      }

      id = R.id.edtOpeningIDCard;
      AppCompatEditText edtOpeningIDCard = rootView.findViewById(id);
      if (edtOpeningIDCard == null) {
        break missingId;
      }

      // The same imgFrontOfIDCard ID is required in the data layout's binding too. Each binding
      // looks it up only within its own root.
      id = R.id.imgFrontOfIDCard;
      RoundedImageView imgFrontOfIDCard = rootView.findViewById(id);
      if (imgFrontOfIDCard == null) {
        break missingId;
      }

      id = R.id.imgIDVerso;
      RoundedImageView imgIDVerso = rootView.findViewById(id);
      if (imgIDVerso == null) {
        break missingId;
      }

      id = R.id.imgStartStep;
      ImageView imgStartStep = rootView.findViewById(id);
      if (imgStartStep == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBankNum;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOpeningArea;
      TextView tvOpeningArea = rootView.findViewById(id);
      if (tvOpeningArea == null) {
        break missingId;
      }

      id = R.id.tvPreviousStep;
      TextView tvPreviousStep = rootView.findViewById(id);
      if (tvPreviousStep == null) {
        break missingId;
      }

      id = R.id.tvShowBank;
      TextView tvShowBank = rootView.findViewById(id);
      if (tvShowBank == null) {
        break missingId;
      }

      // This is the final lookup. Passing this check means all eighteen views were found.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityApplyFamilyOpenBinding((LinearLayout) rootView, binToolbar, editBankNum,
          editBankPhone, edtAccountName, edtApplyBankCard, edtApplyBankDeposit, edtOpeningIDCard,
          imgFrontOfIDCard, imgIDVerso, imgStartStep, topView, tvAccountType, tvBankNum, tvNextStep,
          tvOpeningArea, tvPreviousStep, tvShowBank, tvWithdraw);
    }
    // Example: if everything up to tvAccountType is found but tvBankNum is missing, id equals
    // R.id.tvBankNum. getResourceName gives its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
