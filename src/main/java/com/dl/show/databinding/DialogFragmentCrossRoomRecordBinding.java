/*
 * Exposes a record screen layout: a toolbar, a record list and three text views, all found by ID.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind either
 * returns a binding holding all five children plus the root, or throws naming the first ID it
 * could not find. Setting the list contents and the texts is left to the caller.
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

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentCrossRoomRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the generic recyclerView ID but must be the project's CustomRecyclerView, because
   * bind casts it to that type.
   */
  @NonNull
  public final CustomRecyclerView recordList;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView winNum;

  public DialogFragmentCrossRoomRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull CustomRecyclerView recordList, @NonNull TextView num,
      @NonNull TextView rate, @NonNull TextView winNum) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.recordList = recordList;
    this.num = num;
    this.rate = rate;
    this.winNum = winNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentCrossRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogFragmentCrossRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here no matter what the caller passed; attaching happens through addView so
    // that the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_cross_room_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCrossRoomRecordBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so on any break it names the view that was not
    // found.
    missingId: {
      id = R.id.binToolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // If this ID held a plain RecyclerView, the cast would throw ClassCastException, not the
      // missing-view exception below.
      id = R.id.recyclerView;
      CustomRecyclerView recordList = (CustomRecyclerView) rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView rate = (TextView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tvWinNum;
      TextView winNum = (TextView) rootView.findViewById(id);
      if (winNum == null) {
        break missingId;
      }

      // All five children were found; the root itself is cast to LinearLayout, not looked up.
      return new DialogFragmentCrossRoomRecordBinding((LinearLayout) rootView, toolbar, recordList,
          num, rate, winNum);
    }
    // For example, with tvRate absent the block exits after tvNum, and the message carries the
    // resource name of tvRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
