/*
 * Holds typed, final references to twelve child views of the activity_voice_room_manage layout,
 * plus its LinearLayout root. Callers either use one of the two inflate methods, which always end
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and calls the constructor only when every lookup succeeds, so a returned binding
 * never holds a null view. If a lookup fails, the first id that could not be found is named in a
 * NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVoiceRoomManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText editNotice;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final RoundedImageView imgCover;

  /**
   * Resolved from the id mLinAdministrators, so the field name and the layout id differ, and
   * renaming either one needs the matching change in bind.
   */
  @NonNull
  public final LinearLayout linAdministrators;

  /**
   * Resolved from the id mLinReplaceCover rather than an id matching the field name.
   */
  @NonNull
  public final RelativeLayout linReplaceCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final SuperTextView tvPreservation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Only stores the views and does no lookup or checking, so a caller other than bind must supply
   * views that really come from one inflated layout.
   */
  public ActivityVoiceRoomManageBinding(@NonNull LinearLayout root,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText editNotice,
      @NonNull AppCompatEditText editTitle, @NonNull RoundedImageView imgCover,
      @NonNull LinearLayout linAdministrators, @NonNull RelativeLayout linReplaceCover,
      @NonNull RecyclerView recyclerView, @NonNull View topView, @NonNull TextView tvNoticeCount,
      @NonNull SuperTextView tvPreservation, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCount) {
    this.root = root;
    this.binToolbar = binToolbar;
    this.editNotice = editNotice;
    this.editTitle = editTitle;
    this.imgCover = imgCover;
    this.linAdministrators = linAdministrators;
    this.linReplaceCover = linReplaceCover;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvNoticeCount = tvNoticeCount;
    this.tvPreservation = tvPreservation;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the inflated layout, which is the same object bind received.
    return root;
  }

  @NonNull
  public static ActivityVoiceRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_voice_room_manage, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomManageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out to the error path below, and the return inside is reached only
    // when all twelve lookups found a view.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.editNotice;
      AppCompatEditText editNotice = rootView.findViewById(id);
      if (editNotice == null) {
        break missingId;
      }

      id = R.id.editTitle;
      AppCompatEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.imgCover;
      RoundedImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.mLinAdministrators;
      LinearLayout linAdministrators = rootView.findViewById(id);
      if (linAdministrators == null) {
        break missingId;
      }

      id = R.id.mLinReplaceCover;
      RelativeLayout linReplaceCover = rootView.findViewById(id);
      if (linReplaceCover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNoticeCount;
      TextView tvNoticeCount = rootView.findViewById(id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tvPreservation;
      SuperTextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      TextView tvTitleCount = rootView.findViewById(id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root throws a
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityVoiceRoomManageBinding((LinearLayout) rootView, binToolbar, editNotice,
          editTitle, imgCover, linAdministrators, linReplaceCover, recyclerView, topView,
          tvNoticeCount, tvPreservation, tvTitle, tvTitleCount);
    }
    // Turns the failing id into its package:type/entry resource name, so a layout without tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
