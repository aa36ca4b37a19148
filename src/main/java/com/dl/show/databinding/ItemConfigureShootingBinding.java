/*
 * Inflates the item_configure_shooting layout and gathers one inner LinearLayout, two TextViews
 * and the root into final fields. inflate creates the view detached, adds it to the parent when
 * asked and calls bind, which looks up mLinOneTorrent, tvShootingGold and tvShootingNum in that
 * order, throwing NullPointerException with the first missing id's resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemConfigureShootingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinOneTorrent;

  /**
   * Same object as rootView; bind stores the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout pkLinLayout;

  @NonNull
  public final TextView tvShootingGold;

  @NonNull
  public final TextView tvShootingNum;

  public ItemConfigureShootingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinOneTorrent, @NonNull LinearLayout pkLinLayout,
      @NonNull TextView tvShootingGold, @NonNull TextView tvShootingNum) {
    this.rootView = rootView;
    this.mLinOneTorrent = mLinOneTorrent;
    this.pkLinLayout = pkLinLayout;
    this.tvShootingGold = tvShootingGold;
    this.tvShootingNum = tvShootingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigureShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_configure_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigureShootingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if mLinOneTorrent exists but tvShootingGold does not, id is R.id.tvShootingGold at
    // the break, and tvShootingNum is never searched.
    missingId: {
      id = R.id.mLinOneTorrent;
      LinearLayout mLinOneTorrent = (LinearLayout) rootView.findViewById(id);
      if (mLinOneTorrent == null) {
        break missingId;
      }

      LinearLayout pkLinLayout = (LinearLayout) rootView;

      id = R.id.tvShootingGold;
      TextView tvShootingGold = (TextView) rootView.findViewById(id);
      if (tvShootingGold == null) {
        break missingId;
      }

      id = R.id.tvShootingNum;
      TextView tvShootingNum = (TextView) rootView.findViewById(id);
      if (tvShootingNum == null) {
        break missingId;
      }

      return new ItemConfigureShootingBinding((LinearLayout) rootView, mLinOneTorrent, pkLinLayout,
          tvShootingGold, tvShootingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
