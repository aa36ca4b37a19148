/*
 * Inflates the item_bs_configure_binder layout and keeps its root LinearLayout and one TextView,
 * tvQuantityNum, in final fields. inflate creates the view detached, adds it to the parent when
 * asked, and hands it to bind, which locates tvQuantityNum by id and throws NullPointerException
 * naming the id if it is absent.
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

public final class ItemBsConfigureBinderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvQuantityNum;

  public ItemBsConfigureBinderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuantityNum) {
    this.rootView = rootView;
    this.tvQuantityNum = tvQuantityNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsConfigureBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_bs_configure_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsConfigureBinderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvQuantityNum;
      TextView tvQuantityNum = (TextView) rootView.findViewById(id);
      if (tvQuantityNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemBsConfigureBinderBinding((LinearLayout) rootView, tvQuantityNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
