/*
 * Connects the dialog_fragment_native_three_country layout to a typed holder with one required
 * image view. inflate creates the tree and passes its root to bind, which finds the image by id or
 * throws, naming the missing id.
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

import com.dorberix.live.show.R;

public final class DialogFragmentNativeThreeCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGameRule;

  public DialogFragmentNativeThreeCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGameRule) {
    this.rootView = rootView;
    this.imgGameRule = imgGameRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNativeThreeCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNativeThreeCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_native_three_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNativeThreeCountryBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress so that, if the image is absent, the code after
    // the block can report it by name.
    int id;
    missingId: {
      id = R.id.imgGameRule;
      ImageView imgGameRule = (ImageView) rootView.findViewById(id);
      if (imgGameRule == null) {
        break missingId;
      }

      // Reached only when the image view was found. The root must be a LinearLayout or this cast
      // throws.
      return new DialogFragmentNativeThreeCountryBinding((LinearLayout) rootView, imgGameRule);
    }
    // Turns the numeric id into its resource name, such as package:id/imgGameRule, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
