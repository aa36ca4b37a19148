/*
 * Holds typed references to seventeen child views of a dialog layout plus its LinearLayout root:
 * eight RoundedImageViews, two plain ImageViews, one LinearLayout, five TextViews and one
 * SuperTextView. The inflate overloads load the layout and pass the root to bind, which looks up
 * every child by id and builds an instance only when all of them are found. If any lookup returns
 * null, bind throws a NullPointerException naming the id that failed, so callers can rely on every
 * public field being non-null.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentFightingModeCentreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under each id must be the class declared here, because findViewById's generic result
   * is assigned to these types and a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final RoundedImageView img2V2BlueOnePic;

  @NonNull
  public final RoundedImageView img2V2BlueTwoPic;

  @NonNull
  public final RoundedImageView img2V2PositionVacantSomeone;

  @NonNull
  public final RoundedImageView img2V2RedOnePic;

  /**
   * Plain ImageView, as is imgHistoryPk; the remaining image fields are RoundedImageView, so those
   * two ids may point at any ImageView subclass.
   */
  @NonNull
  public final ImageView imgBlacklistPk;

  @NonNull
  public final RoundedImageView imgForClosedWheat;

  @NonNull
  public final ImageView imgHistoryPk;

  @NonNull
  public final RoundedImageView imgOneClosedWheat;

  @NonNull
  public final RoundedImageView imgThreeClosedWheat;

  @NonNull
  public final RoundedImageView imgTwoClosedWheat;

  /**
   * The only child LinearLayout held; unlike the other fields, its name keeps the mLin prefix of
   * its id.
   */
  @NonNull
  public final LinearLayout mLin2V2PositionVacantSomeone;

  @NonNull
  public final TextView tv2V2BlueOneUserName;

  @NonNull
  public final TextView tv2V2BlueTwoUserName;

  @NonNull
  public final TextView tv2V2RedOneUserName;

  @NonNull
  public final TextView tv2V2RedTwoUserName;

  @NonNull
  public final TextView tvCompetitionTitle;

  /**
   * Typed as SuperTextView from com.coorchice.library, so the layout's view with this id must be
   * that class or a subclass for bind to assign it.
   */
  @NonNull
  public final SuperTextView tvOneClickShutdown;

  /**
   * Parameters follow field order; with runs of same-typed views such as the five TextViews,
   * swapping two still compiles but binds the wrong view, so this order and the call in bind must
   * stay in step.
   */
  public DialogFragmentFightingModeCentreBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView img2V2BlueOnePic, @NonNull RoundedImageView img2V2BlueTwoPic,
      @NonNull RoundedImageView img2V2PositionVacantSomeone,
      @NonNull RoundedImageView img2V2RedOnePic, @NonNull ImageView imgBlacklistPk,
      @NonNull RoundedImageView imgForClosedWheat, @NonNull ImageView imgHistoryPk,
      @NonNull RoundedImageView imgOneClosedWheat,
      @NonNull RoundedImageView imgThreeClosedWheat, @NonNull RoundedImageView imgTwoClosedWheat,
      @NonNull LinearLayout mLin2V2PositionVacantSomeone, @NonNull TextView tv2V2BlueOneUserName,
      @NonNull TextView tv2V2BlueTwoUserName, @NonNull TextView tv2V2RedOneUserName,
      @NonNull TextView tv2V2RedTwoUserName, @NonNull TextView tvCompetitionTitle,
      @NonNull SuperTextView tvOneClickShutdown) {
    this.rootView = rootView;
    this.img2V2BlueOnePic = img2V2BlueOnePic;
    this.img2V2BlueTwoPic = img2V2BlueTwoPic;
    this.img2V2PositionVacantSomeone = img2V2PositionVacantSomeone;
    this.img2V2RedOnePic = img2V2RedOnePic;
    this.imgBlacklistPk = imgBlacklistPk;
    this.imgForClosedWheat = imgForClosedWheat;
    this.imgHistoryPk = imgHistoryPk;
    this.imgOneClosedWheat = imgOneClosedWheat;
    this.imgThreeClosedWheat = imgThreeClosedWheat;
    this.imgTwoClosedWheat = imgTwoClosedWheat;
    this.mLin2V2PositionVacantSomeone = mLin2V2PositionVacantSomeone;
    this.tv2V2BlueOneUserName = tv2V2BlueOneUserName;
    this.tv2V2BlueTwoUserName = tv2V2BlueTwoUserName;
    this.tv2V2RedOneUserName = tv2V2RedOneUserName;
    this.tv2V2RedTwoUserName = tv2V2RedTwoUserName;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvOneClickShutdown = tvOneClickShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFightingModeCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFightingModeCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only shapes layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_fighting_mode_centre, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFightingModeCentreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seventeen lookups run in order of id name, from img2V2BlueOnePic to tvOneClickShutdown; if
    // both imgHistoryPk and tvCompetitionTitle are absent, imgHistoryPk is reached first and is
    // the one reported.
    missingId: {
      id = R.id.img2V2BlueOnePic;
      RoundedImageView img2V2BlueOnePic = rootView.findViewById(id);
      if (img2V2BlueOnePic == null) {
        break missingId;
      }

      id = R.id.img2V2BlueTwoPic;
      RoundedImageView img2V2BlueTwoPic = rootView.findViewById(id);
      if (img2V2BlueTwoPic == null) {
        break missingId;
      }

      id = R.id.img2V2PositionVacantSomeone;
      RoundedImageView img2V2PositionVacantSomeone = rootView.findViewById(id);
      if (img2V2PositionVacantSomeone == null) {
        break missingId;
      }

      id = R.id.img2V2RedOnePic;
      RoundedImageView img2V2RedOnePic = rootView.findViewById(id);
      if (img2V2RedOnePic == null) {
        break missingId;
      }

      id = R.id.imgBlacklistPk;
      ImageView imgBlacklistPk = rootView.findViewById(id);
      if (imgBlacklistPk == null) {
        break missingId;
      }

      id = R.id.imgForClosedWheat;
      RoundedImageView imgForClosedWheat = rootView.findViewById(id);
      if (imgForClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgHistoryPk;
      ImageView imgHistoryPk = rootView.findViewById(id);
      if (imgHistoryPk == null) {
        break missingId;
      }

      id = R.id.imgOneClosedWheat;
      RoundedImageView imgOneClosedWheat = rootView.findViewById(id);
      if (imgOneClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgThreeClosedWheat;
      RoundedImageView imgThreeClosedWheat = rootView.findViewById(id);
      if (imgThreeClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgTwoClosedWheat;
      RoundedImageView imgTwoClosedWheat = rootView.findViewById(id);
      if (imgTwoClosedWheat == null) {
        break missingId;
      }

      id = R.id.mLin2V2PositionVacantSomeone;
      LinearLayout mLin2V2PositionVacantSomeone = rootView.findViewById(id);
      if (mLin2V2PositionVacantSomeone == null) {
        break missingId;
      }

      id = R.id.tv2V2BlueOneUserName;
      TextView tv2V2BlueOneUserName = rootView.findViewById(id);
      if (tv2V2BlueOneUserName == null) {
        break missingId;
      }

      id = R.id.tv2V2BlueTwoUserName;
      TextView tv2V2BlueTwoUserName = rootView.findViewById(id);
      if (tv2V2BlueTwoUserName == null) {
        break missingId;
      }

      id = R.id.tv2V2RedOneUserName;
      TextView tv2V2RedOneUserName = rootView.findViewById(id);
      if (tv2V2RedOneUserName == null) {
        break missingId;
      }

      id = R.id.tv2V2RedTwoUserName;
      TextView tv2V2RedTwoUserName = rootView.findViewById(id);
      if (tv2V2RedTwoUserName == null) {
        break missingId;
      }

      id = R.id.tvCompetitionTitle;
      TextView tvCompetitionTitle = rootView.findViewById(id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tvOneClickShutdown;
      SuperTextView tvOneClickShutdown = rootView.findViewById(id);
      if (tvOneClickShutdown == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported ahead of a
      // root that is not a LinearLayout.
      return new DialogFragmentFightingModeCentreBinding((LinearLayout) rootView, img2V2BlueOnePic,
          img2V2BlueTwoPic, img2V2PositionVacantSomeone, img2V2RedOnePic, imgBlacklistPk,
          imgForClosedWheat, imgHistoryPk, imgOneClosedWheat, imgThreeClosedWheat,
          imgTwoClosedWheat, mLin2V2PositionVacantSomeone, tv2V2BlueOneUserName,
          tv2V2BlueTwoUserName, tv2V2RedOneUserName, tv2V2RedTwoUserName, tvCompetitionTitle,
          tvOneClickShutdown);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view by
    // name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
