/*
 * Holds typed references to the children of the item_select_character_model layout. inflate
 * creates the layout detached, attaches it to the parent only when asked, and passes it to bind.
 * bind looks up the icon and name views by id and throws an error naming the first id not found.
 * The root view is cast to LinearLayout and kept both as rootView and as root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 选择角色模型View
 */
public final class ItemSelectCharacterModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAnchorIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAnchorName;

  public ItemSelectCharacterModelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAnchorIcon, @NonNull LinearLayout root,
      @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.imgAnchorIcon = imgAnchorIcon;
    this.root = root;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCharacterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_select_character_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCharacterModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.imgAnchorIcon;
      RoundedImageView imgAnchorIcon = rootView.findViewById(id);
      if (imgAnchorIcon == null) {
        break missingId;
      }

      // Cast instead of looked up; throws ClassCastException if the outer view is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      return new ItemSelectCharacterModelBinding((LinearLayout) rootView, imgAnchorIcon, root,
          tvAnchorName);
    }
    // id still holds the id whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
