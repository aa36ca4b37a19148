/*
 * Holds direct references to the views of the activity_apply_anchor_examine layout. Either inflate
 * overload builds the view tree and passes its root to bind; bind can also be called on a tree
 * that was inflated elsewhere. bind finds each required child by ID in a fixed order and hands
 * them all to the constructor. The resulting object keeps the root and eight children in final
 * fields and shares no other state.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityApplyAnchorExamineBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final LinearLayout mLinOfficialPhone;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOfficialContent;

  /**
   * A SuperTextView from the coorchice library, not a platform TextView; bind throws
   * ClassCastException if the layout has a different class under this ID.
   */
  @NonNull
  public final SuperTextView tvOfficialCopy;

  @NonNull
  public final TextView tvOfficialLx;

  @NonNull
  public final TextView tvOfficialTitle;

  public ActivityApplyAnchorExamineBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull LinearLayout mLinOfficialPhone, @NonNull View topView,
      @NonNull TextView tvNextStep, @NonNull TextView tvOfficialContent,
      @NonNull SuperTextView tvOfficialCopy, @NonNull TextView tvOfficialLx,
      @NonNull TextView tvOfficialTitle) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.mLinOfficialPhone = mLinOfficialPhone;
    this.topView = topView;
    this.tvNextStep = tvNextStep;
    this.tvOfficialContent = tvOfficialContent;
    this.tvOfficialCopy = tvOfficialCopy;
    this.tvOfficialLx = tvOfficialLx;
    this.tvOfficialTitle = tvOfficialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAnchorExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAnchorExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies LayoutParams. Attaching is done by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_anchor_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAnchorExamineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor and falls
    // through to the throw. For example, if topView is absent, id still holds R.id.topView and the
    // later IDs are never looked up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = (Toolbar) rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.mLinOfficialPhone;
      LinearLayout mLinOfficialPhone = (LinearLayout) rootView.findViewById(id);
      if (mLinOfficialPhone == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOfficialContent;
      TextView tvOfficialContent = (TextView) rootView.findViewById(id);
      if (tvOfficialContent == null) {
        break missingId;
      }

      id = R.id.tvOfficialCopy;
      SuperTextView tvOfficialCopy = (SuperTextView) rootView.findViewById(id);
      if (tvOfficialCopy == null) {
        break missingId;
      }

      id = R.id.tvOfficialLx;
      TextView tvOfficialLx = (TextView) rootView.findViewById(id);
      if (tvOfficialLx == null) {
        break missingId;
      }

      id = R.id.tvOfficialTitle;
      TextView tvOfficialTitle = (TextView) rootView.findViewById(id);
      if (tvOfficialTitle == null) {
        break missingId;
      }

      return new ActivityApplyAnchorExamineBinding((LinearLayout) rootView, binToolbar,
          mLinOfficialPhone, topView, tvNextStep, tvOfficialContent, tvOfficialCopy, tvOfficialLx,
          tvOfficialTitle);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
