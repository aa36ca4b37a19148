/*
 * Binds the activity_cancel_account layout: a LinearLayout root holding a toolbar, a Button, a
 * CheckBox and a plain topView. inflate builds the layout and hands the root to bind. bind
 * requires all four children and either returns a complete binding or throws with the first
 * missing ID.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final Button butNext;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View topView;

  public ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull Button butNext, @NonNull CheckBox checkBox,
      @NonNull View topView) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butNext = butNext;
    this.checkBox = checkBox;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the returned view as the layout root. parent
    // then needs to be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; falling out of the labeled block leaves it on the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butNext;
      Button butNext = rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((LinearLayout) rootView, binToolbar, butNext,
          checkBox, topView);
    }
    // If, say, checkBox is absent after binToolbar and butNext were found, id is R.id.checkBox.
    // The message is then the prefix joined by concat to that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
