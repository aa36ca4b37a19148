/*
 * Wraps the inflated location layout in an object holding typed references to its twelve views,
 * the ConstraintLayout root included, so callers reach them without doing their own lookups.
 * Callers use inflate, which builds the layout and then delegates to bind, or call bind directly
 * on a view tree they already hold. bind resolves each child by id and hands the found views to
 * the constructor. Every reference is final and set once, so a binding stays tied to the tree it
 * was built from.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.groupindex.weiget.SideBar;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBut;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetBut;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout titlelayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Does no lookups or checks of its own. A caller that passes views directly must supply ones
   * from a single tree, because nothing here ties them together.
   */
  public ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBut, @NonNull View line, @NonNull View line2,
      @NonNull TextView locationText, @NonNull RecyclerView recyclerView,
      @NonNull TextView resetBut, @NonNull SideBar sidebar, @NonNull TextView tip,
      @NonNull RelativeLayout titlelayout, @NonNull View topView,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.line = line;
    this.line2 = line2;
    this.locationText = locationText;
    this.recyclerView = recyclerView;
    this.resetBut = resetBut;
    this.sidebar = sidebar;
    this.tip = tip;
    this.titlelayout = titlelayout;
    this.topView = topView;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, typed as ConstraintLayout rather than View, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is left false and done by hand below, so bind always receives the layout root; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.backBut;
      // findViewById searches the root and its descendants. Its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
      ImageView backBut = rootView.findViewById(id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetBut;
      TextView resetBut = rootView.findViewById(id);
      if (resetBut == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      RelativeLayout titlelayout = rootView.findViewById(id);
      if (titlelayout == null) {
        break missingId;
      }

      // This lookup uses the id top_view rather than a camel-case id, while the field keeps the
      // name topView.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after every child lookup has passed.
      return new ActivityLocationBinding((ConstraintLayout) rootView, backBut, line, line2,
          locationText, recyclerView, resetBut, sidebar, tip, titlelayout, topView, tvLocationTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if tip
    // is absent, the seven lookups before it pass and the message names the resource for R.id.tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
