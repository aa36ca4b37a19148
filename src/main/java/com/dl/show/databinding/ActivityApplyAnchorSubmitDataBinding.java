/*
 * Collects the twenty child views of the activity_apply_anchor_submit_data layout, plus its
 * LinearLayout root, into one object with final fields. Control runs from either inflate overload
 * into bind, or straight into bind for a tree inflated elsewhere. bind resolves the IDs one by one
 * and either builds the object with all of them or throws for the first one that is absent.
 * Nothing is cached between calls, so each inflate or bind returns a new object with its own view
 * references.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityApplyAnchorSubmitDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatEditText edtIdCard;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * Typed as TextView, unlike the AppCompatEditText fields around it, so bind accepts any TextView
   * subclass here.
   */
  @NonNull
  public final TextView edtSelectAddress;

  /**
   * A plain ImageView, while imgSelectAnchorCover below is a RoundedImageView; bind casts each one
   * to its own declared type.
   */
  @NonNull
  public final ImageView imgAnchorCoverDes;

  @NonNull
  public final RoundedImageView imgSelectAnchorCover;

  /**
   * The four LinearLayout fields are containers looked up by ID inside the root, separate from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout mLinOfficialSigning;

  @NonNull
  public final LinearLayout mLinSelectAddress;

  @NonNull
  public final LinearLayout mLinSigningGuild;

  @NonNull
  public final LinearLayout mLinUnionInformation;

  /**
   * Has the plain View type, so it is the one lookup in bind without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAnchorText;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOfficialSigningMsg;

  @NonNull
  public final TextView tvOfficialSigningTitle;

  @NonNull
  public final TextView tvSigningGuildMsg;

  @NonNull
  public final TextView tvSigningGuildTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Takes the views in field order and stores them. No checks happen here, so direct calls skip
   * the missing-view error that bind gives.
   */
  public ActivityApplyAnchorSubmitDataBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull CheckBox checkBox, @NonNull AppCompatEditText edtIdCard,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtPhone,
      @NonNull TextView edtSelectAddress, @NonNull ImageView imgAnchorCoverDes,
      @NonNull RoundedImageView imgSelectAnchorCover, @NonNull LinearLayout mLinOfficialSigning,
      @NonNull LinearLayout mLinSelectAddress, @NonNull LinearLayout mLinSigningGuild,
      @NonNull LinearLayout mLinUnionInformation, @NonNull View topView,
      @NonNull TextView tvAnchorText, @NonNull TextView tvNextStep,
      @NonNull TextView tvOfficialSigningMsg, @NonNull TextView tvOfficialSigningTitle,
      @NonNull TextView tvSigningGuildMsg, @NonNull TextView tvSigningGuildTitle,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.checkBox = checkBox;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSelectAddress = edtSelectAddress;
    this.imgAnchorCoverDes = imgAnchorCoverDes;
    this.imgSelectAnchorCover = imgSelectAnchorCover;
    this.mLinOfficialSigning = mLinOfficialSigning;
    this.mLinSelectAddress = mLinSelectAddress;
    this.mLinSigningGuild = mLinSigningGuild;
    this.mLinUnionInformation = mLinUnionInformation;
    this.topView = topView;
    this.tvAnchorText = tvAnchorText;
    this.tvNextStep = tvNextStep;
    this.tvOfficialSigningMsg = tvOfficialSigningMsg;
    this.tvOfficialSigningTitle = tvOfficialSigningTitle;
    this.tvSigningGuildMsg = tvSigningGuildMsg;
    this.tvSigningGuildTitle = tvSigningGuildTitle;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorSubmitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorSubmitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; the
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_apply_anchor_submit_data, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorSubmitDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The twenty lookups run in field order, and the first null one exits the block with id still
    // set to it. For example, if mLinSigningGuild is absent, the eleventh lookup breaks out, the
    // nine after it are skipped, and the error names mLinSigningGuild.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtIdCard;
      AppCompatEditText edtIdCard = (AppCompatEditText) rootView.findViewById(id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = (AppCompatEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = (AppCompatEditText) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSelectAddress;
      // Cast to TextView, matching the field type, so an EditText in the layout also passes here.
      TextView edtSelectAddress = (TextView) rootView.findViewById(id);
      if (edtSelectAddress == null) {
        break missingId;
      }

      id = R.id.imgAnchorCoverDes;
      ImageView imgAnchorCoverDes = (ImageView) rootView.findViewById(id);
      if (imgAnchorCoverDes == null) {
        break missingId;
      }

      id = R.id.imgSelectAnchorCover;
      RoundedImageView imgSelectAnchorCover = (RoundedImageView) rootView.findViewById(id);
      if (imgSelectAnchorCover == null) {
        break missingId;
      }

      id = R.id.mLinOfficialSigning;
      LinearLayout mLinOfficialSigning = (LinearLayout) rootView.findViewById(id);
      if (mLinOfficialSigning == null) {
        break missingId;
      }

      id = R.id.mLinSelectAddress;
      LinearLayout mLinSelectAddress = (LinearLayout) rootView.findViewById(id);
      if (mLinSelectAddress == null) {
        break missingId;
      }

      id = R.id.mLinSigningGuild;
      LinearLayout mLinSigningGuild = (LinearLayout) rootView.findViewById(id);
      if (mLinSigningGuild == null) {
        break missingId;
      }

      id = R.id.mLinUnionInformation;
      LinearLayout mLinUnionInformation = (LinearLayout) rootView.findViewById(id);
      if (mLinUnionInformation == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAnchorText;
      TextView tvAnchorText = (TextView) rootView.findViewById(id);
      if (tvAnchorText == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOfficialSigningMsg;
      TextView tvOfficialSigningMsg = (TextView) rootView.findViewById(id);
      if (tvOfficialSigningMsg == null) {
        break missingId;
      }

      id = R.id.tvOfficialSigningTitle;
      TextView tvOfficialSigningTitle = (TextView) rootView.findViewById(id);
      if (tvOfficialSigningTitle == null) {
        break missingId;
      }

      id = R.id.tvSigningGuildMsg;
      TextView tvSigningGuildMsg = (TextView) rootView.findViewById(id);
      if (tvSigningGuildMsg == null) {
        break missingId;
      }

      id = R.id.tvSigningGuildTitle;
      TextView tvSigningGuildTitle = (TextView) rootView.findViewById(id);
      if (tvSigningGuildTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Only reached when all twenty lookups found a view. The root cast happens here, so a root
      // that is not a LinearLayout throws ClassCastException after the children have been found.
      return new ActivityApplyAnchorSubmitDataBinding((LinearLayout) rootView, binToolbar, checkBox,
          edtIdCard, edtName, edtPhone, edtSelectAddress, imgAnchorCoverDes, imgSelectAnchorCover,
          mLinOfficialSigning, mLinSelectAddress, mLinSigningGuild, mLinUnionInformation, topView,
          tvAnchorText, tvNextStep, tvOfficialSigningMsg, tvOfficialSigningTitle,
          tvSigningGuildMsg, tvSigningGuildTitle, tvWithdraw);
    }
    // getResourceName gives package:type/entry, for example a name ending in id/tvWithdraw when
    // the last lookup failed, so the message names the view instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
