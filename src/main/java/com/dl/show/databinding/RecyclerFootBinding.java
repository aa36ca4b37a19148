/*
 * Binds the recycler_foot layout, a LinearLayout root with one TextView under tvFootTitle. There
 * is no one-argument inflate overload, so every caller must pass a parent argument and say whether
 * to attach.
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

public final class RecyclerFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footTitle;

  public RecyclerFootBinding(@NonNull LinearLayout rootView, @NonNull TextView footTitle) {
    this.rootView = rootView;
    this.footTitle = footTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; the next lines
    // attach the root when asked.
    View root = inflater.inflate(R.layout.recycler_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break here can only mean tvFootTitle is missing.
    missingId: {
      id = R.id.tvFootTitle;
      TextView footTitle = rootView.findViewById(id);
      if (footTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RecyclerFootBinding((LinearLayout) rootView, footTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
