/*
 * Binds the item_pk_type_selected layout: inflate builds the view tree and passes it to bind,
 * which casts the root and looks up one TextView by id. The root is exposed twice, as rootView and
 * as container, both referring to the same LinearLayout. A missing tvItemPkName makes bind throw a
 * NullPointerException naming that id.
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

public final class ItemPkTypeSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvItemPkName;

  public ItemPkTypeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvItemPkName) {
    this.rootView = rootView;
    this.container = container;
    this.tvItemPkName = tvItemPkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkTypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it;
    // attaching happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_type_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkTypeSelectedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself rather than a child lookup, so it can never be missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvItemPkName;
      TextView tvItemPkName = rootView.findViewById(id);
      if (tvItemPkName == null) {
        break missingId;
      }

      return new ItemPkTypeSelectedBinding((LinearLayout) rootView, container, tvItemPkName);
    }
    // Reached only through the break above, when id still holds R.id.tvItemPkName; getResourceName
    // expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
