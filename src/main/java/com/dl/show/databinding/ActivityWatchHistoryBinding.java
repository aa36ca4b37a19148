/*
 * Holds typed references to the fourteen required children of the activity_watch_history layout
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind, which
 * resolves each id in order, throws at the first missing one, and otherwise builds the object. The
 * child found under includeView is not stored as a view: bind wraps it in its own
 * DefalutViewBinding, and its inner views are reached through that object. All fields are final
 * and fixed once bind returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWatchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allBut;

  /**
   * Typed as Toolbar, so the element with this id must be a Toolbar or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar backBut;

  @NonNull
  public final TextView delBut;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final TextView delSelectBut;

  @NonNull
  public final ImageView imgDelBut;

  /**
   * A nested binding built from the included view, not the view itself; the included root is
   * available through this object.
   */
  @NonNull
  public final DefalutViewBinding includeView;

  @NonNull
  public final View line;

  @NonNull
  public final View lines;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titlelayout;

  /**
   * Filled from R.id.top_view, whose name differs from this field, so renaming that id in the
   * layout must be matched in bind.
   */
  @NonNull
  public final View topView;

  /**
   * Stores the references as given with no checks; bind is the path that verifies each view exists
   * first.
   */
  public ActivityWatchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allBut,
      @NonNull Toolbar backBut, @NonNull TextView delBut, @NonNull LinearLayout delLayout,
      @NonNull TextView delSelectBut, @NonNull ImageView imgDelBut,
      @NonNull DefalutViewBinding includeView, @NonNull View line, @NonNull View lines,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleText, @NonNull RelativeLayout titlelayout, @NonNull View topView) {
    this.rootView = rootView;
    this.allBut = allBut;
    this.backBut = backBut;
    this.delBut = delBut;
    this.delLayout = delLayout;
    this.delSelectBut = delSelectBut;
    this.imgDelBut = imgDelBut;
    this.includeView = includeView;
    this.line = line;
    this.lines = lines;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
    this.titlelayout = titlelayout;
    this.topView = topView;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout so no cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false so the root only takes layout params from parent; when
   * attachToParent is true, addView is called on parent, which therefore must be non-null.
   */
  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns the first match, so a
   * duplicated id binds the first view found.
   */
  @NonNull
  public static ActivityWatchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that succeeds falls through to the return at the end of this block; a null
    // breaks out with id left at the failed lookup. Example: if delLayout is absent, allBut,
    // backBut and delBut are found, id equals R.id.delLayout, and that name appears in the
    // message.
    missingId: {
      id = R.id.allBut;
      TextView allBut = rootView.findViewById(id);
      if (allBut == null) {
        break missingId;
      }

      id = R.id.backBut;
      Toolbar backBut = rootView.findViewById(id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.delBut;
      TextView delBut = rootView.findViewById(id);
      if (delBut == null) {
        break missingId;
      }

      id = R.id.delLayout;
      LinearLayout delLayout = rootView.findViewById(id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.delSelectBut;
      TextView delSelectBut = rootView.findViewById(id);
      if (delSelectBut == null) {
        break missingId;
      }

      id = R.id.imgDelBut;
      ImageView imgDelBut = rootView.findViewById(id);
      if (imgDelBut == null) {
        break missingId;
      }

      id = R.id.includeView;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // Runs only after includeView is confirmed non-null; any exception from this nested bind is
      // not caught here and reaches the caller in place of this method's own message.
      DefalutViewBinding binding_includeView = DefalutViewBinding.bind(includeView);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      RelativeLayout titlelayout = rootView.findViewById(id);
      if (titlelayout == null) {
        break missingId;
      }

      // The id here is top_view, not topView, which is what the missing-view message would name.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all children are found; a root of
      // another type throws ClassCastException here.
      return new ActivityWatchHistoryBinding((ConstraintLayout) rootView, allBut, backBut, delBut,
          delLayout, delSelectBut, imgDelBut, binding_includeView, line, lines, recyclerView,
          smartRefreshLayout, titleText, titlelayout, topView);
    }
    // Converts the failed id into its package:type/entry name so the exception names the missing
    // view and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
