/*
 * Holds typed references to the fragment_audience_connection layout: a RelativeLayout root and two
 * AppCompatTextView children. The inflate overloads inflate that layout and pass the root to bind.
 * bind resolves both text views by id and returns the binding, or throws a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class FragmentAudienceConnectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfigurationNum;

  @NonNull
  public final AppCompatTextView tvOpenConnection;

  public FragmentAudienceConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvConfigurationNum,
      @NonNull AppCompatTextView tvOpenConnection) {
    this.rootView = rootView;
    this.tvConfigurationNum = tvConfigurationNum;
    this.tvOpenConnection = tvOpenConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and is left for the
    // caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audience_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tvConfigurationNum;
      AppCompatTextView tvConfigurationNum = rootView.findViewById(id);
      if (tvConfigurationNum == null) {
        break missingId;
      }

      id = R.id.tvOpenConnection;
      AppCompatTextView tvOpenConnection = rootView.findViewById(id);
      if (tvOpenConnection == null) {
        break missingId;
      }

      return new FragmentAudienceConnectionBinding((RelativeLayout) rootView,
          tvConfigurationNum, tvOpenConnection);
    }
    // Reached only through break, with id still set to the failed lookup; if tvConfigurationNum is
    // found but tvOpenConnection is absent, id is R.id.tvOpenConnection and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
