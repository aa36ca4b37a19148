/*
 * Binds the dialog_fragment_game_privacy layout: a LinearLayout root with an agreement check
 * image, agree and refuse SuperTextViews, and a clause message text. inflate creates the view tree
 * and passes it to bind, which checks the four children in order and throws a NullPointerException
 * naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

public final class DialogFragmentGamePrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id imgGameCheckAgreement; the other fields likewise take names that differ
   * from their ids (imgPrivacyAgree, imgPrivacyRefuse, tvGameClauseMsg).
   */
  @NonNull
  public final AppCompatImageView checkAgreement;

  @NonNull
  public final SuperTextView privacyAgree;

  @NonNull
  public final SuperTextView privacyRefuse;

  @NonNull
  public final AppCompatTextView clauseMsg;

  public DialogFragmentGamePrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkAgreement, @NonNull SuperTextView privacyAgree,
      @NonNull SuperTextView privacyRefuse, @NonNull AppCompatTextView clauseMsg) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.privacyAgree = privacyAgree;
    this.privacyRefuse = privacyRefuse;
    this.clauseMsg = clauseMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGamePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGamePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and uses parent only for layout params; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_game_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGamePrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view; when all four are
    // present the block returns and the throw below is never reached.
    missingId: {
      id = R.id.imgGameCheckAgreement;
      AppCompatImageView imgGameCheckAgreement = (AppCompatImageView) rootView.findViewById(id);
      if (imgGameCheckAgreement == null) {
        break missingId;
      }

      id = R.id.imgPrivacyAgree;
      SuperTextView imgPrivacyAgree = (SuperTextView) rootView.findViewById(id);
      if (imgPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.imgPrivacyRefuse;
      SuperTextView imgPrivacyRefuse = (SuperTextView) rootView.findViewById(id);
      if (imgPrivacyRefuse == null) {
        break missingId;
      }

      id = R.id.tvGameClauseMsg;
      AppCompatTextView tvGameClauseMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvGameClauseMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFragmentGamePrivacyBinding((LinearLayout) rootView, imgGameCheckAgreement,
          imgPrivacyAgree, imgPrivacyRefuse, tvGameClauseMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
