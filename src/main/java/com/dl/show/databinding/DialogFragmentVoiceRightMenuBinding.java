/*
 * Turns the voice right-menu dialog layout into a holder of typed view references. The layout's
 * ConstraintLayout root contains two recycler views, a Lottie loading animation, a
 * SwipeRefreshLayout, a NestedScrollView, and several text, image and container views. inflate
 * builds the tree and passes its root to bind. bind looks up twenty-one children by id in a fixed
 * order and stores them with the root. The first absent id stops the lookups and throws a
 * NullPointerException that names it, so every field of a returned holder refers to a real view.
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

/**
 * bind fills rootView and rootLayout from the same root. Both fields therefore point at one
 * ConstraintLayout, and code can use either of them.
 */
public final class DialogFragmentVoiceRightMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView defalutImage;

  @NonNull
  public final LinearLayout defalutRootView;

  @NonNull
  public final TextView defalutText;

  /**
   * When built by bind, this is the same object as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout finishLoadMoreLayout;

  @NonNull
  public final TextView finishLoadMoreText;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final RecyclerView followRecyclerView;

  /**
   * Looked up under R.id.lav_loading, so the field name and the layout id are spelled differently;
   * renaming one does not rename the other.
   */
  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView menuMoreBottom;

  @NonNull
  public final ImageView menuMoreTop;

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

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlockCrown;

  public DialogFragmentVoiceRightMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView defalutImage,
      @NonNull LinearLayout defalutRootView, @NonNull TextView defalutText,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout finishLoadMoreLayout, @NonNull TextView finishLoadMoreText,
      @NonNull TextView followNum, @NonNull RecyclerView followRecyclerView,
      @NonNull LottieAnimationView lavLoading, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView menuMoreBottom, @NonNull ImageView menuMoreTop,
      @NonNull ConstraintLayout moreLayout, @NonNull TextView moreText,
      @NonNull LinearLayout recommendLayout, @NonNull CustomRecyclerView recommendRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBlock, @NonNull TextView tvBlockCrown) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defalutImage = defalutImage;
    this.defalutRootView = defalutRootView;
    this.defalutText = defalutText;
    this.rootLayout = rootLayout;
    this.finishLoadMoreLayout = finishLoadMoreLayout;
    this.finishLoadMoreText = finishLoadMoreText;
    this.followNum = followNum;
    this.followRecyclerView = followRecyclerView;
    this.lavLoading = lavLoading;
    this.line1 = line1;
    this.line2 = line2;
    this.menuMoreBottom = menuMoreBottom;
    this.menuMoreTop = menuMoreTop;
    this.moreLayout = moreLayout;
    this.moreText = moreText;
    this.recommendLayout = recommendLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvBlock = tvBlock;
    this.tvBlockCrown = tvBlockCrown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVoiceRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVoiceRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, which keeps the returned view the layout root that bind
    // expects. When attachToParent is true, parent must be non-null, because the root is added to
    // it afterwards.
    View root = inflater.inflate(R.layout.dialog_fragment_voice_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVoiceRightMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the first view
    // that was not found. For example, if followNum is absent, the seven lookups before it
    // succeed, and the message names followNum.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.defalutImage;
      ImageView defalutImage = (ImageView) rootView.findViewById(id);
      if (defalutImage == null) {
        break missingId;
      }

      id = R.id.defalutRootView;
      LinearLayout defalutRootView = (LinearLayout) rootView.findViewById(id);
      if (defalutRootView == null) {
        break missingId;
      }

      id = R.id.defalutText;
      TextView defalutText = (TextView) rootView.findViewById(id);
      if (defalutText == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes rootLayout. This cast has no null check, and it
      // throws ClassCastException if the root is not a ConstraintLayout, after the four lookups
      // above have already run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.finishLoadMoreLayout;
      ConstraintLayout finishLoadMoreLayout = (ConstraintLayout) rootView.findViewById(id);
      if (finishLoadMoreLayout == null) {
        break missingId;
      }

      id = R.id.finishLoadMoreText;
      TextView finishLoadMoreText = (TextView) rootView.findViewById(id);
      if (finishLoadMoreText == null) {
        break missingId;
      }

      id = R.id.followNum;
      TextView followNum = (TextView) rootView.findViewById(id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.followRecyclerView;
      RecyclerView followRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (followRecyclerView == null) {
        break missingId;
      }

      // The id here is lav_loading, while the local variable and field are named lavLoading.
      id = R.id.lav_loading;
      LottieAnimationView lavLoading = (LottieAnimationView) rootView.findViewById(id);
      if (lavLoading == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class, not the app's imported R. The lookup
      // succeeds only if a view in this layout carries that library id value.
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
      ImageView menuMoreBottom = (ImageView) rootView.findViewById(id);
      if (menuMoreBottom == null) {
        break missingId;
      }

      id = R.id.menuMoreTop;
      ImageView menuMoreTop = (ImageView) rootView.findViewById(id);
      if (menuMoreTop == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = (ConstraintLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = (LinearLayout) rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      CustomRecyclerView recommendRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Written with the fully qualified app R class, which is the same class as the imported R,
      // so this id resolves like the others.
      id = com.dorberix.live.show.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = (TextView) rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBlockCrown;
      TextView tvBlockCrown = (TextView) rootView.findViewById(id);
      if (tvBlockCrown == null) {
        break missingId;
      }

      // rootLayout is passed both as the root and as the sixth argument, which makes the two
      // fields aliases of one view.
      return new DialogFragmentVoiceRightMenuBinding(rootLayout, contentLayout,
          defalutImage, defalutRootView, defalutText, rootLayout, finishLoadMoreLayout,
          finishLoadMoreText, followNum, followRecyclerView, lavLoading, line1, line2,
          menuMoreBottom, menuMoreTop, moreLayout, moreText, recommendLayout,
          recommendRecyclerView, refreshLayout, scrollView, tvBlock, tvBlockCrown);
    }
    // getResourceName converts the numeric id that caused the break into its package:id/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
