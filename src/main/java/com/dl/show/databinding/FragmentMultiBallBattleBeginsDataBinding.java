/*
 * Gives typed access to the four required child views of the
 * fragment_multi_ball_battle_begins_data layout, whose root must be a LinearLayout. inflate
 * creates the tree and calls bind, which finds each child by id in order. bind throws an exception
 * naming the first missing id, and otherwise builds the binding.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class FragmentMultiBallBattleBeginsDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinFootOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView tvClosedWheat;

  @NonNull
  public final TextView tvHangUp;

  /**
   * The fields are final and set only here; bind is the path that supplies views found under one
   * root.
   */
  public FragmentMultiBallBattleBeginsDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinFootOperate, @NonNull RecyclerView recyclerView,
      @NonNull SuperTextView tvClosedWheat, @NonNull TextView tvHangUp) {
    this.rootView = rootView;
    this.mLinFootOperate = mLinFootOperate;
    this.recyclerView = recyclerView;
    this.tvClosedWheat = tvClosedWheat;
    this.tvHangUp = tvHangUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiBallBattleBeginsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiBallBattleBeginsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the returned view as the layout root, which bind and its
    // LinearLayout cast depend on; the root is added to the parent next, only when asked.
    View root = inflater.inflate(R.layout.fragment_multi_ball_battle_begins_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiBallBattleBeginsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mLinFootOperate;
      LinearLayout mLinFootOperate = rootView.findViewById(id);
      if (mLinFootOperate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClosedWheat;
      // A view of a class other than SuperTextView under this id makes the assignment throw
      // ClassCastException instead of breaking to the throw.
      SuperTextView tvClosedWheat = rootView.findViewById(id);
      if (tvClosedWheat == null) {
        break missingId;
      }

      id = R.id.tvHangUp;
      TextView tvHangUp = rootView.findViewById(id);
      if (tvHangUp == null) {
        break missingId;
      }

      return new FragmentMultiBallBattleBeginsDataBinding((LinearLayout) rootView,
          mLinFootOperate, recyclerView, tvClosedWheat, tvHangUp);
    }
    // For example, if tvHangUp is the missing view, id is R.id.tvHangUp at this point and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
