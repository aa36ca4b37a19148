/*
 * Holds the views of dialog_fragment_competition_starting under a LinearLayout root. Besides two
 * standalone images, a RecyclerView, a title and a SuperTextView, it has four parallel groups
 * named For, One, Two and Three. Each group has a ClosedWheat ImageView, an OwnPic
 * RoundedImageView and an OwnTitle TextView; only For, Three and Two also have a LinearLayout
 * container. inflate produces the tree, and bind resolves all twenty children in alphabetical
 * field order, stopping at the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentCompetitionStartingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBlacklistPk;

  @NonNull
  public final ImageView imgForClosedWheat;

  /**
   * A RoundedImageView from the makeramen library. Because bind assigns through a generic
   * findViewById, the layout must use this class or a subclass for this id.
   */
  @NonNull
  public final RoundedImageView imgForOwnPic;

  @NonNull
  public final ImageView imgHistoryPk;

  @NonNull
  public final ImageView imgOneClosedWheat;

  @NonNull
  public final RoundedImageView imgOneOwnPic;

  @NonNull
  public final ImageView imgThreeClosedWheat;

  @NonNull
  public final RoundedImageView imgThreeOwnPic;

  @NonNull
  public final ImageView imgTwoClosedWheat;

  @NonNull
  public final RoundedImageView imgTwoOwnPic;

  /**
   * Containers exist only for the For, Three and Two groups; there is no mLinOneOwn. Code that
   * treats the four groups alike cannot fetch a container for One from this binding.
   */
  @NonNull
  public final LinearLayout mLinForOwn;

  @NonNull
  public final LinearLayout mLinThreeOwn;

  @NonNull
  public final LinearLayout mLinTwoOwn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompetitionTitle;

  @NonNull
  public final TextView tvForOwnTitle;

  /**
   * A SuperTextView from the coorchice library, the only text widget here that is not a framework
   * TextView.
   */
  @NonNull
  public final SuperTextView tvOneClickShutdown;

  @NonNull
  public final TextView tvOneOwnTitle;

  @NonNull
  public final TextView tvThreeOwnTitle;

  @NonNull
  public final TextView tvTwoOwnTitle;

  /**
   * Twenty-one parameters: the root first, then the children in field order, which is how bind
   * passes them. Many neighbours share a type (eight TextView-typed, seven ImageView-typed), so a
   * swapped pair would compile unnoticed.
   */
  public DialogFragmentCompetitionStartingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBlacklistPk, @NonNull ImageView imgForClosedWheat,
      @NonNull RoundedImageView imgForOwnPic, @NonNull ImageView imgHistoryPk,
      @NonNull ImageView imgOneClosedWheat, @NonNull RoundedImageView imgOneOwnPic,
      @NonNull ImageView imgThreeClosedWheat, @NonNull RoundedImageView imgThreeOwnPic,
      @NonNull ImageView imgTwoClosedWheat, @NonNull RoundedImageView imgTwoOwnPic,
      @NonNull LinearLayout mLinForOwn, @NonNull LinearLayout mLinThreeOwn,
      @NonNull LinearLayout mLinTwoOwn, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCompetitionTitle, @NonNull TextView tvForOwnTitle,
      @NonNull SuperTextView tvOneClickShutdown, @NonNull TextView tvOneOwnTitle,
      @NonNull TextView tvThreeOwnTitle, @NonNull TextView tvTwoOwnTitle) {
    this.rootView = rootView;
    this.imgBlacklistPk = imgBlacklistPk;
    this.imgForClosedWheat = imgForClosedWheat;
    this.imgForOwnPic = imgForOwnPic;
    this.imgHistoryPk = imgHistoryPk;
    this.imgOneClosedWheat = imgOneClosedWheat;
    this.imgOneOwnPic = imgOneOwnPic;
    this.imgThreeClosedWheat = imgThreeClosedWheat;
    this.imgThreeOwnPic = imgThreeOwnPic;
    this.imgTwoClosedWheat = imgTwoClosedWheat;
    this.imgTwoOwnPic = imgTwoOwnPic;
    this.mLinForOwn = mLinForOwn;
    this.mLinThreeOwn = mLinThreeOwn;
    this.mLinTwoOwn = mLinTwoOwn;
    this.recyclerView = recyclerView;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvForOwnTitle = tvForOwnTitle;
    this.tvOneClickShutdown = tvOneClickShutdown;
    this.tvOneOwnTitle = tvOneOwnTitle;
    this.tvThreeOwnTitle = tvThreeOwnTitle;
    this.tvTwoOwnTitle = tvTwoOwnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCompetitionStartingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCompetitionStartingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_competition_starting, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCompetitionStartingBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the twenty lookups, so on a break it identifies the first
    // view that came back null.
    int id;
    missingId: {
      id = R.id.imgBlacklistPk;
      ImageView imgBlacklistPk = rootView.findViewById(id);
      if (imgBlacklistPk == null) {
        break missingId;
      }

      id = R.id.imgForClosedWheat;
      ImageView imgForClosedWheat = rootView.findViewById(id);
      if (imgForClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgForOwnPic;
      // The implicit cast from the generic findViewById means a plain ImageView at this id throws
      // ClassCastException instead of being reported as missing.
      RoundedImageView imgForOwnPic = rootView.findViewById(id);
      if (imgForOwnPic == null) {
        break missingId;
      }

      id = R.id.imgHistoryPk;
      ImageView imgHistoryPk = rootView.findViewById(id);
      if (imgHistoryPk == null) {
        break missingId;
      }

      id = R.id.imgOneClosedWheat;
      ImageView imgOneClosedWheat = rootView.findViewById(id);
      if (imgOneClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgOneOwnPic;
      RoundedImageView imgOneOwnPic = rootView.findViewById(id);
      if (imgOneOwnPic == null) {
        break missingId;
      }

      id = R.id.imgThreeClosedWheat;
      ImageView imgThreeClosedWheat = rootView.findViewById(id);
      if (imgThreeClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgThreeOwnPic;
      RoundedImageView imgThreeOwnPic = rootView.findViewById(id);
      if (imgThreeOwnPic == null) {
        break missingId;
      }

      id = R.id.imgTwoClosedWheat;
      ImageView imgTwoClosedWheat = rootView.findViewById(id);
      if (imgTwoClosedWheat == null) {
        break missingId;
      }

      id = R.id.imgTwoOwnPic;
      RoundedImageView imgTwoOwnPic = rootView.findViewById(id);
      if (imgTwoOwnPic == null) {
        break missingId;
      }

      id = R.id.mLinForOwn;
      // Container lookups run For, Three, Two, matching the alphabetical order of the field names
      // rather than the numeric order of the group names.
      LinearLayout mLinForOwn = rootView.findViewById(id);
      if (mLinForOwn == null) {
        break missingId;
      }

      id = R.id.mLinThreeOwn;
      LinearLayout mLinThreeOwn = rootView.findViewById(id);
      if (mLinThreeOwn == null) {
        break missingId;
      }

      id = R.id.mLinTwoOwn;
      LinearLayout mLinTwoOwn = rootView.findViewById(id);
      if (mLinTwoOwn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCompetitionTitle;
      TextView tvCompetitionTitle = rootView.findViewById(id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tvForOwnTitle;
      TextView tvForOwnTitle = rootView.findViewById(id);
      if (tvForOwnTitle == null) {
        break missingId;
      }

      id = R.id.tvOneClickShutdown;
      // If the layout used a plain TextView at this id, the assignment to SuperTextView would fail
      // with ClassCastException.
      SuperTextView tvOneClickShutdown = rootView.findViewById(id);
      if (tvOneClickShutdown == null) {
        break missingId;
      }

      id = R.id.tvOneOwnTitle;
      TextView tvOneOwnTitle = rootView.findViewById(id);
      if (tvOneOwnTitle == null) {
        break missingId;
      }

      id = R.id.tvThreeOwnTitle;
      TextView tvThreeOwnTitle = rootView.findViewById(id);
      if (tvThreeOwnTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoOwnTitle;
      TextView tvTwoOwnTitle = rootView.findViewById(id);
      if (tvTwoOwnTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The binding is built only after
      // all twenty lookups have succeeded.
      return new DialogFragmentCompetitionStartingBinding((LinearLayout) rootView, imgBlacklistPk,
          imgForClosedWheat, imgForOwnPic, imgHistoryPk, imgOneClosedWheat, imgOneOwnPic,
          imgThreeClosedWheat, imgThreeOwnPic, imgTwoClosedWheat, imgTwoOwnPic, mLinForOwn,
          mLinThreeOwn, mLinTwoOwn, recyclerView, tvCompetitionTitle, tvForOwnTitle,
          tvOneClickShutdown, tvOneOwnTitle, tvThreeOwnTitle, tvTwoOwnTitle);
    }
    // Example: with mLinTwoOwn and tvTwoOwnTitle both absent, the message names mLinTwoOwn, the
    // thirteenth lookup, because bind stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
