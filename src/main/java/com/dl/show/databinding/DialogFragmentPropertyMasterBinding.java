/*
 * Binds the dialog_fragment_property_master layout, whose root is a LinearLayout with an
 * AppCompatEditText, two ImageViews and four TextViews. inflate produces the view tree, and bind
 * finds the seven children by id. bind maps ids such as edtAnchorId and imgEditDele onto
 * differently named fields and throws on the first one missing.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

/**
 * Each field is final and refers into the tree given to bind; getRoot returns that tree's
 * LinearLayout root.
 */
public final class DialogFragmentPropertyMasterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the edtAnchorId view, so renaming that id in the layout has to be matched in bind,
   * not here.
   */
  @NonNull
  public final AppCompatEditText anchorIdEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView editDeleteImage;

  @NonNull
  public final TextView propWeight;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView toUserName;

  public DialogFragmentPropertyMasterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText anchorIdEdit, @NonNull ImageView closeImage,
      @NonNull ImageView editDeleteImage, @NonNull TextView propWeight, @NonNull TextView setTime,
      @NonNull TextView sureText, @NonNull TextView toUserName) {
    this.rootView = rootView;
    this.anchorIdEdit = anchorIdEdit;
    this.closeImage = closeImage;
    this.editDeleteImage = editDeleteImage;
    this.propWeight = propWeight;
    this.setTime = setTime;
    this.sureText = sureText;
    this.toUserName = toUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPropertyMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPropertyMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the root; the attach step below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_property_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPropertyMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Field names differ from ids here, so the exception message names the layout id, for
      // instance edtAnchorId, not anchorIdEdit.
      id = R.id.edtAnchorId;
      AppCompatEditText anchorIdEdit = rootView.findViewById(id);
      if (anchorIdEdit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgEditDele;
      ImageView editDeleteImage = rootView.findViewById(id);
      if (editDeleteImage == null) {
        break missingId;
      }

      id = R.id.tvPropWeight;
      TextView propWeight = rootView.findViewById(id);
      if (propWeight == null) {
        break missingId;
      }

      id = R.id.tvSetTime;
      TextView setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tvToUserName;
      TextView toUserName = rootView.findViewById(id);
      if (toUserName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; every other argument was checked non-null
      // above.
      return new DialogFragmentPropertyMasterBinding((LinearLayout) rootView, anchorIdEdit,
          closeImage, editDeleteImage, propWeight, setTime, sureText, toUserName);
    }
    // getResourceName maps the numeric id to the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
