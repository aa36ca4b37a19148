/*
 * Binds the item_room_user layout, a LinearLayout row with a GifImageView, a circular head image,
 * an icon SpXTextView and a name TextView. inflate creates the row unattached, optionally adds it
 * to the parent, and hands it to bind. bind finds the four children by id in order and either
 * builds the binding or throws naming the first missing id.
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
import com.dl.show.widget.CircleImageView;
import com.dl.show.widget.sp.SpXTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemRoomUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GifImageView giftHeadView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final SpXTextView iconText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order differs from field order: root comes last, after nameText, so positional
   * callers must pass it there.
   */
  public ItemRoomUserBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giftHeadView,
      @NonNull CircleImageView headImage, @NonNull SpXTextView iconText,
      @NonNull TextView nameText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
    this.giftHeadView = giftHeadView;
    this.headImage = headImage;
    this.iconText = iconText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run giftHeadView, headImage, iconText, name; the first null one leaves its id in id
    // and skips to the throw.
    missingId: {
      id = R.id.giftHeadView;
      GifImageView giftHeadView = rootView.findViewById(id);
      if (giftHeadView == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iconText;
      SpXTextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemRoomUserBinding((LinearLayout) rootView, giftHeadView, headImage, iconText,
          nameText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
