/*
 * Binds a layout that holds a searchable anchor list and a second list under a toolbar. It also
 * holds three image buttons, a search row container and a search edit field. inflate creates the
 * tree and always routes it through bind. bind fetches eight children by ID and either returns a
 * binding holding all of them or throws naming the first missing one. The two lists are separate
 * views, so each can be given its own adapter.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentCrossRoomPkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is the view found under anchorRecyclerView, not the one under recyclerView; it is the
   * project's CustomRecyclerView type, so a plain RecyclerView at that ID would fail the cast in
   * bind.
   */
  @NonNull
  public final CustomRecyclerView anchorList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView pkHelpList;

  @NonNull
  public final ImageView pkRecord;

  @NonNull
  public final ImageView searchData;

  /**
   * The container found under mLinHeadSearchVoice; bind fetches it separately from the search
   * field and the search image, so it is not known here which of them sit inside it.
   */
  @NonNull
  public final LinearLayout searchVoiceLayout;

  /**
   * A plain RecyclerView found under recyclerView, separate from anchorList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEdit;

  public DialogFragmentCrossRoomPkBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomRecyclerView anchorList, @NonNull Toolbar toolbar,
      @NonNull ImageView pkHelpList, @NonNull ImageView pkRecord, @NonNull ImageView searchData,
      @NonNull LinearLayout searchVoiceLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText searchEdit) {
    this.rootLayout = rootLayout;
    this.anchorList = anchorList;
    this.toolbar = toolbar;
    this.pkHelpList = pkHelpList;
    this.pkRecord = pkRecord;
    this.searchData = searchData;
    this.searchVoiceLayout = searchVoiceLayout;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentCrossRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogFragmentCrossRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps parent-derived layout
    // params while letting attachToParent decide whether the view is added; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_cross_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCrossRoomPkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first lookup that returns null, and id keeps that
    // lookup's ID for the message below.
    missingId: {
      // Lookups run in the order of the ID names, anchorRecyclerView first, so that is the first
      // one reported when several views are absent.
      id = R.id.anchorRecyclerView;
      CustomRecyclerView anchorList = (CustomRecyclerView) rootView.findViewById(id);
      if (anchorList == null) {
        break missingId;
      }

      id = R.id.binToolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgPkHelpList;
      ImageView pkHelpList = (ImageView) rootView.findViewById(id);
      if (pkHelpList == null) {
        break missingId;
      }

      id = R.id.imgPkRecord;
      ImageView pkRecord = (ImageView) rootView.findViewById(id);
      if (pkRecord == null) {
        break missingId;
      }

      id = R.id.imgSearchData;
      ImageView searchData = (ImageView) rootView.findViewById(id);
      if (searchData == null) {
        break missingId;
      }

      id = R.id.mLinHeadSearchVoice;
      LinearLayout searchVoiceLayout = (LinearLayout) rootView.findViewById(id);
      if (searchVoiceLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The edit field is looked up last, so it is only reported missing when all seven earlier
      // views were found.
      id = R.id.searchEditView;
      AppCompatEditText searchEdit = (AppCompatEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root view must be a LinearLayout for
      // this cast to pass.
      return new DialogFragmentCrossRoomPkBinding((LinearLayout) rootView, anchorList, toolbar,
          pkHelpList, pkRecord, searchData, searchVoiceLayout, recyclerView, searchEdit);
    }
    // For example, if imgPkRecord is missing, id still holds R.id.imgPkRecord here, so the message
    // names that ID and not imgSearchData or any later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
