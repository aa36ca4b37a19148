/*
 * Binds the fragment_stealth_card layout, whose root is itself the SwipeRefreshLayout, so bind
 * needs only one lookup, for the button, and throws with that id's resource name if the button is
 * absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class FragmentStealthCardBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button butOpenPrivilege;

  /**
   * Refers to the same object as rootView; both come from the one view passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentStealthCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button butOpenPrivilege, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.butOpenPrivilege = butOpenPrivilege;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stealth_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStealthCardBinding bind(@NonNull View rootView) {
    // Because this is the sole lookup, the id is used directly instead of being tracked through a
    // labeled block.
    Button butOpenPrivilege = rootView.findViewById(R.id.butOpenPrivilege);
    if (butOpenPrivilege == null) {
      String missingId = rootView.getResources().getResourceName(R.id.butOpenPrivilege);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No search here: the root is the refresh layout, and this cast throws ClassCastException if
    // the root is of any other type.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

    return new FragmentStealthCardBinding((SwipeRefreshLayout) rootView, butOpenPrivilege,
        refreshLayout);
  }
}
