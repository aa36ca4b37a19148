/*
 * Binds a dialog layout whose root is a LinearLayout, holding two TextViews and one SuperTextView
 * from the coorchice library. inflate builds the tree from R.layout.play_pk_refuse_dialog,
 * optionally adds it to a parent, and calls bind. bind looks up tvAnchorName, tvDetermine and
 * tvErrorsMsg in that order, throws a NullPointerException naming the first ID it cannot find, and
 * then casts the root.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * A view binding for the {@code play_pk_refuse_dialog} layout.
 */
public final class PlayPkRefuseDialogBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final SuperTextView determineText;

  @NonNull
  public final TextView errorsMsgText;

  public PlayPkRefuseDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView anchorNameText, @NonNull SuperTextView determineText,
      @NonNull TextView errorsMsgText) {
    this.rootLayout = rootLayout;
    this.anchorNameText = anchorNameText;
    this.determineText = determineText;
    this.errorsMsgText = errorsMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PlayPkRefuseDialogBinding bind(@NonNull View rootView) {
    final TextView anchorNameText;
    // findViewById searches the root and its descendants. getResourceName is reached only when a
    // view is missing, and turns the ID into a readable name for the message.
    anchorNameText = rootView.findViewById(R.id.tvAnchorName);
    if (anchorNameText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvAnchorName);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final SuperTextView determineText;
    determineText = rootView.findViewById(R.id.tvDetermine);
    if (determineText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvDetermine);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final TextView errorsMsgText;
    errorsMsgText = rootView.findViewById(R.id.tvErrorsMsg);
    if (errorsMsgText == null) {
        String resourceName = rootView.getResources().getResourceName(R.id.tvErrorsMsg);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast is the last step, so a wrong root type is reported only when all three children
    // exist.
    return new PlayPkRefuseDialogBinding((LinearLayout) rootView, anchorNameText, determineText, errorsMsgText);
  }

  @NonNull
  public static PlayPkRefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPkRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching through addView below keeps the returned
    // binding rooted at the inflated view. attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.play_pk_refuse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
