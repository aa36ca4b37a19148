/*
 * Binds the base_fragment_web_view layout, a LinearLayout root with a WebView and a ProgressBar,
 * to typed public fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves both children by id and throws on the first one that is missing.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class BaseFragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView mWebViewBaseUrl;

  @NonNull
  public final ProgressBar progressBar1;

  public BaseFragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView mWebViewBaseUrl, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.mWebViewBaseUrl = mWebViewBaseUrl;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for its layout params and is never attached here.
    // It is added to parent below only when attachToParent is set, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.base_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentWebViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // mWebViewBaseUrl is looked up before progressBar1. If both are missing, only mWebViewBaseUrl
    // is reported, because the break happens at the first null.
    missingId: {
      id = R.id.mWebViewBaseUrl;
      WebView mWebViewBaseUrl = rootView.findViewById(id);
      if (mWebViewBaseUrl == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException
      // instead of the missing-view exception.
      return new BaseFragmentWebViewBinding((LinearLayout) rootView, mWebViewBaseUrl, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
