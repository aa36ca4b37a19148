/*
 * Holds a CardView as the binding's root in a public field and returns it from getRoot for
 * ViewBinding.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemBackpackPropBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
