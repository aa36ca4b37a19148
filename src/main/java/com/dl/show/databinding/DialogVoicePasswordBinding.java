/*
 * Binds the dialog_voice_password layout, whose root is a LinearLayout, to six typed view fields.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up the six
 * children by id in declaration order and builds the binding only when all of them are present.
 * The first child not found ends the search and is reported by resource name in a
 * NullPointerException, so bind never returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * Bind View Delegate
 */
public final class DialogVoicePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edVoicePassWord;

  @NonNull
  public final LinearLayout mLinVipBg;

  @NonNull
  public final SuperTextView mStvDialogCancel;

  @NonNull
  public final SuperTextView mStvDialogDefine;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * Keeps the views that bind has already resolved; no lookup or validation happens here.
   */
  public DialogVoicePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edVoicePassWord, @NonNull LinearLayout mLinVipBg,
      @NonNull SuperTextView mStvDialogCancel, @NonNull SuperTextView mStvDialogDefine,
      @NonNull TextView tvCarName, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.edVoicePassWord = edVoicePassWord;
    this.mLinVipBg = mLinVipBg;
    this.mStvDialogCancel = mStvDialogCancel;
    this.mStvDialogDefine = mStvDialogDefine;
    this.tvCarName = tvCarName;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, so bind receives it; addView does
    // the attaching afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePasswordBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the missing view, so control skips
    // the return and reaches the throw.
    missingId: {
      id = R.id.edVoicePassWord;
      AppCompatEditText edVoicePassWord = rootView.findViewById(id);
      if (edVoicePassWord == null) {
        break missingId;
      }

      id = R.id.mLinVipBg;
      LinearLayout mLinVipBg = rootView.findViewById(id);
      if (mLinVipBg == null) {
        break missingId;
      }

      id = R.id.mStvDialogCancel;
      SuperTextView mStvDialogCancel = rootView.findViewById(id);
      if (mStvDialogCancel == null) {
        break missingId;
      }

      id = R.id.mStvDialogDefine;
      SuperTextView mStvDialogDefine = rootView.findViewById(id);
      if (mStvDialogDefine == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new DialogVoicePasswordBinding((LinearLayout) rootView, edVoicePassWord, mLinVipBg,
          mStvDialogCancel, mStvDialogDefine, tvCarName, tvTimeCount);
    }
    // Example: if edVoicePassWord is found but mLinVipBg is missing, id is R.id.mLinVipBg and the
    // message ends with its package:id/mLinVipBg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
