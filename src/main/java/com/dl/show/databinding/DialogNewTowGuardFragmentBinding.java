/*
 * Binds the dialog_new_tow_guard_fragment layout, rooted at a RelativeLayout, to typed references.
 * These cover its text views, a ProgressBar, plain and rounded image views, grouping layouts and
 * two RecyclerViews. inflate builds the tree and passes it straight to bind. bind resolves
 * twenty-four children by id, one after another, and the constructor stores them as final fields.
 * A binding is created only when every lookup succeeds; otherwise the first missing id is reported
 * in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogNewTowGuardFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot. bind finds every other field by searching from
   * this view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView gradeDes;

  @NonNull
  public final ProgressBar gradeProgress;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageView headBut;

  @NonNull
  public final RoundedImageView imgAnchorGuardianPic;

  @NonNull
  public final ImageView imgGuardBorder;

  @NonNull
  public final ImageView imgGuardClassButBg;

  @NonNull
  public final ImageView imgGuardClassHead;

  @NonNull
  public final ImageView imgGuardHeadWing;

  @NonNull
  public final ImageView imgGuardingPrivilegedWings;

  @NonNull
  public final ImageView imgLoveChoice;

  @NonNull
  public final RoundedImageView imgUserGuardianPic;

  @NonNull
  public final LinearLayout mLinAnchorNameGuard;

  @NonNull
  public final RelativeLayout mLinChooseGuardian;

  @NonNull
  public final RelativeLayout mLinGuardBut;

  @NonNull
  public final LinearLayout mLinGuardingProgress;

  /**
   * bind only locates this list and the one below; it sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGiftBox;

  @NonNull
  public final TextView tvAnchorNameGuard;

  @NonNull
  public final TextView tvGuardButton;

  @NonNull
  public final TextView tvGuardTime;

  @NonNull
  public final TextView tvGuardianMembers;

  @NonNull
  public final TextView tvNextGradeText;

  @NonNull
  public final TextView tvToGuardTitle;

  /**
   * Assigns each argument unchecked, so direct callers must supply non-null views of the declared
   * types; bind is the path that guarantees this.
   */
  public DialogNewTowGuardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gradeDes, @NonNull ProgressBar gradeProgress, @NonNull TextView gradeText,
      @NonNull ImageView headBut, @NonNull RoundedImageView imgAnchorGuardianPic,
      @NonNull ImageView imgGuardBorder, @NonNull ImageView imgGuardClassButBg,
      @NonNull ImageView imgGuardClassHead, @NonNull ImageView imgGuardHeadWing,
      @NonNull ImageView imgGuardingPrivilegedWings, @NonNull ImageView imgLoveChoice,
      @NonNull RoundedImageView imgUserGuardianPic, @NonNull LinearLayout mLinAnchorNameGuard,
      @NonNull RelativeLayout mLinChooseGuardian, @NonNull RelativeLayout mLinGuardBut,
      @NonNull LinearLayout mLinGuardingProgress, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGiftBox, @NonNull TextView tvAnchorNameGuard,
      @NonNull TextView tvGuardButton, @NonNull TextView tvGuardTime,
      @NonNull TextView tvGuardianMembers, @NonNull TextView tvNextGradeText,
      @NonNull TextView tvToGuardTitle) {
    this.rootView = rootView;
    this.gradeDes = gradeDes;
    this.gradeProgress = gradeProgress;
    this.gradeText = gradeText;
    this.headBut = headBut;
    this.imgAnchorGuardianPic = imgAnchorGuardianPic;
    this.imgGuardBorder = imgGuardBorder;
    this.imgGuardClassButBg = imgGuardClassButBg;
    this.imgGuardClassHead = imgGuardClassHead;
    this.imgGuardHeadWing = imgGuardHeadWing;
    this.imgGuardingPrivilegedWings = imgGuardingPrivilegedWings;
    this.imgLoveChoice = imgLoveChoice;
    this.imgUserGuardianPic = imgUserGuardianPic;
    this.mLinAnchorNameGuard = mLinAnchorNameGuard;
    this.mLinChooseGuardian = mLinChooseGuardian;
    this.mLinGuardBut = mLinGuardBut;
    this.mLinGuardingProgress = mLinGuardingProgress;
    this.recyclerView = recyclerView;
    this.recyclerViewGiftBox = recyclerViewGiftBox;
    this.tvAnchorNameGuard = tvAnchorNameGuard;
    this.tvGuardButton = tvGuardButton;
    this.tvGuardTime = tvGuardTime;
    this.tvGuardianMembers = tvGuardianMembers;
    this.tvNextGradeText = tvNextGradeText;
    this.tvToGuardTitle = tvToGuardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTowGuardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTowGuardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done on the next line so the same bind call follows
    // in both cases. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_new_tow_guard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTowGuardFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the error path can still read
    // which id was being resolved.
    int id;
    // Every step writes id before calling findViewById and breaks out on null. The return inside
    // the block is therefore reached only when all twenty-four views exist.
    missingId: {
      id = R.id.gradeDes;
      TextView gradeDes = rootView.findViewById(id);
      if (gradeDes == null) {
        break missingId;
      }

      id = R.id.gradeProgress;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // ProgressBar throws ClassCastException instead of breaking out.
      ProgressBar gradeProgress = rootView.findViewById(id);
      if (gradeProgress == null) {
        break missingId;
      }

      id = R.id.gradeText;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.headBut;
      ImageView headBut = rootView.findViewById(id);
      if (headBut == null) {
        break missingId;
      }

      id = R.id.imgAnchorGuardianPic;
      RoundedImageView imgAnchorGuardianPic = rootView.findViewById(id);
      if (imgAnchorGuardianPic == null) {
        break missingId;
      }

      id = R.id.imgGuardBorder;
      ImageView imgGuardBorder = rootView.findViewById(id);
      if (imgGuardBorder == null) {
        break missingId;
      }

      id = R.id.imgGuardClassButBg;
      ImageView imgGuardClassButBg = rootView.findViewById(id);
      if (imgGuardClassButBg == null) {
        break missingId;
      }

      id = R.id.imgGuardClassHead;
      ImageView imgGuardClassHead = rootView.findViewById(id);
      if (imgGuardClassHead == null) {
        break missingId;
      }

      id = R.id.imgGuardHeadWing;
      ImageView imgGuardHeadWing = rootView.findViewById(id);
      if (imgGuardHeadWing == null) {
        break missingId;
      }

      id = R.id.imgGuardingPrivilegedWings;
      ImageView imgGuardingPrivilegedWings = rootView.findViewById(id);
      if (imgGuardingPrivilegedWings == null) {
        break missingId;
      }

      id = R.id.imgLoveChoice;
      ImageView imgLoveChoice = rootView.findViewById(id);
      if (imgLoveChoice == null) {
        break missingId;
      }

      id = R.id.imgUserGuardianPic;
      RoundedImageView imgUserGuardianPic = rootView.findViewById(id);
      if (imgUserGuardianPic == null) {
        break missingId;
      }

      id = R.id.mLinAnchorNameGuard;
      LinearLayout mLinAnchorNameGuard = rootView.findViewById(id);
      if (mLinAnchorNameGuard == null) {
        break missingId;
      }

      id = R.id.mLinChooseGuardian;
      RelativeLayout mLinChooseGuardian = rootView.findViewById(id);
      if (mLinChooseGuardian == null) {
        break missingId;
      }

      // In this layout the id mLinGuardBut must resolve to a RelativeLayout, or the assignment
      // throws ClassCastException.
      id = R.id.mLinGuardBut;
      RelativeLayout mLinGuardBut = rootView.findViewById(id);
      if (mLinGuardBut == null) {
        break missingId;
      }

      id = R.id.mLinGuardingProgress;
      LinearLayout mLinGuardingProgress = rootView.findViewById(id);
      if (mLinGuardingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Both RecyclerView ids are looked up separately, and either one missing aborts the whole
      // binding.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewGiftBox;
      RecyclerView recyclerViewGiftBox = rootView.findViewById(id);
      if (recyclerViewGiftBox == null) {
        break missingId;
      }

      id = R.id.tvAnchorNameGuard;
      TextView tvAnchorNameGuard = rootView.findViewById(id);
      if (tvAnchorNameGuard == null) {
        break missingId;
      }

      id = R.id.tvGuardButton;
      TextView tvGuardButton = rootView.findViewById(id);
      if (tvGuardButton == null) {
        break missingId;
      }

      id = R.id.tvGuardTime;
      TextView tvGuardTime = rootView.findViewById(id);
      if (tvGuardTime == null) {
        break missingId;
      }

      id = R.id.tvGuardianMembers;
      TextView tvGuardianMembers = rootView.findViewById(id);
      if (tvGuardianMembers == null) {
        break missingId;
      }

      id = R.id.tvNextGradeText;
      TextView tvNextGradeText = rootView.findViewById(id);
      if (tvNextGradeText == null) {
        break missingId;
      }

      id = R.id.tvToGuardTitle;
      TextView tvToGuardTitle = rootView.findViewById(id);
      if (tvToGuardTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      return new DialogNewTowGuardFragmentBinding((RelativeLayout) rootView, gradeDes, gradeProgress,
          gradeText, headBut, imgAnchorGuardianPic, imgGuardBorder, imgGuardClassButBg,
          imgGuardClassHead, imgGuardHeadWing, imgGuardingPrivilegedWings, imgLoveChoice,
          imgUserGuardianPic, mLinAnchorNameGuard, mLinChooseGuardian, mLinGuardBut,
          mLinGuardingProgress, recyclerView, recyclerViewGiftBox, tvAnchorNameGuard, tvGuardButton,
          tvGuardTime, tvGuardianMembers, tvNextGradeText, tvToGuardTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name.
    // For example, a missing tvGuardTime produces "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
