/*
 * Binds the logged-off-state layout, a LinearLayout root with six children, to final typed fields.
 * The children are a Toolbar, an ImageView, two TextViews, a SuperTextView and a plain View.
 * inflate builds the layout under an optional parent and passes its root to bind. bind finds the
 * six children by id and stops at the first one that is absent, and it also works on a tree
 * inflated elsewhere.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityLoggedOffStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgCancelPic;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancelMsg;

  @NonNull
  public final SuperTextView tvCancelStateBug;

  @NonNull
  public final TextView tvCancelTitle;

  /**
   * Takes views as given without checking them. Arguments that share a type, such as the two
   * TextViews, would compile if swapped but would bind to the wrong widgets.
   */
  public ActivityLoggedOffStateBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgCancelPic, @NonNull View topView,
      @NonNull TextView tvCancelMsg, @NonNull SuperTextView tvCancelStateBug,
      @NonNull TextView tvCancelTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgCancelPic = imgCancelPic;
    this.topView = topView;
    this.tvCancelMsg = tvCancelMsg;
    this.tvCancelStateBug = tvCancelStateBug;
    this.tvCancelTitle = tvCancelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoggedOffStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoggedOffStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_logged_off_state, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoggedOffStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgCancelPic;
      ImageView imgCancelPic = rootView.findViewById(id);
      if (imgCancelPic == null) {
        break missingId;
      }

      // This layout uses the camel-case id topView, whereas the location and login bindings look
      // up top_view.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCancelMsg;
      TextView tvCancelMsg = rootView.findViewById(id);
      if (tvCancelMsg == null) {
        break missingId;
      }

      id = R.id.tvCancelStateBug;
      // The assignment casts to SuperTextView from the com.coorchice library, so the view under
      // this id must be that class or a subclass, or a ClassCastException follows.
      SuperTextView tvCancelStateBug = rootView.findViewById(id);
      if (tvCancelStateBug == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      TextView tvCancelTitle = rootView.findViewById(id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new ActivityLoggedOffStateBinding((LinearLayout) rootView, binToolbar, imgCancelPic,
          topView, tvCancelMsg, tvCancelStateBug, tvCancelTitle);
    }
    // For example, if tvCancelMsg is absent, the lookups for binToolbar, imgCancelPic and topView
    // pass, and id names tvCancelMsg in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
