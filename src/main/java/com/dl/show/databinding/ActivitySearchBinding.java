/*
 * Binds the search screen: a back toolbar, a clear icon, an edit field, a search trigger text, a
 * scroll container, like and result lists, a refresh container, titles and a nested search-history
 * binding. inflate loads activity_search and passes the tree to bind, which resolves twelve
 * children by id. The historyLayout child is not stored as a plain view but wrapped in its own
 * ViewSearchHistoryBinding. The root here is a ConstraintLayout, not a LinearLayout, and the
 * search-history binding is built before the remaining lookups run.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root view given to bind and cast to ConstraintLayout; getRoot returns it with that concrete
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although named btnBack, the view behind this id is a Toolbar, and bind looks it up as one.
   */
  @NonNull
  public final Toolbar btnBack;

  @NonNull
  public final AppCompatImageView cleanView;

  @NonNull
  public final NestedScrollView consecutiveScrollerLayout;

  /**
   * Nested binding for the included history layout, created inside bind from the view with id
   * historyLayout.
   */
  @NonNull
  public final ViewSearchHistoryBinding historyLayout;

  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final AppCompatEditText searchEditView;

  @NonNull
  public final CustomRecyclerView searchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Receives the history section as a finished ViewSearchHistoryBinding rather than a view; bind
   * creates it before calling this constructor.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar btnBack,
      @NonNull AppCompatImageView cleanView,
      @NonNull NestedScrollView consecutiveScrollerLayout,
      @NonNull ViewSearchHistoryBinding historyLayout, @NonNull RecyclerView likeRecyclerView,
      @NonNull TextView search, @NonNull AppCompatEditText searchEditView,
      @NonNull CustomRecyclerView searchRecyclerView, @NonNull SwipeRefreshLayout smartRefreshLayout,
      @NonNull View topView, @NonNull TextView tvLikeTitle, @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cleanView = cleanView;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.historyLayout = historyLayout;
    this.likeRecyclerView = likeRecyclerView;
    this.search = search;
    this.searchEditView = searchEditView;
    this.searchRecyclerView = searchRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvLikeTitle = tvLikeTitle;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind gets the layout's own root. If attachToParent is true, parent must
   * be non-null, and the root is added as its last child before binding.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id that findViewById cannot find in the root
   * or its descendants.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      Toolbar btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cleanView;
      AppCompatImageView cleanView = rootView.findViewById(id);
      if (cleanView == null) {
        break missingId;
      }

      id = R.id.consecutiveScrollerLayout;
      NestedScrollView consecutiveScrollerLayout = rootView.findViewById(id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      View historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }
      // The included view is bound by its own binding class as soon as it is found, before
      // likeRecyclerView and the later ids are checked, so the nested binding's lookups run first.
      ViewSearchHistoryBinding binding_historyLayout = ViewSearchHistoryBinding.bind(historyLayout);

      id = R.id.likeRecyclerView;
      RecyclerView likeRecyclerView = rootView.findViewById(id);
      if (likeRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      AppCompatEditText searchEditView = rootView.findViewById(id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      CustomRecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SwipeRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The layout id is top_view while the field is topView, so both spellings must be kept in
      // step.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLikeTitle;
      TextView tvLikeTitle = rootView.findViewById(id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // All twelve lookups succeeded; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, cleanView,
          consecutiveScrollerLayout, binding_historyLayout, likeRecyclerView, search,
          searchEditView, searchRecyclerView, smartRefreshLayout, topView, tvLikeTitle,
          tvSearchResult);
    }
    // id is the id being tried when the block was left. For example, if searchEditView is missing,
    // seven earlier lookups and the history binding have already run, and the message names
    // searchEditView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
