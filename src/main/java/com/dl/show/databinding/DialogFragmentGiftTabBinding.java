/*
 * Binds the dialog_fragment_gift_tab layout, a LinearLayout root holding an EmojiIndicatorView and
 * a ViewPager. inflate creates the tree and bind looks up the indicator, then the pager, throwing
 * a NullPointerException with the resource name of the first missing id.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView;

public final class DialogFragmentGiftTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiIndicatorView indicator;

  /**
   * Found under the lowercase id viewpager, not viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  public DialogFragmentGiftTabBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiIndicatorView indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftTabBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked first, so if both views are absent the message names indicator; id
    // is set before each lookup so the break reports the right one.
    missingId: {
      id = R.id.indicator;
      EmojiIndicatorView indicator = (EmojiIndicatorView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogFragmentGiftTabBinding((LinearLayout) rootView, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
