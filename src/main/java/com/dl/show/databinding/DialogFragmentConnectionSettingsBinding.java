/*
 * Gives typed access to a settings-style layout: a toolbar, an image, a list, a save text view and
 * a title. inflate builds the tree and passes it to bind. bind resolves five children by ID and
 * throws on the first one that is missing. The root LinearLayout is kept alongside them and
 * returned by getRoot.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentConnectionSettingsBinding implements ViewBinding {
  /**
   * bind casts the root view to fill this field, so the layout must have a LinearLayout at its
   * top.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView loveSettings;

  /**
   * Only the view is bound here; the adapter and layout manager must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView saveConnect;

  @NonNull
  public final AppCompatTextView title;

  public DialogFragmentConnectionSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView loveSettings,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView saveConnect,
      @NonNull AppCompatTextView title) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.loveSettings = loveSettings;
    this.recyclerView = recyclerView;
    this.saveConnect = saveConnect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogFragmentConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that attaching happens only through the explicit addView, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_connection_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConnectionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup is what lets the code after this block report which view was
    // missing; changing the lookup order changes which ID is reported when several are absent.
    missingId: {
      // IDs such as binToolbar and recyclerView may also appear in other layouts, but the search
      // only looks inside rootView and its descendants.
      id = R.id.binToolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imgLoveSettings;
      AppCompatImageView loveSettings = (AppCompatImageView) rootView.findViewById(id);
      if (loveSettings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSaveConnect;
      AppCompatTextView saveConnect = (AppCompatTextView) rootView.findViewById(id);
      if (saveConnect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast here happens after the searches.
      return new DialogFragmentConnectionSettingsBinding((LinearLayout) rootView, toolbar,
          loveSettings, recyclerView, saveConnect, title);
    }
    // Resolves the stored ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
