/*
 * Binds the dialog_love_three_fragment layout, whose root is a ConstraintLayout, to sixteen final
 * fields: text views, plain and rounded image views, and the linear and relative layouts that
 * group them. inflate builds the tree and always passes it to bind. bind checks each required
 * child by id in declaration order. It either returns a fully populated binding or throws for the
 * first id it cannot find. getRoot returns the same root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogLoveThreeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addGuardBut;

  /**
   * Holds the root itself, so got and rootView point to the same ConstraintLayout and changes made
   * through either affect one view.
   */
  @NonNull
  public final ConstraintLayout got;

  @NonNull
  public final TextView guardTiem;

  @NonNull
  public final ImageView helpText;

  @NonNull
  public final RoundedImageView imgAnchor;

  @NonNull
  public final ImageView imgLoveChoice;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout mLinGuardBut;

  @NonNull
  public final RelativeLayout mLinLoveHead;

  @NonNull
  public final LinearLayout mLinLovePrivilege;

  @NonNull
  public final LinearLayout mLinSelectGuard;

  @NonNull
  public final LinearLayout mLinTrueLovePic;

  @NonNull
  public final TextView tvGuardianMembers;

  @NonNull
  public final TextView tvSelectGuard;

  /**
   * Stores the views as given and checks none of them, so a direct caller must honour the NonNull
   * annotations; bind is the path that guarantees them.
   */
  public DialogLoveThreeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addGuardBut, @NonNull ConstraintLayout got, @NonNull TextView guardTiem,
      @NonNull ImageView helpText, @NonNull RoundedImageView imgAnchor,
      @NonNull ImageView imgLoveChoice, @NonNull ImageView imgRootBg,
      @NonNull RoundedImageView imgUserPic, @NonNull LinearLayout mLinGuardBut,
      @NonNull RelativeLayout mLinLoveHead, @NonNull LinearLayout mLinLovePrivilege,
      @NonNull LinearLayout mLinSelectGuard, @NonNull LinearLayout mLinTrueLovePic,
      @NonNull TextView tvGuardianMembers, @NonNull TextView tvSelectGuard) {
    this.rootView = rootView;
    this.addGuardBut = addGuardBut;
    this.got = got;
    this.guardTiem = guardTiem;
    this.helpText = helpText;
    this.imgAnchor = imgAnchor;
    this.imgLoveChoice = imgLoveChoice;
    this.imgRootBg = imgRootBg;
    this.imgUserPic = imgUserPic;
    this.mLinGuardBut = mLinGuardBut;
    this.mLinLoveHead = mLinLoveHead;
    this.mLinLovePrivilege = mLinLovePrivilege;
    this.mLinSelectGuard = mLinSelectGuard;
    this.mLinTrueLovePic = mLinTrueLovePic;
    this.tvGuardianMembers = tvGuardianMembers;
    this.tvSelectGuard = tvSelectGuard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoveThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout parameters and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoveThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the next line does it, and it throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_love_three_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoveThreeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below,
    // skipping construction entirely.
    missingId: {
      id = R.id.addGuardBut;
      TextView addGuardBut = rootView.findViewById(id);
      if (addGuardBut == null) {
        break missingId;
      }

      // No id lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout got = (ConstraintLayout) rootView;

      id = R.id.guardTiem;
      TextView guardTiem = rootView.findViewById(id);
      if (guardTiem == null) {
        break missingId;
      }

      id = R.id.helpText;
      ImageView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.imgAnchor;
      // findViewById is generic, so the cast happens on assignment; a view with this id that is
      // not a RoundedImageView throws ClassCastException here rather than returning null.
      RoundedImageView imgAnchor = rootView.findViewById(id);
      if (imgAnchor == null) {
        break missingId;
      }

      id = R.id.imgLoveChoice;
      ImageView imgLoveChoice = rootView.findViewById(id);
      if (imgLoveChoice == null) {
        break missingId;
      }

      id = R.id.imgRootBg;
      ImageView imgRootBg = rootView.findViewById(id);
      if (imgRootBg == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      RoundedImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.mLinGuardBut;
      LinearLayout mLinGuardBut = rootView.findViewById(id);
      if (mLinGuardBut == null) {
        break missingId;
      }

      id = R.id.mLinLoveHead;
      RelativeLayout mLinLoveHead = rootView.findViewById(id);
      if (mLinLoveHead == null) {
        break missingId;
      }

      id = R.id.mLinLovePrivilege;
      LinearLayout mLinLovePrivilege = rootView.findViewById(id);
      if (mLinLovePrivilege == null) {
        break missingId;
      }

      id = R.id.mLinSelectGuard;
      LinearLayout mLinSelectGuard = rootView.findViewById(id);
      if (mLinSelectGuard == null) {
        break missingId;
      }

      id = R.id.mLinTrueLovePic;
      LinearLayout mLinTrueLovePic = rootView.findViewById(id);
      if (mLinTrueLovePic == null) {
        break missingId;
      }

      id = R.id.tvGuardianMembers;
      TextView tvGuardianMembers = rootView.findViewById(id);
      if (tvGuardianMembers == null) {
        break missingId;
      }

      id = R.id.tvSelectGuard;
      TextView tvSelectGuard = rootView.findViewById(id);
      if (tvSelectGuard == null) {
        break missingId;
      }

      // Reached only after all fourteen id lookups succeed, so every argument is non-null.
      return new DialogLoveThreeFragmentBinding((ConstraintLayout) rootView, addGuardBut, got,
          guardTiem, helpText, imgAnchor, imgLoveChoice, imgRootBg, imgUserPic, mLinGuardBut,
          mLinLoveHead, mLinLovePrivilege, mLinSelectGuard, mLinTrueLovePic, tvGuardianMembers,
          tvSelectGuard);
    }
    // id holds the last id tried; if addGuardBut is found but guardTiem is not, the break leaves
    // id as R.id.guardTiem and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
