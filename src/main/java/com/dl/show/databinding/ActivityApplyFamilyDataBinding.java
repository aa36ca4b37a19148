/*
 * Keeps direct references to the views of the activity_apply_family_data layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up fourteen required views
 * in a fixed order and stops with a NullPointerException at the first one missing. When all are
 * present, it passes them positionally to the constructor, and the instance exposes them as final
 * fields with the outer LinearLayout as its root.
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

public final class ActivityApplyFamilyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtFamilyLeaderName;

  @NonNull
  public final AppCompatEditText edtGuildName;

  @NonNull
  public final AppCompatEditText edtIDCard;

  @NonNull
  public final AppCompatEditText edtNotice;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final RoundedImageView imgFrontOfIDCard;

  @NonNull
  public final TextView mTvLiveType;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEdtCount;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Arguments are positional, and five of them are AppCompatEditText and six are TextView.
   * Swapping two of the same type still compiles but binds fields to the wrong views, so keep this
   * order in step with the call in bind.
   */
  public ActivityApplyFamilyDataBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText edtFamilyLeaderName,
      @NonNull AppCompatEditText edtGuildName, @NonNull AppCompatEditText edtIDCard,
      @NonNull AppCompatEditText edtNotice, @NonNull AppCompatEditText edtPhone,
      @NonNull RoundedImageView imgFrontOfIDCard, @NonNull TextView mTvLiveType,
      @NonNull View topView, @NonNull TextView tvEdtCount, @NonNull TextView tvExperience,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreviousStep,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtFamilyLeaderName = edtFamilyLeaderName;
    this.edtGuildName = edtGuildName;
    this.edtIDCard = edtIDCard;
    this.edtNotice = edtNotice;
    this.edtPhone = edtPhone;
    this.imgFrontOfIDCard = imgFrontOfIDCard;
    this.mTvLiveType = mTvLiveType;
    this.topView = topView;
    this.tvEdtCount = tvEdtCount;
    this.tvExperience = tvExperience;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityApplyFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against any container. The result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, which is what bind
    // expects. parent is still passed so the root's layout params are built for that container.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFamilyDataBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception.
    // Before each lookup, id records the ID being tried, so the message names the exact view.
    missingId: {
      id = R.id.binToolbar;
      // A view found under this ID but of a class not assignable to the declared type fails with
      // ClassCastException here, before the null check.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtFamilyLeaderName;
      AppCompatEditText edtFamilyLeaderName = rootView.findViewById(id);
      if (edtFamilyLeaderName == null) {
        break missingId;
      }

      id = R.id.edtGuildName;
      AppCompatEditText edtGuildName = rootView.findViewById(id);
      if (edtGuildName == null) {
        break missingId;
      }

      id = R.id.edtIDCard;
      AppCompatEditText edtIDCard = rootView.findViewById(id);
      if (edtIDCard == null) {
        break missingId;
      }

      id = R.id.edtNotice;
      AppCompatEditText edtNotice = rootView.findViewById(id);
      if (edtNotice == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgFrontOfIDCard;
      RoundedImageView imgFrontOfIDCard = rootView.findViewById(id);
      if (imgFrontOfIDCard == null) {
        break missingId;
      }

      // The field keeps the mTvLiveType name of its layout ID.
      id = R.id.mTvLiveType;
      TextView mTvLiveType = rootView.findViewById(id);
      if (mTvLiveType == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEdtCount;
      TextView tvEdtCount = rootView.findViewById(id);
      if (tvEdtCount == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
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

      // This is the last of the fourteen lookups. Getting past it means every required view
      // exists.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, and throws
      // ClassCastException otherwise.
      return new ActivityApplyFamilyDataBinding((LinearLayout) rootView, binToolbar,
          edtFamilyLeaderName, edtGuildName, edtIDCard, edtNotice, edtPhone, imgFrontOfIDCard,
          mTvLiveType, topView, tvEdtCount, tvExperience, tvNextStep, tvPreviousStep, tvWithdraw);
    }
    // Example: if edtGuildName is absent, the block ends at that check with id equal to
    // R.id.edtGuildName. The exception message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
