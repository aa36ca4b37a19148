/*
 * Binds the activity_edit_user_autograph layout: a Toolbar, an AppCompatEditText, a plain View and
 * two TextViews under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up the five ids in field order and stops with a NullPointerException naming the first
 * missing one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class ActivityEditUserAutographBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  /**
   * Held as AppCompatEditText, so the view under editDescContext must be an instance of that class
   * at bind time, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editDescContext;

  @NonNull
  public final View topView;

  /**
   * Only the reference is bound here; nothing in this class links tvDescCount to the text in
   * editDescContext.
   */
  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvPreservation;

  public ActivityEditUserAutographBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar binToolbar, @NonNull AppCompatEditText editDescContext,
      @NonNull View topView, @NonNull TextView tvDescCount, @NonNull TextView tvPreservation) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.editDescContext = editDescContext;
    this.topView = topView;
    this.tvDescCount = tvDescCount;
    this.tvPreservation = tvPreservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs; parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_user_autograph, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserAutographBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks here with id set to that id; for example, a missing tvDescCount
    // is reported even if tvPreservation is also absent, because tvPreservation is never looked
    // up.
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.editDescContext;
      AppCompatEditText editDescContext = rootView.findViewById(id);
      if (editDescContext == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = rootView.findViewById(id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvPreservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityEditUserAutographBinding((LinearLayout) rootView, binToolbar,
          editDescContext, topView, tvDescCount, tvPreservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the full resource name of the missing id, so the failing
    // layout entry can be found from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
