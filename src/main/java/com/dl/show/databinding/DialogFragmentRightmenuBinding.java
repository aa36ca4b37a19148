/*
 * Binds the dialog_fragment_rightmenu layout: a ConstraintLayout root with a scroll view, a
 * refresh layout, two recycler lists, a Lottie loading animation, and layouts, texts and images
 * for the default, more and finish-load-more areas, plus two views with ids line1 and line2.
 * inflate builds the tree from the layout and gives its root to bind. bind performs nineteen id
 * lookups in a fixed order and passes the results and the root to the constructor. No instance is
 * built unless all nineteen views were found; the first missing one is reported by resource name
 * in a thrown NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentRightmenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final LinearLayout defaultRootLayout;

  @NonNull
  public final TextView defaultText;

  /**
   * Same object as rootView; both are filled from the one root view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout finishLoadMoreLayout;

  @NonNull
  public final TextView finishLoadMoreText;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final RecyclerView followRecyclerView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Typed as plain View, so holders of the binding get only View methods on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView menuMoreBottomImage;

  @NonNull
  public final ImageView menuMoreTopImage;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final CustomRecyclerView recommendRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores each argument as given with no checks; bind is the path that guarantees non-null views,
   * so direct callers must supply real views themselves.
   */
  public DialogFragmentRightmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView defaultImage,
      @NonNull LinearLayout defaultRootLayout, @NonNull TextView defaultText,
      @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull ConstraintLayout finishLoadMoreLayout, @NonNull TextView finishLoadMoreText,
      @NonNull TextView followNumText, @NonNull RecyclerView followRecyclerView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView menuMoreBottomImage, @NonNull ImageView menuMoreTopImage,
      @NonNull ConstraintLayout moreLayout, @NonNull TextView moreText,
      @NonNull LinearLayout recommendLayout, @NonNull CustomRecyclerView recommendRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defaultImage = defaultImage;
    this.defaultRootLayout = defaultRootLayout;
    this.defaultText = defaultText;
    this.rootConstraintLayout = rootConstraintLayout;
    this.finishLoadMoreLayout = finishLoadMoreLayout;
    this.finishLoadMoreText = finishLoadMoreText;
    this.followNumText = followNumText;
    this.followRecyclerView = followRecyclerView;
    this.loadingAnimation = loadingAnimation;
    this.line1 = line1;
    this.line2 = line2;
    this.menuMoreBottomImage = menuMoreBottomImage;
    this.menuMoreTopImage = menuMoreTopImage;
    this.moreLayout = moreLayout;
    this.moreText = moreText;
    this.recommendLayout = recommendLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRightmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRightmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the result is the layout root that bind casts; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_rightmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRightmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first failure. If defalutText is missing, contentLayout, defalutImage
      // and defalutRootView were found, id holds R.id.defalutText, and the exception names it
      // without the remaining fifteen lookups running.
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.defalutImage;
      ImageView defaultImage = rootView.findViewById(id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.defalutRootView;
      LinearLayout defaultRootLayout = rootView.findViewById(id);
      if (defaultRootLayout == null) {
        break missingId;
      }

      id = R.id.defalutText;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      // The root is cast here, after four lookups and without recording an id. A root of another
      // type throws ClassCastException only once those four views are found; a missing one among
      // them gives the NullPointerException instead.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.finishLoadMoreLayout;
      ConstraintLayout finishLoadMoreLayout = rootView.findViewById(id);
      if (finishLoadMoreLayout == null) {
        break missingId;
      }

      id = R.id.finishLoadMoreText;
      TextView finishLoadMoreText = rootView.findViewById(id);
      if (finishLoadMoreText == null) {
        break missingId;
      }

      id = R.id.followNum;
      TextView followNumText = rootView.findViewById(id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.followRecyclerView;
      RecyclerView followRecyclerView = rootView.findViewById(id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      // findViewById is generic, so its result is cast to the variable's type; a view with this id
      // but of another class throws ClassCastException rather than the missing-view error.
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = androidx.media.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.menuMoreBottom;
      ImageView menuMoreBottomImage = rootView.findViewById(id);
      if (menuMoreBottomImage == null) {
        break missingId;
      }

      id = R.id.menuMoreTop;
      ImageView menuMoreTopImage = rootView.findViewById(id);
      if (menuMoreTopImage == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      CustomRecyclerView recommendRecyclerView = rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.dorberix.live.show.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed.
      return new DialogFragmentRightmenuBinding((ConstraintLayout) rootView, contentLayout,
          defaultImage, defaultRootLayout, defaultText, rootConstraintLayout,
          finishLoadMoreLayout, finishLoadMoreText, followNumText, followRecyclerView,
          loadingAnimation, line1, line2, menuMoreBottomImage, menuMoreTopImage, moreLayout,
          moreText, recommendLayout, recommendRecyclerView, refreshLayout, scrollView);
    }
    // Converts the last recorded id into its full resource name for the message; the exception is
    // unchecked, so it reaches the caller of bind or inflate unless caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
