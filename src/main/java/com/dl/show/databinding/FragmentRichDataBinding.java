/*
 * Binds the fragment_rich_data layout to typed, final view fields: three parallel sets of views
 * (One, Two, Three), each with a background, level image, level text, user picture, user name and
 * live-start container, plus header, picture, refresh and scroll containers. The inflate overloads
 * build the view tree from the layout and then hand its root to bind. bind resolves every required
 * child by ID and passes them, with the root, to the constructor. If any required view is absent,
 * bind throws instead of returning a partly filled binding, so each field is non-null once the
 * object exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRichDataBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBdOneBg;

  @NonNull
  public final ImageView imgBdThreeBg;

  @NonNull
  public final ImageView imgBdTwoBg;

  @NonNull
  public final ImageView imgLevelOne;

  @NonNull
  public final ImageView imgLevelThree;

  @NonNull
  public final ImageView imgLevelTwo;

  @NonNull
  public final RelativeLayout imgLiveStartOne;

  @NonNull
  public final RelativeLayout imgLiveStartThree;

  @NonNull
  public final RelativeLayout imgLiveStartTwo;

  @NonNull
  public final RoundedImageView imgOneUserPic;

  @NonNull
  public final RoundedImageView imgThreeUserPic;

  @NonNull
  public final RoundedImageView imgTwoUserPic;

  @NonNull
  public final ImageView imgUserFirstPic;

  @NonNull
  public final ImageView imgUserSecondPic;

  @NonNull
  public final ImageView imgUserThirdPic;

  /**
   * Filled from R.id.mLinHeadOpen, so the field name and the layout ID differ. Renaming one side
   * means updating the lookup in bind.
   */
  @NonNull
  public final LinearLayout headOpenLayout;

  /**
   * Filled from R.id.mRelayoutHead. The layout ID and this field name are not the same string.
   */
  @NonNull
  public final RelativeLayout headRelayout;

  /**
   * Filled from R.id.mRelayoutPmPic, under a different name from the layout ID.
   */
  @NonNull
  public final RelativeLayout picRelayout;

  /**
   * The view with R.id.recyclerView is held as a LinearLayout. The element with that ID in the
   * layout must be one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView tvLevelOne;

  @NonNull
  public final SuperTextView tvLevelThree;

  @NonNull
  public final SuperTextView tvLevelTwo;

  @NonNull
  public final TextView tvOneUserName;

  @NonNull
  public final TextView tvThreeUserName;

  @NonNull
  public final TextView tvTwoUserName;

  /**
   * Stores the given views as they are, without checking them. bind is the route that guarantees
   * every argument is non-null and comes from the same tree as rootView.
   */
  public FragmentRichDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBdOneBg,
      @NonNull ImageView imgBdThreeBg, @NonNull ImageView imgBdTwoBg,
      @NonNull ImageView imgLevelOne, @NonNull ImageView imgLevelThree,
      @NonNull ImageView imgLevelTwo, @NonNull RelativeLayout imgLiveStartOne,
      @NonNull RelativeLayout imgLiveStartThree, @NonNull RelativeLayout imgLiveStartTwo,
      @NonNull RoundedImageView imgOneUserPic, @NonNull RoundedImageView imgThreeUserPic,
      @NonNull RoundedImageView imgTwoUserPic, @NonNull ImageView imgUserFirstPic,
      @NonNull ImageView imgUserSecondPic, @NonNull ImageView imgUserThirdPic,
      @NonNull LinearLayout headOpenLayout, @NonNull RelativeLayout headRelayout,
      @NonNull RelativeLayout picRelayout, @NonNull LinearLayout recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull SuperTextView tvLevelOne, @NonNull SuperTextView tvLevelThree,
      @NonNull SuperTextView tvLevelTwo, @NonNull TextView tvOneUserName,
      @NonNull TextView tvThreeUserName, @NonNull TextView tvTwoUserName) {
    this.rootView = rootView;
    this.imgBdOneBg = imgBdOneBg;
    this.imgBdThreeBg = imgBdThreeBg;
    this.imgBdTwoBg = imgBdTwoBg;
    this.imgLevelOne = imgLevelOne;
    this.imgLevelThree = imgLevelThree;
    this.imgLevelTwo = imgLevelTwo;
    this.imgLiveStartOne = imgLiveStartOne;
    this.imgLiveStartThree = imgLiveStartThree;
    this.imgLiveStartTwo = imgLiveStartTwo;
    this.imgOneUserPic = imgOneUserPic;
    this.imgThreeUserPic = imgThreeUserPic;
    this.imgTwoUserPic = imgTwoUserPic;
    this.imgUserFirstPic = imgUserFirstPic;
    this.imgUserSecondPic = imgUserSecondPic;
    this.imgUserThirdPic = imgUserThirdPic;
    this.headOpenLayout = headOpenLayout;
    this.headRelayout = headRelayout;
    this.picRelayout = picRelayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelTwo = tvLevelTwo;
    this.tvOneUserName = tvOneUserName;
    this.tvThreeUserName = tvThreeUserName;
    this.tvTwoUserName = tvTwoUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to attach to a window or
    // return from a fragment.
    return rootView;
  }

  @NonNull
  public static FragmentRichDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while still returning the root itself, which bind needs. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_rich_data, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichDataBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress. When the block is left early, the exception
    // after it names exactly the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block. Only when every check passes is the
    // return inside it reached, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If imgBdOneBg and imgLevelTwo
      // were both absent, only imgBdOneBg's ID would be reported.
      id = R.id.imgBdOneBg;
      ImageView imgBdOneBg = rootView.findViewById(id);
      if (imgBdOneBg == null) {
        break missingId;
      }

      id = R.id.imgBdThreeBg;
      ImageView imgBdThreeBg = rootView.findViewById(id);
      if (imgBdThreeBg == null) {
        break missingId;
      }

      id = R.id.imgBdTwoBg;
      ImageView imgBdTwoBg = rootView.findViewById(id);
      if (imgBdTwoBg == null) {
        break missingId;
      }

      id = R.id.imgLevelOne;
      ImageView imgLevelOne = rootView.findViewById(id);
      if (imgLevelOne == null) {
        break missingId;
      }

      id = R.id.imgLevelThree;
      ImageView imgLevelThree = rootView.findViewById(id);
      if (imgLevelThree == null) {
        break missingId;
      }

      id = R.id.imgLevelTwo;
      ImageView imgLevelTwo = rootView.findViewById(id);
      if (imgLevelTwo == null) {
        break missingId;
      }

      id = R.id.imgLiveStartOne;
      RelativeLayout imgLiveStartOne = rootView.findViewById(id);
      if (imgLiveStartOne == null) {
        break missingId;
      }

      id = R.id.imgLiveStartThree;
      RelativeLayout imgLiveStartThree = rootView.findViewById(id);
      if (imgLiveStartThree == null) {
        break missingId;
      }

      id = R.id.imgLiveStartTwo;
      RelativeLayout imgLiveStartTwo = rootView.findViewById(id);
      if (imgLiveStartTwo == null) {
        break missingId;
      }

      id = R.id.imgOneUserPic;
      RoundedImageView imgOneUserPic = rootView.findViewById(id);
      if (imgOneUserPic == null) {
        break missingId;
      }

      id = R.id.imgThreeUserPic;
      RoundedImageView imgThreeUserPic = rootView.findViewById(id);
      if (imgThreeUserPic == null) {
        break missingId;
      }

      id = R.id.imgTwoUserPic;
      RoundedImageView imgTwoUserPic = rootView.findViewById(id);
      if (imgTwoUserPic == null) {
        break missingId;
      }

      id = R.id.imgUserFirstPic;
      ImageView imgUserFirstPic = rootView.findViewById(id);
      if (imgUserFirstPic == null) {
        break missingId;
      }

      id = R.id.imgUserSecondPic;
      ImageView imgUserSecondPic = rootView.findViewById(id);
      if (imgUserSecondPic == null) {
        break missingId;
      }

      id = R.id.imgUserThirdPic;
      ImageView imgUserThirdPic = rootView.findViewById(id);
      if (imgUserThirdPic == null) {
        break missingId;
      }

      id = R.id.mLinHeadOpen;
      LinearLayout headOpenLayout = rootView.findViewById(id);
      if (headOpenLayout == null) {
        break missingId;
      }

      id = R.id.mRelayoutHead;
      RelativeLayout headRelayout = rootView.findViewById(id);
      if (headRelayout == null) {
        break missingId;
      }

      id = R.id.mRelayoutPmPic;
      RelativeLayout picRelayout = rootView.findViewById(id);
      if (picRelayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The fully qualified R names the same class as the imported R, so this ID is identical
      // either way.
      id = com.dorberix.live.show.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLevelOne;
      SuperTextView tvLevelOne = rootView.findViewById(id);
      if (tvLevelOne == null) {
        break missingId;
      }

      id = R.id.tvLevelThree;
      SuperTextView tvLevelThree = rootView.findViewById(id);
      if (tvLevelThree == null) {
        break missingId;
      }

      id = R.id.tvLevelTwo;
      SuperTextView tvLevelTwo = rootView.findViewById(id);
      if (tvLevelTwo == null) {
        break missingId;
      }

      id = R.id.tvOneUserName;
      TextView tvOneUserName = rootView.findViewById(id);
      if (tvOneUserName == null) {
        break missingId;
      }

      id = R.id.tvThreeUserName;
      TextView tvThreeUserName = rootView.findViewById(id);
      if (tvThreeUserName == null) {
        break missingId;
      }

      id = R.id.tvTwoUserName;
      TextView tvTwoUserName = rootView.findViewById(id);
      if (tvTwoUserName == null) {
        break missingId;
      }

      // Reached only after all the lookups above have succeeded. The root is cast to LinearLayout
      // here, at the end, so a root of the wrong type is noticed only once every child has been
      // found.
      return new FragmentRichDataBinding((LinearLayout) rootView, imgBdOneBg, imgBdThreeBg,
          imgBdTwoBg, imgLevelOne, imgLevelThree, imgLevelTwo, imgLiveStartOne, imgLiveStartThree,
          imgLiveStartTwo, imgOneUserPic, imgThreeUserPic, imgTwoUserPic, imgUserFirstPic,
          imgUserSecondPic, imgUserThirdPic, headOpenLayout, headRelayout, picRelayout, recyclerView,
          refreshLayout, scrollView, tvLevelOne, tvLevelThree, tvLevelTwo, tvOneUserName,
          tvThreeUserName, tvTwoUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name. Callers receive no
    // binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
