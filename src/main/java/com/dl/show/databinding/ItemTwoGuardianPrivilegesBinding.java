/*
 * Binds a list item whose root is a RelativeLayout holding two ImageViews and one TextView.
 * Callers either use inflate, which builds the item_two_guardian_privileges tree and passes its
 * root to bind, or call bind on a view tree they already have. bind looks up each child by id in a
 * fixed order and builds a holder with final fields, or throws NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ItemTwoGuardianPrivilegesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgGuardianPrivilegesBg;

  @NonNull
  public final ImageView imgGuardianPrivilegesIcon;

  @NonNull
  public final TextView tvGuardianPrivilegesMsg;

  /**
   * Only stores references; bind is what ensures each argument was found under the root before
   * calling this.
   */
  public ItemTwoGuardianPrivilegesBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgGuardianPrivilegesBg, @NonNull ImageView imgGuardianPrivilegesIcon,
      @NonNull TextView tvGuardianPrivilegesMsg) {
    this.root = root;
    this.imgGuardianPrivilegesBg = imgGuardianPrivilegesBg;
    this.imgGuardianPrivilegesIcon = imgGuardianPrivilegesIcon;
    this.tvGuardianPrivilegesMsg = tvGuardianPrivilegesMsg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTwoGuardianPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params for the
    // root while still returning the item's own root rather than the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.item_two_guardian_privileges, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoGuardianPrivilegesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below; only
    // the final return leaves it normally.
    missingId: {
      id = R.id.imgGuardianPrivilegesBg;
      ImageView imgGuardianPrivilegesBg = rootView.findViewById(id);
      if (imgGuardianPrivilegesBg == null) {
        break missingId;
      }

      id = R.id.imgGuardianPrivilegesIcon;
      ImageView imgGuardianPrivilegesIcon = rootView.findViewById(id);
      if (imgGuardianPrivilegesIcon == null) {
        break missingId;
      }

      id = R.id.tvGuardianPrivilegesMsg;
      TextView tvGuardianPrivilegesMsg = rootView.findViewById(id);
      if (tvGuardianPrivilegesMsg == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemTwoGuardianPrivilegesBinding((RelativeLayout) rootView,
          imgGuardianPrivilegesBg, imgGuardianPrivilegesIcon, tvGuardianPrivilegesMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
