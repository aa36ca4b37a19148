/*
 * Binds an item layout whose root is a LinearLayout holding two images and two text views. inflate
 * creates the tree from R.layout.new_item_guard_renew, adds it to the parent when asked, and
 * passes it to bind. bind looks up guardImage, guardText, imgCheck and tvGuardContent in that
 * order and throws a NullPointerException naming the first one it cannot find. The root is cast
 * once and passed as both rootLayout and contentLayout, so through bind those fields are one
 * object. The only inflate overload takes a parent argument, which may be null.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * A view binding for the {@code new_item_guard_renew} layout.
 */
public final class NewItemGuardRenewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView guardImage;

  /**
   * The same view as {@link #rootLayout}.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView guardText;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView guardContentText;

  /**
   * Parameters follow field declaration order, with contentLayout third. Through bind, the first
   * and third arguments are the same object.
   */
  public NewItemGuardRenewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView guardImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView guardText, @NonNull ImageView checkImage,
      @NonNull TextView guardContentText) {
    this.rootLayout = rootLayout;
    this.guardImage = guardImage;
    this.contentLayout = contentLayout;
    this.guardText = guardText;
    this.checkImage = checkImage;
    this.guardContentText = guardContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewItemGuardRenewBinding bind(@NonNull View rootView) {
    final ImageView guardImage;
    guardImage = rootView.findViewById(R.id.guardImage);
    if (guardImage == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.guardImage);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast sits between lookups. A root that is not a LinearLayout fails with
    // ClassCastException after guardImage is found but before guardText is checked.
    final LinearLayout contentLayout = (LinearLayout) rootView;
    final TextView guardText;
    guardText = rootView.findViewById(R.id.guardText);
    if (guardText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.guardText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final ImageView checkImage;
    checkImage = rootView.findViewById(R.id.imgCheck);
    if (checkImage == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.imgCheck);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final TextView guardContentText;
    guardContentText = rootView.findViewById(R.id.tvGuardContent);
    if (guardContentText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvGuardContent);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // contentLayout is passed twice: once as the root and once as the field documented as the same
    // view.
    return new NewItemGuardRenewBinding(contentLayout, guardImage, contentLayout, guardText, checkImage, guardContentText);
  }

  @NonNull
  public static NewItemGuardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams of the parent's type. With false,
    // addView below is the only place the view gets attached. attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.new_item_guard_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
