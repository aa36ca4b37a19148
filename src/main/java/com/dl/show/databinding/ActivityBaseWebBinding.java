/*
 * Holds typed references to the views of the activity_base_web layout: a LinearLayout root with
 * image, text, frame and relative-layout children, a SuperTextView title, a WebView, a ProgressBar
 * and a Toolbar. Callers either pass a LayoutInflater to inflate, which builds the layout and
 * hands its root to bind, or call bind on a tree inflated elsewhere. bind resolves the eight
 * children by ID in a fixed order and either returns a fully populated instance or throws, so no
 * returned binding has a null field.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadPic;

  @NonNull
  public final TextView imgTaskDetail;

  @NonNull
  public final FrameLayout frameLayoutView;

  @NonNull
  public final RelativeLayout reLayoutHead;

  @NonNull
  public final SuperTextView stvBaseTitle;

  @NonNull
  public final WebView webViewBaseUrl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeadPic,
      @NonNull TextView imgTaskDetail, @NonNull FrameLayout frameLayoutView,
      @NonNull RelativeLayout reLayoutHead, @NonNull SuperTextView stvBaseTitle,
      @NonNull WebView webViewBaseUrl, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgHeadPic = imgHeadPic;
    this.imgTaskDetail = imgTaskDetail;
    this.frameLayoutView = frameLayoutView;
    this.reLayoutHead = reLayoutHead;
    this.stvBaseTitle = stvBaseTitle;
    this.webViewBaseUrl = webViewBaseUrl;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root; parent only lets the
    // inflater build layout params for it. Attaching happens below, and parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it still holds the ID whose view was
    // not found.
    int id;
    missingId: {
      id = R.id.imgHeadPic;
      ImageView imgHeadPic = rootView.findViewById(id);
      if (imgHeadPic == null) {
        break missingId;
      }

      id = R.id.imgTaskDetail;
      TextView imgTaskDetail = rootView.findViewById(id);
      if (imgTaskDetail == null) {
        break missingId;
      }

      // Field names differ from IDs here: this field and the next three come from IDs prefixed
      // with m, and progressBar below comes from progressBar1.
      id = R.id.mFrameLayoutView;
      FrameLayout frameLayoutView = rootView.findViewById(id);
      if (frameLayoutView == null) {
        break missingId;
      }

      id = R.id.mReLayoutHead;
      RelativeLayout reLayoutHead = rootView.findViewById(id);
      if (reLayoutHead == null) {
        break missingId;
      }

      id = R.id.mStvBaseTitle;
      SuperTextView stvBaseTitle = rootView.findViewById(id);
      if (stvBaseTitle == null) {
        break missingId;
      }

      id = R.id.mWebViewBaseUrl;
      WebView webViewBaseUrl = rootView.findViewById(id);
      if (webViewBaseUrl == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityBaseWebBinding((LinearLayout) rootView, imgHeadPic, imgTaskDetail,
          frameLayoutView, reLayoutHead, stvBaseTitle, webViewBaseUrl, progressBar, toolbar);
    }
    // Example: if imgHeadPic is found but imgTaskDetail is not, id is R.id.imgTaskDetail and the
    // message ends with its full resource name. Lookups run in order, so only the first missing ID
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
