/*
 * Gives direct references to the views of the activity_debut_live_room layout, so callers can
 * reach them without repeated lookups. Callers get an instance either from one of the two inflate
 * methods, which both end in bind, or by calling bind on a view tree they already have. bind looks
 * up each required id under the root in a fixed order. The first id that finds no view stops the
 * lookups and raises a NullPointerException naming that id. A built object keeps no state beyond
 * the view references captured at bind time, exposed through final fields and getRoot.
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
 * Every field is final and set once by the constructor, so views added or swapped in the tree
 * after bind are not reflected here.
 */
public final class ActivityDebutLiveRoomBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it is given to RelativeLayout, so a layout
   * whose root element is any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Five FrameLayout fields each have a LinearLayout partner whose name adds Reserve; each of the
   * ten is looked up by its own id and none of them is optional.
   */
  @NonNull
  public final FrameLayout anchorLocalLeftVideoViewContainer;

  @NonNull
  public final LinearLayout anchorLocalLeftVideoViewContainerReserve;

  @NonNull
  public final FrameLayout anchorLocalRightTwoVideoViewContainer;

  @NonNull
  public final LinearLayout anchorLocalRightTwoVideoViewContainerReserve;

  @NonNull
  public final FrameLayout anchorLocalRightVideoViewContainer;

  @NonNull
  public final LinearLayout anchorLocalRightVideoViewContainerReserve;

  @NonNull
  public final FrameLayout anchorLocalRightVideoViewResult;

  @NonNull
  public final LinearLayout anchorLocalRightVideoViewResultReserve;

  @NonNull
  public final FrameLayout anchorLocalVideoViewContainer;

  @NonNull
  public final LinearLayout anchorLocalVideoViewContainerReserve;

  /**
   * The generic findViewById result is cast to TextView on assignment in bind, so a view of an
   * unrelated class under this id throws ClassCastException rather than breaking to the missing-id
   * error.
   */
  @NonNull
  public final TextView default1;

  @NonNull
  public final TextView defaultRoomId;

  /**
   * Typed only as View, so any widget class under heightView satisfies bind, but callers need a
   * cast to use widget-specific methods.
   */
  @NonNull
  public final View heightView;

  @NonNull
  public final LinearLayout idViewLayout;

  @NonNull
  public final ImageView imgLiveBg;

  /**
   * Five RelativeLayout fields whose names start with mLin and echo the FrameLayout container
   * names above; each is found by its own separate id.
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
  public final RelativeLayout mLinVideoView;

  @NonNull
  public final ImageView shutDownRoom;

  /**
   * This field is bound to the id top_view, while the other bindings in this package bind their
   * topView field to an id spelled topView, so the field name alone does not tell which id is
   * used.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLiveLonging;

  @NonNull
  public final TextView tvNetSpeed;

  /**
   * Only the ViewPager2 reference is held; this class sets no adapter and no pages on it.
   */
  @NonNull
  public final ViewPager2 viewpager;

  public ActivityDebutLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout anchorLocalLeftVideoViewContainer,
      @NonNull LinearLayout anchorLocalLeftVideoViewContainerReserve,
      @NonNull FrameLayout anchorLocalRightTwoVideoViewContainer,
      @NonNull LinearLayout anchorLocalRightTwoVideoViewContainerReserve,
      @NonNull FrameLayout anchorLocalRightVideoViewContainer,
      @NonNull LinearLayout anchorLocalRightVideoViewContainerReserve,
      @NonNull FrameLayout anchorLocalRightVideoViewResult,
      @NonNull LinearLayout anchorLocalRightVideoViewResultReserve,
      @NonNull FrameLayout anchorLocalVideoViewContainer,
      @NonNull LinearLayout anchorLocalVideoViewContainerReserve, @NonNull TextView default1,
      @NonNull TextView defaultRoomId, @NonNull View heightView, @NonNull LinearLayout idViewLayout,
      @NonNull ImageView imgLiveBg, @NonNull RelativeLayout mLinAnchorLocalLeftVideoViewContainer,
      @NonNull RelativeLayout mLinAnchorLocalRightTwoVideoViewContainer,
      @NonNull RelativeLayout mLinAnchorLocalRightVideoViewContainer,
      @NonNull RelativeLayout mLinAnchorLocalRightVideoViewResult,
      @NonNull RelativeLayout mLinAnchorLocalVideoViewContainer,
      @NonNull LinearLayout mLinAnchorRightVideoView,
      @NonNull LinearLayout mLinAnchorVideoContainer, @NonNull RelativeLayout mLinVideoView,
      @NonNull ImageView shutDownRoom, @NonNull View topView, @NonNull TextView tvLiveLonging,
      @NonNull TextView tvNetSpeed, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anchorLocalLeftVideoViewContainer = anchorLocalLeftVideoViewContainer;
    this.anchorLocalLeftVideoViewContainerReserve = anchorLocalLeftVideoViewContainerReserve;
    this.anchorLocalRightTwoVideoViewContainer = anchorLocalRightTwoVideoViewContainer;
    this.anchorLocalRightTwoVideoViewContainerReserve = anchorLocalRightTwoVideoViewContainerReserve;
    this.anchorLocalRightVideoViewContainer = anchorLocalRightVideoViewContainer;
    this.anchorLocalRightVideoViewContainerReserve = anchorLocalRightVideoViewContainerReserve;
    this.anchorLocalRightVideoViewResult = anchorLocalRightVideoViewResult;
    this.anchorLocalRightVideoViewResultReserve = anchorLocalRightVideoViewResultReserve;
    this.anchorLocalVideoViewContainer = anchorLocalVideoViewContainer;
    this.anchorLocalVideoViewContainerReserve = anchorLocalVideoViewContainerReserve;
    this.default1 = default1;
    this.defaultRoomId = defaultRoomId;
    this.heightView = heightView;
    this.idViewLayout = idViewLayout;
    this.imgLiveBg = imgLiveBg;
    this.mLinAnchorLocalLeftVideoViewContainer = mLinAnchorLocalLeftVideoViewContainer;
    this.mLinAnchorLocalRightTwoVideoViewContainer = mLinAnchorLocalRightTwoVideoViewContainer;
    this.mLinAnchorLocalRightVideoViewContainer = mLinAnchorLocalRightVideoViewContainer;
    this.mLinAnchorLocalRightVideoViewResult = mLinAnchorLocalRightVideoViewResult;
    this.mLinAnchorLocalVideoViewContainer = mLinAnchorLocalVideoViewContainer;
    this.mLinAnchorRightVideoView = mLinAnchorRightVideoView;
    this.mLinAnchorVideoContainer = mLinAnchorVideoContainer;
    this.mLinVideoView = mLinVideoView;
    this.shutDownRoom = shutDownRoom;
    this.topView = topView;
    this.tvLiveLonging = tvLiveLonging;
    this.tvNetSpeed = tvNetSpeed;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast, and
    // returns the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityDebutLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's layout params, and attaching
   * is then done here with addView. attachToParent true with a null parent fails at addView with a
   * NullPointerException, so callers must pass a parent whenever they ask to attach.
   */
  @NonNull
  public static ActivityDebutLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself rather than parent, because bind
    // needs the layout root as its starting view.
    View root = inflater.inflate(R.layout.activity_debut_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id is reported only once the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root carries these ids, not only one from inflate; findViewById
   * searches the root and all its descendants, so nested views are found at any depth.
   */
  @NonNull
  public static ActivityDebutLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump past the return to the single throw below;
    // id always holds the id last tried, so the error names the first missing view in this order.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported, so fixing one
      // missing view can expose the next on the following run.
      id = R.id.anchor_local_left_video_view_container;
      FrameLayout anchorLocalLeftVideoViewContainer = rootView.findViewById(id);
      if (anchorLocalLeftVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_left_video_view_container_reserve;
      LinearLayout anchorLocalLeftVideoViewContainerReserve = rootView.findViewById(id);
      if (anchorLocalLeftVideoViewContainerReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_two_video_view_container;
      FrameLayout anchorLocalRightTwoVideoViewContainer = rootView.findViewById(id);
      if (anchorLocalRightTwoVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_two_video_view_container_reserve;
      LinearLayout anchorLocalRightTwoVideoViewContainerReserve = rootView.findViewById(id);
      if (anchorLocalRightTwoVideoViewContainerReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_container;
      FrameLayout anchorLocalRightVideoViewContainer = rootView.findViewById(id);
      if (anchorLocalRightVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_container_reserve;
      LinearLayout anchorLocalRightVideoViewContainerReserve = rootView.findViewById(id);
      if (anchorLocalRightVideoViewContainerReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_result;
      FrameLayout anchorLocalRightVideoViewResult = rootView.findViewById(id);
      if (anchorLocalRightVideoViewResult == null) {
        break missingId;
      }

      id = R.id.anchor_local_right_video_view_result_reserve;
      LinearLayout anchorLocalRightVideoViewResultReserve = rootView.findViewById(id);
      if (anchorLocalRightVideoViewResultReserve == null) {
        break missingId;
      }

      id = R.id.anchor_local_video_view_container;
      FrameLayout anchorLocalVideoViewContainer = rootView.findViewById(id);
      if (anchorLocalVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.anchor_local_video_view_container_reserve;
      LinearLayout anchorLocalVideoViewContainerReserve = rootView.findViewById(id);
      if (anchorLocalVideoViewContainerReserve == null) {
        break missingId;
      }

      // Example: if all ten container views exist but default1 does not, this check breaks out
      // with id set to R.id.default1, and the remaining lookups never run.
      id = R.id.default1;
      TextView default1 = rootView.findViewById(id);
      if (default1 == null) {
        break missingId;
      }

      id = R.id.defaultRoomId;
      TextView defaultRoomId = rootView.findViewById(id);
      if (defaultRoomId == null) {
        break missingId;
      }

      id = R.id.heightView;
      View heightView = rootView.findViewById(id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.idViewLayout;
      LinearLayout idViewLayout = rootView.findViewById(id);
      if (idViewLayout == null) {
        break missingId;
      }

      id = R.id.imgLiveBg;
      ImageView imgLiveBg = rootView.findViewById(id);
      if (imgLiveBg == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalLeftVideoViewContainer;
      RelativeLayout mLinAnchorLocalLeftVideoViewContainer = rootView.findViewById(id);
      if (mLinAnchorLocalLeftVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalRightTwoVideoViewContainer;
      RelativeLayout mLinAnchorLocalRightTwoVideoViewContainer = rootView.findViewById(id);
      if (mLinAnchorLocalRightTwoVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalRightVideoViewContainer;
      RelativeLayout mLinAnchorLocalRightVideoViewContainer = rootView.findViewById(id);
      if (mLinAnchorLocalRightVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalRightVideoViewResult;
      RelativeLayout mLinAnchorLocalRightVideoViewResult = rootView.findViewById(id);
      if (mLinAnchorLocalRightVideoViewResult == null) {
        break missingId;
      }

      id = R.id.mLinAnchorLocalVideoViewContainer;
      RelativeLayout mLinAnchorLocalVideoViewContainer = rootView.findViewById(id);
      if (mLinAnchorLocalVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mLinAnchorRightVideoView;
      LinearLayout mLinAnchorRightVideoView = rootView.findViewById(id);
      if (mLinAnchorRightVideoView == null) {
        break missingId;
      }

      id = R.id.mLinAnchorVideoContainer;
      LinearLayout mLinAnchorVideoContainer = rootView.findViewById(id);
      if (mLinAnchorVideoContainer == null) {
        break missingId;
      }

      id = R.id.mLinVideoView;
      RelativeLayout mLinVideoView = rootView.findViewById(id);
      if (mLinVideoView == null) {
        break missingId;
      }

      id = R.id.shutDownRoom;
      ImageView shutDownRoom = rootView.findViewById(id);
      if (shutDownRoom == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLiveLonging;
      TextView tvLiveLonging = rootView.findViewById(id);
      if (tvLiveLonging == null) {
        break missingId;
      }

      id = R.id.tvNetSpeed;
      TextView tvNetSpeed = rootView.findViewById(id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast of rootView to RelativeLayout is the
      // one step here that the label does not guard.
      return new ActivityDebutLiveRoomBinding((RelativeLayout) rootView,
          anchorLocalLeftVideoViewContainer, anchorLocalLeftVideoViewContainerReserve,
          anchorLocalRightTwoVideoViewContainer, anchorLocalRightTwoVideoViewContainerReserve,
          anchorLocalRightVideoViewContainer, anchorLocalRightVideoViewContainerReserve,
          anchorLocalRightVideoViewResult, anchorLocalRightVideoViewResultReserve,
          anchorLocalVideoViewContainer, anchorLocalVideoViewContainerReserve, default1,
          defaultRoomId, heightView, idViewLayout, imgLiveBg,
          mLinAnchorLocalLeftVideoViewContainer, mLinAnchorLocalRightTwoVideoViewContainer,
          mLinAnchorLocalRightVideoViewContainer, mLinAnchorLocalRightVideoViewResult,
          mLinAnchorLocalVideoViewContainer, mLinAnchorRightVideoView, mLinAnchorVideoContainer,
          mLinVideoView, shutDownRoom, topView, tvLiveLonging, tvNetSpeed, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // default1 gives a name ending in id/default1. This local missingId does not clash with the
    // label, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; a layout variant lacking any of
    // these ids fails here at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
