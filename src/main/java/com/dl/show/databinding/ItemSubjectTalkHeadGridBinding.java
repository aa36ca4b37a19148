/*
 * getRoot returns the public, non-final GridView field; nothing here assigns it, so it stays null
 * until set.
 */
package com.dl.show.databinding;

import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSubjectTalkHeadGridBinding implements ViewBinding {
  @NonNull
  public GridView rootView;

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }
}
