/*
 * Binds the dialog_fragment_voice_in_pk layout: a toolbar, four rounded images, two SuperTextViews
 * and two plain text views under a LinearLayout root. bind is the only path that builds an
 * instance; both inflate methods inflate the layout, optionally add it to a parent and then call
 * it. bind looks up the nine children one by one and throws on the first id that yields no view,
 * naming it by resource name, so a partly matching layout never produces a binding. The finished
 * object only holds these references, and getRoot returns the root for the dialog.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentVoiceInPkBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final Toolbar binToolbar;

	/**
	 * The four images come in left and right pairs, each found by its own id; a layout has to
	 * supply all four.
	 */
	@NonNull
	public final RoundedImageView imgLeftUserPic;

	@NonNull
	public final RoundedImageView imgLeftVoicePic;

	@NonNull
	public final RoundedImageView imgRightUserPic;

	@NonNull
	public final RoundedImageView imgRightVoicePic;

	/**
	 * Declared as SuperTextView; if the view under this id is another type, the assignment in bind
	 * throws ClassCastException instead of the missing-view error.
	 */
	@NonNull
	public final SuperTextView tvClosedWheat;

	@NonNull
	public final SuperTextView tvEndCrossRoomPK;

	@NonNull
	public final TextView tvLeftVoiceTitle;

	@NonNull
	public final TextView tvRightVoiceTitle;

	public DialogFragmentVoiceInPkBinding(
			@NonNull LinearLayout rootView,
			@NonNull Toolbar binToolbar,
			@NonNull RoundedImageView imgLeftUserPic,
			@NonNull RoundedImageView imgLeftVoicePic,
			@NonNull RoundedImageView imgRightUserPic,
			@NonNull RoundedImageView imgRightVoicePic,
			@NonNull SuperTextView tvClosedWheat,
			@NonNull SuperTextView tvEndCrossRoomPK,
			@NonNull TextView tvLeftVoiceTitle,
			@NonNull TextView tvRightVoiceTitle) {
		this.rootView = rootView;
		this.binToolbar = binToolbar;
		this.imgLeftUserPic = imgLeftUserPic;
		this.imgLeftVoicePic = imgLeftVoicePic;
		this.imgRightUserPic = imgRightUserPic;
		this.imgRightVoicePic = imgRightVoicePic;
		this.tvClosedWheat = tvClosedWheat;
		this.tvEndCrossRoomPK = tvEndCrossRoomPK;
		this.tvLeftVoiceTitle = tvLeftVoiceTitle;
		this.tvRightVoiceTitle = tvRightVoiceTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentVoiceInPkBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// Nine lookups run in declaration order. Example: if imgRightUserPic is missing,
		// binToolbar and both left images are found, the fourth lookup returns null, and the
		// exception names imgRightUserPic while the last five views are never searched.
		missingId: {
			id = R.id.binToolbar;
			Toolbar binToolbar = rootView.findViewById(id);
			if (binToolbar == null) {
				break missingId;
			}

			id = R.id.imgLeftUserPic;
			RoundedImageView imgLeftUserPic = rootView.findViewById(id);
			if (imgLeftUserPic == null) {
				break missingId;
			}

			id = R.id.imgLeftVoicePic;
			RoundedImageView imgLeftVoicePic = rootView.findViewById(id);
			if (imgLeftVoicePic == null) {
				break missingId;
			}

			id = R.id.imgRightUserPic;
			RoundedImageView imgRightUserPic = rootView.findViewById(id);
			if (imgRightUserPic == null) {
				break missingId;
			}

			id = R.id.imgRightVoicePic;
			RoundedImageView imgRightVoicePic = rootView.findViewById(id);
			if (imgRightVoicePic == null) {
				break missingId;
			}

			id = R.id.tvClosedWheat;
			SuperTextView tvClosedWheat = rootView.findViewById(id);
			if (tvClosedWheat == null) {
				break missingId;
			}

			id = R.id.tvEndCrossRoomPK;
			SuperTextView tvEndCrossRoomPK = rootView.findViewById(id);
			if (tvEndCrossRoomPK == null) {
				break missingId;
			}

			id = R.id.tvLeftVoiceTitle;
			TextView tvLeftVoiceTitle = rootView.findViewById(id);
			if (tvLeftVoiceTitle == null) {
				break missingId;
			}

			id = R.id.tvRightVoiceTitle;
			TextView tvRightVoiceTitle = rootView.findViewById(id);
			if (tvRightVoiceTitle == null) {
				break missingId;
			}

			// Every argument here has passed its null check, and the root cast happens only now,
			// after all nine children were found.
			return new DialogFragmentVoiceInPkBinding((LinearLayout) rootView, binToolbar,
					imgLeftUserPic, imgLeftVoicePic, imgRightUserPic, imgRightVoicePic,
					tvClosedWheat, tvEndCrossRoomPK, tvLeftVoiceTitle, tvRightVoiceTitle);
		}
		// id keeps the value of the lookup that failed, so the message always matches the view
		// that broke the loop.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentVoiceInPkBinding inflate(@NonNull LayoutInflater inflater) {
		// Null parent and false: the root is returned unattached and without parent LayoutParams.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentVoiceInPkBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// false keeps the inflater from attaching; the code attaches just below, so attachToParent
		// true with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.dialog_fragment_voice_in_pk, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
