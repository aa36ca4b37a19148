/*
 * Binds the view_nomore layout. inflate builds the view tree from the layout resource and passes
 * it to bind, which finds the tvFootTitle TextView and wraps it, with the root LinearLayout, in a
 * holder whose fields are final. bind throws when that child is absent, naming the missing
 * resource.
 */
package com.hn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ViewNomoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFootTitle;

  public ViewNomoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFootTitle) {
    this.rootView = rootView;
    this.tvFootTitle = tvFootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNomoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below instead of
    // returning a half-filled binding.
    missingId: {
      id = R.id.tvFootTitle;
      TextView tvFootTitle = rootView.findViewById(id);
      if (tvFootTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewNomoreBinding((LinearLayout) rootView, tvFootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
