/*
 * Binds dialog_fragment_con_management, whose LinearLayout root holds two AppCompatImageViews, a
 * MagicIndicator and a ViewPager. inflate creates the tree, and bind resolves the four children in
 * field order. It returns a binding of final references or throws for the first one missing. The
 * binding only locates the indicator and the pager; nothing here connects them to each other.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentConManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloseConnection;

  @NonNull
  public final AppCompatImageView imgConnectionSettings;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public DialogFragmentConManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCloseConnection,
      @NonNull AppCompatImageView imgConnectionSettings, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgCloseConnection = imgCloseConnection;
    this.imgConnectionSettings = imgConnectionSettings;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params without
    // attaching it.
    View root = inflater.inflate(R.layout.dialog_fragment_con_management, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConManagementBinding bind(@NonNull View rootView) {
    // id always carries the id being looked up, so a break leaves the missing view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.imgCloseConnection;
      AppCompatImageView imgCloseConnection = rootView.findViewById(id);
      if (imgCloseConnection == null) {
        break missingId;
      }

      id = R.id.imgConnectionSettings;
      AppCompatImageView imgConnectionSettings = rootView.findViewById(id);
      if (imgConnectionSettings == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // MagicIndicator comes from the net.lucode.hackware library. The generic lookup casts to it,
      // so a different widget class at this id throws ClassCastException.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogFragmentConManagementBinding((LinearLayout) rootView, imgCloseConnection,
          imgConnectionSettings, magicIndicator, viewPager);
    }
    // Example: if only viewPager is missing, the first three lookups succeed and id holds
    // R.id.viewPager, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
