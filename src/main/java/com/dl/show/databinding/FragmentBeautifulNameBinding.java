/*
 * Holds typed references to the fragment_beautiful_name layout: a LinearLayout root with a search
 * edit field, a search result image and its RelativeLayout, a CustomRecyclerView, a
 * SwipeRefreshLayout, a head RelativeLayout and a TextView. Both inflate overloads end in bind.
 * bind resolves the seven children by id in the order the constructor takes them, and either
 * returns the binding or throws naming the first missing id. The fields are final, so a binding
 * keeps the views it found at bind time.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class FragmentBeautifulNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearchNumber;

  @NonNull
  public final ImageView imgSearchResult;

  @NonNull
  public final RelativeLayout mRelayoutSearchResult;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relayoutHead;

  @NonNull
  public final TextView tvSearchNumber;

  public FragmentBeautifulNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearchNumber, @NonNull ImageView imgSearchResult,
      @NonNull RelativeLayout mRelayoutSearchResult, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relayoutHead,
      @NonNull TextView tvSearchNumber) {
    this.rootView = rootView;
    this.edtSearchNumber = edtSearchNumber;
    this.imgSearchResult = imgSearchResult;
    this.mRelayoutSearchResult = mRelayoutSearchResult;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relayoutHead = relayoutHead;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautifulNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back with no parent and without
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautifulNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because inflating with attach set to true would return the
    // parent rather than the layout root; adding the root separately keeps the view passed to bind
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_beautiful_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautifulNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in constructor order, so when several ids are missing the exception names the
      // earliest one, edtSearchNumber before imgSearchResult and so on.
      id = R.id.edtSearchNumber;
      AppCompatEditText edtSearchNumber = rootView.findViewById(id);
      if (edtSearchNumber == null) {
        break missingId;
      }

      id = R.id.imgSearchResult;
      ImageView imgSearchResult = rootView.findViewById(id);
      if (imgSearchResult == null) {
        break missingId;
      }

      id = R.id.mRelayoutSearchResult;
      RelativeLayout mRelayoutSearchResult = rootView.findViewById(id);
      if (mRelayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relayoutHead;
      RelativeLayout relayoutHead = rootView.findViewById(id);
      if (relayoutHead == null) {
        break missingId;
      }

      id = R.id.tvSearchNumber;
      TextView tvSearchNumber = rootView.findViewById(id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; findViewById searched the whole subtree of rootView,
      // so the children may be nested at any depth.
      return new FragmentBeautifulNameBinding((LinearLayout) rootView, edtSearchNumber, imgSearchResult,
          mRelayoutSearchResult, recyclerView, refreshLayout, relayoutHead, tvSearchNumber);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message shows the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
