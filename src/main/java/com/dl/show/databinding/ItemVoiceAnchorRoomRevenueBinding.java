/*
 * Exposes a LinearLayout root for ViewBinding; getRoot returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVoiceAnchorRoomRevenueBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
