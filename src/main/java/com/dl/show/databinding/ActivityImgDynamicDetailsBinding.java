/*
 * Binds the activity_img_dynamic_details layout, whose root is a RelativeLayout, and holds
 * twenty-two view references besides the root. The inflate overloads build the tree and hand it to
 * bind. bind looks up twenty-one children by id in a fixed order and takes mainLayout from the
 * root itself. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException. Otherwise every field is set and points into the one tree, with rootView
 * and mainLayout being the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.autoscrolltextview.ReadMoreTextView;
import com.hn.common.widget.bigpicture.HackyViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityImgDynamicDetailsBinding implements ViewBinding {
  /**
   * Root RelativeLayout returned by getRoot; bind stores the same object in mainLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * A second Toolbar with its own id; both toolbars must be present for bind to succeed.
   */
  @NonNull
  public final Toolbar binToolbarImg;

  @NonNull
  public final ImageView imgFollowState;

  @NonNull
  public final ImageView imgLikePic;

  @NonNull
  public final ImageView imgLiveStatus;

  @NonNull
  public final ImageView imgOfficialLogo;

  @NonNull
  public final ImageView imgPopMore;

  /**
   * imgUserPic is a RoundedImageView from an image library; the lookup casts on assignment, so the
   * layout element with this id must be of that type.
   */
  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout mLinDynamicComment;

  @NonNull
  public final RelativeLayout mLinImgDynamicRoot;

  @NonNull
  public final RelativeLayout mLinImgDynamicStart;

  @NonNull
  public final LinearLayout mLinImgEnterLiveRoom;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDyImgNativeContent;

  /**
   * ReadMoreTextView from the common widget package; the same cast-on-assignment rule applies to
   * its layout element.
   */
  @NonNull
  public final ReadMoreTextView tvDynamicContent;

  @NonNull
  public final TextView tvImgDynamicDetailsMsg;

  /**
   * Resolved from R.id.tv_indicator, the only id here whose name differs from the field name, so a
   * missing-view message for it names tv_indicator.
   */
  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Last in lookup order, so it is searched only after every other child has been found.
   */
  @NonNull
  public final HackyViewPager viewPager;

  public ActivityImgDynamicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull Toolbar binToolbarImg,
      @NonNull ImageView imgFollowState, @NonNull ImageView imgLikePic,
      @NonNull ImageView imgLiveStatus, @NonNull ImageView imgOfficialLogo,
      @NonNull ImageView imgPopMore, @NonNull RoundedImageView imgUserPic,
      @NonNull LinearLayout mLinDynamicComment, @NonNull RelativeLayout mLinImgDynamicRoot,
      @NonNull RelativeLayout mLinImgDynamicStart, @NonNull LinearLayout mLinImgEnterLiveRoom,
      @NonNull RelativeLayout mainLayout, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDyImgNativeContent, @NonNull ReadMoreTextView tvDynamicContent,
      @NonNull TextView tvImgDynamicDetailsMsg, @NonNull TextView tvIndicator,
      @NonNull TextView tvLikeNum, @NonNull TextView tvUserName, @NonNull TextView tvWatchNum,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.binToolbarImg = binToolbarImg;
    this.imgFollowState = imgFollowState;
    this.imgLikePic = imgLikePic;
    this.imgLiveStatus = imgLiveStatus;
    this.imgOfficialLogo = imgOfficialLogo;
    this.imgPopMore = imgPopMore;
    this.imgUserPic = imgUserPic;
    this.mLinDynamicComment = mLinDynamicComment;
    this.mLinImgDynamicRoot = mLinImgDynamicRoot;
    this.mLinImgDynamicStart = mLinImgDynamicStart;
    this.mLinImgEnterLiveRoom = mLinImgEnterLiveRoom;
    this.mainLayout = mainLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvDyImgNativeContent = tvDyImgNativeContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvImgDynamicDetailsMsg = tvImgDynamicDetailsMsg;
    this.tvIndicator = tvIndicator;
    this.tvLikeNum = tvLikeNum;
    this.tvUserName = tvUserName;
    this.tvWatchNum = tvWatchNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller adds getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the new RelativeLayout root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_img_dynamic_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgDynamicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so a break carries the one that failed. For instance, with
    // both toolbars found and imgFollowState missing, id is R.id.imgFollowState and no later view
    // is searched.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.binToolbarImg;
      Toolbar binToolbarImg = rootView.findViewById(id);
      if (binToolbarImg == null) {
        break missingId;
      }

      id = R.id.imgFollowState;
      ImageView imgFollowState = rootView.findViewById(id);
      if (imgFollowState == null) {
        break missingId;
      }

      id = R.id.imgLikePic;
      ImageView imgLikePic = rootView.findViewById(id);
      if (imgLikePic == null) {
        break missingId;
      }

      id = R.id.imgLiveStatus;
      ImageView imgLiveStatus = rootView.findViewById(id);
      if (imgLiveStatus == null) {
        break missingId;
      }

      id = R.id.imgOfficialLogo;
      ImageView imgOfficialLogo = rootView.findViewById(id);
      if (imgOfficialLogo == null) {
        break missingId;
      }

      id = R.id.imgPopMore;
      ImageView imgPopMore = rootView.findViewById(id);
      if (imgPopMore == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLinDynamicComment;
      LinearLayout mLinDynamicComment = rootView.findViewById(id);
      if (mLinDynamicComment == null) {
        break missingId;
      }

      id = R.id.mLinImgDynamicRoot;
      RelativeLayout mLinImgDynamicRoot = rootView.findViewById(id);
      if (mLinImgDynamicRoot == null) {
        break missingId;
      }

      id = R.id.mLinImgDynamicStart;
      RelativeLayout mLinImgDynamicStart = rootView.findViewById(id);
      if (mLinImgDynamicStart == null) {
        break missingId;
      }

      id = R.id.mLinImgEnterLiveRoom;
      LinearLayout mLinImgEnterLiveRoom = rootView.findViewById(id);
      if (mLinImgEnterLiveRoom == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException after the first twelve lookups pass and before
      // tvCommentNum is searched. id is left unchanged because the root needs no search.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvDyImgNativeContent;
      TextView tvDyImgNativeContent = rootView.findViewById(id);
      if (tvDyImgNativeContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicContent;
      ReadMoreTextView tvDynamicContent = rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tvImgDynamicDetailsMsg;
      TextView tvImgDynamicDetailsMsg = rootView.findViewById(id);
      if (tvImgDynamicDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWatchNum;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root cast repeats the one made
      // for mainLayout, so both fields refer to the same object.
      return new ActivityImgDynamicDetailsBinding((RelativeLayout) rootView, binToolbar,
          binToolbarImg, imgFollowState, imgLikePic, imgLiveStatus, imgOfficialLogo, imgPopMore,
          imgUserPic, mLinDynamicComment, mLinImgDynamicRoot, mLinImgDynamicStart,
          mLinImgEnterLiveRoom, mainLayout, tvCommentNum, tvDyImgNativeContent, tvDynamicContent,
          tvImgDynamicDetailsMsg, tvIndicator, tvLikeNum, tvUserName, tvWatchNum, viewPager);
    }
    // Converts the int id to its resource name for the message, and throws instead of returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
