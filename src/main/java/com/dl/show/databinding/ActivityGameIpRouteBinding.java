/*
 * Binds the activity_game_ip_route layout: inflate builds the tree under a LinearLayout root, and
 * bind resolves the toolbar, the edit field, the SuperTextView and topView by ID before building
 * the instance. A missing child makes bind throw rather than return a binding with gaps.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityGameIpRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtAddChannel;

  @NonNull
  public final SuperTextView mLinAddChannel;

  @NonNull
  public final View topView;

  public ActivityGameIpRouteBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull AppCompatEditText edtAddChannel, @NonNull SuperTextView mLinAddChannel,
      @NonNull View topView) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtAddChannel = edtAddChannel;
    this.mLinAddChannel = mLinAddChannel;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameIpRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameIpRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_ip_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameIpRouteBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtAddChannel;
      AppCompatEditText edtAddChannel = rootView.findViewById(id);
      if (edtAddChannel == null) {
        break missingId;
      }

      id = R.id.mLinAddChannel;
      SuperTextView mLinAddChannel = rootView.findViewById(id);
      if (mLinAddChannel == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails if the root is not a
      // LinearLayout.
      return new ActivityGameIpRouteBinding((LinearLayout) rootView, binToolbar, edtAddChannel,
          mLinAddChannel, topView);
    }
    // E.g. with no edtAddChannel in the tree, the message names id/edtAddChannel rather than
    // binToolbar, because that lookup has already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
