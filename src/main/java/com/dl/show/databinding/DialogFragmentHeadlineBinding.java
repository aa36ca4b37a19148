/*
 * Binds the dialog_fragment_headline layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds the close image and the description text under that root
 * and returns a holder of final references, or throws if either view is absent.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentHeadlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final TextView tvHeadlineDescription;

  /**
   * Stores the views as given with no checks; only bind guarantees that each one is present and
   * belongs to the same tree as rootView.
   */
  public DialogFragmentHeadlineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull TextView tvHeadlineDescription) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.tvHeadlineDescription = tvHeadlineDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build layout params for the root
    // without adding it; when attachToParent is true, parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHeadlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = rootView.findViewById(id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvHeadlineDescription;
      TextView tvHeadlineDescription = rootView.findViewById(id);
      if (tvHeadlineDescription == null) {
        break missingId;
      }

      return new DialogFragmentHeadlineBinding((RelativeLayout) rootView, imgCloseDialog,
          tvHeadlineDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
