/*
 * Exposes a CircleImageView as a ViewBinding root; getRoot returns whatever is currently held in
 * the public rootView field.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dl.show.widget.CircleImageView;

public final class ItemRoomFlowHeadBinding implements ViewBinding {
  @NonNull
  public CircleImageView rootView;

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }
}
