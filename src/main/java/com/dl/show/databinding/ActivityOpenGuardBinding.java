/*
 * Gives typed access to the sixteen views of layout activity_open_guard: the add and reduce
 * controls, the close and picture images, a set of text views and a recharge view. A caller either
 * inflates the layout, always through the three-argument inflate, which then calls bind, or passes
 * an existing root to bind. bind checks each id in declaration order and builds the object only
 * when every view exists; a single missing id aborts it with an exception naming that id. The
 * fields are final and public, so callers read the views directly and cannot replace them.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;

/** 开通守护 (OpenGuardActivity): the guard package, quantity and balance. */
public final class ActivityOpenGuardBinding implements ViewBinding {
    /**
     * The layout's top element, returned by getRoot. bind casts to this type, so the layout's
     * outermost element must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnAdd and btnReduce are declared as LinearLayout, not as a button class. If the layout puts
     * a different element under either id, bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout btnAdd;

    @NonNull
    public final LinearLayout btnReduce;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgGiftPic;

    /**
     * Held as a plain View, so any class the layout uses under this id is accepted. Callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View rootDialog;

    @NonNull
    public final TextView tvAnnualPurchase;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvGiftBrief;

    @NonNull
    public final TextView tvGiftGold;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftTitle;

    @NonNull
    public final TextView tvMonthlyPurchase;

    @NonNull
    public final TextView tvPurchase;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final SuperTextView tvRecharge;

    @NonNull
    public final TextView tvUserBalance;

    /**
     * Private and only called from bind, after all sixteen views were found, so no field can be
     * null.
     */
    private ActivityOpenGuardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
            @NonNull LinearLayout btnReduce, @NonNull ImageView imgClose,
            @NonNull ImageView imgGiftPic, @NonNull View rootDialog,
            @NonNull TextView tvAnnualPurchase, @NonNull TextView tvExperience,
            @NonNull TextView tvGiftBrief, @NonNull TextView tvGiftGold,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftTitle,
            @NonNull TextView tvMonthlyPurchase, @NonNull TextView tvPurchase,
            @NonNull TextView tvQuantity, @NonNull SuperTextView tvRecharge,
            @NonNull TextView tvUserBalance) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.imgClose = imgClose;
        this.imgGiftPic = imgGiftPic;
        this.rootDialog = rootDialog;
        this.tvAnnualPurchase = tvAnnualPurchase;
        this.tvExperience = tvExperience;
        this.tvGiftBrief = tvGiftBrief;
        this.tvGiftGold = tvGiftGold;
        this.tvGiftName = tvGiftName;
        this.tvGiftTitle = tvGiftTitle;
        this.tvMonthlyPurchase = tvMonthlyPurchase;
        this.tvPurchase = tvPurchase;
        this.tvQuantity = tvQuantity;
        this.tvRecharge = tvRecharge;
        this.tvUserBalance = tvUserBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent and without attaching, the returned root has no layout params from a
        // container until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenGuardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand. This keeps the parent's
        // layout params on the root while making sure bind receives the inflated root, not the
        // parent that LayoutInflater returns when it attaches. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_open_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenGuardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.btnAdd;
            // Each findViewById searches the whole tree under rootView and returns the first view
            // with this id. If the layout repeats an id, the first one found is bound.
            LinearLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnReduce;
            LinearLayout btnReduce = rootView.findViewById(id);
            if (btnReduce == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgGiftPic;
            ImageView imgGiftPic = rootView.findViewById(id);
            if (imgGiftPic == null) {
                break missingId;
            }

            id = R.id.rootDialog;
            View rootDialog = rootView.findViewById(id);
            if (rootDialog == null) {
                break missingId;
            }

            id = R.id.tvAnnualPurchase;
            TextView tvAnnualPurchase = rootView.findViewById(id);
            if (tvAnnualPurchase == null) {
                break missingId;
            }

            id = R.id.tvExperience;
            TextView tvExperience = rootView.findViewById(id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tvGiftBrief;
            TextView tvGiftBrief = rootView.findViewById(id);
            if (tvGiftBrief == null) {
                break missingId;
            }

            id = R.id.tvGiftGold;
            TextView tvGiftGold = rootView.findViewById(id);
            if (tvGiftGold == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvGiftTitle;
            TextView tvGiftTitle = rootView.findViewById(id);
            if (tvGiftTitle == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPurchase;
            TextView tvMonthlyPurchase = rootView.findViewById(id);
            if (tvMonthlyPurchase == null) {
                break missingId;
            }

            id = R.id.tvPurchase;
            TextView tvPurchase = rootView.findViewById(id);
            if (tvPurchase == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            SuperTextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvUserBalance;
            TextView tvUserBalance = rootView.findViewById(id);
            if (tvUserBalance == null) {
                break missingId;
            }

            // The cast to LinearLayout is safe only if the layout's top element is one; otherwise
            // ClassCastException is thrown here, after every lookup has passed.
            return new ActivityOpenGuardBinding((LinearLayout) rootView, btnAdd, btnReduce,
                    imgClose, imgGiftPic, rootDialog, tvAnnualPurchase, tvExperience, tvGiftBrief,
                    tvGiftGold, tvGiftName, tvGiftTitle, tvMonthlyPurchase, tvPurchase, tvQuantity,
                    tvRecharge, tvUserBalance);
        }
        // Only a break from the block above gets here. For example, if btnAdd and btnReduce exist
        // but imgClose does not, id is R.id.imgClose and the exception text ends with that id's
        // full resource name. Later ids such as imgGiftPic are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
