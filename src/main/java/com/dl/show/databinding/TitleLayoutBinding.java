/*
 * Exposes a mutable RelativeLayout root through getRoot; nothing here sets it, so it stays null
 * until a caller assigns rootView.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleLayoutBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
