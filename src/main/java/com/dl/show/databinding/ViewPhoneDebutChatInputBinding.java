/*
 * Binds a RelativeLayout-rooted view tree to eleven typed child views. bind searches the root for
 * each required id in a fixed order and throws a NullPointerException naming the first one not
 * found. Only a complete set reaches the constructor, which stores the references as given, and
 * getRoot returns that root.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ViewPhoneDebutChatInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatTest;

  @NonNull
  public final ImageView giftBut;

  @NonNull
  public final ImageView imgFootChargeMore;

  @NonNull
  public final ImageView imgGameBut;

  /**
   * The three fields typed AppCompatImageView need views of that class or a subclass under their
   * ids. A plain ImageView there is found by the lookup but throws ClassCastException on
   * assignment in bind.
   */
  @NonNull
  public final AppCompatImageView mFootImgOrdinaryPK;

  @NonNull
  public final AppCompatImageView mImgFootAudienceConnection;

  @NonNull
  public final AppCompatImageView mImgFootMultiplayer;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView msgBut;

  @NonNull
  public final ImageView settingsBut;

  @NonNull
  public final ImageView trickyBut;

  /**
   * Public, so a binding can be assembled from views already in hand, bypassing the existence
   * checks that bind performs.
   */
  public ViewPhoneDebutChatInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTest, @NonNull ImageView giftBut, @NonNull ImageView imgFootChargeMore,
      @NonNull ImageView imgGameBut, @NonNull AppCompatImageView mFootImgOrdinaryPK,
      @NonNull AppCompatImageView mImgFootAudienceConnection,
      @NonNull AppCompatImageView mImgFootMultiplayer, @NonNull LinearLayout moreLayout,
      @NonNull ImageView msgBut, @NonNull ImageView settingsBut, @NonNull ImageView trickyBut) {
    this.rootView = rootView;
    this.chatTest = chatTest;
    this.giftBut = giftBut;
    this.imgFootChargeMore = imgFootChargeMore;
    this.imgGameBut = imgGameBut;
    this.mFootImgOrdinaryPK = mFootImgOrdinaryPK;
    this.mImgFootAudienceConnection = mImgFootAudienceConnection;
    this.mImgFootMultiplayer = mImgFootMultiplayer;
    this.moreLayout = moreLayout;
    this.msgBut = msgBut;
    this.settingsBut = settingsBut;
    this.trickyBut = trickyBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneDebutChatInputBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; when a lookup breaks out, it still names that view
    // for the message.
    int id;
    // Labeled block: a break skips the return and jumps to the shared error code after the block,
    // so the eleven null checks need only one throw.
    missingId: {
      id = R.id.chatTest;
      TextView chatTest = rootView.findViewById(id);
      if (chatTest == null) {
        break missingId;
      }

      id = R.id.giftBut;
      ImageView giftBut = rootView.findViewById(id);
      if (giftBut == null) {
        break missingId;
      }

      id = R.id.imgFootChargeMore;
      ImageView imgFootChargeMore = rootView.findViewById(id);
      if (imgFootChargeMore == null) {
        break missingId;
      }

      id = R.id.imgGameBut;
      ImageView imgGameBut = rootView.findViewById(id);
      if (imgGameBut == null) {
        break missingId;
      }

      // Lookups run in field order. For example, with both chatTest and mFootImgOrdinaryPK absent,
      // the first break leaves id as R.id.chatTest, and only that name appears in the message.
      id = R.id.mFootImgOrdinaryPK;
      AppCompatImageView mFootImgOrdinaryPK = rootView.findViewById(id);
      if (mFootImgOrdinaryPK == null) {
        break missingId;
      }

      id = R.id.mImgFootAudienceConnection;
      AppCompatImageView mImgFootAudienceConnection = rootView.findViewById(id);
      if (mImgFootAudienceConnection == null) {
        break missingId;
      }

      id = R.id.mImgFootMultiplayer;
      AppCompatImageView mImgFootMultiplayer = rootView.findViewById(id);
      if (mImgFootMultiplayer == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.msgBut;
      ImageView msgBut = rootView.findViewById(id);
      if (msgBut == null) {
        break missingId;
      }

      id = R.id.settingsBut;
      ImageView settingsBut = rootView.findViewById(id);
      if (settingsBut == null) {
        break missingId;
      }

      id = R.id.trickyBut;
      ImageView trickyBut = rootView.findViewById(id);
      if (trickyBut == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after every lookup, so a root of another type throws
      // ClassCastException only once all children are found.
      return new ViewPhoneDebutChatInputBinding((RelativeLayout) rootView, chatTest, giftBut,
          imgFootChargeMore, imgGameBut, mFootImgOrdinaryPK, mImgFootAudienceConnection,
          mImgFootMultiplayer, moreLayout, msgBut, settingsBut, trickyBut);
    }
    // getResourceName turns the stored id into its full resource name. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
