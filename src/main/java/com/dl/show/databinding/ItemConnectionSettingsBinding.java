/*
 * Inflates the item_connection_settings layout and collects an AppCompat check image, a
 * RelativeLayout and an AppCompat title text, plus the root, into final fields. inflate creates
 * the view detached, attaches it on request and calls bind, which finds the three children by id
 * in declaration order and throws NullPointerException naming the first id it cannot find.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemConnectionSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSettingCheck;

  @NonNull
  public final RelativeLayout mLinSettingNum;

  @NonNull
  public final AppCompatTextView tvSettingTitle;

  public ItemConnectionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSettingCheck, @NonNull RelativeLayout mLinSettingNum,
      @NonNull AppCompatTextView tvSettingTitle) {
    this.rootView = rootView;
    this.imgSettingCheck = imgSettingCheck;
    this.mLinSettingNum = mLinSettingNum;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_connection_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if imgSettingCheck is present but mLinSettingNum is absent, the break leaves id at
    // R.id.mLinSettingNum, so the message names that view and tvSettingTitle is not searched.
    missingId: {
      id = R.id.imgSettingCheck;
      AppCompatImageView imgSettingCheck = (AppCompatImageView) rootView.findViewById(id);
      if (imgSettingCheck == null) {
        break missingId;
      }

      id = R.id.mLinSettingNum;
      RelativeLayout mLinSettingNum = (RelativeLayout) rootView.findViewById(id);
      if (mLinSettingNum == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      AppCompatTextView tvSettingTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemConnectionSettingsBinding((LinearLayout) rootView, imgSettingCheck,
          mLinSettingNum, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
