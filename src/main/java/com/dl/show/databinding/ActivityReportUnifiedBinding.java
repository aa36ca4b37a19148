/*
 * Holds typed references to the report form's views so callers need no repeated lookups. Callers
 * either inflate the activity_report_unified layout with inflate, which passes the new tree to
 * bind, or call bind on a tree they already have. bind resolves the eleven child views by id and
 * hands them, with the root, to the constructor, which stores them in final fields. If any child
 * is missing, bind throws instead of returning a partly filled object.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.image.MultiImageView;

public final class ActivityReportUnifiedBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final AppCompatEditText edtReasonReporting;

  @NonNull
  public final AppCompatEditText edtReportName;

  @NonNull
  public final AppCompatEditText edtTelPhone;

  @NonNull
  public final RelativeLayout mRelativeReportHead;

  @NonNull
  public final MultiImageView multiImageView;

  @NonNull
  public final RecyclerView recyclerViewReason;

  @NonNull
  public final RecyclerView recyclerViewScene;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSubmitReport;

  /**
   * Stores the arguments without checking them; going through bind is what guarantees each one is
   * non-null.
   */
  public ActivityReportUnifiedBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText edtReasonReporting,
      @NonNull AppCompatEditText edtReportName, @NonNull AppCompatEditText edtTelPhone,
      @NonNull RelativeLayout mRelativeReportHead, @NonNull MultiImageView multiImageView,
      @NonNull RecyclerView recyclerViewReason, @NonNull RecyclerView recyclerViewScene,
      @NonNull NestedScrollView scrollView, @NonNull View topView,
      @NonNull TextView tvSubmitReport) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.edtReasonReporting = edtReasonReporting;
    this.edtReportName = edtReportName;
    this.edtTelPhone = edtTelPhone;
    this.mRelativeReportHead = mRelativeReportHead;
    this.multiImageView = multiImageView;
    this.recyclerViewReason = recyclerViewReason;
    this.recyclerViewScene = recyclerViewScene;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvSubmitReport = tvSubmitReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityReportUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that bind receives the layout's own root rather
   * than the parent. A non-null parent still supplies layout params for that root. When
   * attachToParent is true, parent is dereferenced and must be non-null, and the root is appended
   * as the parent's last child before binding.
   */
  @NonNull
  public static ActivityReportUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so a child is found at any nesting
   * depth as long as its id is present somewhere in the tree.
   */
  @NonNull
  public static ActivityReportUnifiedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.edtReasonReporting;
      AppCompatEditText edtReasonReporting = rootView.findViewById(id);
      if (edtReasonReporting == null) {
        break missingId;
      }

      id = R.id.edtReportName;
      AppCompatEditText edtReportName = rootView.findViewById(id);
      if (edtReportName == null) {
        break missingId;
      }

      id = R.id.edtTelPhone;
      AppCompatEditText edtTelPhone = rootView.findViewById(id);
      if (edtTelPhone == null) {
        break missingId;
      }

      id = R.id.mRelativeReportHead;
      RelativeLayout mRelativeReportHead = rootView.findViewById(id);
      if (mRelativeReportHead == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      MultiImageView multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.recyclerViewReason;
      RecyclerView recyclerViewReason = rootView.findViewById(id);
      if (recyclerViewReason == null) {
        break missingId;
      }

      id = R.id.recyclerViewScene;
      RecyclerView recyclerViewScene = rootView.findViewById(id);
      if (recyclerViewScene == null) {
        break missingId;
      }

      // The layout id is spelled scroll_view while the field is scrollView, so renaming one side
      // without the other breaks this lookup.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvSubmitReport;
      TextView tvSubmitReport = rootView.findViewById(id);
      if (tvSubmitReport == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; if rootView is not a LinearLayout, this
      // cast throws ClassCastException.
      return new ActivityReportUnifiedBinding((LinearLayout) rootView, binToolbar,
          edtReasonReporting, edtReportName, edtTelPhone, mRelativeReportHead, multiImageView,
          recyclerViewReason, recyclerViewScene, scrollView, topView, tvSubmitReport);
    }
    // id still holds the id being tried when the block was left, which is the missing one. For
    // example, if edtReportName is absent, the first two lookups pass and the message carries
    // edtReportName's full resource name; edtTelPhone and later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
