/*
 * Ties the anchor home screen layout to typed view references, so callers reach its toolbar, grade
 * and progress widgets, profile picture, section rows and refresh container without repeated
 * lookups. Both inflate overloads build the tree from R.layout.activity_anchor_home and pass it to
 * bind. bind resolves twenty-two child ids one by one and constructs the object only when every
 * one is present. The first missing id stops the lookup and raises a NullPointerException naming
 * it. All fields are final, so a binding keeps the same views for its lifetime, and a new tree
 * needs a new bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAnchorHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also returned by getRoot. bind casts the view it receives to
   * LinearLayout, so only a LinearLayout root can be bound.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Looked up under R.id.mLayoutCertificationInfo rather than an id matching the field name. The
   * other section fields are renamed the same way from ids starting with mLayout or mLin.
   */
  @NonNull
  public final RelativeLayout certificationInfoLayout;

  @NonNull
  public final LinearLayout administratorsLayout;

  @NonNull
  public final RelativeLayout coverManagementLayout;

  @NonNull
  public final TextView gradeDes;

  @NonNull
  public final TextView gradeDesTwo;

  @NonNull
  public final ProgressBar gradeProgress;

  @NonNull
  public final TextView gradeProgressText;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgLevelIcon;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout levelManLayout;

  /**
   * Typed RelativeLayout even though its id R.id.mLinLiveRecord carries the mLin prefix used by
   * the LinearLayout rows. Changing the element type in the layout means changing this field and
   * its lookup in bind.
   */
  @NonNull
  public final RelativeLayout liveRecordLayout;

  @NonNull
  public final LinearLayout loveImageLayout;

  @NonNull
  public final LinearLayout myAdministratorLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout trueLoveGroupLayout;

  @NonNull
  public final SuperTextView tvAnchorIncome;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters come in a different order from the field declarations: the seven toolbar, grade and
   * picture views first, then the section layouts, the refresh container and the text views. Many
   * neighbouring parameters share a type, so swapping two arguments still compiles but wires the
   * wrong view. bind follows this order.
   */
  public ActivityAnchorHomeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull TextView gradeDes, @NonNull TextView gradeDesTwo,
      @NonNull ProgressBar gradeProgress, @NonNull TextView gradeProgressText,
      @NonNull ImageView imgLevelIcon, @NonNull RoundedImageView imgUserPic,
      @NonNull RelativeLayout certificationInfoLayout,
      @NonNull RelativeLayout coverManagementLayout, @NonNull RelativeLayout headLayout,
      @NonNull LinearLayout administratorsLayout, @NonNull LinearLayout levelManLayout,
      @NonNull RelativeLayout liveRecordLayout, @NonNull LinearLayout loveImageLayout,
      @NonNull LinearLayout myAdministratorLayout, @NonNull LinearLayout trueLoveGroupLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SuperTextView tvAnchorIncome,
      @NonNull TextView tvDiamond, @NonNull TextView tvSetting, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.certificationInfoLayout = certificationInfoLayout;
    this.administratorsLayout = administratorsLayout;
    this.coverManagementLayout = coverManagementLayout;
    this.gradeDes = gradeDes;
    this.gradeDesTwo = gradeDesTwo;
    this.gradeProgress = gradeProgress;
    this.gradeProgressText = gradeProgressText;
    this.headLayout = headLayout;
    this.imgLevelIcon = imgLevelIcon;
    this.imgUserPic = imgUserPic;
    this.levelManLayout = levelManLayout;
    this.liveRecordLayout = liveRecordLayout;
    this.loveImageLayout = loveImageLayout;
    this.myAdministratorLayout = myAdministratorLayout;
    this.refreshLayout = refreshLayout;
    this.trueLoveGroupLayout = trueLoveGroupLayout;
    this.tvAnchorIncome = tvAnchorIncome;
    this.tvDiamond = tvDiamond;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the LinearLayout given to the constructor, typed narrowly so callers can use it as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
   * so the returned root has none until it is placed somewhere.
   */
  @NonNull
  public static ActivityAnchorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView. That way inflate
   * returns the layout's own root rather than the parent, which is the view bind casts and
   * searches. A non-null parent still lets LayoutInflater build matching LayoutParams from the
   * root's layout_ attributes. Passing true for attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityAnchorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, and each null result breaks out of the labeled block with id
   * still set to that lookup. Only the first missing view is reported. For example, if binToolbar
   * and gradeDes resolve but gradeDesTwo does not, id is left as R.id.gradeDesTwo and the message
   * names that entry. A view of the wrong class under an id throws ClassCastException at its typed
   * assignment instead.
   */
  @NonNull
  public static ActivityAnchorHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.gradeDes;
      TextView gradeDes = rootView.findViewById(id);
      if (gradeDes == null) {
        break missingId;
      }

      id = R.id.gradeDesTwo;
      TextView gradeDesTwo = rootView.findViewById(id);
      if (gradeDesTwo == null) {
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

      id = R.id.imgLevelIcon;
      ImageView imgLevelIcon = rootView.findViewById(id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLayoutCertificationInfo;
      RelativeLayout certificationInfoLayout = rootView.findViewById(id);
      if (certificationInfoLayout == null) {
        break missingId;
      }

      id = R.id.mLayoutCoverManagement;
      RelativeLayout coverManagementLayout = rootView.findViewById(id);
      if (coverManagementLayout == null) {
        break missingId;
      }

      id = R.id.mLayoutHead;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mLinAdministrators;
      LinearLayout administratorsLayout = rootView.findViewById(id);
      if (administratorsLayout == null) {
        break missingId;
      }

      id = R.id.mLinLevelMan;
      LinearLayout levelManLayout = rootView.findViewById(id);
      if (levelManLayout == null) {
        break missingId;
      }

      id = R.id.mLinLiveRecord;
      RelativeLayout liveRecordLayout = rootView.findViewById(id);
      if (liveRecordLayout == null) {
        break missingId;
      }

      id = R.id.mLinLoveImage;
      LinearLayout loveImageLayout = rootView.findViewById(id);
      if (loveImageLayout == null) {
        break missingId;
      }

      id = R.id.mLinMyAdministrator;
      LinearLayout myAdministratorLayout = rootView.findViewById(id);
      if (myAdministratorLayout == null) {
        break missingId;
      }

      id = R.id.mLinTrueLoveGroup;
      LinearLayout trueLoveGroupLayout = rootView.findViewById(id);
      if (trueLoveGroupLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorIncome;
      SuperTextView tvAnchorIncome = rootView.findViewById(id);
      if (tvAnchorIncome == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires rootView itself to
      // be a LinearLayout.
      return new ActivityAnchorHomeBinding((LinearLayout) rootView, binToolbar, gradeDes,
          gradeDesTwo, gradeProgress, gradeProgressText, imgLevelIcon, imgUserPic,
          certificationInfoLayout, coverManagementLayout, headLayout, administratorsLayout,
          levelManLayout, liveRecordLayout, loveImageLayout, myAdministratorLayout,
          trueLoveGroupLayout, refreshLayout, tvAnchorIncome, tvDiamond, tvSetting, tvTitle,
          tvUserName);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message. It
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
