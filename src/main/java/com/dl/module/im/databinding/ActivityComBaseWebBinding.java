/*
 * Binds the activity_com_base_web layout. A toolbar, a WebView, a progress bar, a top view and a
 * title TextView are held in final fields beside the LinearLayout root. inflate hands the new tree
 * to bind, which resolves the five children in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.dl.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityComBaseWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvComTitle;

  public ActivityComBaseWebBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull WebView webContent, @NonNull ProgressBar progressBar, @NonNull View topView,
      @NonNull TextView tvComTitle) {
    this.root = root;
    this.toolbar = toolbar;
    this.webContent = webContent;
    this.progressBar = progressBar;
    this.topView = topView;
    this.tvComTitle = tvComTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityComBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_com_base_web, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComBaseWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Field names differ from layout IDs: toolbar comes from binToolbar, webContent from
    // mWebViewContent and progressBar from progressBar1. Search by the ID, not the field, when
    // editing the layout.
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mWebViewContent;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      return new ActivityComBaseWebBinding((LinearLayout) rootView, toolbar, webContent,
          progressBar, topView, tvComTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which ID the
    // layout lacks. For example, with the toolbar and web view present but progressBar1 absent, it
    // names progressBar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
