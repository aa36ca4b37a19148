/*
 * Holds the root LinearLayout of the dialog_fragment_random_matching layout and its single
 * SuperTextView with id tvCancelMatch. inflate builds the layout and hands its root to bind, which
 * finds that view and builds the instance, or throws if it is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogFragmentRandomMatchingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelMatchText;

  public DialogFragmentRandomMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelMatchText) {
    this.rootView = rootView;
    this.cancelMatchText = cancelMatchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRandomMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRandomMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the returned root is the inflated layout, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_random_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRandomMatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCancelMatch;
      SuperTextView cancelMatchText = rootView.findViewById(id);
      if (cancelMatchText == null) {
        break missingId;
      }

      // Only reached when tvCancelMatch was found; a root that is not a LinearLayout fails here
      // with ClassCastException instead of the NullPointerException below.
      return new DialogFragmentRandomMatchingBinding((LinearLayout) rootView, cancelMatchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
