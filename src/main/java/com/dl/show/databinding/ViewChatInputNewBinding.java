/*
 * Binds a LinearLayout-rooted view tree to ten typed child views. bind searches the root for each
 * required id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all ten are found does it call the constructor,
 * which stores the references without checks. getRoot returns that root.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ViewChatInputNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatTest;

  @NonNull
  public final ImageView giftBut;

  @NonNull
  public final ImageView imgExpression;

  @NonNull
  public final ImageView imgFootChargeMore;

  @NonNull
  public final ImageView imgFootContributor;

  @NonNull
  public final ImageView imgGameBut;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView msgBut;

  @NonNull
  public final ImageView settingsBut;

  @NonNull
  public final ImageView trickyBut;

  /**
   * Public, so a binding can be built from views already in hand, without the existence checks
   * that bind performs.
   */
  public ViewChatInputNewBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTest,
      @NonNull ImageView giftBut, @NonNull ImageView imgExpression,
      @NonNull ImageView imgFootChargeMore, @NonNull ImageView imgFootContributor,
      @NonNull ImageView imgGameBut, @NonNull LinearLayout moreLayout, @NonNull ImageView msgBut,
      @NonNull ImageView settingsBut, @NonNull ImageView trickyBut) {
    this.rootView = rootView;
    this.chatTest = chatTest;
    this.giftBut = giftBut;
    this.imgExpression = imgExpression;
    this.imgFootChargeMore = imgFootChargeMore;
    this.imgFootContributor = imgFootContributor;
    this.imgGameBut = imgGameBut;
    this.moreLayout = moreLayout;
    this.msgBut = msgBut;
    this.settingsBut = settingsBut;
    this.trickyBut = trickyBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the missing view,
    // which the error message uses.
    int id;
    // Labeled block: any break skips the return and falls through to the single throw below, so
    // all ten null checks share one error path.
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

      id = R.id.imgExpression;
      ImageView imgExpression = rootView.findViewById(id);
      if (imgExpression == null) {
        break missingId;
      }

      id = R.id.imgFootChargeMore;
      ImageView imgFootChargeMore = rootView.findViewById(id);
      if (imgFootChargeMore == null) {
        break missingId;
      }

      id = R.id.imgFootContributor;
      ImageView imgFootContributor = rootView.findViewById(id);
      if (imgFootContributor == null) {
        break missingId;
      }

      id = R.id.imgGameBut;
      ImageView imgGameBut = rootView.findViewById(id);
      if (imgGameBut == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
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

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new ViewChatInputNewBinding((LinearLayout) rootView, chatTest, giftBut, imgExpression,
          imgFootChargeMore, imgFootContributor, imgGameBut, moreLayout, msgBut, settingsBut,
          trickyBut);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
