/*
 * Gives typed access to the views of the dialog_play_pk_errors_msg layout. The inflate methods
 * build the view tree from that layout and hand its root to bind. bind finds the three required
 * children by id and passes them, with the root, to the constructor. A missing child makes bind
 * throw a NullPointerException naming that id. All fields are final, so a binding keeps the same
 * views for its whole life.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogPlayPkErrorsMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final SuperTextView tvDetermine;

  @NonNull
  public final TextView tvErrorsMsg;

  public DialogPlayPkErrorsMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnchorName, @NonNull SuperTextView tvDetermine,
      @NonNull TextView tvErrorsMsg) {
    this.rootView = rootView;
    this.tvAnchorName = tvAnchorName;
    this.tvDetermine = tvDetermine;
    this.tvErrorsMsg = tvErrorsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayPkErrorsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayPkErrorsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params and returns
    // the layout's own root, which is what bind needs. When attaching is requested, addView below
    // does it.
    View root = inflater.inflate(R.layout.dialog_play_pk_errors_msg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayPkErrorsMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tvAnchorName;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      SuperTextView tvDetermine = (SuperTextView) rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvErrorsMsg;
      TextView tvErrorsMsg = (TextView) rootView.findViewById(id);
      if (tvErrorsMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DialogPlayPkErrorsMsgBinding((LinearLayout) rootView, tvAnchorName, tvDetermine,
          tvErrorsMsg);
    }
    // id still holds the last id tried, which is the one that was missing. For example, if
    // tvDetermine is absent, the lookup stops there and the message names R.id.tvDetermine's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
