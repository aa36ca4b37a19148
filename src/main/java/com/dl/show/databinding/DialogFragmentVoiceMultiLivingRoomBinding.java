/*
 * Binds the dialog_fragment_voice_multi_living_room layout: three images, a MagicIndicator and a
 * ViewPager under a LinearLayout root. Callers reach bind either directly with an inflated root or
 * through the inflate methods, which inflate the layout, optionally add it to a parent and then
 * call bind. bind looks up each child by id and stops at the first one that is missing, throwing a
 * NullPointerException with its resource name. getRoot returns the root for the dialog to display.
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
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentVoiceMultiLivingRoomBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView imgCloseMultipleHalls;

	@NonNull
	public final ImageView imgEndCrossRoom;

	@NonNull
	public final ImageView imgHistoryPk;

	/**
	 * The indicator and viewPager are separate views found by their own ids; this binding does not
	 * connect them, so the caller has to link them.
	 */
	@NonNull
	public final MagicIndicator magicIndicator;

	@NonNull
	public final ViewPager viewPager;

	public DialogFragmentVoiceMultiLivingRoomBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView imgCloseMultipleHalls,
			@NonNull ImageView imgEndCrossRoom,
			@NonNull ImageView imgHistoryPk,
			@NonNull MagicIndicator magicIndicator,
			@NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.imgCloseMultipleHalls = imgCloseMultipleHalls;
		this.imgEndCrossRoom = imgEndCrossRoom;
		this.imgHistoryPk = imgHistoryPk;
		this.magicIndicator = magicIndicator;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentVoiceMultiLivingRoomBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// Order is imgCloseMultipleHalls, imgEndCrossRoom, imgHistoryPk, magicIndicator,
		// viewPager; with both images after the first missing, the message names imgEndCrossRoom
		// because it is checked earlier.
		missingId: {
			id = R.id.imgCloseMultipleHalls;
			ImageView imgCloseMultipleHalls = rootView.findViewById(id);
			if (imgCloseMultipleHalls == null) {
				break missingId;
			}

			id = R.id.imgEndCrossRoom;
			ImageView imgEndCrossRoom = rootView.findViewById(id);
			if (imgEndCrossRoom == null) {
				break missingId;
			}

			id = R.id.imgHistoryPk;
			ImageView imgHistoryPk = rootView.findViewById(id);
			if (imgHistoryPk == null) {
				break missingId;
			}

			id = R.id.magicIndicator;
			MagicIndicator magicIndicator = rootView.findViewById(id);
			if (magicIndicator == null) {
				break missingId;
			}

			id = R.id.viewPager;
			ViewPager viewPager = rootView.findViewById(id);
			if (viewPager == null) {
				break missingId;
			}

			// Reached only when all five lookups succeed; a root that is not a LinearLayout then
			// fails with ClassCastException.
			return new DialogFragmentVoiceMultiLivingRoomBinding((LinearLayout) rootView,
					imgCloseMultipleHalls, imgEndCrossRoom, imgHistoryPk, magicIndicator, viewPager);
		}
		// id holds the id whose lookup returned null, and getResourceName turns it into a readable
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentVoiceMultiLivingRoomBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, so the root is returned unattached and has no
		// LayoutParams until the caller adds it somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentVoiceMultiLivingRoomBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Attachment is left to the check below, which requires a non-null parent when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.dialog_fragment_voice_multi_living_room, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
