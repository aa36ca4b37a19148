/*
 * Binds the dialog_live_game_web layout, which has a LinearLayout root. inflate creates the tree
 * and always passes it to bind, which finds the WebView, the ProgressBar and the view with id
 * rootDialog; the constructor stores them as final fields. Lookups run in a fixed order, and the
 * first missing one stops the binding with an exception that names its id.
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

public final class DialogLiveGameWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final WebView mWebViewUrl;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final View rootDialog;

  public DialogLiveGameWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull WebView mWebViewUrl, @NonNull ProgressBar progressBar1, @NonNull View rootDialog) {
    this.rootView = rootView;
    this.layout = layout;
    this.mWebViewUrl = mWebViewUrl;
    this.progressBar1 = progressBar1;
    this.rootDialog = rootDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGameWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result that breaks out leaves the
    // failing id for the code after the block. For example, a layout without progressBar1 yields
    // "Missing required view with ID: " followed by that resource's full name.
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.mWebViewUrl;
      WebView mWebViewUrl = rootView.findViewById(id);
      if (mWebViewUrl == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; a root that is not a LinearLayout has
      // already thrown ClassCastException at the first cast.
      return new DialogLiveGameWebBinding((LinearLayout) rootView, layout, mWebViewUrl,
          progressBar1, rootDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
