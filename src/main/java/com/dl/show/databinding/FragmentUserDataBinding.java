/*
 * Binds the fragment_user_data layout: three LinearLayout containers and eight TextViews, all
 * found under a LinearLayout root. Callers get a binding either from inflate, which inflates the
 * layout and may attach it to a parent, or from bind on a root they already hold. bind checks the
 * eleven children one at a time, in the same order as the fields, and constructs the binding only
 * after all are found. So a binding returned by bind holds no null view.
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

public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinGuard;

  @NonNull
  public final LinearLayout mLinMedalQian;

  @NonNull
  public final LinearLayout mLinTrueLoveGroup;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvGuardCount;

  @NonNull
  public final TextView tvGuardTitle;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvMedalWallTitle;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvTrueLoveCount;

  @NonNull
  public final TextView tvTrueLoveTitle;

  /**
   * The constructor only stores references and does no lookup or check, so code that calls it
   * directly instead of bind must supply every view itself.
   */
  public FragmentUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinGuard, @NonNull LinearLayout mLinMedalQian,
      @NonNull LinearLayout mLinTrueLoveGroup, @NonNull TextView tvCurrentAddress,
      @NonNull TextView tvGuardCount, @NonNull TextView tvGuardTitle,
      @NonNull TextView tvIndustry, @NonNull TextView tvMedalWallTitle,
      @NonNull TextView tvPersonalSignature, @NonNull TextView tvTrueLoveCount,
      @NonNull TextView tvTrueLoveTitle) {
    this.rootView = rootView;
    this.mLinGuard = mLinGuard;
    this.mLinMedalQian = mLinMedalQian;
    this.mLinTrueLoveGroup = mLinTrueLoveGroup;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvGuardCount = tvGuardCount;
    this.tvGuardTitle = tvGuardTitle;
    this.tvIndustry = tvIndustry;
    this.tvMedalWallTitle = tvMedalWallTitle;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvTrueLoveCount = tvTrueLoveCount;
    this.tvTrueLoveTitle = tvTrueLoveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root; a true flag
    // then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if the first seven lookups succeed and tvMedalWallTitle is absent, the eighth
    // assignment is the last one made and the message names R.id.tvMedalWallTitle.
    missingId: {
      id = R.id.mLinGuard;
      LinearLayout mLinGuard = rootView.findViewById(R.id.mLinGuard);
      if (mLinGuard == null) {
        break missingId;
      }

      id = R.id.mLinMedalQian;
      LinearLayout mLinMedalQian = rootView.findViewById(R.id.mLinMedalQian);
      if (mLinMedalQian == null) {
        break missingId;
      }

      id = R.id.mLinTrueLoveGroup;
      LinearLayout mLinTrueLoveGroup = rootView.findViewById(R.id.mLinTrueLoveGroup);
      if (mLinTrueLoveGroup == null) {
        break missingId;
      }

      id = R.id.tvCurrentAddress;
      TextView tvCurrentAddress = rootView.findViewById(R.id.tvCurrentAddress);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tvGuardCount;
      TextView tvGuardCount = rootView.findViewById(R.id.tvGuardCount);
      if (tvGuardCount == null) {
        break missingId;
      }

      id = R.id.tvGuardTitle;
      TextView tvGuardTitle = rootView.findViewById(R.id.tvGuardTitle);
      if (tvGuardTitle == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(R.id.tvIndustry);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvMedalWallTitle;
      TextView tvMedalWallTitle = rootView.findViewById(R.id.tvMedalWallTitle);
      if (tvMedalWallTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalSignature;
      TextView tvPersonalSignature = rootView.findViewById(R.id.tvPersonalSignature);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tvTrueLoveCount;
      TextView tvTrueLoveCount = rootView.findViewById(R.id.tvTrueLoveCount);
      if (tvTrueLoveCount == null) {
        break missingId;
      }

      id = R.id.tvTrueLoveTitle;
      TextView tvTrueLoveTitle = rootView.findViewById(R.id.tvTrueLoveTitle);
      if (tvTrueLoveTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast still needs a LinearLayout root
      // and throws ClassCastException for any other type.
      return new FragmentUserDataBinding((LinearLayout) rootView, mLinGuard, mLinMedalQian,
          mLinTrueLoveGroup, tvCurrentAddress, tvGuardCount, tvGuardTitle, tvIndustry,
          tvMedalWallTitle, tvPersonalSignature, tvTrueLoveCount, tvTrueLoveTitle);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message reads like
    // "Missing required view with ID: <package>:id/tvIndustry". A NullPointerException is thrown
    // rather than returning a binding with holes in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
