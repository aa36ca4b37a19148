/*
 * Exposes a CardView root through getRoot; rootView is public and mutable, and stays null until
 * assigned.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemMyMedalBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
