package com.dl.show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code panel_emotion_layout} layout.
 */
public final class PanelEmotionLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public LinearLayout rootLayout;

  /**
   * rootLayout is mutable and never assigned in this class, so this returns its current value,
   * null by default.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
