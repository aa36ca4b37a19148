/*
 * Binds the main layout, a RelativeLayout root holding a FrameLayout, a LinearLayout and five
 * TabWigetView widgets, to final typed fields. inflate creates the tree and hands its root to
 * bind. bind looks up each of the seven children by id and constructs the binding only when all
 * are present. A missing id ends in an exception naming that resource.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.TabWigetView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabWigetView liveView;

  @NonNull
  public final TabWigetView msgView;

  @NonNull
  public final TabWigetView myView;

  @NonNull
  public final TabWigetView snsView;

  @NonNull
  public final LinearLayout tabBottom;

  @NonNull
  public final TabWigetView tabSquare;

  /**
   * Five of the parameters share the type TabWigetView, with tabSquare placed after tabBottom
   * rather than with the others. Reordering them still compiles but binds each field to the wrong
   * tab widget.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TabWigetView liveView,
      @NonNull TabWigetView msgView, @NonNull TabWigetView myView, @NonNull TabWigetView snsView,
      @NonNull LinearLayout tabBottom, @NonNull TabWigetView tabSquare) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.liveView = liveView;
    this.msgView = msgView;
    this.myView = myView;
    this.snsView = snsView;
    this.tabBottom = tabBottom;
    this.tabSquare = tabSquare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, but attachment waits
    // for the branch below, so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.liveView;
      // The assignment casts to TabWigetView, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      TabWigetView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.msgView;
      TabWigetView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.myView;
      TabWigetView myView = rootView.findViewById(id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.snsView;
      TabWigetView snsView = rootView.findViewById(id);
      if (snsView == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      LinearLayout tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.tabSquare;
      TabWigetView tabSquare = rootView.findViewById(id);
      if (tabSquare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityMainBinding((RelativeLayout) rootView, frameLayout, liveView, msgView,
          myView, snsView, tabBottom, tabSquare);
    }
    // For example, with myView absent, the lookups for frameLayout, liveView and msgView pass, and
    // id still names R.id.myView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
