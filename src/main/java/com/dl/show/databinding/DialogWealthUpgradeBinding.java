/*
 * Binds the dialog_wealth_upgrade layout, whose root is a ConstraintLayout, to eight typed fields
 * that mirror the anchor variant. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds seven children by id and reuses the root as rootContainer. If any lookup comes
 * back null, bind throws a NullPointerException naming that id instead of returning a binding.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;

/**
 * Bind View Delegate
 */
public final class DialogWealthUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBut;

  /**
   * Not looked up by id; bind stores the root view here, so this field and rootView refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wealth;

  @NonNull
  public final ImageView wealthImage;

  @NonNull
  public final TextView wealthText;

  public DialogWealthUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBut,
      @NonNull ConstraintLayout rootContainer, @NonNull CircleImageView headImage,
      @NonNull ImageView line, @NonNull TextView userName, @NonNull TextView wealth,
      @NonNull ImageView wealthImage, @NonNull TextView wealthText) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.rootContainer = rootContainer;
    this.headImage = headImage;
    this.line = line;
    this.userName = userName;
    this.wealth = wealth;
    this.wealthImage = wealthImage;
    this.wealthText = wealthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWealthUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWealthUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, which bind needs.
    // When attachToParent is true, a null parent is not allowed, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wealth_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWealthUpgradeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves its id in id and breaks here, so the constructor is skipped and
    // the code below builds the error message.
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = rootView.findViewById(id);
      if (closeBut == null) {
        break missingId;
      }

      // The root doubles as the container, so no search is made; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wealth;
      TextView wealth = rootView.findViewById(id);
      if (wealth == null) {
        break missingId;
      }

      id = R.id.wealthImage;
      ImageView wealthImage = rootView.findViewById(id);
      if (wealthImage == null) {
        break missingId;
      }

      id = R.id.wealthText;
      TextView wealthText = rootView.findViewById(id);
      if (wealthText == null) {
        break missingId;
      }

      // The same root object is passed for rootView and rootContainer.
      return new DialogWealthUpgradeBinding((ConstraintLayout) rootView, closeBut, rootContainer,
          headImage, line, userName, wealth, wealthImage, wealthText);
    }
    // Example: if headImage is missing, closeBut has passed and id is R.id.headImage, so the
    // message ends with package:id/headImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
