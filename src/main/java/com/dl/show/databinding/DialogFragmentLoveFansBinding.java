/*
 * Binds the dialog_fragment_love_fans layout under a LinearLayout root: a count TextView, a
 * RecyclerView and a SmartRefreshLayout. Callers inflate through either overload or call bind on
 * an existing root. bind resolves the three ids in order and throws, naming the first one that is
 * absent.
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

import com.dorberix.live.show.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 粉丝团
 */
public final class DialogFragmentLoveFansBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public DialogFragmentLoveFansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fansNumText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.fansNumText = fansNumText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoveFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root; parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_love_fans, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoveFansBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. The checks run fansNum, then recyclerView, then
    // smartRefreshLayout, which sets the priority when several are missing.
    missingId: {
      id = R.id.fansNum;
      TextView fansNumText = rootView.findViewById(id);
      if (fansNumText == null) {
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

      // The root cast happens only after all children are found, so a root that is not a
      // LinearLayout, with every id present, ends in ClassCastException here.
      return new DialogFragmentLoveFansBinding((LinearLayout) rootView, fansNumText, recyclerView,
          smartRefreshLayout);
    }
    // getResourceName maps the id back to its package:type/entry name so the exception identifies
    // the element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
