/*
 * Binds a RelativeLayout-rooted view tree to six typed child views plus the root itself. bind
 * checks the children one at a time in field order and throws a NullPointerException naming the
 * first missing id. Otherwise it passes everything to the constructor, and the layout field and
 * rootView end up as the same object.
 */
package com.dl.show.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dl.show.widget.CircleImageView;
import com.dl.show.widget.MarqueeTextView;
import com.dorberix.live.show.R;

public final class ViewFlyScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final HorizontalScrollView flyScreenScrollView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView imgBroadcasting;

  @NonNull
  public final MarqueeTextView myMarqueeTextView;

  @NonNull
  public final TextView name;

  public ViewFlyScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout layout, @NonNull HorizontalScrollView flyScreenScrollView,
      @NonNull CircleImageView headImage, @NonNull ImageView imgBroadcasting,
      @NonNull MarqueeTextView myMarqueeTextView, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
    this.flyScreenScrollView = flyScreenScrollView;
    this.headImage = headImage;
    this.imgBroadcasting = imgBroadcasting;
    this.myMarqueeTextView = myMarqueeTextView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the imported com.rich.oauth.R. Every later lookup names
      // com.dorberix.live.show.R in full, and the two are separate classes.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root is cast here, after content is found but before the other lookups. A missing
      // content is therefore reported first, and a root that is not a RelativeLayout throws
      // ClassCastException only once content exists.
      @SuppressWarnings("UnnecessaryLocalVariable")
      RelativeLayout layout = (RelativeLayout) rootView;

      // Naming com.dorberix.live.show.R in full reaches the same class as the unqualified R used
      // for content, since that is the one imported, so all six ids come from one resource set.
      id = com.dorberix.live.show.R.id.flyScreenScrollView;
      HorizontalScrollView flyScreenScrollView = rootView.findViewById(id);
      if (flyScreenScrollView == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.imgBroadcasting;
      ImageView imgBroadcasting = rootView.findViewById(id);
      if (imgBroadcasting == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.myMarqueeTextView;
      MarqueeTextView myMarqueeTextView = rootView.findViewById(id);
      if (myMarqueeTextView == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held as layout.
      return new ViewFlyScreenBinding((RelativeLayout) rootView, content, layout,
          flyScreenScrollView, headImage, imgBroadcasting, myMarqueeTextView, name);
    }
    // id holds the lookup that broke out, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
