/*
 * Binds the dialog_fragment_voice_pk_help_list layout: a toolbar, a MagicIndicator and a ViewPager
 * under a LinearLayout root. bind finds the three children by id and throws at the first one that
 * is missing, naming it by resource name. The inflate methods inflate the layout, add it to a
 * parent only when asked and then hand it to bind. getRoot returns the root that the dialog shows.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentVoicePkHelpListBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final Toolbar binToolbar;

	/**
	 * Found by its own id; this binding does not tie it to viewPager, so the caller has to connect
	 * the two.
	 */
	@NonNull
	public final MagicIndicator magicIndicator;

	@NonNull
	public final ViewPager viewPager;

	public DialogFragmentVoicePkHelpListBinding(
			@NonNull LinearLayout rootView,
			@NonNull Toolbar binToolbar,
			@NonNull MagicIndicator magicIndicator,
			@NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.binToolbar = binToolbar;
		this.magicIndicator = magicIndicator;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentVoicePkHelpListBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// Lookups run binToolbar, magicIndicator, viewPager; a missing toolbar stops the search
		// before the other two are tried.
		missingId: {
			id = R.id.binToolbar;
			Toolbar binToolbar = rootView.findViewById(id);
			if (binToolbar == null) {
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

			// The root cast is done last, so a root of the wrong type shows up as
			// ClassCastException, not as a missing view.
			return new DialogFragmentVoicePkHelpListBinding((LinearLayout) rootView, binToolbar,
					magicIndicator, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentVoicePkHelpListBinding inflate(@NonNull LayoutInflater inflater) {
		// Null parent and false: nothing is attached, and the root gets no parent LayoutParams.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentVoicePkHelpListBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater does not attach; the code adds root below only when asked, which needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.dialog_fragment_voice_pk_help_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
