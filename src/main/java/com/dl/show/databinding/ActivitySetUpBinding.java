/*
 * Binds the activity_set_up layout, most of whose children are RelativeLayouts alongside a
 * toolbar, image views and text views, to twenty-two typed final fields and its LinearLayout root.
 * Inflating goes through one inflate overload into bind, which resolves every child by id in
 * alphabetical field order, the same order as the constructor's parameters. An instance is built
 * only when all twenty-two are found; the first absent id stops the search and is thrown back as a
 * NullPointerException with its resource name. Callers then reach views directly through the
 * public fields.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts the inflated root to it, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adolescentModel;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSmallWindowSwitch;

  @NonNull
  public final ImageView imgSmallWindowTip;

  @NonNull
  public final RelativeLayout loadPhoneLog;

  @NonNull
  public final RelativeLayout loadTxLog;

  @NonNull
  public final RelativeLayout mLinAboutUs;

  @NonNull
  public final RelativeLayout mLinAddChannel;

  @NonNull
  public final RelativeLayout mLinAddGameIp;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it; the view carrying this
   * id must match or bind's cast fails.
   */
  @NonNull
  public final LinearLayout mLinLogManagement;

  @NonNull
  public final RelativeLayout mLinMessageNotify;

  /**
   * Also a LinearLayout; changing this view's type in the layout means changing this field, the
   * constructor and the cast in bind together.
   */
  @NonNull
  public final LinearLayout mLinOutLogin;

  @NonNull
  public final RelativeLayout mLinPrivacySettings;

  @NonNull
  public final RelativeLayout mLinReadApplicationInfo;

  @NonNull
  public final RelativeLayout mRelativeSize;

  @NonNull
  public final RelativeLayout mRelayoutAccount;

  @NonNull
  public final RelativeLayout mRelayoutBlacklist;

  /**
   * Kept as a plain View, so whatever view has this id is accepted without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Typed as AppCompatTextView rather than TextView, which is more specific than the other text
   * fields and makes bind's cast stricter.
   */
  @NonNull
  public final AppCompatTextView tvChangeSwitch;

  @NonNull
  public final TextView tvSmallWindowTitle;

  /**
   * Takes the root plus twenty-two views in the same order bind finds them. The arguments are
   * stored unchecked, so only the bind path null-checks them first.
   */
  public ActivitySetUpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adolescentModel, @NonNull Toolbar binToolbar,
      @NonNull ImageView imgRight, @NonNull ImageView imgSmallWindowSwitch,
      @NonNull ImageView imgSmallWindowTip, @NonNull RelativeLayout loadPhoneLog,
      @NonNull RelativeLayout loadTxLog, @NonNull RelativeLayout mLinAboutUs,
      @NonNull RelativeLayout mLinAddChannel, @NonNull RelativeLayout mLinAddGameIp,
      @NonNull LinearLayout mLinLogManagement, @NonNull RelativeLayout mLinMessageNotify,
      @NonNull LinearLayout mLinOutLogin, @NonNull RelativeLayout mLinPrivacySettings,
      @NonNull RelativeLayout mLinReadApplicationInfo, @NonNull RelativeLayout mRelativeSize,
      @NonNull RelativeLayout mRelayoutAccount, @NonNull RelativeLayout mRelayoutBlacklist,
      @NonNull View topView, @NonNull TextView tvCacheSize,
      @NonNull AppCompatTextView tvChangeSwitch, @NonNull TextView tvSmallWindowTitle) {
    this.rootView = rootView;
    this.adolescentModel = adolescentModel;
    this.binToolbar = binToolbar;
    this.imgRight = imgRight;
    this.imgSmallWindowSwitch = imgSmallWindowSwitch;
    this.imgSmallWindowTip = imgSmallWindowTip;
    this.loadPhoneLog = loadPhoneLog;
    this.loadTxLog = loadTxLog;
    this.mLinAboutUs = mLinAboutUs;
    this.mLinAddChannel = mLinAddChannel;
    this.mLinAddGameIp = mLinAddGameIp;
    this.mLinLogManagement = mLinLogManagement;
    this.mLinMessageNotify = mLinMessageNotify;
    this.mLinOutLogin = mLinOutLogin;
    this.mLinPrivacySettings = mLinPrivacySettings;
    this.mLinReadApplicationInfo = mLinReadApplicationInfo;
    this.mRelativeSize = mRelativeSize;
    this.mRelayoutAccount = mRelayoutAccount;
    this.mRelayoutBlacklist = mRelayoutBlacklist;
    this.topView = topView;
    this.tvCacheSize = tvCacheSize;
    this.tvChangeSwitch = tvChangeSwitch;
    this.tvSmallWindowTitle = tvSmallWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id naming that view. Lookups follow the constructor
    // order, so if both mLinAddGameIp and tvCacheSize are absent, only mLinAddGameIp, the tenth
    // lookup, is reported and the later twelve are skipped.
    missingId: {
      id = R.id.adolescentModel;
      RelativeLayout adolescentModel = (RelativeLayout) rootView.findViewById(id);
      if (adolescentModel == null) {
        break missingId;
      }

      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgSmallWindowSwitch;
      ImageView imgSmallWindowSwitch = (ImageView) rootView.findViewById(id);
      if (imgSmallWindowSwitch == null) {
        break missingId;
      }

      id = R.id.imgSmallWindowTip;
      ImageView imgSmallWindowTip = (ImageView) rootView.findViewById(id);
      if (imgSmallWindowTip == null) {
        break missingId;
      }

      id = R.id.loadPhoneLog;
      RelativeLayout loadPhoneLog = (RelativeLayout) rootView.findViewById(id);
      if (loadPhoneLog == null) {
        break missingId;
      }

      id = R.id.loadTxLog;
      RelativeLayout loadTxLog = (RelativeLayout) rootView.findViewById(id);
      if (loadTxLog == null) {
        break missingId;
      }

      id = R.id.mLinAboutUs;
      RelativeLayout mLinAboutUs = (RelativeLayout) rootView.findViewById(id);
      if (mLinAboutUs == null) {
        break missingId;
      }

      id = R.id.mLinAddChannel;
      RelativeLayout mLinAddChannel = (RelativeLayout) rootView.findViewById(id);
      if (mLinAddChannel == null) {
        break missingId;
      }

      id = R.id.mLinAddGameIp;
      RelativeLayout mLinAddGameIp = (RelativeLayout) rootView.findViewById(id);
      if (mLinAddGameIp == null) {
        break missingId;
      }

      id = R.id.mLinLogManagement;
      LinearLayout mLinLogManagement = (LinearLayout) rootView.findViewById(id);
      if (mLinLogManagement == null) {
        break missingId;
      }

      id = R.id.mLinMessageNotify;
      RelativeLayout mLinMessageNotify = (RelativeLayout) rootView.findViewById(id);
      if (mLinMessageNotify == null) {
        break missingId;
      }

      id = R.id.mLinOutLogin;
      LinearLayout mLinOutLogin = (LinearLayout) rootView.findViewById(id);
      if (mLinOutLogin == null) {
        break missingId;
      }

      id = R.id.mLinPrivacySettings;
      RelativeLayout mLinPrivacySettings = (RelativeLayout) rootView.findViewById(id);
      if (mLinPrivacySettings == null) {
        break missingId;
      }

      id = R.id.mLinReadApplicationInfo;
      RelativeLayout mLinReadApplicationInfo = (RelativeLayout) rootView.findViewById(id);
      if (mLinReadApplicationInfo == null) {
        break missingId;
      }

      id = R.id.mRelativeSize;
      RelativeLayout mRelativeSize = (RelativeLayout) rootView.findViewById(id);
      if (mRelativeSize == null) {
        break missingId;
      }

      id = R.id.mRelayoutAccount;
      RelativeLayout mRelayoutAccount = (RelativeLayout) rootView.findViewById(id);
      if (mRelayoutAccount == null) {
        break missingId;
      }

      id = R.id.mRelayoutBlacklist;
      RelativeLayout mRelayoutBlacklist = (RelativeLayout) rootView.findViewById(id);
      if (mRelayoutBlacklist == null) {
        break missingId;
      }

      id = R.id.topView;
      // No cast here because topView is held as View.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = (TextView) rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvChangeSwitch;
      // The cast must agree with the field type; a plain TextView carrying this id would throw
      // ClassCastException rather than reach the null check.
      AppCompatTextView tvChangeSwitch = (AppCompatTextView) rootView.findViewById(id);
      if (tvChangeSwitch == null) {
        break missingId;
      }

      id = R.id.tvSmallWindowTitle;
      TextView tvSmallWindowTitle = (TextView) rootView.findViewById(id);
      if (tvSmallWindowTitle == null) {
        break missingId;
      }

      // Reached only if all twenty-two views were found; the root cast is the last point that can
      // fail.
      return new ActivitySetUpBinding((LinearLayout) rootView, adolescentModel, binToolbar,
          imgRight, imgSmallWindowSwitch, imgSmallWindowTip, loadPhoneLog, loadTxLog, mLinAboutUs,
          mLinAddChannel, mLinAddGameIp, mLinLogManagement, mLinMessageNotify, mLinOutLogin,
          mLinPrivacySettings, mLinReadApplicationInfo, mRelativeSize, mRelayoutAccount,
          mRelayoutBlacklist, topView, tvCacheSize, tvChangeSwitch, tvSmallWindowTitle);
    }
    // The label ends before this line, so it runs only after a break, and id still holds the
    // failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with the id's resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
