/*
 * Exposes the single SuperTextView of the dialog_fragment_purview_pop layout alongside its
 * LinearLayout root. Both inflate overloads funnel into bind, which looks up tvPurviewMsg by id.
 * bind then either builds the binding or throws NullPointerException carrying that id's resource
 * name.
 */
package com.hn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogFragmentPurviewPopBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvPurviewMsg;

  public DialogFragmentPurviewPopBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvPurviewMsg) {
    this.rootView = rootView;
    this.tvPurviewMsg = tvPurviewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPurviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller adds getRoot to a
    // container itself when it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPurviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_purview_pop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPurviewPopBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its id.
    int id;
    missingId: {
      id = R.id.tvPurviewMsg;
      SuperTextView tvPurviewMsg = (SuperTextView) rootView.findViewById(id);
      if (tvPurviewMsg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DialogFragmentPurviewPopBinding((LinearLayout) rootView, tvPurviewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
