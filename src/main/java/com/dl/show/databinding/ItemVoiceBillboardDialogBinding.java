/*
 * Binds the item_voice_billboard_dialog layout, a LinearLayout root holding a GifImageView, an
 * ImageView, a RelativeLayout, a RoundedImageView, a SuperTextView and four TextViews. The
 * one-argument inflate forwards to the three-argument one, which inflates the layout and passes
 * the root to bind. bind looks up nine children by id and uses the root itself for container, then
 * builds the holder. The first lookup that returns null ends the search and is named in a
 * NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemVoiceBillboardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GifImageView giftImage;

  @NonNull
  public final ImageView imgLevelIcon;

  /**
   * Declared as a RelativeLayout even though its id starts with img, so the view with that id must
   * be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgLiveStartPic;

  @NonNull
  public final RoundedImageView imgUserPic;

  /**
   * Same object as root: bind fills it with the root cast to LinearLayout, not with a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SuperTextView tvFollow;

  @NonNull
  public final TextView tvFootConsumeScore;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValueName;

  /**
   * Only stores references; bind is what ensures each child was found under the root and passes
   * the root twice, as root and as container.
   */
  public ItemVoiceBillboardDialogBinding(@NonNull LinearLayout root, @NonNull GifImageView giftImage,
                                          @NonNull ImageView imgLevelIcon, @NonNull RelativeLayout imgLiveStartPic,
                                          @NonNull RoundedImageView imgUserPic, @NonNull LinearLayout container,
                                          @NonNull SuperTextView tvFollow, @NonNull TextView tvFootConsumeScore,
                                          @NonNull TextView tvPid, @NonNull TextView tvUserName,
                                          @NonNull TextView tvValueName) {
    this.root = root;
    this.giftImage = giftImage;
    this.imgLevelIcon = imgLevelIcon;
    this.imgLiveStartPic = imgLiveStartPic;
    this.imgUserPic = imgUserPic;
    this.container = container;
    this.tvFollow = tvFollow;
    this.tvFootConsumeScore = tvFootConsumeScore;
    this.tvPid = tvPid;
    this.tvUserName = tvUserName;
    this.tvValueName = tvValueName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVoiceBillboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBillboardDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the item root, which bind needs; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.item_voice_billboard_dialog, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent or throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBillboardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the shared error path below; only the return at the end of the
    // block leaves it normally.
    missingId: {
      id = R.id.giftImage;
      GifImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView imgLevelIcon = rootView.findViewById(id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.imgLiveStartPic;
      RelativeLayout imgLiveStartPic = rootView.findViewById(id);
      if (imgLiveStartPic == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the first four children are found but before tvFollow is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvFollow;
      SuperTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFootConsumeScore;
      TextView tvFootConsumeScore = rootView.findViewById(id);
      if (tvFootConsumeScore == null) {
        break missingId;
      }

      id = R.id.tvPid;
      TextView tvPid = rootView.findViewById(id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValueName;
      TextView tvValueName = rootView.findViewById(id);
      if (tvValueName == null) {
        break missingId;
      }

      // The root is cast again here; by this point the cast above has already succeeded for the
      // same view.
      return new ItemVoiceBillboardDialogBinding((LinearLayout) rootView, giftImage, imgLevelIcon,
              imgLiveStartPic, imgUserPic, container, tvFollow, tvFootConsumeScore, tvPid, tvUserName,
              tvValueName);
    }
    // id holds the failed lookup, and getResourceName gives its package:type/name form; for
    // example, a missing tvPid is reported by the name of R.id.tvPid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
