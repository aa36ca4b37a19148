/*
 * Binds the activity_subject_talk_dynamic_details layout, whose root is a RelativeLayout, to
 * twelve typed view fields plus that root. The two inflate overloads create the tree and pass it
 * to bind, while bind alone can wrap a tree that already exists. Either way bind checks every id
 * before the constructor runs, so it returns an object with all fields set or none at all. getRoot
 * returns the RelativeLayout for the caller to attach or show.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.blurView.ShapeBlurView;
import com.hn.common.widget.recyclerview.CustomRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySubjectTalkDynamicDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView behindView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final ImageView imgTalkHeadBg;

  @NonNull
  public final RoundedImageView imgTalkHeadPic;

  @NonNull
  public final RelativeLayout mLinHeadTalk;

  @NonNull
  public final LinearLayout mLinSubjectTalkContent;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvParticipateTopic;

  @NonNull
  public final TextView tvSubjectTalkMsg;

  @NonNull
  public final TextView tvTalkTitle;

  @NonNull
  public final TextView tvTalkWatchNum;

  /**
   * Stores the arguments as given, without checks; bind calls it only after every lookup returned
   * a view.
   */
  public ActivitySubjectTalkDynamicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBlurView behindView, @NonNull Toolbar binToolbar,
      @NonNull ImageView imgTalkHeadBg, @NonNull RoundedImageView imgTalkHeadPic,
      @NonNull RelativeLayout mLinHeadTalk, @NonNull LinearLayout mLinSubjectTalkContent,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvParticipateTopic, @NonNull TextView tvSubjectTalkMsg,
      @NonNull TextView tvTalkTitle, @NonNull TextView tvTalkWatchNum) {
    this.rootView = rootView;
    this.behindView = behindView;
    this.binToolbar = binToolbar;
    this.imgTalkHeadBg = imgTalkHeadBg;
    this.imgTalkHeadPic = imgTalkHeadPic;
    this.mLinHeadTalk = mLinHeadTalk;
    this.mLinSubjectTalkContent = mLinSubjectTalkContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvParticipateTopic = tvParticipateTopic;
    this.tvSubjectTalkMsg = tvSubjectTalkMsg;
    this.tvTalkTitle = tvTalkTitle;
    this.tvTalkWatchNum = tvTalkWatchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectTalkDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then has no container to
    // build its layout params from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectTalkDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // parent, so bind receives the tree it expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_subject_talk_dynamic_details, parent, false);
    // Adding by hand replaces the inflater's own attach; a null parent with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectTalkDynamicDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: a null result breaks out with id
    // naming that view, and only a run that finds all twelve reaches the return. Lookups go in a
    // fixed order, so when several ids are missing only the first, counting from behindView, is
    // reported.
    missingId: {
      id = R.id.behindView;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view with this id is not a ShapeBlurView.
      ShapeBlurView behindView = (ShapeBlurView) rootView.findViewById(id);
      if (behindView == null) {
        break missingId;
      }

      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.imgTalkHeadBg;
      ImageView imgTalkHeadBg = (ImageView) rootView.findViewById(id);
      if (imgTalkHeadBg == null) {
        break missingId;
      }

      id = R.id.imgTalkHeadPic;
      RoundedImageView imgTalkHeadPic = (RoundedImageView) rootView.findViewById(id);
      if (imgTalkHeadPic == null) {
        break missingId;
      }

      id = R.id.mLinHeadTalk;
      RelativeLayout mLinHeadTalk = (RelativeLayout) rootView.findViewById(id);
      if (mLinHeadTalk == null) {
        break missingId;
      }

      id = R.id.mLinSubjectTalkContent;
      LinearLayout mLinSubjectTalkContent = (LinearLayout) rootView.findViewById(id);
      if (mLinSubjectTalkContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvParticipateTopic;
      TextView tvParticipateTopic = (TextView) rootView.findViewById(id);
      if (tvParticipateTopic == null) {
        break missingId;
      }

      id = R.id.tvSubjectTalkMsg;
      TextView tvSubjectTalkMsg = (TextView) rootView.findViewById(id);
      if (tvSubjectTalkMsg == null) {
        break missingId;
      }

      id = R.id.tvTalkTitle;
      TextView tvTalkTitle = (TextView) rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      id = R.id.tvTalkWatchNum;
      TextView tvTalkWatchNum = (TextView) rootView.findViewById(id);
      if (tvTalkWatchNum == null) {
        break missingId;
      }

      // The root cast requires the inflated tree to start with a RelativeLayout; any other root
      // type fails here after the lookups.
      return new ActivitySubjectTalkDynamicDetailsBinding((RelativeLayout) rootView, behindView,
          binToolbar, imgTalkHeadBg, imgTalkHeadPic, mLinHeadTalk, mLinSubjectTalkContent,
          recyclerView, refreshLayout, tvParticipateTopic, tvSubjectTalkMsg, tvTalkTitle,
          tvTalkWatchNum);
    }
    // Reached only through a break; the resource name makes the exception message readable instead
    // of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
