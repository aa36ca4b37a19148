/*
 * Holds direct references to the views of the dialog_fragment_video_battle_record layout, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate methods, both of which end in bind, or hands an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it casts the root to LinearLayout and stores it
 * with the six children in final fields, and getRoot hands that root back for use as the dialog's
 * content.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.hn.common.widget.recyclerview.CustomRecyclerView;

public final class DialogFragmentVideoBattleRecordBinding implements ViewBinding {

	/**
	 * Same object as the View passed to bind, cast to LinearLayout; a layout whose root is another
	 * type fails with ClassCastException only after every id lookup has succeeded.
	 */
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final Toolbar binToolbar;

	@NonNull
	public final CustomRecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final TextView tvNum;

	@NonNull
	public final TextView tvRate;

	@NonNull
	public final TextView tvWinNum;

	public DialogFragmentVideoBattleRecordBinding(
			@NonNull LinearLayout rootView,
			@NonNull Toolbar binToolbar,
			@NonNull CustomRecyclerView recyclerView,
			@NonNull SwipeRefreshLayout refreshLayout,
			@NonNull TextView tvNum,
			@NonNull TextView tvRate,
			@NonNull TextView tvWinNum) {
		this.rootView = rootView;
		this.binToolbar = binToolbar;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvNum = tvNum;
		this.tvRate = tvRate;
		this.tvWinNum = tvWinNum;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentVideoBattleRecordBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// The check order decides which id is reported: if both tvNum and tvRate are absent, the
		// message names tvNum because it is checked first, and tvRate is never looked up.
		missingId: {
			id = R.id.binToolbar;
			Toolbar binToolbar = rootView.findViewById(id);
			if (binToolbar == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			CustomRecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.tvNum;
			TextView tvNum = rootView.findViewById(id);
			if (tvNum == null) {
				break missingId;
			}

			id = R.id.tvRate;
			TextView tvRate = rootView.findViewById(id);
			if (tvRate == null) {
				break missingId;
			}

			id = R.id.tvWinNum;
			TextView tvWinNum = rootView.findViewById(id);
			if (tvWinNum == null) {
				break missingId;
			}

			// Only reached when all six lookups returned non-null views, so every constructor
			// argument satisfies its @NonNull.
			return new DialogFragmentVideoBattleRecordBinding((LinearLayout) rootView, binToolbar,
					recyclerView, refreshLayout, tvNum, tvRate, tvWinNum);
		}
		// getResourceName turns the int id into its package:type/entry name, so the message names
		// the view instead of a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentVideoBattleRecordBinding inflate(
			@NonNull LayoutInflater inflater) {
		// A null parent means the root's layout_ attributes are not turned into LayoutParams until
		// the caller adds the view somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentVideoBattleRecordBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater never attaches by itself; the view is added afterwards, so attachToParent
		// true needs a non-null parent or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.dialog_fragment_video_battle_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
