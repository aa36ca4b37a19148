/*
 * Binds the dialog_fragment_song_sheet layout, rooted at a LinearLayout, to twelve required views,
 * among them a Toolbar, five ImageViews, a SeekBar and a CustomRecyclerView. The inflate overloads
 * build the tree and delegate to bind. bind resolves each id in declaration order and either
 * builds the instance with all twelve references or throws NullPointerException naming the first
 * id that returned null.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentSongSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * the appcompat class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgMusicRandom;

  @NonNull
  public final ImageView imgMusicSound;

  @NonNull
  public final ImageView imgMusicStart;

  @NonNull
  public final ImageView imgNextSong;

  @NonNull
  public final ImageView imgPreviousSong;

  /**
   * This is a RelativeLayout, while mLinMusicPlan is a LinearLayout; each lookup casts to its own
   * field type.
   */
  @NonNull
  public final RelativeLayout mLinFootMusicManage;

  @NonNull
  public final LinearLayout mLinMusicPlan;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * A plain android.widget.SeekBar; bind only checks that it exists and sets no range, progress or
   * listener on it.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * tvAddMusic is a plain TextView while tvAddSong is a SuperTextView, so the two ids cannot swap
   * widget classes in the layout without a ClassCastException in bind.
   */
  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final SuperTextView tvAddSong;

  public DialogFragmentSongSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgMusicRandom,
      @NonNull ImageView imgMusicSound, @NonNull ImageView imgMusicStart,
      @NonNull ImageView imgNextSong, @NonNull ImageView imgPreviousSong,
      @NonNull RelativeLayout mLinFootMusicManage, @NonNull LinearLayout mLinMusicPlan,
      @NonNull CustomRecyclerView recyclerView, @NonNull SeekBar seekbar,
      @NonNull TextView tvAddMusic, @NonNull SuperTextView tvAddSong) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgMusicRandom = imgMusicRandom;
    this.imgMusicSound = imgMusicSound;
    this.imgMusicStart = imgMusicStart;
    this.imgNextSong = imgNextSong;
    this.imgPreviousSong = imgPreviousSong;
    this.mLinFootMusicManage = mLinFootMusicManage;
    this.mLinMusicPlan = mLinMusicPlan;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.tvAddMusic = tvAddMusic;
    this.tvAddSong = tvAddSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSongSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSongSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added only by the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_song_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSongSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so a layout without binToolbar fails here before any other id is
      // checked.
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgMusicRandom;
      ImageView imgMusicRandom = rootView.findViewById(id);
      if (imgMusicRandom == null) {
        break missingId;
      }

      id = R.id.imgMusicSound;
      ImageView imgMusicSound = rootView.findViewById(id);
      if (imgMusicSound == null) {
        break missingId;
      }

      id = R.id.imgMusicStart;
      ImageView imgMusicStart = rootView.findViewById(id);
      if (imgMusicStart == null) {
        break missingId;
      }

      id = R.id.imgNextSong;
      ImageView imgNextSong = rootView.findViewById(id);
      if (imgNextSong == null) {
        break missingId;
      }

      id = R.id.imgPreviousSong;
      ImageView imgPreviousSong = rootView.findViewById(id);
      if (imgPreviousSong == null) {
        break missingId;
      }

      id = R.id.mLinFootMusicManage;
      RelativeLayout mLinFootMusicManage = rootView.findViewById(id);
      if (mLinFootMusicManage == null) {
        break missingId;
      }

      id = R.id.mLinMusicPlan;
      LinearLayout mLinMusicPlan = rootView.findViewById(id);
      if (mLinMusicPlan == null) {
        break missingId;
      }

      // If several views in the tree share this id, findViewById returns the first one its
      // traversal reaches.
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvAddMusic;
      TextView tvAddMusic = rootView.findViewById(id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tvAddSong;
      SuperTextView tvAddSong = rootView.findViewById(id);
      if (tvAddSong == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogFragmentSongSheetBinding((LinearLayout) rootView, binToolbar, imgMusicRandom,
          imgMusicSound, imgMusicStart, imgNextSong, imgPreviousSong, mLinFootMusicManage,
          mLinMusicPlan, recyclerView, seekbar, tvAddMusic, tvAddSong);
    }
    // Example: if seekbar is missing, id is R.id.seekbar here, tvAddMusic and tvAddSong are never
    // looked up, and the message ends with seekbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
