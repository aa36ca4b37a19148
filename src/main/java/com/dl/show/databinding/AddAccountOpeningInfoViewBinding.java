/*
 * Binds the add_account_opening_info_view layout, a LinearLayout root with six required
 * SuperTextView children. inflate creates the tree and hands it to bind. bind resolves the
 * children in a fixed order and either constructs the binding or throws on the first absent id.
 * The references are final and fixed at construction.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class AddAccountOpeningInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvBankCode;

  @NonNull
  public final SuperTextView tvBankName;

  @NonNull
  public final SuperTextView tvBankNameSubBranch;

  @NonNull
  public final SuperTextView tvBankType;

  @NonNull
  public final SuperTextView tvBankTypeName;

  @NonNull
  public final SuperTextView tvCertificationPhone;

  /**
   * Stores the six views in parameter order. Their non-null status rests on the lookups in bind.
   */
  public AddAccountOpeningInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvBankCode, @NonNull SuperTextView tvBankName,
      @NonNull SuperTextView tvBankNameSubBranch, @NonNull SuperTextView tvBankType,
      @NonNull SuperTextView tvBankTypeName, @NonNull SuperTextView tvCertificationPhone) {
    this.rootView = rootView;
    this.tvBankCode = tvBankCode;
    this.tvBankName = tvBankName;
    this.tvBankNameSubBranch = tvBankNameSubBranch;
    this.tvBankType = tvBankType;
    this.tvBankTypeName = tvBankTypeName;
    this.tvCertificationPhone = tvCertificationPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountOpeningInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountOpeningInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_account_opening_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvBankType is absent, tvBankCode, tvBankName and tvBankNameSubBranch are found, id
   * is left at R.id.tvBankType, and tvBankTypeName and tvCertificationPhone are never searched.
   */
  @NonNull
  public static AddAccountOpeningInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvBankCode;
      SuperTextView tvBankCode = rootView.findViewById(id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      SuperTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameSubBranch;
      SuperTextView tvBankNameSubBranch = rootView.findViewById(id);
      if (tvBankNameSubBranch == null) {
        break missingId;
      }

      id = R.id.tvBankType;
      SuperTextView tvBankType = rootView.findViewById(id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tvBankTypeName;
      SuperTextView tvBankTypeName = rootView.findViewById(id);
      if (tvBankTypeName == null) {
        break missingId;
      }

      id = R.id.tvCertificationPhone;
      SuperTextView tvCertificationPhone = rootView.findViewById(id);
      if (tvCertificationPhone == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new AddAccountOpeningInfoViewBinding((LinearLayout) rootView, tvBankCode, tvBankName,
          tvBankNameSubBranch, tvBankType, tvBankTypeName, tvCertificationPhone);
    }
    // Converts the first missing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
