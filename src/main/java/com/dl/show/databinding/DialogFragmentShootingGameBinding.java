/*
 * Binds the dialog_fragment_shooting_game layout, rooted at a LinearLayout, to eighteen required
 * child views: nine ImageViews, one RelativeLayout, three LinearLayouts, four list views and one
 * TextView. inflate builds the tree and passes it to bind. bind resolves the ids one after another
 * in the order the fields are declared, and the first id that resolves to null ends the search
 * with a NullPointerException naming it. An instance returned by bind or inflate therefore holds
 * no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.AutoPollRecyclerView;

public final class DialogFragmentShootingGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGameGifShooting;

  @NonNull
  public final ImageView imgGameMall;

  @NonNull
  public final ImageView imgGameRule;

  @NonNull
  public final ImageView imgGameShooting;

  @NonNull
  public final ImageView imgMasonryBg;

  @NonNull
  public final ImageView imgOrdinarySiteIcon;

  @NonNull
  public final ImageView imgSeniorSiteIcon;

  @NonNull
  public final ImageView imgShootingBg;

  @NonNull
  public final ImageView imgStartGame;

  /**
   * Unlike the three mLin fields below, this is a RelativeLayout, and the checked cast in bind
   * requires the view with id mLinGameHead to be one.
   */
  @NonNull
  public final RelativeLayout mLinGameHead;

  @NonNull
  public final LinearLayout mLinGameVenue;

  @NonNull
  public final LinearLayout mLinOrdinarySiteGame;

  @NonNull
  public final LinearLayout mLinSeniorSiteGame;

  /**
   * recyclerView and recyclerViewSenior are typed AutoPollRecyclerView, while the two Configure
   * lists are plain RecyclerView. Changing a list's widget class in the layout without changing
   * its field type makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerView;

  /**
   * Declared as the base RecyclerView, so any RecyclerView subclass in the layout satisfies the
   * cast for this id.
   */
  @NonNull
  public final RecyclerView recyclerViewConfigure;

  @NonNull
  public final AutoPollRecyclerView recyclerViewSenior;

  @NonNull
  public final RecyclerView recyclerViewSeniorConfigure;

  @NonNull
  public final TextView tvGemstoneNum;

  public DialogFragmentShootingGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGameGifShooting, @NonNull ImageView imgGameMall,
      @NonNull ImageView imgGameRule, @NonNull ImageView imgGameShooting,
      @NonNull ImageView imgMasonryBg, @NonNull ImageView imgOrdinarySiteIcon,
      @NonNull ImageView imgSeniorSiteIcon, @NonNull ImageView imgShootingBg,
      @NonNull ImageView imgStartGame, @NonNull RelativeLayout mLinGameHead,
      @NonNull LinearLayout mLinGameVenue, @NonNull LinearLayout mLinOrdinarySiteGame,
      @NonNull LinearLayout mLinSeniorSiteGame, @NonNull AutoPollRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewConfigure,
      @NonNull AutoPollRecyclerView recyclerViewSenior,
      @NonNull RecyclerView recyclerViewSeniorConfigure, @NonNull TextView tvGemstoneNum) {
    this.rootView = rootView;
    this.imgGameGifShooting = imgGameGifShooting;
    this.imgGameMall = imgGameMall;
    this.imgGameRule = imgGameRule;
    this.imgGameShooting = imgGameShooting;
    this.imgMasonryBg = imgMasonryBg;
    this.imgOrdinarySiteIcon = imgOrdinarySiteIcon;
    this.imgSeniorSiteIcon = imgSeniorSiteIcon;
    this.imgShootingBg = imgShootingBg;
    this.imgStartGame = imgStartGame;
    this.mLinGameHead = mLinGameHead;
    this.mLinGameVenue = mLinGameVenue;
    this.mLinOrdinarySiteGame = mLinOrdinarySiteGame;
    this.mLinSeniorSiteGame = mLinSeniorSiteGame;
    this.recyclerView = recyclerView;
    this.recyclerViewConfigure = recyclerViewConfigure;
    this.recyclerViewSenior = recyclerViewSenior;
    this.recyclerViewSeniorConfigure = recyclerViewSeniorConfigure;
    this.tvGemstoneNum = tvGemstoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShootingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShootingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the root is added only by the addView
    // below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_shooting_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShootingGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block sends every failed lookup to the single error path after it, with id
      // left at the value that failed.
      id = R.id.imgGameGifShooting;
      ImageView imgGameGifShooting = rootView.findViewById(id);
      if (imgGameGifShooting == null) {
        break missingId;
      }

      id = R.id.imgGameMall;
      ImageView imgGameMall = rootView.findViewById(id);
      if (imgGameMall == null) {
        break missingId;
      }

      id = R.id.imgGameRule;
      ImageView imgGameRule = rootView.findViewById(id);
      if (imgGameRule == null) {
        break missingId;
      }

      id = R.id.imgGameShooting;
      ImageView imgGameShooting = rootView.findViewById(id);
      if (imgGameShooting == null) {
        break missingId;
      }

      id = R.id.imgMasonryBg;
      ImageView imgMasonryBg = rootView.findViewById(id);
      if (imgMasonryBg == null) {
        break missingId;
      }

      id = R.id.imgOrdinarySiteIcon;
      ImageView imgOrdinarySiteIcon = rootView.findViewById(id);
      if (imgOrdinarySiteIcon == null) {
        break missingId;
      }

      id = R.id.imgSeniorSiteIcon;
      ImageView imgSeniorSiteIcon = rootView.findViewById(id);
      if (imgSeniorSiteIcon == null) {
        break missingId;
      }

      id = R.id.imgShootingBg;
      ImageView imgShootingBg = rootView.findViewById(id);
      if (imgShootingBg == null) {
        break missingId;
      }

      id = R.id.imgStartGame;
      ImageView imgStartGame = rootView.findViewById(id);
      if (imgStartGame == null) {
        break missingId;
      }

      id = R.id.mLinGameHead;
      RelativeLayout mLinGameHead = rootView.findViewById(id);
      if (mLinGameHead == null) {
        break missingId;
      }

      id = R.id.mLinGameVenue;
      LinearLayout mLinGameVenue = rootView.findViewById(id);
      if (mLinGameVenue == null) {
        break missingId;
      }

      id = R.id.mLinOrdinarySiteGame;
      LinearLayout mLinOrdinarySiteGame = rootView.findViewById(id);
      if (mLinOrdinarySiteGame == null) {
        break missingId;
      }

      id = R.id.mLinSeniorSiteGame;
      LinearLayout mLinSeniorSiteGame = rootView.findViewById(id);
      if (mLinSeniorSiteGame == null) {
        break missingId;
      }

      // If the layout contains more than one view with this id, findViewById returns the first one
      // its traversal reaches.
      id = R.id.recyclerView;
      AutoPollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewConfigure;
      RecyclerView recyclerViewConfigure = rootView.findViewById(id);
      if (recyclerViewConfigure == null) {
        break missingId;
      }

      id = R.id.recyclerViewSenior;
      AutoPollRecyclerView recyclerViewSenior = rootView.findViewById(id);
      if (recyclerViewSenior == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeniorConfigure;
      RecyclerView recyclerViewSeniorConfigure = rootView.findViewById(id);
      if (recyclerViewSeniorConfigure == null) {
        break missingId;
      }

      id = R.id.tvGemstoneNum;
      TextView tvGemstoneNum = rootView.findViewById(id);
      if (tvGemstoneNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFragmentShootingGameBinding((LinearLayout) rootView, imgGameGifShooting,
          imgGameMall, imgGameRule, imgGameShooting, imgMasonryBg, imgOrdinarySiteIcon,
          imgSeniorSiteIcon, imgShootingBg, imgStartGame, mLinGameHead, mLinGameVenue,
          mLinOrdinarySiteGame, mLinSeniorSiteGame, recyclerView, recyclerViewConfigure,
          recyclerViewSenior, recyclerViewSeniorConfigure, tvGemstoneNum);
    }
    // Example: if imgMasonryBg is missing but the four ids before it resolve, id equals
    // R.id.imgMasonryBg here and the thirteen later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
