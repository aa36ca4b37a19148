/*
 * Binds the R.layout.activity_release_video tree: a Toolbar, a Button, an AppCompatEditText, an
 * ImageView, a plain View and a TextView under a LinearLayout root. The inflate overloads build
 * the tree and pass it to bind. Bind resolves the six children in order and returns a binding only
 * if all are found; otherwise it throws a NullPointerException naming the first missing ID. The
 * fields match the release-news binding except that there is no MultiImageView.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityReleaseVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butRelease;

  @NonNull
  public final AppCompatEditText edtReleaseContent;

  @NonNull
  public final ImageView imgReleaseBg;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEdtCount;

  /**
   * Stores the views as given; only bind checks them for null, so direct callers must pass
   * non-null views.
   */
  public ActivityReleaseVideoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull Button butRelease, @NonNull AppCompatEditText edtReleaseContent,
      @NonNull ImageView imgReleaseBg, @NonNull View topView, @NonNull TextView tvEdtCount) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butRelease = butRelease;
    this.edtReleaseContent = edtReleaseContent;
    this.imgReleaseBg = imgReleaseBg;
    this.topView = topView;
    this.tvEdtCount = tvEdtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseVideoBinding bind(@NonNull View rootView) {
    int id;
    // Break target for the failed lookups below; id keeps the ID being searched so the exception
    // names it, e.g. R.id.butRelease if the button is missing.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butRelease;
      Button butRelease = rootView.findViewById(id);
      if (butRelease == null) {
        break missingId;
      }

      id = R.id.edtReleaseContent;
      AppCompatEditText edtReleaseContent = rootView.findViewById(id);
      if (edtReleaseContent == null) {
        break missingId;
      }

      id = R.id.imgReleaseBg;
      ImageView imgReleaseBg = rootView.findViewById(id);
      if (imgReleaseBg == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEdtCount;
      TextView tvEdtCount = rootView.findViewById(id);
      if (tvEdtCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when all six children were found.
      return new ActivityReleaseVideoBinding((LinearLayout) rootView, binToolbar, butRelease,
          edtReleaseContent, imgReleaseBg, topView, tvEdtCount);
    }
    // Resolves the ID set by the last lookup attempted into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
