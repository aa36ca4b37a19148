/*
 * Binds the activity_help_center_details layout, a LinearLayout root with four required children:
 * a toolbar, topView and two text views. bind finds each child by id in order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds an instance whose fields
 * all refer into the given tree. The inflate overloads only create that tree and pass it to bind.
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

public final class ActivityHelpCenterDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvComTitle;

  @NonNull
  public final TextView tvHelpContent;

  public ActivityHelpCenterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull View topView, @NonNull TextView tvComTitle,
      @NonNull TextView tvHelpContent) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.topView = topView;
    this.tvComTitle = tvComTitle;
    this.tvHelpContent = tvHelpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. When attachToParent is
    // true, a non-null parent is required for the addView that follows.
    View root = inflater.inflate(R.layout.activity_help_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that breaking out carries the id that failed. If tvComTitle
    // is missing, id holds R.id.tvComTitle and tvHelpContent is never searched.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvComTitle;
      TextView tvComTitle = rootView.findViewById(id);
      if (tvComTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpContent;
      TextView tvHelpContent = rootView.findViewById(id);
      if (tvHelpContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four views are found, and it throws
      // ClassCastException if the root is another type.
      return new ActivityHelpCenterDetailsBinding((LinearLayout) rootView, binToolbar, topView,
          tvComTitle, tvHelpContent);
    }
    // Builds the error text from the resource name rather than the raw int, and throws instead of
    // returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
