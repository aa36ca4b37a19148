/*
 * Binds the dialog_fragment_voice_billboard layout: two images, a TabLayout and a ViewPager under
 * a LinearLayout root. The inflate methods create the root and pass it to bind, which finds the
 * four children by id, stopping with a NullPointerException at the first missing one. The root
 * serves twice, as rootView and as mainLayout, so both fields point at the same view. getRoot
 * returns that root.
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
import com.google.android.material.tabs.TabLayout;

public final class DialogFragmentVoiceBillboardBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView imgBdPic;

	@NonNull
	public final ImageView imgClose;

	/**
	 * Never looked up by id; bind stores the root here, so any change to mainLayout is a change to
	 * rootView.
	 */
	@NonNull
	public final LinearLayout mainLayout;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final ViewPager viewPager;

	public DialogFragmentVoiceBillboardBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView imgBdPic,
			@NonNull ImageView imgClose,
			@NonNull LinearLayout mainLayout,
			@NonNull TabLayout tabLayout,
			@NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.imgBdPic = imgBdPic;
		this.imgClose = imgClose;
		this.mainLayout = mainLayout;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentVoiceBillboardBinding bind(@NonNull View rootView) {
		// A failed lookup leaves the block with the id of the missing view.
		int id;
		// Four ids are checked, in the order imgBdPic, imgClose, tabLayout, viewPager; the first
		// null result decides the id named in the exception.
		missingId: {
			id = R.id.imgBdPic;
			ImageView imgBdPic = rootView.findViewById(id);
			if (imgBdPic == null) {
				break missingId;
			}

			id = R.id.imgClose;
			ImageView imgClose = rootView.findViewById(id);
			if (imgClose == null) {
				break missingId;
			}

			// This step leaves id unchanged because it cannot fail by lookup; a root that is not a
			// LinearLayout throws ClassCastException here instead, before tabLayout is checked.
			LinearLayout mainLayout = (LinearLayout) rootView;

			id = R.id.tabLayout;
			TabLayout tabLayout = rootView.findViewById(id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.viewPager;
			ViewPager viewPager = rootView.findViewById(id);
			if (viewPager == null) {
				break missingId;
			}

			// The root is cast a second time here, so rootView and mainLayout are the same object.
			return new DialogFragmentVoiceBillboardBinding((LinearLayout) rootView, imgBdPic,
					imgClose, mainLayout, tabLayout, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogFragmentVoiceBillboardBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, leaving the caller to attach the root and supply its
		// LayoutParams.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentVoiceBillboardBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToParent true with a null parent fails at addView, because the inflater itself
		// never attaches.
		View root = inflater.inflate(R.layout.dialog_fragment_voice_billboard, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
