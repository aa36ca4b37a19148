/*
 * Gives activity code typed, non-null references to the views of the
 * activity_apply_trade_union_submit_data layout. The inflate overloads create the view tree and
 * hand its root to bind; bind may also be called directly on a tree that already exists. bind
 * looks up each required id in alphabetical order of the id names, exits a labeled block at the
 * first lookup that returns null, and turns that id into an error message. Only when all lookups
 * succeed does it call the constructor, which just stores the views in final fields. The binding
 * keeps no other state, so the views it holds are its only link to the screen.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityApplyTradeUnionSubmitDataBinding implements ViewBinding {
  /**
   * Same object returned by getRoot; obtained by casting the view given to bind, so the layout's
   * top element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from the id binToolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from checkBox; the same id name is used by other layouts, but bind searches only inside
   * its own root, so those do not collide.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from editBankNum; this id and editBankPhone use the edit prefix while the other text
   * fields use edt, so the prefix matters when searching the layout.
   */
  @NonNull
  public final AppCompatEditText bankNumEdit;

  @NonNull
  public final AppCompatEditText bankPhoneEdit;

  @NonNull
  public final AppCompatEditText accountNameEdit;

  @NonNull
  public final AppCompatEditText applyBankCardEdit;

  @NonNull
  public final AppCompatEditText applyBankDepositEdit;

  @NonNull
  public final AppCompatEditText guildNameEdit;

  /**
   * Bound from edtOpeningIDCard.
   */
  @NonNull
  public final AppCompatEditText openingIdCardEdit;

  /**
   * Bound from edtPhone, and separate from bankPhoneEdit, which comes from editBankPhone.
   */
  @NonNull
  public final AppCompatEditText phoneEdit;

  /**
   * Bound from imgAccountInfoExpansionPic; the Pic suffix of the id is dropped in the field name,
   * and the same holds for accountOpeningInfoExpansionImage.
   */
  @NonNull
  public final ImageView accountInfoExpansionImage;

  @NonNull
  public final ImageView accountOpeningInfoExpansionImage;

  /**
   * Typed as RoundedImageView, like frontIdCardImage and idVersoImage, while
   * businessLicenseMsgImage and the two expansion images are plain ImageView; a layout change that
   * swaps one kind for the other breaks the typed assignment in bind.
   */
  @NonNull
  public final RoundedImageView businessLicenseImage;

  @NonNull
  public final ImageView businessLicenseMsgImage;

  @NonNull
  public final RoundedImageView frontIdCardImage;

  @NonNull
  public final RoundedImageView idVersoImage;

  /**
   * The layouts from here to showBankLayout come from ids with the mLin prefix, such as
   * mLinAccountInfoData for this field, and all are typed LinearLayout, so each of those elements
   * in the layout must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout accountInfoDataLayout;

  @NonNull
  public final LinearLayout accountInfoExpansionLayout;

  @NonNull
  public final LinearLayout accountOpeningInfoDataLayout;

  @NonNull
  public final LinearLayout accountOpeningInfoExpansionLayout;

  @NonNull
  public final LinearLayout addBusinessLicenseLayout;

  @NonNull
  public final LinearLayout corporateAccountLayout;

  @NonNull
  public final LinearLayout individualAccountLayout;

  @NonNull
  public final LinearLayout interbankNumberLayout;

  @NonNull
  public final LinearLayout openingAreaLayout;

  @NonNull
  public final LinearLayout showBankLayout;

  /**
   * Bound from mTvLiveType, the only TextView here whose id starts with mTv rather than tv.
   */
  @NonNull
  public final TextView liveTypeText;

  /**
   * Bound from topView.
   */
  @NonNull
  public final View topDividerView;

  /**
   * Bound from tvAccountInfoExpansionMsg; the opening-info counterpart below comes from
   * tvAccountOpeningInfoExpansionMsg.
   */
  @NonNull
  public final TextView accountInfoExpansionMsgText;

  @NonNull
  public final TextView accountOpeningInfoExpansionMsgText;

  @NonNull
  public final TextView anchorText;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final TextView officialSigningMsgText;

  @NonNull
  public final TextView officialSigningTitleText;

  @NonNull
  public final TextView openingAreaText;

  /**
   * The only AppCompatTextView field; the view at tvShowBank must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView showBankText;

  @NonNull
  public final TextView signingGuildMsgText;

  @NonNull
  public final TextView signingGuildTitleText;

  /**
   * Bound from tvWithdraw, the last id in lookup order, so it is reported missing only when every
   * other view was found.
   */
  @NonNull
  public final TextView withdrawText;

  /**
   * Stores its arguments without checking them; bind is the path that ensures they are non-null,
   * and its argument list must keep the same order as these parameters because several neighbours
   * share a type and a swap would still compile.
   */
  public ActivityApplyTradeUnionSubmitDataBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull CheckBox checkBox, @NonNull AppCompatEditText bankNumEdit,
      @NonNull AppCompatEditText bankPhoneEdit, @NonNull AppCompatEditText accountNameEdit,
      @NonNull AppCompatEditText applyBankCardEdit,
      @NonNull AppCompatEditText applyBankDepositEdit, @NonNull AppCompatEditText guildNameEdit,
      @NonNull AppCompatEditText openingIdCardEdit, @NonNull AppCompatEditText phoneEdit,
      @NonNull ImageView accountInfoExpansionImage,
      @NonNull ImageView accountOpeningInfoExpansionImage,
      @NonNull RoundedImageView businessLicenseImage,
      @NonNull ImageView businessLicenseMsgImage, @NonNull RoundedImageView frontIdCardImage,
      @NonNull RoundedImageView idVersoImage, @NonNull LinearLayout accountInfoDataLayout,
      @NonNull LinearLayout accountInfoExpansionLayout,
      @NonNull LinearLayout accountOpeningInfoDataLayout,
      @NonNull LinearLayout accountOpeningInfoExpansionLayout,
      @NonNull LinearLayout addBusinessLicenseLayout,
      @NonNull LinearLayout corporateAccountLayout,
      @NonNull LinearLayout individualAccountLayout,
      @NonNull LinearLayout interbankNumberLayout, @NonNull LinearLayout openingAreaLayout,
      @NonNull LinearLayout showBankLayout, @NonNull TextView liveTypeText,
      @NonNull View topDividerView, @NonNull TextView accountInfoExpansionMsgText,
      @NonNull TextView accountOpeningInfoExpansionMsgText, @NonNull TextView anchorText,
      @NonNull TextView nextStepText, @NonNull TextView officialSigningMsgText,
      @NonNull TextView officialSigningTitleText, @NonNull TextView openingAreaText,
      @NonNull AppCompatTextView showBankText, @NonNull TextView signingGuildMsgText,
      @NonNull TextView signingGuildTitleText, @NonNull TextView withdrawText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.checkBox = checkBox;
    this.bankNumEdit = bankNumEdit;
    this.bankPhoneEdit = bankPhoneEdit;
    this.accountNameEdit = accountNameEdit;
    this.applyBankCardEdit = applyBankCardEdit;
    this.applyBankDepositEdit = applyBankDepositEdit;
    this.guildNameEdit = guildNameEdit;
    this.openingIdCardEdit = openingIdCardEdit;
    this.phoneEdit = phoneEdit;
    this.accountInfoExpansionImage = accountInfoExpansionImage;
    this.accountOpeningInfoExpansionImage = accountOpeningInfoExpansionImage;
    this.businessLicenseImage = businessLicenseImage;
    this.businessLicenseMsgImage = businessLicenseMsgImage;
    this.frontIdCardImage = frontIdCardImage;
    this.idVersoImage = idVersoImage;
    this.accountInfoDataLayout = accountInfoDataLayout;
    this.accountInfoExpansionLayout = accountInfoExpansionLayout;
    this.accountOpeningInfoDataLayout = accountOpeningInfoDataLayout;
    this.accountOpeningInfoExpansionLayout = accountOpeningInfoExpansionLayout;
    this.addBusinessLicenseLayout = addBusinessLicenseLayout;
    this.corporateAccountLayout = corporateAccountLayout;
    this.individualAccountLayout = individualAccountLayout;
    this.interbankNumberLayout = interbankNumberLayout;
    this.openingAreaLayout = openingAreaLayout;
    this.showBankLayout = showBankLayout;
    this.liveTypeText = liveTypeText;
    this.topDividerView = topDividerView;
    this.accountInfoExpansionMsgText = accountInfoExpansionMsgText;
    this.accountOpeningInfoExpansionMsgText = accountOpeningInfoExpansionMsgText;
    this.anchorText = anchorText;
    this.nextStepText = nextStepText;
    this.officialSigningMsgText = officialSigningMsgText;
    this.officialSigningTitleText = officialSigningTitleText;
    this.openingAreaText = openingAreaText;
    this.showBankText = showBankText;
    this.signingGuildMsgText = signingGuildMsgText;
    this.signingGuildTitleText = signingGuildTitleText;
    this.withdrawText = withdrawText;
  }

  /**
   * Returns the stored LinearLayout itself, the same view inflate created or bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ActivityApplyTradeUnionSubmitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTradeUnionSubmitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout parameters for
    // the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_apply_trade_union_submit_data, parent, false);
    // With attachToParent true a non-null parent is required, since addView is called on it
    // directly, and the root is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding every required id; findViewById
   * searches the whole subtree, so the views need not be direct children.
   */
  @NonNull
  public static ActivityApplyTradeUnionSubmitDataBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the lookup that failed.
    int id;
    // The labeled block stands in for nested ifs: any break skips the constructor call and falls
    // through to the error code after the block.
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

      id = R.id.editBankNum;
      AppCompatEditText bankNumEdit = rootView.findViewById(R.id.editBankNum);
      if (bankNumEdit == null) {
        break missingId;
      }

      id = R.id.editBankPhone;
      AppCompatEditText bankPhoneEdit = rootView.findViewById(R.id.editBankPhone);
      if (bankPhoneEdit == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      AppCompatEditText accountNameEdit = rootView.findViewById(R.id.edtAccountName);
      if (accountNameEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyBankCard;
      AppCompatEditText applyBankCardEdit = rootView.findViewById(R.id.edtApplyBankCard);
      if (applyBankCardEdit == null) {
        break missingId;
      }

      id = R.id.edtApplyBankDeposit;
      AppCompatEditText applyBankDepositEdit = rootView.findViewById(R.id.edtApplyBankDeposit);
      if (applyBankDepositEdit == null) {
        break missingId;
      }

      id = R.id.edtGuildName;
      AppCompatEditText guildNameEdit = rootView.findViewById(R.id.edtGuildName);
      if (guildNameEdit == null) {
        break missingId;
      }

      id = R.id.edtOpeningIDCard;
      AppCompatEditText openingIdCardEdit = rootView.findViewById(R.id.edtOpeningIDCard);
      if (openingIdCardEdit == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText phoneEdit = rootView.findViewById(R.id.edtPhone);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.imgAccountInfoExpansionPic;
      ImageView accountInfoExpansionImage = rootView.findViewById(R.id.imgAccountInfoExpansionPic);
      if (accountInfoExpansionImage == null) {
        break missingId;
      }

      id = R.id.imgAccountOpeningInfoExpansionPic;
      ImageView accountOpeningInfoExpansionImage = rootView.findViewById(R.id.imgAccountOpeningInfoExpansionPic);
      if (accountOpeningInfoExpansionImage == null) {
        break missingId;
      }

      id = R.id.imgBusinessLicense;
      RoundedImageView businessLicenseImage = rootView.findViewById(R.id.imgBusinessLicense);
      if (businessLicenseImage == null) {
        break missingId;
      }

      id = R.id.imgBusinessLicenseMsg;
      ImageView businessLicenseMsgImage = rootView.findViewById(R.id.imgBusinessLicenseMsg);
      if (businessLicenseMsgImage == null) {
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

      id = R.id.mLinAccountInfoData;
      LinearLayout accountInfoDataLayout = rootView.findViewById(R.id.mLinAccountInfoData);
      if (accountInfoDataLayout == null) {
        break missingId;
      }

      id = R.id.mLinAccountInfoExpansion;
      LinearLayout accountInfoExpansionLayout = rootView.findViewById(R.id.mLinAccountInfoExpansion);
      if (accountInfoExpansionLayout == null) {
        break missingId;
      }

      id = R.id.mLinAccountOpeningInfoData;
      LinearLayout accountOpeningInfoDataLayout = rootView.findViewById(R.id.mLinAccountOpeningInfoData);
      if (accountOpeningInfoDataLayout == null) {
        break missingId;
      }

      id = R.id.mLinAccountOpeningInfoExpansion;
      LinearLayout accountOpeningInfoExpansionLayout = rootView.findViewById(R.id.mLinAccountOpeningInfoExpansion);
      if (accountOpeningInfoExpansionLayout == null) {
        break missingId;
      }

      id = R.id.mLinAddBusinessLicense;
      LinearLayout addBusinessLicenseLayout = rootView.findViewById(R.id.mLinAddBusinessLicense);
      if (addBusinessLicenseLayout == null) {
        break missingId;
      }

      id = R.id.mLinCorporateAccount;
      LinearLayout corporateAccountLayout = rootView.findViewById(R.id.mLinCorporateAccount);
      if (corporateAccountLayout == null) {
        break missingId;
      }

      id = R.id.mLinIndividualAccount;
      LinearLayout individualAccountLayout = rootView.findViewById(R.id.mLinIndividualAccount);
      if (individualAccountLayout == null) {
        break missingId;
      }

      id = R.id.mLinInterbankNumber;
      LinearLayout interbankNumberLayout = rootView.findViewById(R.id.mLinInterbankNumber);
      if (interbankNumberLayout == null) {
        break missingId;
      }

      id = R.id.mLinOpeningArea;
      LinearLayout openingAreaLayout = rootView.findViewById(R.id.mLinOpeningArea);
      if (openingAreaLayout == null) {
        break missingId;
      }

      id = R.id.mLinShowBank;
      LinearLayout showBankLayout = rootView.findViewById(R.id.mLinShowBank);
      if (showBankLayout == null) {
        break missingId;
      }

      id = R.id.mTvLiveType;
      TextView liveTypeText = rootView.findViewById(R.id.mTvLiveType);
      if (liveTypeText == null) {
        break missingId;
      }

      id = R.id.topView;
      View topDividerView = rootView.findViewById(R.id.topView);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoExpansionMsg;
      TextView accountInfoExpansionMsgText = rootView.findViewById(R.id.tvAccountInfoExpansionMsg);
      if (accountInfoExpansionMsgText == null) {
        break missingId;
      }

      id = R.id.tvAccountOpeningInfoExpansionMsg;
      TextView accountOpeningInfoExpansionMsgText = rootView.findViewById(R.id.tvAccountOpeningInfoExpansionMsg);
      if (accountOpeningInfoExpansionMsgText == null) {
        break missingId;
      }

      id = R.id.tvAnchorText;
      TextView anchorText = rootView.findViewById(R.id.tvAnchorText);
      if (anchorText == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView nextStepText = rootView.findViewById(R.id.tvNextStep);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.tvOfficialSigningMsg;
      TextView officialSigningMsgText = rootView.findViewById(R.id.tvOfficialSigningMsg);
      if (officialSigningMsgText == null) {
        break missingId;
      }

      id = R.id.tvOfficialSigningTitle;
      TextView officialSigningTitleText = rootView.findViewById(R.id.tvOfficialSigningTitle);
      if (officialSigningTitleText == null) {
        break missingId;
      }

      id = R.id.tvOpeningArea;
      TextView openingAreaText = rootView.findViewById(R.id.tvOpeningArea);
      if (openingAreaText == null) {
        break missingId;
      }

      id = R.id.tvShowBank;
      // findViewById is generic and takes its type from this declaration, so a view of the wrong
      // class fails at this assignment, before the null test runs.
      AppCompatTextView showBankText = rootView.findViewById(R.id.tvShowBank);
      if (showBankText == null) {
        break missingId;
      }

      id = R.id.tvSigningGuildMsg;
      TextView signingGuildMsgText = rootView.findViewById(R.id.tvSigningGuildMsg);
      if (signingGuildMsgText == null) {
        break missingId;
      }

      id = R.id.tvSigningGuildTitle;
      TextView signingGuildTitleText = rootView.findViewById(R.id.tvSigningGuildTitle);
      if (signingGuildTitleText == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView withdrawText = rootView.findViewById(R.id.tvWithdraw);
      if (withdrawText == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast of rootView is the last point that
      // can fail.
      return new ActivityApplyTradeUnionSubmitDataBinding((LinearLayout) rootView, toolbar,
          checkBox, bankNumEdit, bankPhoneEdit, accountNameEdit, applyBankCardEdit,
          applyBankDepositEdit, guildNameEdit, openingIdCardEdit, phoneEdit,
          accountInfoExpansionImage, accountOpeningInfoExpansionImage, businessLicenseImage,
          businessLicenseMsgImage, frontIdCardImage, idVersoImage, accountInfoDataLayout,
          accountInfoExpansionLayout, accountOpeningInfoDataLayout,
          accountOpeningInfoExpansionLayout, addBusinessLicenseLayout, corporateAccountLayout,
          individualAccountLayout, interbankNumberLayout, openingAreaLayout, showBankLayout,
          liveTypeText, topDividerView, accountInfoExpansionMsgText,
          accountOpeningInfoExpansionMsgText, anchorText, nextStepText, officialSigningMsgText,
          officialSigningTitleText, openingAreaText, showBankText, signingGuildMsgText,
          signingGuildTitleText, withdrawText);
    }
    // For example, with edtGuildName and tvWithdraw both absent, the block exits at edtGuildName,
    // so id holds R.id.edtGuildName and the message ends with its id/edtGuildName name; tvWithdraw
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the report shows which
    // layout id is missing rather than just that something was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
