/*
 * Binds the fragment_shoot_reward_records layout, a LinearLayout root holding a close image and a
 * CustomRecyclerView, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up both children by ID and throws with the missing ID's name if either is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentShootRewardRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public FragmentShootRewardRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootRewardRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootRewardRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams and
    // returns the root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_shoot_reward_records, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootRewardRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgClose is looked up before recyclerView. When both are missing, the error names
      // imgClose.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. This is reached only when both lookups above returned a
      // view.
      return new FragmentShootRewardRecordsBinding((LinearLayout) rootView, imgClose, recyclerView);
    }
    // Only a break leads here. id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
