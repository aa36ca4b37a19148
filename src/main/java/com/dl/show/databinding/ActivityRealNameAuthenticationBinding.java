/*
 * Binds the R.layout.activity_real_name_authentication tree: a LinearLayout root, an androidx
 * Toolbar, two RoundedImageViews, two LinearLayout containers, a plain View, a SuperTextView and
 * three TextViews. Inflate builds the tree and passes it to bind. Bind looks up the ten children
 * in field order and stops at the first missing one, throwing a NullPointerException that names
 * its resource. Only a fully resolved set reaches the constructor, so every field of a returned
 * instance refers to a view in that tree.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Both image fields use the makeramen RoundedImageView, so the layout must declare that class
   * for these IDs or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView idCardReturnFront;

  @NonNull
  public final RoundedImageView idCardReturnFrontCrop;

  /**
   * mLinOnTheIDCard and mLinRealNamePositive are typed as LinearLayout, so the elements with these
   * IDs must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout mLinOnTheIDCard;

  @NonNull
  public final LinearLayout mLinRealNamePositive;

  @NonNull
  public final View topView;

  /**
   * Typed as the coorchice SuperTextView, so the element with this ID must be of that class.
   */
  @NonNull
  public final SuperTextView tvGoAuthentication;

  @NonNull
  public final TextView tvIdentityCardNum;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvUserValidDate;

  /**
   * Assigns without validation; the non-null guarantee comes from bind, not from this constructor.
   */
  public ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull RoundedImageView idCardReturnFront,
      @NonNull RoundedImageView idCardReturnFrontCrop, @NonNull LinearLayout mLinOnTheIDCard,
      @NonNull LinearLayout mLinRealNamePositive, @NonNull View topView,
      @NonNull SuperTextView tvGoAuthentication, @NonNull TextView tvIdentityCardNum,
      @NonNull TextView tvIdentityName, @NonNull TextView tvUserValidDate) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.idCardReturnFront = idCardReturnFront;
    this.idCardReturnFrontCrop = idCardReturnFrontCrop;
    this.mLinOnTheIDCard = mLinOnTheIDCard;
    this.mLinRealNamePositive = mLinRealNamePositive;
    this.topView = topView;
    this.tvGoAuthentication = tvGoAuthentication;
    this.tvIdentityCardNum = tvIdentityCardNum;
    this.tvIdentityName = tvIdentityName;
    this.tvUserValidDate = tvUserValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's top view; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Break target: a failed lookup jumps past the return to the exception with id still set to
    // the ID that failed. For example, the message names R.id.mLinOnTheIDCard if only that
    // container is missing.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.idCardReturnFront;
      RoundedImageView idCardReturnFront = rootView.findViewById(id);
      if (idCardReturnFront == null) {
        break missingId;
      }

      id = R.id.idCardReturnFrontCrop;
      RoundedImageView idCardReturnFrontCrop = rootView.findViewById(id);
      if (idCardReturnFrontCrop == null) {
        break missingId;
      }

      id = R.id.mLinOnTheIDCard;
      LinearLayout mLinOnTheIDCard = rootView.findViewById(id);
      if (mLinOnTheIDCard == null) {
        break missingId;
      }

      id = R.id.mLinRealNamePositive;
      LinearLayout mLinRealNamePositive = rootView.findViewById(id);
      if (mLinRealNamePositive == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGoAuthentication;
      SuperTextView tvGoAuthentication = rootView.findViewById(id);
      if (tvGoAuthentication == null) {
        break missingId;
      }

      // The three TextView lookups run last, so a missing TextView is reported only when every
      // earlier child was found.
      id = R.id.tvIdentityCardNum;
      TextView tvIdentityCardNum = rootView.findViewById(id);
      if (tvIdentityCardNum == null) {
        break missingId;
      }

      id = R.id.tvIdentityName;
      TextView tvIdentityName = rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tvUserValidDate;
      TextView tvUserValidDate = rootView.findViewById(id);
      if (tvUserValidDate == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, binToolbar,
          idCardReturnFront, idCardReturnFrontCrop, mLinOnTheIDCard, mLinRealNamePositive, topView,
          tvGoAuthentication, tvIdentityCardNum, tvIdentityName, tvUserValidDate);
    }
    // Converts the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
