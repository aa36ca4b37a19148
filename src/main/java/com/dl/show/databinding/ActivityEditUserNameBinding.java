/*
 * Gives typed access to the views of the activity_edit_user_name layout, so callers never look
 * them up by ID. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the twelve required children, casts the root to LinearLayout and hands everything to the
 * constructor; getRoot then returns that root. Every field is final and set once, so a binding
 * belongs to one inflated tree, and a fresh tree needs a fresh bind call.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.NoLineBreakEditText;

public final class ActivityEditUserNameBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept so getRoot can return it as the view a host
   * places on screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butComplete;

  @NonNull
  public final ImageView delCheckBox;

  @NonNull
  public final NoLineBreakEditText editUserName;

  @NonNull
  public final ImageView imgDeleUserName;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvRandomName;

  @NonNull
  public final TextView tvRenameCardCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameInfo;

  /**
   * Stores each reference as given, with no null or type checks; bind is the path that confirms
   * every view exists before calling this.
   */
  public ActivityEditUserNameBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull Button butComplete, @NonNull ImageView delCheckBox,
      @NonNull NoLineBreakEditText editUserName, @NonNull ImageView imgDeleUserName,
      @NonNull View topView, @NonNull TextView tvGoldCoins, @NonNull TextView tvPreservation,
      @NonNull TextView tvRandomName, @NonNull TextView tvRenameCardCount,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameInfo) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butComplete = butComplete;
    this.delCheckBox = delCheckBox;
    this.editUserName = editUserName;
    this.imgDeleUserName = imgDeleUserName;
    this.topView = topView;
    this.tvGoldCoins = tvGoldCoins;
    this.tvPreservation = tvPreservation;
    this.tvRandomName = tvRandomName;
    this.tvRenameCardCount = tvRenameCardCount;
    this.tvUserName = tvUserName;
    this.tvUserNameInfo = tvUserNameInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root receives no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater derive layout params from
    // parent without adding the view. With attach set to true, inflate would return parent
    // instead, so bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_edit_user_name, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the ID just tried. Success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.binToolbar;
      // findViewById searches the root and all its descendants, so a match nested at any depth
      // counts.
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butComplete;
      Button butComplete = rootView.findViewById(id);
      if (butComplete == null) {
        break missingId;
      }

      id = R.id.delCheckBox;
      ImageView delCheckBox = rootView.findViewById(id);
      if (delCheckBox == null) {
        break missingId;
      }

      id = R.id.editUserName;
      NoLineBreakEditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.imgDeleUserName;
      ImageView imgDeleUserName = rootView.findViewById(id);
      if (imgDeleUserName == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGoldCoins;
      TextView tvGoldCoins = rootView.findViewById(id);
      if (tvGoldCoins == null) {
        break missingId;
      }

      id = R.id.tvPreservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tvRandomName;
      TextView tvRandomName = rootView.findViewById(id);
      if (tvRandomName == null) {
        break missingId;
      }

      id = R.id.tvRenameCardCount;
      TextView tvRenameCardCount = rootView.findViewById(id);
      if (tvRenameCardCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameInfo;
      TextView tvUserNameInfo = rootView.findViewById(id);
      if (tvUserNameInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityEditUserNameBinding((LinearLayout) rootView, binToolbar, butComplete,
          delCheckBox, editUserName, imgDeleUserName, topView, tvGoldCoins, tvPreservation,
          tvRandomName, tvRenameCardCount, tvUserName, tvUserNameInfo);
    }
    // For example, if tvGoldCoins is absent, id equals R.id.tvGoldCoins and the message carries
    // that full resource name. An ID unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
