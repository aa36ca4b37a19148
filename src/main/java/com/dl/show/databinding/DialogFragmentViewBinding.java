/*
 * Wraps the dialog_fragment_view layout, whose root view is itself exposed twice, as rootView and
 * as includeViewRoot. bind does no child lookup; it only checks for null and casts the root, so
 * both fields hold one object. The inflate methods inflate the layout, optionally add it to a
 * parent and pass the result to bind.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;

public final class DialogFragmentViewBinding implements ViewBinding {

	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final FrameLayout includeViewRoot;

	public DialogFragmentViewBinding(
			@NonNull FrameLayout rootView, @NonNull FrameLayout includeViewRoot) {
		this.rootView = rootView;
		this.includeViewRoot = includeViewRoot;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static DialogFragmentViewBinding bind(@NonNull View rootView) {
		// @NonNull is not enforced at run time, so a null root is rejected here with the parameter
		// name as the message.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Not found by id: the root itself is used, and a root that is not a FrameLayout fails
		// here with ClassCastException.
		FrameLayout includeViewRoot = (FrameLayout) rootView;

		return new DialogFragmentViewBinding((FrameLayout) rootView, includeViewRoot);
	}

	@NonNull
	public static DialogFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentViewBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_fragment_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
