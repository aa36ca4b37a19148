/*
 * Binds the activity_edit_user_profile layout to typed, final fields. inflate creates the tree and
 * forwards its root to bind. bind resolves eleven children in a fixed order and stops at the first
 * one absent, then builds the binding with the root cast to LinearLayout. getRoot returns that
 * root, and the other fields are its descendants found at bind time.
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
import com.hn.common.widget.image.MultiImageView;

public final class ActivityEditUserProfileBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns this object unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText editDescContext;

  @NonNull
  public final AppCompatEditText editUserProfileName;

  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEdtCount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIndustryShow;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShowBirthday;

  /**
   * Takes the views as given; only bind checks that each one was actually found.
   */
  public ActivityEditUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText editDescContext,
      @NonNull AppCompatEditText editUserProfileName, @NonNull MultiImageView multiImageView,
      @NonNull View topView, @NonNull TextView tvEdtCount, @NonNull TextView tvGender,
      @NonNull TextView tvIndustryShow, @NonNull TextView tvPreservation,
      @NonNull TextView tvProvince, @NonNull TextView tvShowBirthday) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editDescContext = editDescContext;
    this.editUserProfileName = editUserProfileName;
    this.multiImageView = multiImageView;
    this.topView = topView;
    this.tvEdtCount = tvEdtCount;
    this.tvGender = tvGender;
    this.tvIndustryShow = tvIndustryShow;
    this.tvPreservation = tvPreservation;
    this.tvProvince = tvProvince;
    this.tvShowBirthday = tvShowBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach off, so the result is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is what bind must search. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    // An attach request with a null parent fails at addView, so callers must supply parent
    // whenever they set attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup skip straight to the error path, leaving id set to the
    // failing resource.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.editDescContext;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // but an unrelated class raises ClassCastException rather than reaching the missing-view
      // path.
      AppCompatEditText editDescContext = rootView.findViewById(id);
      if (editDescContext == null) {
        break missingId;
      }

      id = R.id.editUserProfileName;
      AppCompatEditText editUserProfileName = rootView.findViewById(id);
      if (editUserProfileName == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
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

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIndustryShow;
      TextView tvIndustryShow = rootView.findViewById(id);
      if (tvIndustryShow == null) {
        break missingId;
      }

      id = R.id.tvPreservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvShowBirthday;
      TextView tvShowBirthday = rootView.findViewById(id);
      if (tvShowBirthday == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. A root that is not a LinearLayout makes
      // this cast fail.
      return new ActivityEditUserProfileBinding((LinearLayout) rootView, binToolbar, editDescContext,
          editUserProfileName, multiImageView, topView, tvEdtCount, tvGender, tvIndustryShow,
          tvPreservation, tvProvince, tvShowBirthday);
    }
    // If, say, only multiImageView is missing, id still holds R.id.multiImageView, so the message
    // names it. Views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
