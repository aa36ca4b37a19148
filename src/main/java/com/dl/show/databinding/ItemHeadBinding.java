/*
 * Exposes a CircleImageView as the binding root; getRoot returns whatever the public, reassignable
 * rootView field holds.
 */
package com.dl.show.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dl.show.widget.CircleImageView;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  public CircleImageView rootView;

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }
}
