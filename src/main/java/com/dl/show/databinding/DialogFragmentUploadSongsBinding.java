/*
 * Holds typed references to the views of the upload-songs dialog layout, so callers avoid repeated
 * findViewById calls. A caller either inflates the layout through inflate or inflateWithParent,
 * both of which end in bind, or calls bind directly on an already inflated view. bind looks up
 * each of twelve required children by ID in a fixed order and builds the binding only if all are
 * found. Otherwise it throws, naming the first missing ID. The root view itself is exposed through
 * getRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/**
 * An instance is tied to the one view tree it was bound from, and every field is final and set
 * once in the constructor.
 */
public final class DialogFragmentUploadSongsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under the binToolbar ID, not an ID matching the field name.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatEditText edtFileName;

    @NonNull
    public final AppCompatEditText edtMusicName;

    @NonNull
    public final AppCompatEditText edtMusicUserName;

    @NonNull
    public final ImageView imgAgreement;

    @NonNull
    public final ImageView imgOnlyMyself;

    @NonNull
    public final ImageView imgOpen;

    /**
     * Found under the mLinOnlyMyself ID rather than one matching the field name.
     */
    @NonNull
    public final LinearLayout linOnlyMyself;

    /**
     * Found under the mLinOpen ID rather than one matching the field name.
     */
    @NonNull
    public final LinearLayout linOpen;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvSongAgreement;

    /**
     * Typed as the coorchice SuperTextView, so the view at tvUpload in the layout must be that
     * class for the assignment in bind to succeed.
     */
    @NonNull
    public final SuperTextView tvUpload;

    /**
     * Only stores references and checks nothing at runtime; bind is the path that ensures none of
     * them is null.
     */
    public DialogFragmentUploadSongsBinding(@NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatEditText edtFileName, @NonNull AppCompatEditText edtMusicName,
            @NonNull AppCompatEditText edtMusicUserName, @NonNull ImageView imgAgreement,
            @NonNull ImageView imgOnlyMyself, @NonNull ImageView imgOpen, @NonNull LinearLayout linOnlyMyself,
            @NonNull LinearLayout linOpen, @NonNull View topView, @NonNull TextView tvSongAgreement,
            @NonNull SuperTextView tvUpload) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.edtFileName = edtFileName;
        this.edtMusicName = edtMusicName;
        this.edtMusicUserName = edtMusicUserName;
        this.imgAgreement = imgAgreement;
        this.imgOnlyMyself = imgOnlyMyself;
        this.imgOpen = imgOpen;
        this.linOnlyMyself = linOnlyMyself;
        this.linOpen = linOpen;
        this.topView = topView;
        this.tvSongAgreement = tvSongAgreement;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, which is the layout's root.
        return rootLayout;
    }

    @NonNull
    public static DialogFragmentUploadSongsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached anywhere, and the caller must add getRoot to a
        // hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUploadSongsBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent; attaching happens next by hand. Passing the parent still lets the inflater build
        // layout params suited to it.
        View rootView = inflater.inflate(R.layout.dialog_fragment_upload_songs, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogFragmentUploadSongsBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so a failed lookup leaves it naming
        // exactly that view. For example, if toolbar and edtFileName are found but edtMusicName is
        // null, id stays R.id.edtMusicName and the error names it.
        int id = R.id.binToolbar;
        Toolbar toolbar = view.findViewById(R.id.binToolbar);
        if (toolbar != null) {
            id = R.id.edtFileName;
            AppCompatEditText edtFileName = view.findViewById(R.id.edtFileName);
            if (edtFileName != null) {
                id = R.id.edtMusicName;
                AppCompatEditText edtMusicName = view.findViewById(R.id.edtMusicName);
                if (edtMusicName != null) {
                    id = R.id.edtMusicUserName;
                    AppCompatEditText edtMusicUserName = view.findViewById(R.id.edtMusicUserName);
                    if (edtMusicUserName != null) {
                        id = R.id.imgAgreement;
                        ImageView imgAgreement = view.findViewById(R.id.imgAgreement);
                        if (imgAgreement != null) {
                            id = R.id.imgOnlyMyself;
                            ImageView imgOnlyMyself = view.findViewById(R.id.imgOnlyMyself);
                            if (imgOnlyMyself != null) {
                                id = R.id.imgOpen;
                                ImageView imgOpen = view.findViewById(R.id.imgOpen);
                                if (imgOpen != null) {
                                    id = R.id.mLinOnlyMyself;
                                    LinearLayout linOnlyMyself = view.findViewById(R.id.mLinOnlyMyself);
                                    if (linOnlyMyself != null) {
                                        id = R.id.mLinOpen;
                                        LinearLayout linOpen = view.findViewById(R.id.mLinOpen);
                                        if (linOpen != null) {
                                            id = R.id.topView;
                                            View topView = view.findViewById(R.id.topView);
                                            if (topView != null) {
                                                id = R.id.tvSongAgreement;
                                                TextView tvSongAgreement = view.findViewById(R.id.tvSongAgreement);
                                                if (tvSongAgreement != null) {
                                                    id = R.id.tvUpload;
                                                    SuperTextView tvUpload = view.findViewById(R.id.tvUpload);
                                                    if (tvUpload != null) {
                                                        // The bound view is cast to LinearLayout, so it must
                                                        // be that type. Any other root fails with
                                                        // ClassCastException before a binding exists.
                                                        return new DialogFragmentUploadSongsBinding((LinearLayout) view,
                                                                toolbar, edtFileName, edtMusicName, edtMusicUserName,
                                                                imgAgreement, imgOnlyMyself, imgOpen, linOnlyMyself,
                                                                linOpen, topView, tvSongAgreement, tvUpload);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        String missingResourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
