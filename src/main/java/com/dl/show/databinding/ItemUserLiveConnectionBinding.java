/*
 * Binds the item_user_live_connection layout, a LinearLayout root with six image views, three
 * nested layouts and one text view. inflate builds the tree from the layout and hands its root to
 * bind. bind fetches each of the ten children by id in a fixed order and, only when all are found,
 * passes them with the root to the constructor. The first lookup that returns null stops the
 * search and is named in the NullPointerException message, so ids after it are never checked.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserLiveConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView imgAcousticWaveGift;

  @NonNull
  public final AppCompatImageView imgBgConnection;

  @NonNull
  public final AppCompatImageView imgConnectionHangUp;

  @NonNull
  public final AppCompatImageView imgConnectionMute;

  @NonNull
  public final RoundedImageView imgUserPic;

  /**
   * Looked up under mLinApplyConnection; this field and the next two drop the m prefix their
   * resource ids carry.
   */
  @NonNull
  public final LinearLayout linApplyConnection;

  /**
   * Declared as RelativeLayout, so the view with id mLinConnectionUserInfo must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linConnectionUserInfo;

  @NonNull
  public final LinearLayout linJoinTheConnection;

  @NonNull
  public final AppCompatImageView targetView;

  @NonNull
  public final AppCompatTextView tvConnectionName;

  /**
   * Only stores references; bind is what ensures all ten children were found under the root before
   * calling this.
   */
  public ItemUserLiveConnectionBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView imgAcousticWaveGift, @NonNull AppCompatImageView imgBgConnection,
      @NonNull AppCompatImageView imgConnectionHangUp, @NonNull AppCompatImageView imgConnectionMute,
      @NonNull RoundedImageView imgUserPic, @NonNull LinearLayout linApplyConnection,
      @NonNull RelativeLayout linConnectionUserInfo, @NonNull LinearLayout linJoinTheConnection,
      @NonNull AppCompatImageView targetView, @NonNull AppCompatTextView tvConnectionName) {
    this.root = root;
    this.imgAcousticWaveGift = imgAcousticWaveGift;
    this.imgBgConnection = imgBgConnection;
    this.imgConnectionHangUp = imgConnectionHangUp;
    this.imgConnectionMute = imgConnectionMute;
    this.imgUserPic = imgUserPic;
    this.linApplyConnection = linApplyConnection;
    this.linConnectionUserInfo = linConnectionUserInfo;
    this.linJoinTheConnection = linJoinTheConnection;
    this.targetView = targetView;
    this.tvConnectionName = tvConnectionName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserLiveConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived layout params
    // while returning the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_user_live_connection, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLiveConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below; only the
    // return at its end leaves it normally.
    missingId: {
      id = R.id.imgAcousticWaveGift;
      AppCompatImageView imgAcousticWaveGift = rootView.findViewById(id);
      if (imgAcousticWaveGift == null) {
        break missingId;
      }

      id = R.id.imgBgConnection;
      AppCompatImageView imgBgConnection = rootView.findViewById(id);
      if (imgBgConnection == null) {
        break missingId;
      }

      id = R.id.imgConnectionHangUp;
      AppCompatImageView imgConnectionHangUp = rootView.findViewById(id);
      if (imgConnectionHangUp == null) {
        break missingId;
      }

      id = R.id.imgConnectionMute;
      AppCompatImageView imgConnectionMute = rootView.findViewById(id);
      if (imgConnectionMute == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      // The resource id and the field name differ here: the id has an m prefix that the local
      // variable and field drop.
      id = R.id.mLinApplyConnection;
      LinearLayout linApplyConnection = rootView.findViewById(id);
      if (linApplyConnection == null) {
        break missingId;
      }

      id = R.id.mLinConnectionUserInfo;
      // Assigning the generic findViewById result to a RelativeLayout local inserts a cast, so a
      // view of another type fails here rather than later.
      RelativeLayout linConnectionUserInfo = rootView.findViewById(id);
      if (linConnectionUserInfo == null) {
        break missingId;
      }

      id = R.id.mLinJoinTheConnection;
      LinearLayout linJoinTheConnection = rootView.findViewById(id);
      if (linJoinTheConnection == null) {
        break missingId;
      }

      id = R.id.targetView;
      AppCompatImageView targetView = rootView.findViewById(id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tvConnectionName;
      AppCompatTextView tvConnectionName = rootView.findViewById(id);
      if (tvConnectionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException instead of building the holder.
      return new ItemUserLiveConnectionBinding((LinearLayout) rootView, imgAcousticWaveGift,
          imgBgConnection, imgConnectionHangUp, imgConnectionMute, imgUserPic, linApplyConnection,
          linConnectionUserInfo, linJoinTheConnection, targetView, tvConnectionName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
