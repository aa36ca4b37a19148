/*
 * Provides a binding for the activity_new_base_web layout. It holds a root LinearLayout and eight
 * children: a header RelativeLayout with a SuperTextView title and an ImageView, a FrameLayout, a
 * WebView, a ProgressBar, a Toolbar and a top view. inflate creates the tree and optionally
 * attaches it, then defers to bind. bind resolves all eight children by ID and returns a binding
 * only when every one is found; otherwise it throws a NullPointerException that names the missing
 * resource.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityNewBaseWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTaskDetail;

  @NonNull
  public final FrameLayout mFrameLayoutView;

  @NonNull
  public final RelativeLayout mReLayoutHead;

  @NonNull
  public final SuperTextView mStvBaseTitle;

  @NonNull
  public final WebView mWebViewBaseUrl;

  /**
   * The field is named progressBar, but its view is found under R.id.progressBar1. A missing
   * progress bar is therefore reported with that ID's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Named toolbar here rather than binToolbar as in the other bindings, because it is looked up
   * under R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  public ActivityNewBaseWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTaskDetail, @NonNull FrameLayout mFrameLayoutView,
      @NonNull RelativeLayout mReLayoutHead, @NonNull SuperTextView mStvBaseTitle,
      @NonNull WebView mWebViewBaseUrl, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull View topView) {
    this.rootView = rootView;
    this.imgTaskDetail = imgTaskDetail;
    this.mFrameLayoutView = mFrameLayoutView;
    this.mReLayoutHead = mReLayoutHead;
    this.mStvBaseTitle = mStvBaseTitle;
    this.mWebViewBaseUrl = mWebViewBaseUrl;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout's LinearLayout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.activity_new_base_web, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the call on parent is made
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBaseWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with imgTaskDetail rather than the toolbar, and they follow the field order
    // down to topView. The first null result stops the sequence.
    missingId: {
      id = R.id.imgTaskDetail;
      ImageView imgTaskDetail = rootView.findViewById(id);
      if (imgTaskDetail == null) {
        break missingId;
      }

      id = R.id.mFrameLayoutView;
      FrameLayout mFrameLayoutView = rootView.findViewById(id);
      if (mFrameLayoutView == null) {
        break missingId;
      }

      id = R.id.mReLayoutHead;
      RelativeLayout mReLayoutHead = rootView.findViewById(id);
      if (mReLayoutHead == null) {
        break missingId;
      }

      id = R.id.mStvBaseTitle;
      SuperTextView mStvBaseTitle = rootView.findViewById(id);
      if (mStvBaseTitle == null) {
        break missingId;
      }

      id = R.id.mWebViewBaseUrl;
      WebView mWebViewBaseUrl = rootView.findViewById(id);
      if (mWebViewBaseUrl == null) {
        break missingId;
      }

      // The ID differs from the field name, so renaming either one in the layout requires updating
      // this lookup as well.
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null views. The cast then requires the
      // inflated root to be a LinearLayout.
      return new ActivityNewBaseWebBinding((LinearLayout) rootView, imgTaskDetail, mFrameLayoutView,
          mReLayoutHead, mStvBaseTitle, mWebViewBaseUrl, progressBar, toolbar, topView);
    }
    // id still holds the last ID attempted, which is the one that returned null. Its full resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
