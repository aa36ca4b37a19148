/*
 * Binds a report item with a LinearLayout root, an image and a message text. inflate builds
 * item_report_unified_scene, attaches it to parent only when asked, and delegates to bind. bind
 * looks up the image and then the text, and reports the first missing one by resource name in a
 * NullPointerException. rootView and rootContainer end up as the same object.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemReportUnifiedSceneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView reportPic;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView reportMsg;

  public ItemReportUnifiedSceneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reportPic, @NonNull LinearLayout rootContainer,
      @NonNull TextView reportMsg) {
    this.rootView = rootView;
    this.reportPic = reportPic;
    this.rootContainer = rootContainer;
    this.reportMsg = reportMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportUnifiedSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_unified_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportUnifiedSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgReportUnifiedPic;
      ImageView reportPic = rootView.findViewById(id);
      if (reportPic == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a root that is not a LinearLayout passes the image
      // check, then throws ClassCastException before the text is looked up.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvReportUnifiedMsg;
      TextView reportMsg = rootView.findViewById(id);
      if (reportMsg == null) {
        break missingId;
      }

      return new ItemReportUnifiedSceneBinding((LinearLayout) rootView, reportPic, rootContainer,
          reportMsg);
    }
    // For example, if the image is found but the text is not, id still holds tvReportUnifiedMsg
    // and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
