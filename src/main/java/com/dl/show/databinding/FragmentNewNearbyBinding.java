/*
 * Holds typed references to the views of the fragment_new_nearby layout under a LinearLayout root.
 * These include a Banner, two ImageViews and two TextViews, a RelativeLayout and a LinearLayout,
 * two CustomRecyclerViews, a SwipeRefreshLayout, and two included layouts wrapped in their own
 * bindings. Either inflate method produces the root and hands it to bind, which resolves each id
 * in declaration order. On the first missing id, bind throws NullPointerException with that id's
 * name. Otherwise it builds the nested bindings from the include roots it found and passes
 * everything to the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;
import com.youth.banner.Banner;

public final class FragmentNewNearbyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationMore;

  @NonNull
  public final RelativeLayout mLinLocationBinder;

  @NonNull
  public final LinearLayout mLinOfficialSell;

  /**
   * This field and skeletonView are held as nested bindings, not as views. bind builds each one
   * from the view found under the same id.
   */
  @NonNull
  public final ItemRecommendedPositionBinding recommendLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * A second list, separate from recyclerView. Both are CustomRecyclerView, looked up under
   * distinct ids with recyclerView checked first.
   */
  @NonNull
  public final CustomRecyclerView recyclerViewSell;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NearbySkeletonViewBinding skeletonView;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvSwitchCities;

  public FragmentNewNearbyBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLocationMore,
      @NonNull RelativeLayout mLinLocationBinder, @NonNull LinearLayout mLinOfficialSell,
      @NonNull ItemRecommendedPositionBinding recommendLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomRecyclerView recyclerViewSell,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NearbySkeletonViewBinding skeletonView,
      @NonNull TextView tvGps, @NonNull TextView tvSwitchCities) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgLocation = imgLocation;
    this.imgLocationMore = imgLocationMore;
    this.mLinLocationBinder = mLinLocationBinder;
    this.mLinOfficialSell = mLinOfficialSell;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewSell = recyclerViewSell;
    this.refreshLayout = refreshLayout;
    this.skeletonView = skeletonView;
    this.tvGps = tvGps;
    this.tvSwitchCities = tvSwitchCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_new_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNearbyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgLocationMore;
      ImageView imgLocationMore = rootView.findViewById(id);
      if (imgLocationMore == null) {
        break missingId;
      }

      id = R.id.mLinLocationBinder;
      RelativeLayout mLinLocationBinder = rootView.findViewById(id);
      if (mLinLocationBinder == null) {
        break missingId;
      }

      id = R.id.mLinOfficialSell;
      LinearLayout mLinOfficialSell = rootView.findViewById(id);
      if (mLinOfficialSell == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      // The include's root is fetched as a plain View, because only the nested binding works with
      // its contents.
      View recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining six lookups. Any failure inside
      // ItemRecommendedPositionBinding.bind therefore appears before a missing recyclerView or any
      // later id would be reported.
      ItemRecommendedPositionBinding binding_recommendLayout = ItemRecommendedPositionBinding.bind(recommendLayout);

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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
      // Same pattern as recommendLayout: the nested binding is built before tvGps and
      // tvSwitchCities are checked.
      NearbySkeletonViewBinding binding_skeletonView = NearbySkeletonViewBinding.bind(skeletonView);

      id = R.id.tvGps;
      TextView tvGps = rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvSwitchCities;
      TextView tvSwitchCities = rootView.findViewById(id);
      if (tvSwitchCities == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Otherwise
      // ClassCastException is thrown after every lookup and both nested binds have run.
      return new FragmentNewNearbyBinding((LinearLayout) rootView, bannerView, imgLocation,
          imgLocationMore, mLinLocationBinder, mLinOfficialSell, binding_recommendLayout,
          recyclerView, recyclerViewSell, refreshLayout, binding_skeletonView, tvGps,
          tvSwitchCities);
    }
    // getResourceName maps the int id to its package:type/entry name, so the NullPointerException
    // message identifies the first missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
