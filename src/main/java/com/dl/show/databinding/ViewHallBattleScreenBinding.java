/*
 * Inflates the view_hall_battle_screen layout and binds its eighteen child views, plus the
 * LinearLayout root, to typed fields. Either inflate overload ends in bind, which looks up each
 * required id in a fixed order and throws a NullPointerException naming the first one absent. Only
 * when all are found does bind call the constructor. The one-argument inflate passes no parent and
 * no attaching, so the caller places the returned root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.widget.IndicatorSeekBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHallBattleScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * endView, leftView and pkView are typed as plain View, so bind accepts any view class under
   * their ids.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final RoundedImageView imgClosedWheatState;

  @NonNull
  public final ImageView imgHallBattlePic;

  @NonNull
  public final RoundedImageView imgLeftHallPic;

  @NonNull
  public final ImageView imgResPic;

  @NonNull
  public final RoundedImageView imgRightHallPic;

  @NonNull
  public final ImageView imgRightResPic;

  @NonNull
  public final View leftView;

  /**
   * Bound from the id mLinPkProgress, not an id matching this field's name, so a missing view is
   * reported under that id.
   */
  @NonNull
  public final RelativeLayout pkProgressLayout;

  /**
   * findViewById's result is cast to IndicatorSeekBar on assignment, so a view of another class
   * under this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final IndicatorSeekBar pkProgress;

  @NonNull
  public final View pkView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final TextView tvHallBattleTime;

  @NonNull
  public final TextView tvLeftHallTitle;

  @NonNull
  public final TextView tvLeftPkScore;

  @NonNull
  public final TextView tvRightHallTitle;

  @NonNull
  public final TextView tvRightPkScore;

  /**
   * Stores the nineteen references as given; the constructor does no lookups or checks.
   */
  public ViewHallBattleScreenBinding(@NonNull LinearLayout rootView, @NonNull View endView,
      @NonNull RoundedImageView imgClosedWheatState, @NonNull ImageView imgHallBattlePic,
      @NonNull RoundedImageView imgLeftHallPic, @NonNull ImageView imgResPic,
      @NonNull RoundedImageView imgRightHallPic, @NonNull ImageView imgRightResPic,
      @NonNull View leftView, @NonNull RelativeLayout pkProgressLayout,
      @NonNull IndicatorSeekBar pkProgress, @NonNull View pkView,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight,
      @NonNull TextView tvHallBattleTime, @NonNull TextView tvLeftHallTitle,
      @NonNull TextView tvLeftPkScore, @NonNull TextView tvRightHallTitle,
      @NonNull TextView tvRightPkScore) {
    this.rootView = rootView;
    this.endView = endView;
    this.imgClosedWheatState = imgClosedWheatState;
    this.imgHallBattlePic = imgHallBattlePic;
    this.imgLeftHallPic = imgLeftHallPic;
    this.imgResPic = imgResPic;
    this.imgRightHallPic = imgRightHallPic;
    this.imgRightResPic = imgRightResPic;
    this.leftView = leftView;
    this.pkProgressLayout = pkProgressLayout;
    this.pkProgress = pkProgress;
    this.pkView = pkView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.tvHallBattleTime = tvHallBattleTime;
    this.tvLeftHallTitle = tvLeftHallTitle;
    this.tvLeftPkScore = tvLeftPkScore;
    this.tvRightHallTitle = tvRightHallTitle;
    this.tvRightPkScore = tvRightPkScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHallBattleScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Labeled block: any break skips the return and reaches the shared throw below. Lookups stop
    // at the first missing view, so later ids are never searched.
    missingId: {
      id = R.id.endView;
      View endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.imgClosedWheatState;
      RoundedImageView imgClosedWheatState = rootView.findViewById(id);
      if (imgClosedWheatState == null) {
        break missingId;
      }

      id = R.id.imgHallBattlePic;
      ImageView imgHallBattlePic = rootView.findViewById(id);
      if (imgHallBattlePic == null) {
        break missingId;
      }

      id = R.id.imgLeftHallPic;
      RoundedImageView imgLeftHallPic = rootView.findViewById(id);
      if (imgLeftHallPic == null) {
        break missingId;
      }

      id = R.id.imgResPic;
      ImageView imgResPic = rootView.findViewById(id);
      if (imgResPic == null) {
        break missingId;
      }

      id = R.id.imgRightHallPic;
      RoundedImageView imgRightHallPic = rootView.findViewById(id);
      if (imgRightHallPic == null) {
        break missingId;
      }

      id = R.id.imgRightResPic;
      ImageView imgRightResPic = rootView.findViewById(id);
      if (imgRightResPic == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.mLinPkProgress;
      RelativeLayout pkProgressLayout = rootView.findViewById(id);
      if (pkProgressLayout == null) {
        break missingId;
      }

      id = R.id.pkProgress;
      IndicatorSeekBar pkProgress = rootView.findViewById(id);
      if (pkProgress == null) {
        break missingId;
      }

      id = R.id.pkView;
      View pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.tvHallBattleTime;
      TextView tvHallBattleTime = rootView.findViewById(id);
      if (tvHallBattleTime == null) {
        break missingId;
      }

      id = R.id.tvLeftHallTitle;
      TextView tvLeftHallTitle = rootView.findViewById(id);
      if (tvLeftHallTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftPkScore;
      TextView tvLeftPkScore = rootView.findViewById(id);
      if (tvLeftPkScore == null) {
        break missingId;
      }

      id = R.id.tvRightHallTitle;
      TextView tvRightHallTitle = rootView.findViewById(id);
      if (tvRightHallTitle == null) {
        break missingId;
      }

      id = R.id.tvRightPkScore;
      TextView tvRightPkScore = rootView.findViewById(id);
      if (tvRightPkScore == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new ViewHallBattleScreenBinding((LinearLayout) rootView, endView,
          imgClosedWheatState, imgHallBattlePic, imgLeftHallPic, imgResPic, imgRightHallPic,
          imgRightResPic, leftView, pkProgressLayout, pkProgress, pkView, recyclerViewLeft,
          recyclerViewRight, tvHallBattleTime, tvLeftHallTitle, tvLeftPkScore, tvRightHallTitle,
          tvRightPkScore);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing pkProgress is
    // reported by its resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHallBattleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the inflated root, and
    // attachToParent false keeps the null parent from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHallBattleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent, which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_hall_battle_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; if a child is missing, bind throws after
    // the root has already been added to parent.
    return bind(root);
  }
}
