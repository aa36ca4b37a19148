/*
 * Binds the activity_cover_management layout, exposing its toolbar, a button, rounded and plain
 * image views, a MultiImageView, text views, a LinearLayout and a plain view as final fields.
 * Instances come from bind, called directly or after one of the inflate overloads inflates the
 * layout. bind resolves eleven child ids in a fixed order and stops at the first one it cannot
 * find. Several fields are named differently from the ids they are bound to, so searching the
 * layout for a field name can miss its view.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.image.MultiImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCoverManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound to R.id.addGuardBut, not to an id matching this field name.
   */
  @NonNull
  public final Button addGuardButton;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Bound to R.id.iv_bg; ivDelete and ivPhoto likewise map to iv_delete and iv_photo.
   */
  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final MultiImageView multiImageView;

  /**
   * Looked up and stored as a LinearLayout, so the layout must declare a LinearLayout or subclass
   * for this id; another type makes the assignment in bind throw ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvCurrentCover;

  @NonNull
  public final SuperTextView tvExamine;

  @NonNull
  public final TextView tvExamineTxt;

  public ActivityCoverManagementBinding(@NonNull LinearLayout root,
      @NonNull Button addGuardButton, @NonNull Toolbar binToolbar,
      @NonNull RoundedImageView ivBackground, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivPhoto, @NonNull MultiImageView multiImageView,
      @NonNull LinearLayout recyclerView, @NonNull View topView,
      @NonNull SuperTextView tvCurrentCover, @NonNull SuperTextView tvExamine,
      @NonNull TextView tvExamineTxt) {
    this.root = root;
    this.addGuardButton = addGuardButton;
    this.binToolbar = binToolbar;
    this.ivBackground = ivBackground;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.multiImageView = multiImageView;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvCurrentCover = tvCurrentCover;
    this.tvExamine = tvExamine;
    this.tvExamineTxt = tvExamineTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoverManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's root; addView attaches it only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cover_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null result breaks out here with id still set to the failed lookup, so the constructor
    // runs only when all eleven views were found.
    missingId: {
      id = R.id.addGuardBut;
      Button addGuardButton = rootView.findViewById(id);
      if (addGuardButton == null) {
        break missingId;
      }

      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundedImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCurrentCover;
      SuperTextView tvCurrentCover = rootView.findViewById(id);
      if (tvCurrentCover == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      SuperTextView tvExamine = rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvExamineTxt;
      TextView tvExamineTxt = rootView.findViewById(id);
      if (tvExamineTxt == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new ActivityCoverManagementBinding((LinearLayout) rootView, addGuardButton, binToolbar,
          ivBackground, ivDelete, ivPhoto, multiImageView, recyclerView, topView, tvCurrentCover,
          tvExamine, tvExamineTxt);
    }
    // The resource name, in package:type/entry form, goes into the message; an id these resources
    // do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
