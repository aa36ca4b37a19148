/*
 * Exposes a single View root through getRoot, read from a public mutable field that is null until
 * assigned.
 */
package com.dl.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomMsgDefaultBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
