/*
 * Holds the single SuperTextView child of the item_select_subject_talk layout beside its
 * LinearLayout root. inflate creates the layout detached, attaches it to the parent only when
 * asked, and calls bind. bind finds tvSubjectTalkTitle by id or throws an error naming that id.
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

public final class ItemSelectSubjectTalkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvSubjectTalkTitle;

  public ItemSelectSubjectTalkBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvSubjectTalkTitle) {
    this.rootView = rootView;
    this.tvSubjectTalkTitle = tvSubjectTalkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSubjectTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_subject_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSubjectTalkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tvSubjectTalkTitle;
      SuperTextView tvSubjectTalkTitle = rootView.findViewById(id);
      if (tvSubjectTalkTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so an outer view that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSelectSubjectTalkBinding((LinearLayout) rootView, tvSubjectTalkTitle);
    }
    // Reached only when tvSubjectTalkTitle is missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
