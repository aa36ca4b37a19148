/*
 * Binds the item_problem_hot_child layout: inflate produces the tree and bind turns it into a
 * binding whose rootView and container are the same root LinearLayout, plus a TextView and a plain
 * View found by id. Any absent child id ends in a NullPointerException that carries its resource
 * name.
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

import com.dorberix.live.show.R;

public final class ItemProblemHotChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvHotContent;

  @NonNull
  public final View viewLine;

  public ItemProblemHotChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvHotContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.tvHotContent = tvHotContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemHotChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_hot_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemHotChildBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root cast, not a lookup, so it cannot be missing but needs a LinearLayout
      // root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvHotContent;
      TextView tvHotContent = rootView.findViewById(id);
      if (tvHotContent == null) {
        break missingId;
      }

      // The viewLine field is looked up under the id view_line, so the layout must declare that
      // exact id.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemProblemHotChildBinding((LinearLayout) rootView, container, tvHotContent,
          viewLine);
    }
    // Reached only via a break; if tvHotContent and view_line are both absent, id still holds
    // R.id.tvHotContent and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
