/*
 * Gives typed access to the views of the fragment_square_follow layout, either by inflating that
 * layout or by wrapping a view tree already built from it. Both inflate overloads end in bind,
 * which looks up ten required views under the root in a fixed order and throws with the resource
 * name of the first one absent. Two of those views are passed on to their own binding classes, so
 * their children are reached through nested bindings instead of through fields here. Once built,
 * the object holds final references and does no further lookups.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentSquareFollowBinding implements ViewBinding {
  /**
   * The view bind was given, which must be a LinearLayout because bind casts it to one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mLinIntentFollow;

  @NonNull
  public final RelativeLayout mLinRecentlyWatched;

  /**
   * Nested binding made by ItemRecommendedPositionBinding.bind from the view under id
   * recommendLayout; no field here holds that view directly.
   */
  @NonNull
  public final ItemRecommendedPositionBinding recommendLayout;

  @NonNull
  public final CustomRecyclerView recyclerViewFollow;

  @NonNull
  public final CustomRecyclerView recyclerViewHistory;

  @NonNull
  public final CustomRecyclerView recyclerViewSell;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SpuareFollowSkeletonViewBinding skeletonView;

  @NonNull
  public final TextView tvFootTitle;

  @NonNull
  public final LinearLayout tvRecentlyWatched;

  /**
   * Stores the references as given, with no lookups or checks; the NonNull annotations are not
   * enforced at run time, so any caller other than bind must supply every view.
   */
  public FragmentSquareFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mLinIntentFollow, @NonNull RelativeLayout mLinRecentlyWatched,
      @NonNull ItemRecommendedPositionBinding recommendLayout,
      @NonNull CustomRecyclerView recyclerViewFollow, @NonNull CustomRecyclerView recyclerViewHistory,
      @NonNull CustomRecyclerView recyclerViewSell, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SpuareFollowSkeletonViewBinding skeletonView, @NonNull TextView tvFootTitle,
      @NonNull LinearLayout tvRecentlyWatched) {
    this.rootView = rootView;
    this.mLinIntentFollow = mLinIntentFollow;
    this.mLinRecentlyWatched = mLinRecentlyWatched;
    this.recommendLayout = recommendLayout;
    this.recyclerViewFollow = recyclerViewFollow;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewSell = recyclerViewSell;
    this.refreshLayout = refreshLayout;
    this.skeletonView = skeletonView;
    this.tvFootTitle = tvFootTitle;
    this.tvRecentlyWatched = tvRecentlyWatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's layout parameters to
    // that parent, while attaching is done separately below; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_square_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Every failed check breaks out of this block with id left at that lookup, so if both
    // recyclerViewSell and tvFootTitle are absent, only recyclerViewSell is reported because the
    // search stops there.
    missingId: {
      id = R.id.mLinIntentFollow;
      // findViewById is generic, so a view under this id of another class makes the assignment
      // throw ClassCastException rather than take the missing-view path.
      RelativeLayout mLinIntentFollow = rootView.findViewById(id);
      if (mLinIntentFollow == null) {
        break missingId;
      }

      id = R.id.mLinRecentlyWatched;
      RelativeLayout mLinRecentlyWatched = rootView.findViewById(id);
      if (mLinRecentlyWatched == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      View recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }
      ItemRecommendedPositionBinding binding_recommendLayout = ItemRecommendedPositionBinding.bind(recommendLayout);

      id = R.id.recyclerViewFollow;
      CustomRecyclerView recyclerViewFollow = rootView.findViewById(id);
      if (recyclerViewFollow == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      CustomRecyclerView recyclerViewHistory = rootView.findViewById(id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewSell;
      CustomRecyclerView recyclerViewSell = rootView.findViewById(id);
      if (recyclerViewSell == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      View skeletonView = rootView.findViewById(id);
      if (skeletonView == null) {
        break missingId;
      }
      SpuareFollowSkeletonViewBinding binding_skeletonView = SpuareFollowSkeletonViewBinding.bind(skeletonView);

      id = R.id.tvFootTitle;
      TextView tvFootTitle = rootView.findViewById(id);
      if (tvFootTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentlyWatched;
      LinearLayout tvRecentlyWatched = rootView.findViewById(id);
      if (tvRecentlyWatched == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentSquareFollowBinding((LinearLayout) rootView, mLinIntentFollow,
          mLinRecentlyWatched, binding_recommendLayout, recyclerViewFollow, recyclerViewHistory,
          recyclerViewSell, refreshLayout, binding_skeletonView, tvFootTitle, tvRecentlyWatched);
    }
    // getResourceName turns the failed id into its full resource name, ending for example in
    // id/tvFootTitle, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
