/*
 * Holds typed references to the views of the activity_voice_mine_manage layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id and
 * stops at the first one that is absent; if all are found, it passes them to the constructor.
 * Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class ActivityVoiceMineManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEditView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final SuperTextView tvTimeFilteringLeft;

  @NonNull
  public final SuperTextView tvTimeFilteringRight;

  /**
   * Stores the references without any null or type checks, so the non-null guarantee on the fields
   * holds only for instances built through bind.
   */
  public ActivityVoiceMineManageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CustomRecyclerView recyclerView, @NonNull AppCompatEditText searchEditView,
      @NonNull View topView, @NonNull TextView tvNum, @NonNull TextView tvPlayNum,
      @NonNull SuperTextView tvTimeFilteringLeft, @NonNull SuperTextView tvTimeFilteringRight) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.searchEditView = searchEditView;
    this.topView = topView;
    this.tvNum = tvNum;
    this.tvPlayNum = tvPlayNum;
    this.tvTimeFilteringLeft = tvTimeFilteringLeft;
    this.tvTimeFilteringRight = tvTimeFilteringRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Required by ViewBinding; this is the view to hand to setContentView or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMineManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceMineManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately so that bind always runs on the new root. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_mine_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceMineManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from inside this labeled block skips the return and falls through to the throw
    // below, so the only normal exit is a fully built binding.
    missingId: {
      id = R.id.binToolbar;
      // The toolbar field is looked up under R.id.binToolbar, not an id named after the field, so
      // the layout must use that id.
      Toolbar toolbar = rootView.findViewById(R.id.binToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      AppCompatEditText searchEditView = rootView.findViewById(R.id.searchEditView);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = rootView.findViewById(R.id.tvPlayNum);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringLeft;
      SuperTextView tvTimeFilteringLeft = rootView.findViewById(R.id.tvTimeFilteringLeft);
      if (tvTimeFilteringLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeFilteringRight;
      SuperTextView tvTimeFilteringRight = rootView.findViewById(R.id.tvTimeFilteringRight);
      if (tvTimeFilteringRight == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityVoiceMineManageBinding((LinearLayout) rootView, toolbar, recyclerView,
          searchEditView, topView, tvNum, tvPlayNum, tvTimeFilteringLeft, tvTimeFilteringRight);
    }
    // id still holds the first id that was not found. For example, if tvNum and tvPlayNum are both
    // absent, the block breaks at tvNum and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
