/*
 * Gives typed access to the views of the profile-completion screen: a toolbar, a name field with
 * length and random-name texts, an avatar, male and female gender rows, a list, an enter text, and
 * two included sections for phone binding and password setup. inflate builds the
 * activity_improve_information layout, adds it to a parent if asked, then calls bind. bind finds
 * each direct id under the root in a fixed order, delegates the two sections to their own bind
 * methods, and passes everything to the constructor. A missing view stops the process with an
 * exception, so a binding returned by bind or inflate has no null field.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.NoLineBreakEditText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 完善资料
 */
public final class ActivityImproveInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * A NoLineBreakEditText rather than an AppCompatEditText, so the cast in bind expects that class
   * in the layout.
   */
  @NonNull
  public final NoLineBreakEditText editUserName;

  @NonNull
  public final AppCompatImageView imgCleanUp;

  @NonNull
  public final AppCompatImageView imgGenderArrow;

  @NonNull
  public final AppCompatImageView imgGenderFemalePic;

  @NonNull
  public final AppCompatImageView imgGenderMalePic;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout mLinGenderFemale;

  @NonNull
  public final LinearLayout mLinGenderMale;

  @NonNull
  public final LinearLayout mLinImproveInfoTitle;

  @NonNull
  public final LinearLayout mLinUserLoginProfile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvEnterApp;

  @NonNull
  public final AppCompatTextView tvGenderFemaleName;

  @NonNull
  public final AppCompatTextView tvGenderMaleName;

  @NonNull
  public final AppCompatTextView tvNameLength;

  @NonNull
  public final AppCompatTextView tvRandomName;

  /**
   * Nested binding built by ActivityImproveInfoBindinPhoneBinding.bind over the
   * viewBindPhoneNumber view; its getRoot is that view.
   */
  @NonNull
  public final ActivityImproveInfoBindinPhoneBinding viewBindPhoneNumber;

  /**
   * Nested binding for the password section, built the same way from the viewSetUpPassword view.
   */
  @NonNull
  public final ActivityImproveInfoSetPasswordBinding viewSetUpPassword;

  /**
   * There are twenty-one parameters, and many share a type: four AppCompatImageViews, four
   * LinearLayouts besides the root, and five AppCompatTextViews. Swapping two of them in a call
   * compiles but binds the wrong views, so bind passes them in field order.
   */
  public ActivityImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull NoLineBreakEditText editUserName,
      @NonNull AppCompatImageView imgCleanUp, @NonNull AppCompatImageView imgGenderArrow,
      @NonNull AppCompatImageView imgGenderFemalePic,
      @NonNull AppCompatImageView imgGenderMalePic, @NonNull RoundedImageView imgUserPic,
      @NonNull LinearLayout mLinGenderFemale, @NonNull LinearLayout mLinGenderMale,
      @NonNull LinearLayout mLinImproveInfoTitle, @NonNull LinearLayout mLinUserLoginProfile,
      @NonNull RecyclerView recyclerView, @NonNull View topView,
      @NonNull AppCompatTextView tvEnterApp, @NonNull AppCompatTextView tvGenderFemaleName,
      @NonNull AppCompatTextView tvGenderMaleName, @NonNull AppCompatTextView tvNameLength,
      @NonNull AppCompatTextView tvRandomName,
      @NonNull ActivityImproveInfoBindinPhoneBinding viewBindPhoneNumber,
      @NonNull ActivityImproveInfoSetPasswordBinding viewSetUpPassword) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editUserName = editUserName;
    this.imgCleanUp = imgCleanUp;
    this.imgGenderArrow = imgGenderArrow;
    this.imgGenderFemalePic = imgGenderFemalePic;
    this.imgGenderMalePic = imgGenderMalePic;
    this.imgUserPic = imgUserPic;
    this.mLinGenderFemale = mLinGenderFemale;
    this.mLinGenderMale = mLinGenderMale;
    this.mLinImproveInfoTitle = mLinImproveInfoTitle;
    this.mLinUserLoginProfile = mLinUserLoginProfile;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvEnterApp = tvEnterApp;
    this.tvGenderFemaleName = tvGenderFemaleName;
    this.tvGenderMaleName = tvGenderMaleName;
    this.tvNameLength = tvNameLength;
    this.tvRandomName = tvRandomName;
    this.viewBindPhoneNumber = viewBindPhoneNumber;
    this.viewSetUpPassword = viewSetUpPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies LayoutParams, and the
    // addView below does the attaching, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // There are twenty direct lookups, done in order. For example, a layout lacking tvNameLength
    // but holding every earlier view breaks out there, and the message names tvNameLength.
    missingId: {
      id = R.id.binToolbar;
      // Each result is cast to the local variable's type, so an id found on a view of another
      // class throws ClassCastException rather than breaking out.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.editUserName;
      NoLineBreakEditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.imgCleanUp;
      AppCompatImageView imgCleanUp = rootView.findViewById(id);
      if (imgCleanUp == null) {
        break missingId;
      }

      id = R.id.imgGenderArrow;
      AppCompatImageView imgGenderArrow = rootView.findViewById(id);
      if (imgGenderArrow == null) {
        break missingId;
      }

      id = R.id.imgGenderFemalePic;
      AppCompatImageView imgGenderFemalePic = rootView.findViewById(id);
      if (imgGenderFemalePic == null) {
        break missingId;
      }

      id = R.id.imgGenderMalePic;
      AppCompatImageView imgGenderMalePic = rootView.findViewById(id);
      if (imgGenderMalePic == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLinGenderFemale;
      LinearLayout mLinGenderFemale = rootView.findViewById(id);
      if (mLinGenderFemale == null) {
        break missingId;
      }

      id = R.id.mLinGenderMale;
      LinearLayout mLinGenderMale = rootView.findViewById(id);
      if (mLinGenderMale == null) {
        break missingId;
      }

      id = R.id.mLinImproveInfoTitle;
      LinearLayout mLinImproveInfoTitle = rootView.findViewById(id);
      if (mLinImproveInfoTitle == null) {
        break missingId;
      }

      id = R.id.mLinUserLoginProfile;
      LinearLayout mLinUserLoginProfile = rootView.findViewById(id);
      if (mLinUserLoginProfile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEnterApp;
      AppCompatTextView tvEnterApp = rootView.findViewById(id);
      if (tvEnterApp == null) {
        break missingId;
      }

      id = R.id.tvGenderFemaleName;
      AppCompatTextView tvGenderFemaleName = rootView.findViewById(id);
      if (tvGenderFemaleName == null) {
        break missingId;
      }

      id = R.id.tvGenderMaleName;
      AppCompatTextView tvGenderMaleName = rootView.findViewById(id);
      if (tvGenderMaleName == null) {
        break missingId;
      }

      id = R.id.tvNameLength;
      AppCompatTextView tvNameLength = rootView.findViewById(id);
      if (tvNameLength == null) {
        break missingId;
      }

      id = R.id.tvRandomName;
      AppCompatTextView tvRandomName = rootView.findViewById(id);
      if (tvRandomName == null) {
        break missingId;
      }

      id = R.id.viewBindPhoneNumber;
      // Only the section root is checked here, as a plain View.
      View viewBindPhoneNumber = rootView.findViewById(id);
      if (viewBindPhoneNumber == null) {
        break missingId;
      }
      // The nested bind checks the section's own children and casts its root to LinearLayout. If a
      // child is missing, it throws its own exception naming the nested id, without reaching the
      // missingId handler here.
      ActivityImproveInfoBindinPhoneBinding binding_viewBindPhoneNumber = ActivityImproveInfoBindinPhoneBinding.bind(viewBindPhoneNumber);

      id = R.id.viewSetUpPassword;
      View viewSetUpPassword = rootView.findViewById(id);
      if (viewSetUpPassword == null) {
        break missingId;
      }
      // Each nested bind searches only under its section root, so ids both sections use, such as
      // editCode, imgCleanCode and tvSendCode, are resolved within each section separately.
      ActivityImproveInfoSetPasswordBinding binding_viewSetUpPassword = ActivityImproveInfoSetPasswordBinding.bind(viewSetUpPassword);

      // The root is cast to LinearLayout here, so a layout with another root type fails with
      // ClassCastException after all lookups have succeeded.
      return new ActivityImproveInformationBinding((LinearLayout) rootView, binToolbar, editUserName,
          imgCleanUp, imgGenderArrow, imgGenderFemalePic, imgGenderMalePic, imgUserPic,
          mLinGenderFemale, mLinGenderMale, mLinImproveInfoTitle, mLinUserLoginProfile, recyclerView,
          topView, tvEnterApp, tvGenderFemaleName, tvGenderMaleName, tvNameLength, tvRandomName,
          binding_viewBindPhoneNumber, binding_viewSetUpPassword);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
