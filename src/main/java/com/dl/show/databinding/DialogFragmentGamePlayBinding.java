/*
 * Binds the dialog_fragment_game_play layout, whose LinearLayout root holds a header
 * RelativeLayout, a title, a WebView, a progress bar, a toolbar and a TextView. Both inflate
 * overloads end in bind, which looks up the six children in a fixed order inside a labeled block.
 * It builds the binding only when all six are found, and otherwise reports the first absent one by
 * resource name in a NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class DialogFragmentGamePlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView; bind passes the root in for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout reLayoutHead;

  @NonNull
  public final SuperTextView baseTitle;

  @NonNull
  public final WebView baseWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView imgTaskDetail;

  /**
   * Argument order differs from field order: imgTaskDetail comes second, before layout, so callers
   * must match positions rather than the field list.
   */
  public DialogFragmentGamePlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgTaskDetail, @NonNull LinearLayout layout,
      @NonNull RelativeLayout reLayoutHead, @NonNull SuperTextView baseTitle,
      @NonNull WebView baseWebView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.reLayoutHead = reLayoutHead;
    this.baseTitle = baseTitle;
    this.baseWebView = baseWebView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.imgTaskDetail = imgTaskDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGamePlayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it holds the id that was not found;
    // for example, if the header is present but the title is missing, id is R.id.mStvBaseTitle and
    // the message names that resource.
    missingId: {
      id = R.id.imgTaskDetail;
      TextView imgTaskDetail = (TextView) rootView.findViewById(id);
      if (imgTaskDetail == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.mReLayoutHead;
      RelativeLayout mReLayoutHead = (RelativeLayout) rootView.findViewById(id);
      if (mReLayoutHead == null) {
        break missingId;
      }

      id = R.id.mStvBaseTitle;
      SuperTextView mStvBaseTitle = (SuperTextView) rootView.findViewById(id);
      if (mStvBaseTitle == null) {
        break missingId;
      }

      id = R.id.mWebViewBaseUrl;
      WebView mWebViewBaseUrl = (WebView) rootView.findViewById(id);
      if (mWebViewBaseUrl == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogFragmentGamePlayBinding(layout, imgTaskDetail, layout, mReLayoutHead,
          mStvBaseTitle, mWebViewBaseUrl, progressBar1, toolbar);
    }
    // Reached only through a break; getResourceName gives a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
