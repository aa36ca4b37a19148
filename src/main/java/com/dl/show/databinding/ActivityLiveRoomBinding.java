/*
 * Binds the activity_live_room layout, a RelativeLayout root with 29 required children, to final
 * fields: ten FrameLayout and LinearLayout views under anchor_local_ ids, six RelativeLayout and
 * three further LinearLayout containers, three ImageViews, three TextViews, three plain Views and
 * one ViewPager2. The inflate overloads inflate that layout unattached, optionally add it to
 * parent, and pass the root to bind. bind finds every child by id in the same order as the fields
 * and builds the binding only when all 29 are present; the first absent id is reported in a
 * NullPointerException.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorberix.live.show.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * of the one root it was built from.
 */
public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id anchor_local_left_video_view_container; the field name drops view_ from
   * that id, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final FrameLayout anchorLocalLeftVideoContainer;

  /**
   * Paired with the FrameLayout above: same id with _reserve appended, but typed LinearLayout, so
   * the two layout elements must keep these different classes.
   */
  @NonNull
  public final LinearLayout anchorLocalLeftVideoContainerReserve;

  @NonNull
  public final FrameLayout anchorLocalRightTwoVideoContainer;

  @NonNull
  public final LinearLayout anchorLocalRightTwoVideoContainerReserve;

  @NonNull
  public final FrameLayout anchorLocalRightVideoContainer;

  @NonNull
  public final LinearLayout anchorLocalRightVideoContainerReserve;

  /**
   * Filled from anchor_local_right_video_view_result, the only one of the five FrameLayout ids
   * that ends in result rather than container.
   */
  @NonNull
  public final FrameLayout anchorLocalRightVideoResult;

  @NonNull
  public final LinearLayout anchorLocalRightVideoResultReserve;

  @NonNull
  public final FrameLayout anchorLocalVideoContainer;

  @NonNull
  public final LinearLayout anchorLocalVideoContainerReserve;

  @NonNull
  public final TextView default1;

  /**
   * Filled from the snake_case id gradient_overlay; it is read as a plain View, so any view class
   * is accepted here.
   */
  @NonNull
  public final View gradientOverlay;

  /**
   * Kept as a plain View, so any element type under heightView passes the lookup without a cast.
   */
  @NonNull
  public final View heightView;

  @NonNull
  public final LinearLayout idViewLayout;

  @NonNull
  public final ImageView imgLiveBg;

  @NonNull
  public final ImageView imgLiveBgTwo;

  /**
   * The five mLinAnchorLocal RelativeLayouts use camelCase ids equal to their field names, unlike
   * the anchor_local_ FrameLayouts listed before them.
   */
  @NonNull
  public final RelativeLayout mLinAnchorLocalLeftVideoViewContainer;

  @NonNull
  public final RelativeLayout mLinAnchorLocalRightTwoVideoViewContainer;

  @NonNull
  public final RelativeLayout mLinAnchorLocalRightVideoViewContainer;

  @NonNull
  public final RelativeLayout mLinAnchorLocalRightVideoViewResult;

  @NonNull
  public final RelativeLayout mLinAnchorLocalVideoViewContainer;

  @NonNull
  public final LinearLayout mLinAnchorRightVideoView;

  @NonNull
  public final LinearLayout mLinAnchorVideoContainer;

  @NonNull
  public final RelativeLayout mLinVideoContainer;

  @NonNull
  public final ImageView shutDownRoom;

  /**
   * Found under top_view, whereas ActivityLiveEndedBinding, ActivityLivePropertyMasterBinding and
   * ActivityLiveRecordBinding look up topView; these are separate ids, so a view tagged topView in
   * this layout would not be found.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLiveLonging;

  @NonNull
  public final TextView tvNetSpeed;

  /**
   * ViewPager2 from androidx.viewpager2, not the ViewPager that ActivityLiveRecordBinding uses;
   * the layout element must be this class for the cast in bind.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Takes the root plus all 29 children in field order and assigns them without checking; passing
   * views by hand bypasses the null checks bind performs.
   */
  public ActivityLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout anchorLocalLeftVideoContainer,
      @NonNull LinearLayout anchorLocalLeftVideoContainerReserve,
      @NonNull FrameLayout anchorLocalRightTwoVideoContainer,
      @NonNull LinearLayout anchorLocalRightTwoVideoContainerReserve,
      @NonNull FrameLayout anchorLocalRightVideoContainer,
      @NonNull LinearLayout anchorLocalRightVideoContainerReserve,
      @NonNull FrameLayout anchorLocalRightVideoResult,
      @NonNull LinearLayout anchorLocalRightVideoResultReserve,
      @NonNull FrameLayout anchorLocalVideoContainer,
      @NonNull LinearLayout anchorLocalVideoContainerReserve, @NonNull TextView default1,
      @NonNull View gradientOverlay, @NonNull View heightView, @NonNull LinearLayout idViewLayout,
      @NonNull ImageView imgLiveBg, @NonNull ImageView imgLiveBgTwo,
      @NonNull RelativeLayout mLinAnchorLocalLeftVideoViewContainer,
      @NonNull RelativeLayout mLinAnchorLocalRightTwoVideoViewContainer,
      @NonNull RelativeLayout mLinAnchorLocalRightVideoViewContainer,
      @NonNull RelativeLayout mLinAnchorLocalRightVideoViewResult,
      @NonNull RelativeLayout mLinAnchorLocalVideoViewContainer,
      @NonNull LinearLayout mLinAnchorRightVideoView, @NonNull LinearLayout mLinAnchorVideoContainer,
      @NonNull RelativeLayout mLinVideoContainer, @NonNull ImageView shutDownRoom,
      @NonNull View topView, @NonNull TextView tvLiveLonging, @NonNull TextView tvNetSpeed,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anchorLocalLeftVideoContainer = anchorLocalLeftVideoContainer;
    this.anchorLocalLeftVideoContainerReserve = anchorLocalLeftVideoContainerReserve;
    this.anchorLocalRightTwoVideoContainer = anchorLocalRightTwoVideoContainer;
    this.anchorLocalRightTwoVideoContainerReserve = anchorLocalRightTwoVideoContainerReserve;
    this.anchorLocalRightVideoContainer = anchorLocalRightVideoContainer;
    this.anchorLocalRightVideoContainerReserve = anchorLocalRightVideoContainerReserve;
    this.anchorLocalRightVideoResult = anchorLocalRightVideoResult;
    this.anchorLocalRightVideoResultReserve = anchorLocalRightVideoResultReserve;
    this.anchorLocalVideoContainer = anchorLocalVideoContainer;
    this.anchorLocalVideoContainerReserve = anchorLocalVideoContainerReserve;
    this.default1 = default1;
    this.gradientOverlay = gradientOverlay;
    this.heightView = heightView;
    this.idViewLayout = idViewLayout;
    this.imgLiveBg = imgLiveBg;
    this.imgLiveBgTwo = imgLiveBgTwo;
    this.mLinAnchorLocalLeftVideoViewContainer = mLinAnchorLocalLeftVideoViewContainer;
    this.mLinAnchorLocalRightTwoVideoViewContainer = mLinAnchorLocalRightTwoVideoViewContainer;
    this.mLinAnchorLocalRightVideoViewContainer = mLinAnchorLocalRightVideoViewContainer;
    this.mLinAnchorLocalRightVideoViewResult = mLinAnchorLocalRightVideoViewResult;
    this.mLinAnchorLocalVideoViewContainer = mLinAnchorLocalVideoViewContainer;
    this.mLinAnchorRightVideoView = mLinAnchorRightVideoView;
    this.mLinAnchorVideoContainer = mLinAnchorVideoContainer;
    this.mLinVideoContainer = mLinVideoContainer;
    this.shutDownRoom = shutDownRoom;
    this.topView = topView;
    this.tvLiveLonging = tvLiveLonging;
    this.tvNetSpeed = tvNetSpeed;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's RelativeLayout root; with true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; after addView the root has a parent, so adding the same root
      // elsewhere without removing it first throws IllegalStateException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 29 children with one findViewById each, walking down from rootView every time,
   * and stops at the first null.
   */
  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing: the
      // earliest one here wins, for example the left container before its _reserve partner.
      id = R.id.anchor_local_left_video_view_container;
      FrameLayout anchorLocalLeftVideoContainer = (FrameLayout) rootView.findViewById(id);
      if (anchorLocalLeftVideoContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_left_video_view_container_reserve;
      LinearLayout anchorLocalLeftVideoContainerReserve = (LinearLayout) rootView.findViewById(id);
      if (anchorLocalLeftVideoContainerReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_two_video_view_container;
      FrameLayout anchorLocalRightTwoVideoContainer = (FrameLayout) rootView.findViewById(id);
      if (anchorLocalRightTwoVideoContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_two_video_view_container_reserve;
      LinearLayout anchorLocalRightTwoVideoContainerReserve = (LinearLayout) rootView.findViewById(id);
      if (anchorLocalRightTwoVideoContainerReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_container;
      FrameLayout anchorLocalRightVideoContainer = (FrameLayout) rootView.findViewById(id);
      if (anchorLocalRightVideoContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_container_reserve;
      LinearLayout anchorLocalRightVideoContainerReserve = (LinearLayout) rootView.findViewById(id);
      if (anchorLocalRightVideoContainerReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_result;
      FrameLayout anchorLocalRightVideoResult = (FrameLayout) rootView.findViewById(id);
      if (anchorLocalRightVideoResult == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_result_reserve;
      LinearLayout anchorLocalRightVideoResultReserve = (LinearLayout) rootView.findViewById(id);
      if (anchorLocalRightVideoResultReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_video_view_container;
      FrameLayout anchorLocalVideoContainer = (FrameLayout) rootView.findViewById(id);
      if (anchorLocalVideoContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_video_view_container_reserve;
      LinearLayout anchorLocalVideoContainerReserve = (LinearLayout) rootView.findViewById(id);
      if (anchorLocalVideoContainerReserve == null) {
        break missingId;
      }

      id = R.id.default1;
      TextView default1 = (TextView) rootView.findViewById(id);
      if (default1 == null) {
        break missingId;
      }

      id = R.id.gradient_overlay;
      View gradientOverlay = rootView.findViewById(id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.heightView;
      View heightView = rootView.findViewById(id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.idViewLayout;
      LinearLayout idViewLayout = (LinearLayout) rootView.findViewById(id);
      if (idViewLayout == null) {
        break missingId;
      }

      id = R.id.imgLiveBg;
      ImageView imgLiveBg = (ImageView) rootView.findViewById(id);
      if (imgLiveBg == null) {
        break missingId;
      }

      id = R.id.imgLiveBgTwo;
      ImageView imgLiveBgTwo = (ImageView) rootView.findViewById(id);
      if (imgLiveBgTwo == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalLeftVideoViewContainer;
      // A view found under this id but of another class, such as a FrameLayout, throws
      // ClassCastException here instead of reaching the null check.
      RelativeLayout mLinAnchorLocalLeftVideoViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (mLinAnchorLocalLeftVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalRightTwoVideoViewContainer;
      RelativeLayout mLinAnchorLocalRightTwoVideoViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (mLinAnchorLocalRightTwoVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalRightVideoViewContainer;
      RelativeLayout mLinAnchorLocalRightVideoViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (mLinAnchorLocalRightVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalRightVideoViewResult;
      RelativeLayout mLinAnchorLocalRightVideoViewResult = (RelativeLayout) rootView.findViewById(id);
      if (mLinAnchorLocalRightVideoViewResult == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalVideoViewContainer;
      RelativeLayout mLinAnchorLocalVideoViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (mLinAnchorLocalVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorRightVideoView;
      LinearLayout mLinAnchorRightVideoView = (LinearLayout) rootView.findViewById(id);
      if (mLinAnchorRightVideoView == null) {
        break missingId;
      }

      id = R.id.mLinAnchorVideoContainer;
      LinearLayout mLinAnchorVideoContainer = (LinearLayout) rootView.findViewById(id);
      if (mLinAnchorVideoContainer == null) {
        break missingId;
      }

      id = R.id.mLinVideoContainer;
      RelativeLayout mLinVideoContainer = (RelativeLayout) rootView.findViewById(id);
      if (mLinVideoContainer == null) {
        break missingId;
      }

      id = R.id.shutDownRoom;
      ImageView shutDownRoom = (ImageView) rootView.findViewById(id);
      if (shutDownRoom == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLiveLonging;
      TextView tvLiveLonging = (TextView) rootView.findViewById(id);
      if (tvLiveLonging == null) {
        break missingId;
      }

      id = R.id.tvNetSpeed;
      TextView tvNetSpeed = (TextView) rootView.findViewById(id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup; reaching the line after it means none of the 29 checks broke out.
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; since many neighbours
      // share a type, such as the five FrameLayouts, a swap would still compile and bind views to
      // the wrong fields.
      return new ActivityLiveRoomBinding((RelativeLayout) rootView, anchorLocalLeftVideoContainer,
          anchorLocalLeftVideoContainerReserve, anchorLocalRightTwoVideoContainer,
          anchorLocalRightTwoVideoContainerReserve, anchorLocalRightVideoContainer,
          anchorLocalRightVideoContainerReserve, anchorLocalRightVideoResult,
          anchorLocalRightVideoResultReserve, anchorLocalVideoContainer,
          anchorLocalVideoContainerReserve, default1, gradientOverlay, heightView, idViewLayout,
          imgLiveBg, imgLiveBgTwo, mLinAnchorLocalLeftVideoViewContainer,
          mLinAnchorLocalRightTwoVideoViewContainer, mLinAnchorLocalRightVideoViewContainer,
          mLinAnchorLocalRightVideoViewResult, mLinAnchorLocalVideoViewContainer,
          mLinAnchorRightVideoView, mLinAnchorVideoContainer, mLinVideoContainer, shutDownRoom,
          topView, tvLiveLonging, tvNetSpeed, viewpager);
    }
    // Runs only after a break; id holds the first missing id, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If viewpager alone were absent, the message would end in :id/viewpager, the type and entry
    // part of that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
