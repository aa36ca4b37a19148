/*
 * Binds the item_ranking layout, exposing its ConstraintLayout root and eight child views, among
 * them a GifImageView, a CircleImageView and an SpXTextView, as final fields. inflate builds the
 * view tree and passes it to bind, which searches each child by id in field order and, once all
 * succeed, calls the constructor with the root supplied twice, as rootView and rootLayout. If any
 * id is absent, bind stops at the first one and throws a NullPointerException naming it, so no
 * partly filled binding escapes.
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
import com.dl.show.widget.sp.SpXTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView giftHeadView;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final SpXTextView iconText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final View viewLine;

  /**
   * Stores all ten views without checks; the non-null guarantee comes from bind.
   */
  public ItemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView giftHeadView, @NonNull TextView goldText,
      @NonNull CircleImageView headImage, @NonNull SpXTextView iconText, @NonNull TextView name,
      @NonNull ImageView rankingImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView rankingText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.giftHeadView = giftHeadView;
    this.goldText = goldText;
    this.headImage = headImage;
    this.iconText = iconText;
    this.name = name;
    this.rankingImage = rankingImage;
    this.rootLayout = rootLayout;
    this.rankingText = rankingText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the view just searched; for example,
    // if headImage is missing, id equals R.id.headImage, iconText through view_line are never
    // searched, and the throw below names headImage.
    missingId: {
      id = R.id.giftHeadView;
      GifImageView giftHeadView = rootView.findViewById(id);
      if (giftHeadView == null) {
        break missingId;
      }

      id = R.id.goldText;
      TextView goldText = rootView.findViewById(id);
      if (goldText == null) {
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
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      // rootLayout is the root cast to ConstraintLayout rather than a child lookup, so it cannot
      // be missing but requires a ConstraintLayout root.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rankingText;
      TextView rankingText = rootView.findViewById(id);
      if (rankingText == null) {
        break missingId;
      }

      // The viewLine field is found under the id view_line, so that is the id the layout must
      // keep.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRankingBinding((ConstraintLayout) rootView, giftHeadView, goldText, headImage,
          iconText, name, rankingImage, rootLayout, rankingText, viewLine);
    }
    // Reached only through a break, since the block above otherwise returns; getResourceName
    // expands the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
