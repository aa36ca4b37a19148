/*
 * Binds the fragment_review_anchor_type layout: a LinearLayout root holding an ImageView, a
 * LinearLayout, an AppCompatEditText, a CustomRecyclerView and a SwipeRefreshLayout. The inflate
 * overloads create the view tree and pass it to bind. bind resolves all five children in a fixed
 * order and builds the binding only when each is found; otherwise it throws with the first missing
 * id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentReviewAnchorTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearchData;

  @NonNull
  public final LinearLayout mLinHeadSearchVoice;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEditView;

  /**
   * Stores the references unchecked; only bind makes sure they are non-null and come from one
   * tree.
   */
  public FragmentReviewAnchorTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchData, @NonNull LinearLayout mLinHeadSearchVoice,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatEditText searchEditView) {
    this.rootView = rootView;
    this.imgSearchData = imgSearchData;
    this.mLinHeadSearchVoice = mLinHeadSearchVoice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEditView = searchEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewAnchorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewAnchorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root parent-specific layout params while still
    // returning the layout root. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_anchor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewAnchorTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null, and id then holds that view's resource id. If imgSearchData
    // is missing, nothing else is looked up and the message names imgSearchData.
    missingId: {
      id = R.id.imgSearchData;
      ImageView imgSearchData = rootView.findViewById(id);
      if (imgSearchData == null) {
        break missingId;
      }

      id = R.id.mLinHeadSearchVoice;
      LinearLayout mLinHeadSearchVoice = rootView.findViewById(id);
      if (mLinHeadSearchVoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      AppCompatEditText searchEditView = rootView.findViewById(id);
      if (searchEditView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayout makes the
      // cast throw.
      return new FragmentReviewAnchorTypeBinding((LinearLayout) rootView, imgSearchData,
          mLinHeadSearchVoice, recyclerView, refreshLayout, searchEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
