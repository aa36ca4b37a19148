/*
 * Binds the R.layout.activity_release_news tree. Under a LinearLayout root it gives typed
 * references to a Toolbar, a Button, an AppCompatEditText, an ImageView, a MultiImageView, a plain
 * View and a TextView. Both inflate overloads build the tree and call bind. Bind resolves the
 * seven children in order and throws a NullPointerException naming the first one absent, so a
 * binding is never returned partly filled.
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
import com.hn.common.widget.image.MultiImageView;

public final class ActivityReleaseNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butRelease;

  /**
   * Held as AppCompatEditText, so the view found by this ID must be an instance of that class.
   */
  @NonNull
  public final AppCompatEditText edtReleaseContent;

  @NonNull
  public final ImageView imgReleaseBg;

  /**
   * Typed as MultiImageView from the com.hn.common.widget.image package; bind only requires that
   * the view with this ID be of that type.
   */
  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEdtCount;

  /**
   * Stores the views as given; only bind checks them for null, so direct callers must pass
   * non-null views.
   */
  public ActivityReleaseNewsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull Button butRelease, @NonNull AppCompatEditText edtReleaseContent,
      @NonNull ImageView imgReleaseBg, @NonNull MultiImageView multiImageView,
      @NonNull View topView, @NonNull TextView tvEdtCount) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butRelease = butRelease;
    this.edtReleaseContent = edtReleaseContent;
    this.imgReleaseBg = imgReleaseBg;
    this.multiImageView = multiImageView;
    this.topView = topView;
    this.tvEdtCount = tvEdtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseNewsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks here with id holding the missing ID. For example,
    // if multiImageView and tvEdtCount are both absent, only multiImageView is reported, because
    // it is checked first.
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

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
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
      // ClassCastException.
      return new ActivityReleaseNewsBinding((LinearLayout) rootView, binToolbar, butRelease,
          edtReleaseContent, imgReleaseBg, multiImageView, topView, tvEdtCount);
    }
    // Resolves the numeric ID to its full resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
