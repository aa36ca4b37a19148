/*
 * Binds the dialog_fragment_invitation_to_battle layout to nine typed fields: a toolbar, a search
 * input with its title and icon, a list, an empty-state frame and two more image and linear-layout
 * views. inflate builds the tree and hands its root to bind. bind checks each id in turn and
 * returns the holder only when all eight lookups succeed. The root must be a LinearLayout, because
 * bind casts it.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentInvitationToBattleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgSearchData;

  @NonNull
  public final FrameLayout mEmptyView;

  @NonNull
  public final LinearLayout mLinHeadSearchVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEditView;

  /**
   * Despite the tv prefix this field is an ImageView, so only image methods apply to it.
   */
  @NonNull
  public final ImageView tvPkRecord;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Assigns the nine references without any null or type checks; a holder built here directly
   * skips the lookups bind performs.
   */
  public DialogFragmentInvitationToBattleBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull ImageView imgSearchData,
      @NonNull FrameLayout mEmptyView, @NonNull LinearLayout mLinHeadSearchVoice,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEditView,
      @NonNull ImageView tvPkRecord, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.imgSearchData = imgSearchData;
    this.mEmptyView = mEmptyView;
    this.mLinHeadSearchVoice = mLinHeadSearchVoice;
    this.recyclerView = recyclerView;
    this.searchEditView = searchEditView;
    this.tvPkRecord = tvPkRecord;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInvitationToBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInvitationToBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; a true attachToParent then
    // adds the root by hand, so the root is added exactly once and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_fragment_invitation_to_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInvitationToBattleBinding bind(@NonNull View rootView) {
    // The labeled block is a single exit for every failed lookup. For example, if binToolbar,
    // imgSearchData and mEmptyView are found but mLinHeadSearchVoice is not, id is
    // R.id.mLinHeadSearchVoice at the break, and the thrown message names that id and no later
    // one.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgSearchData;
      ImageView imgSearchData = rootView.findViewById(id);
      if (imgSearchData == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      FrameLayout mEmptyView = rootView.findViewById(id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mLinHeadSearchVoice;
      LinearLayout mLinHeadSearchVoice = rootView.findViewById(id);
      if (mLinHeadSearchVoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      AppCompatEditText searchEditView = rootView.findViewById(id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.tvPkRecord;
      ImageView tvPkRecord = rootView.findViewById(id);
      if (tvPkRecord == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when no view is missing.
      return new DialogFragmentInvitationToBattleBinding((LinearLayout) rootView, binToolbar,
          imgSearchData, mEmptyView, mLinHeadSearchVoice, recyclerView, searchEditView, tvPkRecord,
          tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
