/*
 * Binds add_empty_view_layout: a LinearLayout root holding a Button, an ImageView and a TextView.
 * inflate creates the tree and passes it to bind, which resolves the three children by id and
 * throws naming the first one missing. getRoot returns the same root object.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class AddEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button butEmptyView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  public AddEmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button butEmptyView,
      @NonNull ImageView imgEmptyView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.butEmptyView = butEmptyView;
    this.imgEmptyView = imgEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root by hand. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as button, then image, then text. Example: a missing imgEmptyView leaves id at
   * R.id.imgEmptyView, and tvEmptyView is never searched.
   */
  @NonNull
  public static AddEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.butEmptyView;
      Button butEmptyView = rootView.findViewById(id);
      if (butEmptyView == null) {
        break missingId;
      }

      id = R.id.imgEmptyView;
      ImageView imgEmptyView = rootView.findViewById(id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new AddEmptyViewLayoutBinding((LinearLayout) rootView, butEmptyView, imgEmptyView,
          tvEmptyView);
    }
    // The message names only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
