/*
 * Binds the activity_create_voice_room layout, giving typed access to two AppCompatEditText
 * inputs, image views, two LinearLayouts, a RecyclerView, text views and a plain view. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up twelve child ids in order
 * and either builds an instance holding all of them or throws on the first id it cannot find. Once
 * built, the fields never change, so the binding can be kept for as long as its view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class ActivityCreateVoiceRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final ImageView imgVoiceStart;

  @NonNull
  public final LinearLayout mLinPasswordMan;

  @NonNull
  public final LinearLayout mLinRoomOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rootDialog;

  @NonNull
  public final TextView tvOpenMsg;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final SuperTextView tvRoomCreate;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final ImageView viewSwitch;

  /**
   * Assigns each argument unchecked; bind is the path that ensures none of them is null.
   */
  public ActivityCreateVoiceRoomBinding(@NonNull LinearLayout root,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editTitle,
      @NonNull ImageView imgVoiceStart, @NonNull LinearLayout mLinPasswordMan,
      @NonNull LinearLayout mLinRoomOpen, @NonNull RecyclerView recyclerView,
      @NonNull View rootDialog, @NonNull TextView tvOpenMsg, @NonNull TextView tvPasswordTitle,
      @NonNull SuperTextView tvRoomCreate, @NonNull TextView tvTitleCount,
      @NonNull ImageView viewSwitch) {
    this.root = root;
    this.editPassword = editPassword;
    this.editTitle = editTitle;
    this.imgVoiceStart = imgVoiceStart;
    this.mLinPasswordMan = mLinPasswordMan;
    this.mLinRoomOpen = mLinRoomOpen;
    this.recyclerView = recyclerView;
    this.rootDialog = rootDialog;
    this.tvOpenMsg = tvOpenMsg;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvRoomCreate = tvRoomCreate;
    this.tvTitleCount = tvTitleCount;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreateVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the call returns this layout's root rather than
    // parent, and parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_create_voice_room, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null then or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVoiceRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view's id, skipping the remaining lookups; a
    // layout lacking both tvOpenMsg and viewSwitch, for example, reports only tvOpenMsg.
    missingId: {
      id = R.id.editPassword;
      AppCompatEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editTitle;
      AppCompatEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.imgVoiceStart;
      ImageView imgVoiceStart = rootView.findViewById(id);
      if (imgVoiceStart == null) {
        break missingId;
      }

      id = R.id.mLinPasswordMan;
      LinearLayout mLinPasswordMan = rootView.findViewById(id);
      if (mLinPasswordMan == null) {
        break missingId;
      }

      id = R.id.mLinRoomOpen;
      LinearLayout mLinRoomOpen = rootView.findViewById(id);
      if (mLinRoomOpen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      View rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        break missingId;
      }

      id = R.id.tvOpenMsg;
      TextView tvOpenMsg = rootView.findViewById(id);
      if (tvOpenMsg == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = rootView.findViewById(id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomCreate;
      SuperTextView tvRoomCreate = rootView.findViewById(id);
      if (tvRoomCreate == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      TextView tvTitleCount = rootView.findViewById(id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // findViewById's result is cast on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than reaching the missing-view message.
      id = R.id.viewSwitch;
      ImageView viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; passing any other view type makes this
      // cast throw ClassCastException.
      return new ActivityCreateVoiceRoomBinding((LinearLayout) rootView, editPassword, editTitle,
          imgVoiceStart, mLinPasswordMan, mLinRoomOpen, recyclerView, rootDialog, tvOpenMsg,
          tvPasswordTitle, tvRoomCreate, tvTitleCount, viewSwitch);
    }
    // Resolves the failed id to its package:type/entry name for the message; an id unknown to
    // these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
