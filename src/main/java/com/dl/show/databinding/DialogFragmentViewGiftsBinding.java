/*
 * Binds the views of the dialog_fragment_view_gifts layout: a close image, an inner LinearLayout,
 * a RecyclerView and two text views under a LinearLayout root. Both inflate methods inflate the
 * layout with attachment left off, add it to the parent only when asked, and then call bind. bind
 * checks the five ids in turn and throws on the first missing one, naming it by resource name.
 * When all are present it builds an instance whose fields never change, and getRoot returns the
 * root for the dialog to show.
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

import com.dorberix.live.show.R;

public final class DialogFragmentViewGiftsBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView imgClose;

	/**
	 * A child found by id, separate from rootView even though both are LinearLayouts.
	 */
	@NonNull
	public final LinearLayout mLinViewGiftsBg;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView tvDoAgain;

	@NonNull
	public final TextView tvViewNow;

	public DialogFragmentViewGiftsBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView imgClose,
			@NonNull LinearLayout mLinViewGiftsBg,
			@NonNull RecyclerView recyclerView,
			@NonNull TextView tvDoAgain,
			@NonNull TextView tvViewNow) {
		this.rootView = rootView;
		this.imgClose = imgClose;
		this.mLinViewGiftsBg = mLinViewGiftsBg;
		this.recyclerView = recyclerView;
		this.tvDoAgain = tvDoAgain;
		this.tvViewNow = tvViewNow;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentViewGiftsBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// Lookups run in field order; a missing imgClose ends the search at once, so a layout
		// lacking both imgClose and tvViewNow reports only imgClose.
		missingId: {
			id = R.id.imgClose;
			ImageView imgClose = rootView.findViewById(id);
			if (imgClose == null) {
				break missingId;
			}

			id = R.id.mLinViewGiftsBg;
			LinearLayout mLinViewGiftsBg = rootView.findViewById(id);
			if (mLinViewGiftsBg == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.tvDoAgain;
			TextView tvDoAgain = rootView.findViewById(id);
			if (tvDoAgain == null) {
				break missingId;
			}

			id = R.id.tvViewNow;
			TextView tvViewNow = rootView.findViewById(id);
			if (tvViewNow == null) {
				break missingId;
			}

			// The root cast happens only after all children are found, so a root of the wrong type
			// surfaces as ClassCastException rather than as a missing id.
			return new DialogFragmentViewGiftsBinding((LinearLayout) rootView, imgClose,
					mLinViewGiftsBg, recyclerView, tvDoAgain, tvViewNow);
		}
		// id still holds the last id assigned before the break, which is exactly the view whose
		// lookup returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentViewGiftsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentViewGiftsBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// false is passed so that parent only supplies LayoutParams; attaching is done just below
		// when attachToParent is true, which requires parent to be non-null.
		View root = inflater.inflate(R.layout.dialog_fragment_view_gifts, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
