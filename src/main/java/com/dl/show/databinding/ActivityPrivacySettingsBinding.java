/*
 * Binds the activity_privacy_settings layout to a LinearLayout root and seventeen views. bind
 * looks up a toolbar, seven row LinearLayouts, a plain View, seven TextViews and a SwitchButton by
 * id, in that order. The first missing id stops the lookups and is named in a
 * NullPointerException. inflate is the usual entry, building the tree and passing its root to
 * bind; the constructor only stores what it gets.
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

import com.dorberix.live.show.R;
import com.hn.common.widget.switchView.SwitchButton;

/**
 * Each instance holds one layout tree, and its fields are final, so a rebuilt tree needs a new
 * binding from inflate or bind.
 */
public final class ActivityPrivacySettingsBinding implements ViewBinding {
  /**
   * Not looked up: bind casts the view it is given to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Row fields come from ids with an mLin prefix, as this one does from mLinAgreementWithdrawal.
   * The six state texts come from tv...StateMsg ids, for example cameraStateText from
   * tvCameraStateMsg.
   */
  @NonNull
  public final LinearLayout agreementWithdrawalLayout;

  @NonNull
  public final LinearLayout cameraPermissionsLayout;

  @NonNull
  public final LinearLayout locationPermissionsLayout;

  @NonNull
  public final LinearLayout microphonePermissionLayout;

  @NonNull
  public final LinearLayout notificationPermissionLayout;

  @NonNull
  public final LinearLayout refreshPermissionsLayout;

  @NonNull
  public final LinearLayout storagePermissionLayout;

  /**
   * Typed only as View, so any view type under topView satisfies the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView cameraStateText;

  @NonNull
  public final TextView locationStateText;

  @NonNull
  public final TextView microphoneStateText;

  @NonNull
  public final TextView notificationStateText;

  @NonNull
  public final TextView refreshStateText;

  @NonNull
  public final TextView storageStateText;

  @NonNull
  public final TextView switchMsgText;

  /**
   * Bound from viewSwitch; the view there must be a SwitchButton, or bind throws
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final SwitchButton switchView;

  /**
   * Assigns the eighteen arguments with no checks. Many share a type, so a swapped pair still
   * compiles and puts views in the wrong fields.
   */
  public ActivityPrivacySettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout agreementWithdrawalLayout,
      @NonNull LinearLayout cameraPermissionsLayout,
      @NonNull LinearLayout locationPermissionsLayout,
      @NonNull LinearLayout microphonePermissionLayout,
      @NonNull LinearLayout notificationPermissionLayout,
      @NonNull LinearLayout refreshPermissionsLayout,
      @NonNull LinearLayout storagePermissionLayout, @NonNull View topView,
      @NonNull TextView cameraStateText, @NonNull TextView locationStateText,
      @NonNull TextView microphoneStateText, @NonNull TextView notificationStateText,
      @NonNull TextView refreshStateText, @NonNull TextView storageStateText,
      @NonNull TextView switchMsgText, @NonNull SwitchButton switchView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.agreementWithdrawalLayout = agreementWithdrawalLayout;
    this.cameraPermissionsLayout = cameraPermissionsLayout;
    this.locationPermissionsLayout = locationPermissionsLayout;
    this.microphonePermissionLayout = microphonePermissionLayout;
    this.notificationPermissionLayout = notificationPermissionLayout;
    this.refreshPermissionsLayout = refreshPermissionsLayout;
    this.storagePermissionLayout = storagePermissionLayout;
    this.topView = topView;
    this.cameraStateText = cameraStateText;
    this.locationStateText = locationStateText;
    this.microphoneStateText = microphoneStateText;
    this.notificationStateText = notificationStateText;
    this.refreshStateText = refreshStateText;
    this.storageStateText = storageStateText;
    this.switchMsgText = switchMsgText;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent, so the caller
    // sizes and attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached just when attachToParent is true,
    // which then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // id holds the last attempted id. If mLinStoragePermission is absent, the six lookups before
    // it succeed, and id still equals that id when the block exits, so the message names it.
    int id;
    missingId: {
      // binToolbar also appears in the other bindings, so each of those layouts needs its own view
      // under that id.
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mLinAgreementWithdrawal;
      LinearLayout agreementWithdrawalLayout = rootView.findViewById(id);
      if (agreementWithdrawalLayout == null) {
        break missingId;
      }

      id = R.id.mLinCameraPermissions;
      LinearLayout cameraPermissionsLayout = rootView.findViewById(id);
      if (cameraPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.mLinLocationPermissions;
      LinearLayout locationPermissionsLayout = rootView.findViewById(id);
      if (locationPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.mLinMicrophonePermission;
      LinearLayout microphonePermissionLayout = rootView.findViewById(id);
      if (microphonePermissionLayout == null) {
        break missingId;
      }

      id = R.id.mLinNotificationPermission;
      LinearLayout notificationPermissionLayout = rootView.findViewById(id);
      if (notificationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.mLinRefreshPermissions;
      LinearLayout refreshPermissionsLayout = rootView.findViewById(id);
      if (refreshPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.mLinStoragePermission;
      LinearLayout storagePermissionLayout = rootView.findViewById(id);
      if (storagePermissionLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCameraStateMsg;
      TextView cameraStateText = rootView.findViewById(id);
      if (cameraStateText == null) {
        break missingId;
      }

      id = R.id.tvLocationStateMsg;
      TextView locationStateText = rootView.findViewById(id);
      if (locationStateText == null) {
        break missingId;
      }

      id = R.id.tvMicrophoneStateMsg;
      TextView microphoneStateText = rootView.findViewById(id);
      if (microphoneStateText == null) {
        break missingId;
      }

      id = R.id.tvNotificationStateMsg;
      TextView notificationStateText = rootView.findViewById(id);
      if (notificationStateText == null) {
        break missingId;
      }

      id = R.id.tvRefreshStateMsg;
      TextView refreshStateText = rootView.findViewById(id);
      if (refreshStateText == null) {
        break missingId;
      }

      id = R.id.tvStorageStateMsg;
      TextView storageStateText = rootView.findViewById(id);
      if (storageStateText == null) {
        break missingId;
      }

      id = R.id.tvSwitchMsg;
      TextView switchMsgText = rootView.findViewById(id);
      if (switchMsgText == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      SwitchButton switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // The root cast comes only after all seventeen lookups; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPrivacySettingsBinding((LinearLayout) rootView, toolbar,
          agreementWithdrawalLayout, cameraPermissionsLayout, locationPermissionsLayout,
          microphonePermissionLayout, notificationPermissionLayout, refreshPermissionsLayout,
          storagePermissionLayout, topView, cameraStateText, locationStateText,
          microphoneStateText, notificationStateText, refreshStateText, storageStateText,
          switchMsgText, switchView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
