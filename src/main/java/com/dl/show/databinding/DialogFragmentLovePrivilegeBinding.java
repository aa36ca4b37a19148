/*
 * Binds the dialog_fragment_love_privilege layout: a ConstraintLayout root holding eleven required
 * children. They are five TextViews, a CircleImageView, an ImageView, a LinearLayout and three
 * plain Views. Callers inflate the layout through either overload or call bind on an existing
 * root. bind resolves the ids in a fixed order and throws, naming the first one that is absent.
 * The constructor only stores references, so an instance reflects whatever tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.dl.show.widget.CircleImageView;

public final class DialogFragmentLovePrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.addGuardBut, the same id name that DialogFragmentLovePayBinding binds as a
   * CircularProgressButton. Each binding searches only its own root, so the shared name does not
   * mix them up, but the element in this layout must be assignable to TextView.
   */
  @NonNull
  public final TextView addGuardText;

  @NonNull
  public final TextView guardTimeText;

  /**
   * Typed as plain View, like startLineView and startendView, so only View members are available
   * without a further cast.
   */
  @NonNull
  public final View headBgView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final View startLineView;

  @NonNull
  public final View startendView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout viewLayout;

  public DialogFragmentLovePrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addGuardText, @NonNull TextView guardTimeText, @NonNull View headBgView,
      @NonNull CircleImageView headImage, @NonNull TextView liveName, @NonNull View startLineView,
      @NonNull View startendView, @NonNull TextView tagText, @NonNull ImageView tagImage,
      @NonNull TextView titleName, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.addGuardText = addGuardText;
    this.guardTimeText = guardTimeText;
    this.headBgView = headBgView;
    this.headImage = headImage;
    this.liveName = liveName;
    this.startLineView = startLineView;
    this.startendView = startendView;
    this.tagText = tagText;
    this.tagImage = tagImage;
    this.titleName = titleName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLovePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLovePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view handed to bind is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_love_privilege, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLovePrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // On each failure, id still holds the id just tried, so the exception below names it. With
    // guardTiem and tagView both absent, guardTiem is reported because it is checked earlier.
    missingId: {
      id = R.id.addGuardBut;
      TextView addGuardText = rootView.findViewById(id);
      if (addGuardText == null) {
        break missingId;
      }

      id = R.id.guardTiem;
      TextView guardTimeText = rootView.findViewById(id);
      if (guardTimeText == null) {
        break missingId;
      }

      id = R.id.headBg;
      View headBgView = rootView.findViewById(id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.startLine;
      View startLineView = rootView.findViewById(id);
      if (startLineView == null) {
        break missingId;
      }

      id = R.id.startend;
      View startendView = rootView.findViewById(id);
      if (startendView == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tagView;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      LinearLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new DialogFragmentLovePrivilegeBinding((ConstraintLayout) rootView, addGuardText,
          guardTimeText, headBgView, headImage, liveName, startLineView, startendView, tagText,
          tagImage, titleName, viewLayout);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/viewLayout when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
