/*
 * Holds a public, non-final RelativeLayout root that getRoot returns as assigned; nothing here
 * inflates or binds it.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogUidBuyBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
