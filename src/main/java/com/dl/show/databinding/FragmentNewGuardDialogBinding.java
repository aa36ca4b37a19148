/*
 * Holds typed references to the 19 named child views of the fragment_new_guard_dialog layout, plus
 * its LinearLayout root. By type these are eight TextViews, two ImageViews, three
 * RoundedImageViews, a ProgressBar, three LinearLayouts, a RelativeLayout and a NoScrollViewPager.
 * The inflate methods create the root and hand it to bind. bind looks up each child by id in
 * declaration order and stops at the first missing one, throwing NullPointerException with that
 * id's resource name. Otherwise it passes every view to the constructor. Instances share no state;
 * each one only wraps the tree it was given.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.NoScrollViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentNewGuardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gradeDes;

  @NonNull
  public final RoundedImageView gradeImage;

  @NonNull
  public final ProgressBar gradeProgress;

  @NonNull
  public final TextView gradeProgressText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageView imgBdPic;

  @NonNull
  public final RoundedImageView imgNotOpenedOne;

  @NonNull
  public final RoundedImageView imgNotOpenedTwo;

  @NonNull
  public final LinearLayout mLinGuardEnabled;

  @NonNull
  public final LinearLayout mLinMasonryGuard;

  @NonNull
  public final LinearLayout mLinPenjagaBiasa;

  @NonNull
  public final RelativeLayout mRelayoutNotOpened;

  @NonNull
  public final TextView tvAnchorName;

  /**
   * Declared as ImageView, not TextView. The layout element with this id must therefore be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvGuardianMember;

  @NonNull
  public final TextView tvMasonryGuard;

  @NonNull
  public final TextView tvNextGradeText;

  @NonNull
  public final TextView tvNotOpenedTitle;

  @NonNull
  public final TextView tvPenjagaBiasa;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentNewGuardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gradeDes, @NonNull RoundedImageView gradeImage,
      @NonNull ProgressBar gradeProgress, @NonNull TextView gradeProgressText,
      @NonNull TextView gradeText, @NonNull ImageView imgBdPic,
      @NonNull RoundedImageView imgNotOpenedOne, @NonNull RoundedImageView imgNotOpenedTwo,
      @NonNull LinearLayout mLinGuardEnabled, @NonNull LinearLayout mLinMasonryGuard,
      @NonNull LinearLayout mLinPenjagaBiasa, @NonNull RelativeLayout mRelayoutNotOpened,
      @NonNull TextView tvAnchorName, @NonNull ImageView tvGuardianMember,
      @NonNull TextView tvMasonryGuard, @NonNull TextView tvNextGradeText,
      @NonNull TextView tvNotOpenedTitle, @NonNull TextView tvPenjagaBiasa,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.gradeDes = gradeDes;
    this.gradeImage = gradeImage;
    this.gradeProgress = gradeProgress;
    this.gradeProgressText = gradeProgressText;
    this.gradeText = gradeText;
    this.imgBdPic = imgBdPic;
    this.imgNotOpenedOne = imgNotOpenedOne;
    this.imgNotOpenedTwo = imgNotOpenedTwo;
    this.mLinGuardEnabled = mLinGuardEnabled;
    this.mLinMasonryGuard = mLinMasonryGuard;
    this.mLinPenjagaBiasa = mLinPenjagaBiasa;
    this.mRelayoutNotOpened = mRelayoutNotOpened;
    this.tvAnchorName = tvAnchorName;
    this.tvGuardianMember = tvGuardianMember;
    this.tvMasonryGuard = tvMasonryGuard;
    this.tvNextGradeText = tvNextGradeText;
    this.tvNotOpenedTitle = tvNotOpenedTitle;
    this.tvPenjagaBiasa = tvPenjagaBiasa;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout type rather than View, so callers need no cast. The cast
    // in bind ensures the root really is a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNewGuardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. Attaching happens separately
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_guard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGuardDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // With 19 lookups in a row, a layout missing several ids reports only the earliest one in this
    // order. For example, missing both tvAnchorName and viewPager yields a message naming
    // tvAnchorName. viewPager is reported only once tvAnchorName is present.
    missingId: {
      id = R.id.gradeDes;
      TextView gradeDes = rootView.findViewById(id);
      if (gradeDes == null) {
        break missingId;
      }

      id = R.id.gradeImage;
      RoundedImageView gradeImage = rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.gradeProgress;
      ProgressBar gradeProgress = rootView.findViewById(id);
      if (gradeProgress == null) {
        break missingId;
      }

      id = R.id.gradeProgressText;
      TextView gradeProgressText = rootView.findViewById(id);
      if (gradeProgressText == null) {
        break missingId;
      }

      id = R.id.gradeText;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.imgBdPic;
      ImageView imgBdPic = rootView.findViewById(id);
      if (imgBdPic == null) {
        break missingId;
      }

      id = R.id.imgNotOpenedOne;
      RoundedImageView imgNotOpenedOne = rootView.findViewById(id);
      if (imgNotOpenedOne == null) {
        break missingId;
      }

      id = R.id.imgNotOpenedTwo;
      RoundedImageView imgNotOpenedTwo = rootView.findViewById(id);
      if (imgNotOpenedTwo == null) {
        break missingId;
      }

      id = R.id.mLinGuardEnabled;
      LinearLayout mLinGuardEnabled = rootView.findViewById(id);
      if (mLinGuardEnabled == null) {
        break missingId;
      }

      id = R.id.mLinMasonryGuard;
      LinearLayout mLinMasonryGuard = rootView.findViewById(id);
      if (mLinMasonryGuard == null) {
        break missingId;
      }

      id = R.id.mLinPenjagaBiasa;
      LinearLayout mLinPenjagaBiasa = rootView.findViewById(id);
      if (mLinPenjagaBiasa == null) {
        break missingId;
      }

      id = R.id.mRelayoutNotOpened;
      RelativeLayout mRelayoutNotOpened = rootView.findViewById(id);
      if (mRelayoutNotOpened == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvGuardianMember;
      // The result is assigned to an ImageView variable. An element of another view type under
      // this id therefore throws ClassCastException here rather than when the field is later used.
      ImageView tvGuardianMember = rootView.findViewById(id);
      if (tvGuardianMember == null) {
        break missingId;
      }

      id = R.id.tvMasonryGuard;
      TextView tvMasonryGuard = rootView.findViewById(id);
      if (tvMasonryGuard == null) {
        break missingId;
      }

      id = R.id.tvNextGradeText;
      TextView tvNextGradeText = rootView.findViewById(id);
      if (tvNextGradeText == null) {
        break missingId;
      }

      id = R.id.tvNotOpenedTitle;
      TextView tvNotOpenedTitle = rootView.findViewById(id);
      if (tvNotOpenedTitle == null) {
        break missingId;
      }

      id = R.id.tvPenjagaBiasa;
      TextView tvPenjagaBiasa = rootView.findViewById(id);
      if (tvPenjagaBiasa == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout. Any other root type throws
      // ClassCastException, and only after all 19 child lookups have succeeded.
      return new FragmentNewGuardDialogBinding((LinearLayout) rootView, gradeDes, gradeImage,
          gradeProgress, gradeProgressText, gradeText, imgBdPic, imgNotOpenedOne, imgNotOpenedTwo,
          mLinGuardEnabled, mLinMasonryGuard, mLinPenjagaBiasa, mRelayoutNotOpened, tvAnchorName,
          tvGuardianMember, tvMasonryGuard, tvNextGradeText, tvNotOpenedTitle, tvPenjagaBiasa,
          viewPager);
    }
    // getResourceName converts the int id into its full package:type/entry name, so the exception
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
