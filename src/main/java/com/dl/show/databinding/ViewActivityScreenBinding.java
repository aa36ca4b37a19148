/*
 * Binds a LinearLayout-rooted view tree to typed fields. bind looks up two required children by id
 * and builds the binding, or throws a NullPointerException that names the first child it could not
 * find.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.MarqueeTextView;

public final class ViewActivityScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imgMarqueeBg;

  @NonNull
  public final MarqueeTextView myMarqueeTextView;

  public ViewActivityScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imgMarqueeBg, @NonNull MarqueeTextView myMarqueeTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgMarqueeBg = imgMarqueeBg;
    this.myMarqueeTextView = myMarqueeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityScreenBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view error.
    @SuppressWarnings("UnnecessaryLocalVariable")
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it holding the id of the first missing view;
    // for example, when both views are absent, only imgMarqueeBg's id is reported.
    missingId: {
      id = R.id.imgMarqueeBg;
      ImageView imgMarqueeBg = rootView.findViewById(id);
      if (imgMarqueeBg == null) {
        break missingId;
      }

      id = R.id.myMarqueeTextView;
      MarqueeTextView myMarqueeTextView = rootView.findViewById(id);
      if (myMarqueeTextView == null) {
        break missingId;
      }

      return new ViewActivityScreenBinding((LinearLayout) rootView, layout, imgMarqueeBg,
          myMarqueeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
