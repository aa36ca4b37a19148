/*
 * Holds a RelativeLayout in a public, reassignable root field, and getRoot returns that same
 * reference unchanged.
 */
package com.dl.show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCompetitionStartingBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
