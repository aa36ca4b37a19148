/*
 * Binds the dialog_fragment_invite_friends layout to the same nine field names and types as the
 * battle-invitation binding, but inflates its own layout. inflate creates the view tree and calls
 * bind, which searches the root and its descendants for each of eight ids in a fixed order. bind
 * returns a holder of final references or throws NullPointerException naming the first id it could
 * not find.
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

public final class DialogFragmentInviteFriendsBinding implements ViewBinding {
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
   * Typed as ImageView despite the tv prefix; a text setter call on it will not compile.
   */
  @NonNull
  public final ImageView tvPkRecord;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * No checks happen here; a holder whose views come from different trees can only be built
   * through this constructor, not through bind.
   */
  public DialogFragmentInviteFriendsBinding(@NonNull LinearLayout rootView,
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
  public static DialogFragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the manual addView that follows puts
    // the root in parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. getResourceName turns it into the readable form package:id/name for the
    // message. For example, a layout without searchEditView yields a message ending in
    // id/searchEditView.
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

      // The LinearLayout cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException at this point.
      return new DialogFragmentInviteFriendsBinding((LinearLayout) rootView, binToolbar,
          imgSearchData, mEmptyView, mLinHeadSearchVoice, recyclerView, searchEditView, tvPkRecord,
          tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
