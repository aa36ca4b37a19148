/*
 * Binds the views of the dialog_fragment_property_master_gift layout into an object of public
 * final fields. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds nine child views by id and hands them, with the root, to the constructor; it
 * can also be called on a tree the caller already holds. Every field is non-null once an instance
 * exists, because bind throws rather than return when any lookup fails.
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

public final class DialogFragmentPropertyMasterGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText anchorIdEdit;

  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView editDeleteImage;

  @NonNull
  public final LinearLayout subtractButton;

  @NonNull
  public final TextView giftTypeText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView toUserNameText;

  public DialogFragmentPropertyMasterGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText anchorIdEdit, @NonNull LinearLayout addButton,
      @NonNull ImageView closeImage, @NonNull ImageView editDeleteImage,
      @NonNull LinearLayout subtractButton, @NonNull TextView giftTypeText,
      @NonNull TextView quantityText, @NonNull TextView sureText, @NonNull TextView toUserNameText) {
    this.rootView = rootView;
    this.anchorIdEdit = anchorIdEdit;
    this.addButton = addButton;
    this.closeImage = closeImage;
    this.editDeleteImage = editDeleteImage;
    this.subtractButton = subtractButton;
    this.giftTypeText = giftTypeText;
    this.quantityText = quantityText;
    this.sureText = sureText;
    this.toUserNameText = toUserNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPropertyMasterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPropertyMasterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately because inflating with attach set returns the parent, not the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_property_master_gift, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPropertyMasterGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping all later lookups while id still holds
    // the failing id. For example, if imgAdd is absent, anchorIdEdit was already found, id equals
    // R.id.imgAdd, and the exception below names that id.
    missingId: {
      id = R.id.edtAnchorId;
      AppCompatEditText anchorIdEdit = rootView.findViewById(id);
      if (anchorIdEdit == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      LinearLayout addButton = rootView.findViewById(id);
      if (addButton == null) {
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

      id = R.id.imgSubtract;
      LinearLayout subtractButton = rootView.findViewById(id);
      if (subtractButton == null) {
        break missingId;
      }

      id = R.id.tvGiftType;
      TextView giftTypeText = rootView.findViewById(id);
      if (giftTypeText == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tvToUserName;
      TextView toUserNameText = rootView.findViewById(id);
      if (toUserNameText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogFragmentPropertyMasterGiftBinding((LinearLayout) rootView, anchorIdEdit,
          addButton, closeImage, editDeleteImage, subtractButton, giftTypeText, quantityText,
          sureText, toUserNameText);
    }
    // Converts the numeric id into its full resource name for the message of the unchecked
    // exception, which reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
