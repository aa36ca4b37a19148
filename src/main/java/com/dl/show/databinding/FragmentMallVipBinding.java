/*
 * Holds direct references to the views of the fragment_mall_vip layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind, which looks
 * up each required child by id in a fixed order. If every child is found, bind returns a filled
 * binding; otherwise it throws an exception naming the first missing id. bind can also be called
 * on its own for a tree that is already inflated.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.viewpager.BannerViewPager;

public final class FragmentMallVipBinding implements ViewBinding {
  /**
   * The same view that bind receives, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button butPresentNow;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatEditText edtBeGiveUid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPurchase;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BannerViewPager viewPagerBanner;

  public FragmentMallVipBinding(@NonNull LinearLayout rootView, @NonNull Button butPresentNow,
      @NonNull CheckBox checkBox, @NonNull AppCompatEditText edtBeGiveUid,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPurchase,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull BannerViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.butPresentNow = butPresentNow;
    this.checkBox = checkBox;
    this.edtBeGiveUid = edtBeGiveUid;
    this.recyclerView = recyclerView;
    this.recyclerViewPurchase = recyclerViewPurchase;
    this.refreshLayout = refreshLayout;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it for the root's layout parameters
    // without attaching the root; any attaching is done on the next lines. If attachToParent is
    // true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.fragment_mall_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.butPresentNow;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // Button. A view of another class under this id therefore throws ClassCastException here,
      // before the null check is reached.
      Button butPresentNow = rootView.findViewById(id);
      if (butPresentNow == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtBeGiveUid;
      AppCompatEditText edtBeGiveUid = rootView.findViewById(id);
      if (edtBeGiveUid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPurchase;
      RecyclerView recyclerViewPurchase = rootView.findViewById(id);
      if (recyclerViewPurchase == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      BannerViewPager viewPagerBanner = rootView.findViewById(id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. If the layout root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new FragmentMallVipBinding((LinearLayout) rootView, butPresentNow, checkBox,
          edtBeGiveUid, recyclerView, recyclerViewPurchase, refreshLayout, viewPagerBanner);
    }
    // id still holds the lookup that failed. For example, if the checkBox lookup returns null, the
    // message names the checkBox id, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
