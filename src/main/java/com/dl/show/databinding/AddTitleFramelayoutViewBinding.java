/*
 * Wraps the views of the add_title_framelayout_view layout: a LinearLayout root holding a Toolbar,
 * a FrameLayout, a plain View and a TextView. Both inflate overloads inflate the layout and then
 * call bind, which looks up each child by id and fails fast on the first one that is absent.
 * Callers then reach the children through the public final fields.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class AddTitleFramelayoutViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  public AddTitleFramelayoutViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull FrameLayout fragmentView, @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.fragmentView = fragmentView;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTitleFramelayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTitleFramelayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.add_title_framelayout_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTitleFramelayoutViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // Lookups run in the order binToolbar, fragmentView, topView, tvTitle. For example, if topView
    // is absent, id still holds R.id.topView at the break, tvTitle is never searched, and the
    // exception names topView.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new AddTitleFramelayoutViewBinding((LinearLayout) rootView, binToolbar, fragmentView,
          topView, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
