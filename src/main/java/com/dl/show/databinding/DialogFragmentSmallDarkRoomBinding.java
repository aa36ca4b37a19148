/*
 * Binds the dialog_fragment_small_dark_room layout, rooted at a LinearLayout, to two ImageViews, a
 * SuperTextView and a TimerTextView. inflate builds the tree and hands it to bind. bind resolves
 * the four ids in order and throws NullPointerException naming the first missing one.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.dl.show.widget.TimerTextView;

public final class DialogFragmentSmallDarkRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDis;

  @NonNull
  public final ImageView imgSmallIcon;

  /**
   * Because the field type is SuperTextView, bind's lookup casts to that class, and a plain
   * TextView with this id would throw ClassCastException.
   */
  @NonNull
  public final SuperTextView tvRescueEvent;

  /**
   * The type comes from com.dl.show.widget, so the layout must declare TimerTextView, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final TimerTextView tvStartTime;

  public DialogFragmentSmallDarkRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDis, @NonNull ImageView imgSmallIcon,
      @NonNull SuperTextView tvRescueEvent, @NonNull TimerTextView tvStartTime) {
    this.rootView = rootView;
    this.imgDis = imgDis;
    this.imgSmallIcon = imgSmallIcon;
    this.tvRescueEvent = tvRescueEvent;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSmallDarkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSmallDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_small_dark_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSmallDarkRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout without imgDis fails at this first lookup before the other three ids are checked.
      id = R.id.imgDis;
      ImageView imgDis = rootView.findViewById(id);
      if (imgDis == null) {
        break missingId;
      }

      id = R.id.imgSmallIcon;
      ImageView imgSmallIcon = rootView.findViewById(id);
      if (imgSmallIcon == null) {
        break missingId;
      }

      id = R.id.tvRescueEvent;
      SuperTextView tvRescueEvent = rootView.findViewById(id);
      if (tvRescueEvent == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TimerTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The LinearLayout root cast runs only after all four children are found.
      return new DialogFragmentSmallDarkRoomBinding((LinearLayout) rootView, imgDis, imgSmallIcon,
          tvRescueEvent, tvStartTime);
    }
    // Reached only through a break, with id still holding the first id that resolved to null; the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
