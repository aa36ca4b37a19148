/*
 * Gives typed access to the join-guild screen's views: a toolbar, name and ID-card fields, a top
 * view and a next-step text under a LinearLayout root. inflate builds activity_join_guild and
 * hands the root to bind. bind looks up five ids in order and constructs the binding only when all
 * of them exist.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * 加入公会
 */
public final class ActivityJoinGuildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtIdCard;

  @NonNull
  public final AppCompatEditText edtName;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNextStep;

  public ActivityJoinGuildBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull AppCompatEditText edtIdCard, @NonNull AppCompatEditText edtName,
      @NonNull View topView, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.topView = topView;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes LayoutParams. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGuildBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // If edtIdCard is missing, binToolbar is found, the break happens at the second lookup, and id
    // still holds edtIdCard for the message.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtIdCard;
      AppCompatEditText edtIdCard = rootView.findViewById(id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityJoinGuildBinding((LinearLayout) rootView, binToolbar, edtIdCard, edtName,
          topView, tvNextStep);
    }
    // The exception type is NullPointerException, with the id's resource name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
