/*
 * Ties the anchor application data form layout to typed references for its text inputs, address
 * and live-type texts, three photo slots, check box, toolbar and step actions. The inflate
 * overloads build the tree from R.layout.activity_apply_anchor_data and pass it to bind. bind
 * resolves seventeen child ids in order and constructs the object only when all are found. The
 * first absent id raises a NullPointerException naming it. The fields are final, so a binding
 * keeps the views it was built with.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityApplyAnchorDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The four AppCompatEditText fields are assigned from typed lookups. A view of a different class
   * under one of these ids throws ClassCastException in bind, not NullPointerException.
   */
  @NonNull
  public final AppCompatEditText edtApplyIDCard;

  @NonNull
  public final AppCompatEditText edtApplyJZId;

  @NonNull
  public final AppCompatEditText edtApplyName;

  @NonNull
  public final AppCompatEditText edtApplyPhone;

  /**
   * Typed TextView despite its edt prefix, so any TextView under R.id.edtSelectAddress matches,
   * including an edit text.
   */
  @NonNull
  public final TextView edtSelectAddress;

  /**
   * The three RoundedImageView fields are separate slots with their own ids. Swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final RoundedImageView imgFacePic;

  @NonNull
  public final RoundedImageView imgFrontOfIDCard;

  @NonNull
  public final RoundedImageView imgIDVerso;

  @NonNull
  public final TextView mTvLiveType;

  /**
   * Declared after mTvLiveType, but passed second to the constructor, directly after the root.
   */
  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final TextView tvAnchorText;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View topView;

  /**
   * Argument order follows bind, not the field declarations. topView sits between mTvLiveType and
   * tvAnchorText. Many neighbouring parameters share TextView, AppCompatEditText or
   * RoundedImageView types, so a misordered call compiles and binds the wrong view.
   */
  public ActivityApplyAnchorDataBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CheckBox checkBox,
      @NonNull AppCompatEditText edtApplyIDCard, @NonNull AppCompatEditText edtApplyJZId,
      @NonNull AppCompatEditText edtApplyName, @NonNull AppCompatEditText edtApplyPhone,
      @NonNull TextView edtSelectAddress, @NonNull RoundedImageView imgFacePic,
      @NonNull RoundedImageView imgFrontOfIDCard, @NonNull RoundedImageView imgIDVerso,
      @NonNull TextView mTvLiveType, @NonNull View topView, @NonNull TextView tvAnchorText,
      @NonNull TextView tvExperience, @NonNull TextView tvNextStep,
      @NonNull TextView tvPreviousStep, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.edtApplyIDCard = edtApplyIDCard;
    this.edtApplyJZId = edtApplyJZId;
    this.edtApplyName = edtApplyName;
    this.edtApplyPhone = edtApplyPhone;
    this.edtSelectAddress = edtSelectAddress;
    this.imgFacePic = imgFacePic;
    this.imgFrontOfIDCard = imgFrontOfIDCard;
    this.imgIDVerso = imgIDVerso;
    this.mTvLiveType = mTvLiveType;
    this.binToolbar = binToolbar;
    this.tvAnchorText = tvAnchorText;
    this.tvExperience = tvExperience;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.tvWithdraw = tvWithdraw;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. A non-null parent still
    // supplies LayoutParams of its own type. Attachment happens only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_anchor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorDataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup leaves the block with id unchanged. If checkBox resolves but edtApplyIDCard
    // does not, id remains R.id.edtApplyIDCard and the message names it, even if later ids are
    // also missing.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtApplyIDCard;
      AppCompatEditText edtApplyIDCard = rootView.findViewById(id);
      if (edtApplyIDCard == null) {
        break missingId;
      }

      id = R.id.edtApplyJZId;
      AppCompatEditText edtApplyJZId = rootView.findViewById(id);
      if (edtApplyJZId == null) {
        break missingId;
      }

      id = R.id.edtApplyName;
      AppCompatEditText edtApplyName = rootView.findViewById(id);
      if (edtApplyName == null) {
        break missingId;
      }

      id = R.id.edtApplyPhone;
      AppCompatEditText edtApplyPhone = rootView.findViewById(id);
      if (edtApplyPhone == null) {
        break missingId;
      }

      id = R.id.edtSelectAddress;
      TextView edtSelectAddress = rootView.findViewById(id);
      if (edtSelectAddress == null) {
        break missingId;
      }

      id = R.id.imgFacePic;
      RoundedImageView imgFacePic = rootView.findViewById(id);
      if (imgFacePic == null) {
        break missingId;
      }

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

      id = R.id.tvAnchorText;
      TextView tvAnchorText = rootView.findViewById(id);
      if (tvAnchorText == null) {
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

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new ActivityApplyAnchorDataBinding((LinearLayout) rootView, binToolbar, checkBox,
          edtApplyIDCard, edtApplyJZId, edtApplyName, edtApplyPhone, edtSelectAddress,
          imgFacePic, imgFrontOfIDCard, imgIDVerso, mTvLiveType, topView, tvAnchorText,
          tvExperience, tvNextStep, tvPreviousStep, tvWithdraw);
    }
    // getResourceName turns the id into its package:type/entry name. This runs only on the failure
    // path, after the labeled block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
