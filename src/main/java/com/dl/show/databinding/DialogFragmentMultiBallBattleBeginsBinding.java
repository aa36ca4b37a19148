/*
 * Binds the dialog_fragment_multi_ball_battle_begins layout, a LinearLayout root holding an image,
 * a MagicIndicator and a ViewPager. inflate builds the tree and passes the root to bind, which
 * looks up the three children in order and stores them. If any is missing, bind throws a
 * NullPointerException with that ID's resource name.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentMultiBallBattleBeginsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView historyPkImage;

  /**
   * Declared with the library's MagicIndicator type, so the view with the magicIndicator ID must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as the androidx ViewPager, so the view under the viewPager ID must be of that type.
   */
  @NonNull
  public final ViewPager viewPager;

  public DialogFragmentMultiBallBattleBeginsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView historyPkImage, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.historyPkImage = historyPkImage;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMultiBallBattleBeginsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMultiBallBattleBeginsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater itself never attaches and
    // uses the parent only for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_multi_ball_battle_begins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMultiBallBattleBeginsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgHistoryPk;
      ImageView historyPkImage = rootView.findViewById(id);
      if (historyPkImage == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogFragmentMultiBallBattleBeginsBinding((LinearLayout) rootView, historyPkImage,
          magicIndicator, viewPager);
    }
    // getResourceName gives the package:type/entry name, so a missing pager yields a message
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
