package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * View Binding class for the layout file dialog_fragment_room_lock.xml.
 * Provides type-safe access to views defined in the XML layout.
 */
public final class DialogFragmentRoomLockBinding implements ViewBinding {
    /**
     * rootView and container are the same ConstraintLayout when built by bind, which passes the
     * root for both. Changing the state of one changes the other.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /** The root layout itself */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText editPassword;

    /**
     * Field names do not match the XML ids. bind fills this field from R.id.mLinPasswordMan, and
     * the other fields from their own ids, so search the layout by the id used in bind.
     */
    @NonNull
    public final LinearLayout passwordManLayout;

    @NonNull
    public final LinearLayout roomOpenLayout;

    @NonNull
    public final TextView openMsgText;

    @NonNull
    public final TextView passwordTitleText;

    @NonNull
    public final SuperTextView roomCreateText;

    @NonNull
    public final ImageView switchView;

    /**
     * Constructor for DialogFragmentRoomLockBinding.
     * Use {@link #inflate(LayoutInflater)} or {@link #bind(View)} to create instances.
     */
    public DialogFragmentRoomLockBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout container,
            @NonNull AppCompatEditText editPassword, @NonNull LinearLayout passwordManLayout,
            @NonNull LinearLayout roomOpenLayout, @NonNull TextView openMsgText,
            @NonNull TextView passwordTitleText, @NonNull SuperTextView roomCreateText,
            @NonNull ImageView switchView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.editPassword = editPassword;
        this.passwordManLayout = passwordManLayout;
        this.roomOpenLayout = roomOpenLayout;
        this.openMsgText = openMsgText;
        this.passwordTitleText = passwordTitleText;
        this.roomCreateText = roomCreateText;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of DialogFragmentRoomLockBinding from the given LayoutInflater.
     * This is equivalent to calling {@link #inflate(android.view.LayoutInflater, ViewGroup, boolean)}
     * with root=null and attachToRoot=false.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @return A new DialogFragmentRoomLockBinding instance
     */
    @NonNull
    public static DialogFragmentRoomLockBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to build layout params from, so the
        // root's own layout_* attributes are not applied until the caller attaches it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of DialogFragmentRoomLockBinding from the given LayoutInflater,
     * optionally attaching it to the given parent view.
     *
     * @param inflater The LayoutInflater to use for inflating the layout
     * @param parent Optional parent view to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new DialogFragmentRoomLockBinding instance
     */
    @NonNull
    public static DialogFragmentRoomLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater only uses parent to build layout
        // params. The view is added by hand on the next line. parent may be null only when
        // attachToParent is false; otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_room_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to a new DialogFragmentRoomLockBinding instance.
     * This method looks up all views defined in the XML layout and assigns them to the
     * corresponding fields in this binding class.
     *
     * @param rootView The root view of the inflated layout
     * @return A new DialogFragmentRoomLockBinding instance bound to the provided view
     * @throws NullPointerException if any required view is missing from the provided view hierarchy
     */
    @NonNull
    public static DialogFragmentRoomLockBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, and the first null breaks out at once. The
        // exception therefore names the first missing view in this order, and later views are not
        // searched.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of another type throws ClassCastException
            // here, but only if bottomLayout was found first.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.editPassword;
            AppCompatEditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.mLinPasswordMan;
            LinearLayout passwordManLayout = rootView.findViewById(id);
            if (passwordManLayout == null) {
                break missingId;
            }

            id = R.id.mLinRoomOpen;
            LinearLayout roomOpenLayout = rootView.findViewById(id);
            if (roomOpenLayout == null) {
                break missingId;
            }

            id = R.id.tvOpenMsg;
            TextView openMsgText = rootView.findViewById(id);
            if (openMsgText == null) {
                break missingId;
            }

            id = R.id.tvPasswordTitle;
            TextView passwordTitleText = rootView.findViewById(id);
            if (passwordTitleText == null) {
                break missingId;
            }

            id = R.id.tvRoomCreate;
            // findViewById is generic, so a view with this id that is not a SuperTextView throws
            // ClassCastException at this assignment. It does not take the null branch.
            SuperTextView roomCreateText = rootView.findViewById(id);
            if (roomCreateText == null) {
                break missingId;
            }

            id = R.id.viewSwitch;
            ImageView switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            return new DialogFragmentRoomLockBinding((ConstraintLayout) rootView, bottomLayout,
                    container, editPassword, passwordManLayout, roomOpenLayout, openMsgText,
                    passwordTitleText, roomCreateText, switchView);
        }
        // The numeric id is turned into its full resource name, ending in id/ and the XML id, for
        // example id/tvRoomCreate. This makes the message point at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
