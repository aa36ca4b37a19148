/*
 * Binds the item_recharge layout, exposing its root LinearLayout, two TextViews, and the root a
 * second time as root. inflate creates the tree and passes it to bind, which looks up the two text
 * views by id and casts the root; a missing text view produces a NullPointerException naming its
 * id.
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

/**
 * 金币充值
 */
public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout root;

  public ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView gold,
      @NonNull TextView price, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.gold = gold;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachToParent true then adds the view and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gold;
      TextView gold = rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // root is the same object as rootView, so it is never missing; the cast needs a LinearLayout
      // root.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemRechargeBinding((LinearLayout) rootView, gold, price, root);
    }
    // Only gold or price can be missing here, and gold is checked first, so with both absent the
    // message names gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
