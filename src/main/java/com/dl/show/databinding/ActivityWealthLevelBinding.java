/*
 * Holds typed references to the views of the activity_wealth_level layout, so callers look each
 * one up only once. Both inflate overloads end in bind. bind searches for seventeen required child
 * views by id, in a fixed order, and either builds the binding or throws naming the first id it
 * could not find. The root must be a RelativeLayout because bind casts it, and getRoot returns
 * that same object. Every field is final and set once in the constructor, so one binding always
 * describes one inflated tree.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityWealthLevelBinding implements ViewBinding {
  /**
   * The root of the bound tree: the same object bind received, narrowed to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgLevelIcon;

  @NonNull
  public final RoundedImageView imgLevelPicIcon;

  @NonNull
  public final ImageView imgNextLevelIcon;

  @NonNull
  public final LinearLayout mLinLevelHead;

  @NonNull
  public final LinearLayout mLinNextLevelName;

  @NonNull
  public final LinearLayout mLinNumberFoot;

  @NonNull
  public final RelativeLayout mRelayoutHead;

  @NonNull
  public final ProgressBar progressBarView;

  /**
   * Typed as a LinearLayout. The assignment from findViewById in bind casts to this type, so a
   * layout that declares another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final TextView tvFootContent;

  @NonNull
  public final TextView tvFootTitle;

  @NonNull
  public final TextView tvHighestLevel;

  @NonNull
  public final TextView tvLevelIndexName;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvTile;

  @NonNull
  public final TextView tvUpgradeNum;

  /**
   * Only assigns the views it is given and does no lookups of its own. Code that calls it
   * directly, rather than through bind, must supply matching non-null views.
   */
  public ActivityWealthLevelBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull ImageView imgLevelIcon, @NonNull RoundedImageView imgLevelPicIcon,
      @NonNull ImageView imgNextLevelIcon, @NonNull LinearLayout mLinLevelHead,
      @NonNull LinearLayout mLinNextLevelName, @NonNull LinearLayout mLinNumberFoot,
      @NonNull RelativeLayout mRelayoutHead, @NonNull ProgressBar progressBarView,
      @NonNull LinearLayout recyclerView, @NonNull TextView tvFootContent,
      @NonNull TextView tvFootTitle, @NonNull TextView tvHighestLevel,
      @NonNull TextView tvLevelIndexName, @NonNull TextView tvProgressNum,
      @NonNull TextView tvTile, @NonNull TextView tvUpgradeNum) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgLevelIcon = imgLevelIcon;
    this.imgLevelPicIcon = imgLevelPicIcon;
    this.imgNextLevelIcon = imgNextLevelIcon;
    this.mLinLevelHead = mLinLevelHead;
    this.mLinNextLevelName = mLinNextLevelName;
    this.mLinNumberFoot = mLinNumberFoot;
    this.mRelayoutHead = mRelayoutHead;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.tvFootContent = tvFootContent;
    this.tvFootTitle = tvFootTitle;
    this.tvHighestLevel = tvHighestLevel;
    this.tvLevelIndexName = tvLevelIndexName;
    this.tvProgressNum = tvProgressNum;
    this.tvTile = tvTile;
    this.tvUpgradeNum = tvUpgradeNum;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against and are not turned into layout params.
   */
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the layout's own root rather than the parent.
   * A given parent still supplies layout params. When attachToParent is true the root is added by
   * hand, so parent must then be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wealth_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate. findViewById
   * searches rootView's whole subtree. Example: if tvFootTitle is absent, the first eleven lookups
   * succeed, the twelfth leaves the block with id equal to R.id.tvFootTitle, and the five lookups
   * after it never run.
   */
  @NonNull
  public static ActivityWealthLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView imgLevelIcon = rootView.findViewById(id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.imgLevelPicIcon;
      RoundedImageView imgLevelPicIcon = rootView.findViewById(id);
      if (imgLevelPicIcon == null) {
        break missingId;
      }

      id = R.id.imgNextLevelIcon;
      ImageView imgNextLevelIcon = rootView.findViewById(id);
      if (imgNextLevelIcon == null) {
        break missingId;
      }

      id = R.id.mLinLevelHead;
      LinearLayout mLinLevelHead = rootView.findViewById(id);
      if (mLinLevelHead == null) {
        break missingId;
      }

      id = R.id.mLinNextLevelName;
      LinearLayout mLinNextLevelName = rootView.findViewById(id);
      if (mLinNextLevelName == null) {
        break missingId;
      }

      id = R.id.mLinNumberFoot;
      LinearLayout mLinNumberFoot = rootView.findViewById(id);
      if (mLinNumberFoot == null) {
        break missingId;
      }

      id = R.id.mRelayoutHead;
      RelativeLayout mRelayoutHead = rootView.findViewById(id);
      if (mRelayoutHead == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = rootView.findViewById(id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvFootContent;
      TextView tvFootContent = rootView.findViewById(id);
      if (tvFootContent == null) {
        break missingId;
      }

      id = R.id.tvFootTitle;
      TextView tvFootTitle = rootView.findViewById(id);
      if (tvFootTitle == null) {
        break missingId;
      }

      id = R.id.tvHighestLevel;
      TextView tvHighestLevel = rootView.findViewById(id);
      if (tvHighestLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelIndexName;
      TextView tvLevelIndexName = rootView.findViewById(id);
      if (tvLevelIndexName == null) {
        break missingId;
      }

      id = R.id.tvProgressNum;
      TextView tvProgressNum = rootView.findViewById(id);
      if (tvProgressNum == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNum;
      TextView tvUpgradeNum = rootView.findViewById(id);
      if (tvUpgradeNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast requires the layout root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityWealthLevelBinding((RelativeLayout) rootView, binToolbar, imgLevelIcon,
          imgLevelPicIcon, imgNextLevelIcon, mLinLevelHead, mLinNextLevelName, mLinNumberFoot,
          mRelayoutHead, progressBarView, recyclerView, tvFootContent, tvFootTitle, tvHighestLevel,
          tvLevelIndexName, tvProgressNum, tvTile, tvUpgradeNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. An id it cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, not as a
    // distinct exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
