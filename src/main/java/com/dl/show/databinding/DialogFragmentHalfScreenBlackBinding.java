/*
 * Wraps the dialog_fragment_half_screen_black layout, a LinearLayout root with a toolbar, a
 * CustomRecyclerView and an image, in a binding with typed, final fields. inflate builds the tree
 * and passes it to bind. bind looks up the three children in order and builds the binding only
 * when all are present.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentHalfScreenBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Found by the id tvPkRecord, not by a name matching this field.
   */
  @NonNull
  public final ImageView pkRecordImage;

  public DialogFragmentHalfScreenBlackBinding(@NonNull LinearLayout root,
      @NonNull Toolbar toolbar, @NonNull CustomRecyclerView recyclerView,
      @NonNull ImageView pkRecordImage) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.pkRecordImage = pkRecordImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Leaves the root detached and without parent LayoutParams; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static DialogFragmentHalfScreenBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogFragmentHalfScreenBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_half_screen_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a view or
   * the root has an unexpected class.
   */
  @NonNull
  public static DialogFragmentHalfScreenBlackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it holds the failing id when a break occurs.
    int id;
    missingId: {
      // The toolbar is resolved through the id binToolbar.
      id = R.id.binToolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPkRecord;
      ImageView pkRecordImage = (ImageView) rootView.findViewById(id);
      if (pkRecordImage == null) {
        break missingId;
      }

      return new DialogFragmentHalfScreenBlackBinding((LinearLayout) rootView, toolbar, recyclerView,
          pkRecordImage);
    }
    // getResourceName gives "package:type/entry", for example a message ending in
    // ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
