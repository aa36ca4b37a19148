/*
 * Binds the dialog_fragment_voice_cross_room_pk layout, which holds a FrameLayout, a
 * RelativeLayout and an AppCompatTextView under a LinearLayout root. bind searches the three
 * children by id and, on the first that is missing, throws a NullPointerException carrying that
 * id's resource name. The inflate methods inflate without attaching, add the root to the parent
 * only on request, and then call bind. getRoot returns the root so that the dialog can show it.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentVoiceCrossRoomPkBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	/**
	 * A FrameLayout found by id inside the root, unlike bindings whose include field is the root
	 * itself.
	 */
	@NonNull
	public final FrameLayout includeViewCrossingRooms;

	@NonNull
	public final RelativeLayout mLinStartPKMsg;

	@NonNull
	public final AppCompatTextView tvStartCrossRoomPk;

	public DialogFragmentVoiceCrossRoomPkBinding(
			@NonNull LinearLayout rootView,
			@NonNull FrameLayout includeViewCrossingRooms,
			@NonNull RelativeLayout mLinStartPKMsg,
			@NonNull AppCompatTextView tvStartCrossRoomPk) {
		this.rootView = rootView;
		this.includeViewCrossingRooms = includeViewCrossingRooms;
		this.mLinStartPKMsg = mLinStartPKMsg;
		this.tvStartCrossRoomPk = tvStartCrossRoomPk;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentVoiceCrossRoomPkBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// Checked in order includeViewCrossingRooms, mLinStartPKMsg, tvStartCrossRoomPk; if only
		// the last is absent, both earlier lookups succeed and the message names
		// tvStartCrossRoomPk.
		missingId: {
			id = R.id.includeViewCrossingRooms;
			FrameLayout includeViewCrossingRooms = rootView.findViewById(id);
			if (includeViewCrossingRooms == null) {
				break missingId;
			}

			id = R.id.mLinStartPKMsg;
			RelativeLayout mLinStartPKMsg = rootView.findViewById(id);
			if (mLinStartPKMsg == null) {
				break missingId;
			}

			id = R.id.tvStartCrossRoomPk;
			AppCompatTextView tvStartCrossRoomPk = rootView.findViewById(id);
			if (tvStartCrossRoomPk == null) {
				break missingId;
			}

			// The root is cast only after all three lookups succeed; a root of another type raises
			// ClassCastException instead of the missing-view error.
			return new DialogFragmentVoiceCrossRoomPkBinding((LinearLayout) rootView,
					includeViewCrossingRooms, mLinStartPKMsg, tvStartCrossRoomPk);
		}
		// Reached only by a break, when id holds the failed view's id; getResourceName gives its
		// readable name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentVoiceCrossRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentVoiceCrossRoomPkBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater never attaches; parent only supplies LayoutParams, and it must be non-null
		// when attachToParent is true.
		View root = inflater.inflate(R.layout.dialog_fragment_voice_cross_room_pk, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
