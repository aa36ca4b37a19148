/*
 * Binds the set-name layout to typed, final fields. The layout is a LinearLayout root holding a
 * Toolbar, a SuperTextView, an editable AppCompatEditText, an ImageView, three TextViews and a
 * plain View. inflate creates the view tree and forwards its root to bind. bind resolves the eight
 * children by id and builds the binding only if all of them are found; otherwise it reports the
 * first absent id. Callers holding an already inflated tree can call bind directly.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityLoveSetNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar binToolbar;

  @NonNull
  public final SuperTextView butComplete;

  /**
   * The one editable field in this binding. Its text is read from and written to the live widget,
   * not a copy held here.
   */
  @NonNull
  public final AppCompatEditText editUserName;

  @NonNull
  public final ImageView imgDeleUserName;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameInfo;

  /**
   * Three TextView parameters sit at the end in a row. Swapping them compiles but wires the wrong
   * text fields, so the order must match the field names.
   */
  public ActivityLoveSetNameBinding(@NonNull LinearLayout rootView, @NonNull Toolbar binToolbar,
      @NonNull SuperTextView butComplete, @NonNull AppCompatEditText editUserName,
      @NonNull ImageView imgDeleUserName, @NonNull View topView, @NonNull TextView tvGoldCoins,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameInfo) {
    this.rootView = rootView;
    this.binToolbar = binToolbar;
    this.butComplete = butComplete;
    this.editUserName = editUserName;
    this.imgDeleUserName = imgDeleUserName;
    this.topView = topView;
    this.tvGoldCoins = tvGoldCoins;
    this.tvUserName = tvUserName;
    this.tvUserNameInfo = tvUserNameInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is done by hand below, so bind always
    // sees the layout root.
    View root = inflater.inflate(R.layout.activity_love_set_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveSetNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.binToolbar;
      Toolbar binToolbar = rootView.findViewById(id);
      if (binToolbar == null) {
        break missingId;
      }

      id = R.id.butComplete;
      SuperTextView butComplete = rootView.findViewById(id);
      if (butComplete == null) {
        break missingId;
      }

      id = R.id.editUserName;
      // The result is cast to AppCompatEditText on assignment, so a plain view of another class
      // under this id throws ClassCastException instead of reaching the missing-id report.
      AppCompatEditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.imgDeleUserName;
      ImageView imgDeleUserName = rootView.findViewById(id);
      if (imgDeleUserName == null) {
        break missingId;
      }

      // Looks up the camel-case id topView; the location and login bindings use top_view for their
      // field of the same name.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGoldCoins;
      TextView tvGoldCoins = rootView.findViewById(id);
      if (tvGoldCoins == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameInfo;
      TextView tvUserNameInfo = rootView.findViewById(id);
      if (tvUserNameInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root class throws ClassCastException.
      return new ActivityLoveSetNameBinding((LinearLayout) rootView, binToolbar, butComplete,
          editUserName, imgDeleUserName, topView, tvGoldCoins, tvUserName, tvUserNameInfo);
    }
    // For example, if tvGoldCoins is absent, the first five lookups succeed, and the message names
    // R.id.tvGoldCoins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
