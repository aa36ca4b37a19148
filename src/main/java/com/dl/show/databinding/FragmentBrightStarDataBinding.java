/*
 * Gives typed access to the views of the fragment_bright_star_data layout. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up 27 child views by id, in a fixed
 * order, and stops at the first one it cannot find. When all are found, it passes them with the
 * root to the constructor, which only stores them in public final fields. Callers then use getRoot
 * as the view to display and reach the children through the fields.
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

/**
 * Has no behaviour beyond holding references. Both inflate overloads create instances through
 * bind, and the public constructor can also be called directly with views that are already
 * resolved.
 */
public final class FragmentBrightStarDataBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the view it is given to LinearLayout to
   * produce this value.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids they come from. bdOneBg is bound from imgBdOneBg, and
   * the other One/Two/Three fields follow the same kind of mapping, so look up the id used in bind
   * rather than searching the layout for the field name.
   */
  @NonNull
  public final ImageView bdOneBg;

  @NonNull
  public final ImageView bdThreeBg;

  @NonNull
  public final ImageView bdTwoBg;

  @NonNull
  public final ImageView levelOneIcon;

  @NonNull
  public final ImageView levelThreeIcon;

  @NonNull
  public final ImageView levelTwoIcon;

  @NonNull
  public final RelativeLayout liveStartOne;

  @NonNull
  public final RelativeLayout liveStartThree;

  @NonNull
  public final RelativeLayout liveStartTwo;

  @NonNull
  public final RoundedImageView oneUserPic;

  @NonNull
  public final RoundedImageView threeUserPic;

  @NonNull
  public final RoundedImageView twoUserPic;

  /**
   * Plain ImageViews bound from imgUserFirstPic, imgUserSecondPic and imgUserThirdPic. They are
   * separate from the RoundedImageView fields oneUserPic, twoUserPic and threeUserPic.
   */
  @NonNull
  public final ImageView firstUserPic;

  @NonNull
  public final ImageView secondUserPic;

  @NonNull
  public final ImageView thirdUserPic;

  @NonNull
  public final LinearLayout headOpenLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout pmPicLayout;

  /**
   * Typed as LinearLayout even though it is named recyclerView. findViewById casts to the declared
   * type when bind assigns its result, so the view with R.id.recyclerView must be a LinearLayout
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView levelOneText;

  @NonNull
  public final SuperTextView levelThreeText;

  @NonNull
  public final SuperTextView levelTwoText;

  @NonNull
  public final TextView oneUserName;

  @NonNull
  public final TextView threeUserName;

  @NonNull
  public final TextView twoUserName;

  /**
   * Stores each argument unchanged, with no null checks. Many parameters share a type (nine
   * ImageViews, six RelativeLayouts), so passing two of them in swapped order still compiles but
   * binds the wrong views.
   */
  public FragmentBrightStarDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView bdOneBg,
      @NonNull ImageView bdThreeBg, @NonNull ImageView bdTwoBg, @NonNull ImageView levelOneIcon,
      @NonNull ImageView levelThreeIcon, @NonNull ImageView levelTwoIcon,
      @NonNull RelativeLayout liveStartOne, @NonNull RelativeLayout liveStartThree,
      @NonNull RelativeLayout liveStartTwo, @NonNull RoundedImageView oneUserPic,
      @NonNull RoundedImageView threeUserPic, @NonNull RoundedImageView twoUserPic,
      @NonNull ImageView firstUserPic, @NonNull ImageView secondUserPic,
      @NonNull ImageView thirdUserPic, @NonNull LinearLayout headOpenLayout,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout pmPicLayout,
      @NonNull LinearLayout recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull SuperTextView levelOneText,
      @NonNull SuperTextView levelThreeText, @NonNull SuperTextView levelTwoText,
      @NonNull TextView oneUserName, @NonNull TextView threeUserName,
      @NonNull TextView twoUserName) {
    this.rootView = rootView;
    this.bdOneBg = bdOneBg;
    this.bdThreeBg = bdThreeBg;
    this.bdTwoBg = bdTwoBg;
    this.levelOneIcon = levelOneIcon;
    this.levelThreeIcon = levelThreeIcon;
    this.levelTwoIcon = levelTwoIcon;
    this.liveStartOne = liveStartOne;
    this.liveStartThree = liveStartThree;
    this.liveStartTwo = liveStartTwo;
    this.oneUserPic = oneUserPic;
    this.threeUserPic = threeUserPic;
    this.twoUserPic = twoUserPic;
    this.firstUserPic = firstUserPic;
    this.secondUserPic = secondUserPic;
    this.thirdUserPic = thirdUserPic;
    this.headOpenLayout = headOpenLayout;
    this.headLayout = headLayout;
    this.pmPicLayout = pmPicLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.levelOneText = levelOneText;
    this.levelThreeText = levelThreeText;
    this.levelTwoText = levelTwoText;
    this.oneUserName = oneUserName;
    this.threeUserName = threeUserName;
    this.twoUserName = twoUserName;
  }

  /**
   * Returns the stored root, which is the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params, and the
   * layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static FragmentBrightStarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrightStarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. The parent therefore only supplies layout
    // params, and the call returns the layout root itself rather than the parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_bright_star_data, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, provided it is a LinearLayout containing
   * every required id somewhere in its hierarchy.
   */
  @NonNull
  public static FragmentBrightStarDataBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if imgBdOneBg is found but imgBdThreeBg is not, the code after the
    // block sees id == R.id.imgBdThreeBg and reports that name.
    missingId: {
      id = R.id.imgBdOneBg;
      ImageView bdOneBg = rootView.findViewById(id);
      if (bdOneBg == null) {
        break missingId;
      }

      id = R.id.imgBdThreeBg;
      ImageView bdThreeBg = rootView.findViewById(id);
      if (bdThreeBg == null) {
        break missingId;
      }

      id = R.id.imgBdTwoBg;
      ImageView bdTwoBg = rootView.findViewById(id);
      if (bdTwoBg == null) {
        break missingId;
      }

      id = R.id.imgLevelOne;
      ImageView levelOneIcon = rootView.findViewById(id);
      if (levelOneIcon == null) {
        break missingId;
      }

      id = R.id.imgLevelThree;
      ImageView levelThreeIcon = rootView.findViewById(id);
      if (levelThreeIcon == null) {
        break missingId;
      }

      id = R.id.imgLevelTwo;
      ImageView levelTwoIcon = rootView.findViewById(id);
      if (levelTwoIcon == null) {
        break missingId;
      }

      id = R.id.imgLiveStartOne;
      RelativeLayout liveStartOne = rootView.findViewById(id);
      if (liveStartOne == null) {
        break missingId;
      }

      id = R.id.imgLiveStartThree;
      RelativeLayout liveStartThree = rootView.findViewById(id);
      if (liveStartThree == null) {
        break missingId;
      }

      id = R.id.imgLiveStartTwo;
      RelativeLayout liveStartTwo = rootView.findViewById(id);
      if (liveStartTwo == null) {
        break missingId;
      }

      id = R.id.imgOneUserPic;
      RoundedImageView oneUserPic = rootView.findViewById(id);
      if (oneUserPic == null) {
        break missingId;
      }

      id = R.id.imgThreeUserPic;
      RoundedImageView threeUserPic = rootView.findViewById(id);
      if (threeUserPic == null) {
        break missingId;
      }

      id = R.id.imgTwoUserPic;
      RoundedImageView twoUserPic = rootView.findViewById(id);
      if (twoUserPic == null) {
        break missingId;
      }

      id = R.id.imgUserFirstPic;
      ImageView firstUserPic = rootView.findViewById(id);
      if (firstUserPic == null) {
        break missingId;
      }

      id = R.id.imgUserSecondPic;
      ImageView secondUserPic = rootView.findViewById(id);
      if (secondUserPic == null) {
        break missingId;
      }

      id = R.id.imgUserThirdPic;
      ImageView thirdUserPic = rootView.findViewById(id);
      if (thirdUserPic == null) {
        break missingId;
      }

      id = R.id.mLinHeadOpen;
      LinearLayout headOpenLayout = rootView.findViewById(id);
      if (headOpenLayout == null) {
        break missingId;
      }

      id = R.id.mRelayoutHead;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mRelayoutPmPic;
      RelativeLayout pmPicLayout = rootView.findViewById(id);
      if (pmPicLayout == null) {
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

      // Refers to the same R class as the import, only fully qualified.
      id = com.dorberix.live.show.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLevelOne;
      SuperTextView levelOneText = rootView.findViewById(id);
      if (levelOneText == null) {
        break missingId;
      }

      id = R.id.tvLevelThree;
      SuperTextView levelThreeText = rootView.findViewById(id);
      if (levelThreeText == null) {
        break missingId;
      }

      id = R.id.tvLevelTwo;
      SuperTextView levelTwoText = rootView.findViewById(id);
      if (levelTwoText == null) {
        break missingId;
      }

      id = R.id.tvOneUserName;
      TextView oneUserName = rootView.findViewById(id);
      if (oneUserName == null) {
        break missingId;
      }

      id = R.id.tvThreeUserName;
      TextView threeUserName = rootView.findViewById(id);
      if (threeUserName == null) {
        break missingId;
      }

      id = R.id.tvTwoUserName;
      TextView twoUserName = rootView.findViewById(id);
      if (twoUserName == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new FragmentBrightStarDataBinding((LinearLayout) rootView, bdOneBg, bdThreeBg,
          bdTwoBg, levelOneIcon, levelThreeIcon, levelTwoIcon, liveStartOne, liveStartThree,
          liveStartTwo, oneUserPic, threeUserPic, twoUserPic, firstUserPic, secondUserPic,
          thirdUserPic, headOpenLayout, headLayout, pmPicLayout, recyclerView, refreshLayout,
          scrollView, levelOneText, levelThreeText, levelTwoText, oneUserName, threeUserName,
          twoUserName);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
