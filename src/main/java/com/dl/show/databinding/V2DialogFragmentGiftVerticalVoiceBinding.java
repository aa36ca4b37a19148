/*
 * Binds the views of the gift-dialog layout resource to typed, final fields, so callers reach each
 * child without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods, which hand the new root to bind, or pass an already inflated root straight
 * to bind. bind looks up each required id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it passes every found view to the
 * constructor. The object holds only references to views owned by the view tree and keeps no other
 * state.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.dorberix.live.show.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class V2DialogFragmentGiftVerticalVoiceBinding implements ViewBinding {
    /**
     * Found under id bonusNum. It is the first lookup in bind, so when the layout lacks it, no
     * other view is searched.
     */
    @NonNull
    public final TextView bonusNum;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * The field name differs from the id it is found under: bind looks it up as giveBut. Renaming
     * the id in the layout therefore means changing that lookup, not this field.
     */
    @NonNull
    public final TextView giveButton;
    @NonNull
    public final TextView giveNumText;
    @NonNull
    public final TextView giveStart;
    @NonNull
    public final TextView giveText;
    @NonNull
    public final RoundedImageView imgGiftBg;
    @NonNull
    public final RoundedImageView imgGiftUserPic;
    /**
     * Looked up under id mLayoutGift; the field drops the m prefix, as do linBonusNum,
     * linGiftOneVoice, linTabLayout and relaVoiceUserList.
     */
    @NonNull
    public final ConstraintLayout layoutGift;
    @NonNull
    public final LinearLayout linBonusNum;
    @NonNull
    public final LinearLayout linGiftOneVoice;
    @NonNull
    public final LinearLayout linTabLayout;
    /**
     * Refers to the same object as rootView. bind casts the root view itself into this slot
     * instead of searching for a child, so no id lookup can fail for it.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * Looked up under id mLinRightSet but cast to RelativeLayout. If the layout declares that id
     * on another view class, bind fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final RelativeLayout relaRightSet;
    @NonNull
    public final RelativeLayout relaVoiceUserList;
    /**
     * Looked up under id rechargeBut.
     */
    @NonNull
    public final TextView rechargeButton;
    @NonNull
    public final RecyclerView recyclerViewTitle;
    @NonNull
    public final RecyclerView recyclerViewUser;
    /**
     * The inflated or supplied root, cast to ConstraintLayout by bind; getRoot hands it back for
     * attaching to a window or container.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The four SuperTextView fields use a third-party view class. bind casts to that type, so each
     * of those ids must be declared as that view, or a subclass, in the layout.
     */
    @NonNull
    public final SuperTextView tvFellowGift;
    @NonNull
    public final SuperTextView tvFellowUserInfo;
    @NonNull
    public final SuperTextView tvGetRunway;
    @NonNull
    public final SuperTextView tvGiftPosition;
    @NonNull
    public final TextView tvLeftTitle;
    @NonNull
    public final TextView tvUserGiftName;
    @NonNull
    public final TextView tvWholeWheat;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final TextView zsNum;

    /**
     * Returns the root captured at construction; the field is final, so it never changes for this
     * binding.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parameter order differs from the field declaration order, and bind's call follows this
     * parameter order. Several parameters share a type: rootView, bottomLayout and mainLayout are
     * all ConstraintLayout, and recyclerViewTitle and recyclerViewUser are both RecyclerView.
     * Swapping two of them in a call still compiles and binds the wrong view.
     */
    public V2DialogFragmentGiftVerticalVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusNum, @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout mainLayout, @NonNull TextView giveButton, @NonNull TextView giveNumText, @NonNull TextView giveStart, @NonNull TextView giveText, @NonNull RoundedImageView imgGiftBg, @NonNull RoundedImageView imgGiftUserPic, @NonNull ConstraintLayout layoutGift, @NonNull LinearLayout linBonusNum, @NonNull LinearLayout linGiftOneVoice, @NonNull RelativeLayout relaRightSet, @NonNull LinearLayout linTabLayout, @NonNull RelativeLayout relaVoiceUserList, @NonNull TextView rechargeButton, @NonNull RecyclerView recyclerViewTitle, @NonNull RecyclerView recyclerViewUser, @NonNull TabLayout tabLayout, @NonNull SuperTextView tvFellowGift, @NonNull SuperTextView tvFellowUserInfo, @NonNull SuperTextView tvGetRunway, @NonNull SuperTextView tvGiftPosition, @NonNull TextView tvLeftTitle, @NonNull TextView tvUserGiftName, @NonNull TextView tvWholeWheat, @NonNull ViewPager viewpager, @NonNull TextView zsNum) {
        // Assignments go by name, so the parameter order has no effect on which field each view
        // lands in.
        this.rootView = rootView;
        this.bonusNum = bonusNum;
        this.bottomLayout = bottomLayout;
        this.mainLayout = mainLayout;
        this.giveButton = giveButton;
        this.giveNumText = giveNumText;
        this.giveStart = giveStart;
        this.giveText = giveText;
        this.imgGiftBg = imgGiftBg;
        this.imgGiftUserPic = imgGiftUserPic;
        this.layoutGift = layoutGift;
        this.linBonusNum = linBonusNum;
        this.linGiftOneVoice = linGiftOneVoice;
        this.relaRightSet = relaRightSet;
        this.linTabLayout = linTabLayout;
        this.relaVoiceUserList = relaVoiceUserList;
        this.rechargeButton = rechargeButton;
        this.recyclerViewTitle = recyclerViewTitle;
        this.recyclerViewUser = recyclerViewUser;
        this.tabLayout = tabLayout;
        this.tvFellowGift = tvFellowGift;
        this.tvFellowUserInfo = tvFellowUserInfo;
        this.tvGetRunway = tvGetRunway;
        this.tvGiftPosition = tvGiftPosition;
        this.tvLeftTitle = tvLeftTitle;
        this.tvUserGiftName = tvUserGiftName;
        this.tvWholeWheat = tvWholeWheat;
        this.viewpager = viewpager;
        this.zsNum = zsNum;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static V2DialogFragmentGiftVerticalVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because the view is added
     * with parent.addView and a null parent throws NullPointerException there.
     */
    @NonNull
    public static V2DialogFragmentGiftVerticalVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
        // from parent. Whether to attach is left to the next step, so the returned view is the
        // layout root itself and can be bound.
        View root = inflater.inflate(R.layout.v2_dialog_fragment_gift_vertical_voice, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a required view is absent, the root is already
            // inside parent when the exception is thrown.
            parent.addView(root);
        }
        // Failures in bind propagate unchanged, so inflate throws the same missing-view exception.
        return bind(root);
    }

    /**
     * Accepts any view, but rootView must be a ConstraintLayout holding, as itself or a
     * descendant, a view of the declared class for every required id; otherwise this throws.
     */
    @NonNull
    public static V2DialogFragmentGiftVerticalVoiceBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and control falls out of the
        // nested ifs, the final throw reports exactly that view.
        int id = R.id.bonusNum;
        // findViewById returns null for an absent id, which the check below catches. A present
        // view of another class fails this cast with ClassCastException instead.
        TextView bonusNum = (TextView) rootView.findViewById(R.id.bonusNum);
        if (bonusNum != null) {
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(R.id.bottomLayout);
            if (bottomLayout != null) {
                // The root is not searched for but cast directly. A root of another type throws
                // ClassCastException here, after bonusNum and bottomLayout were already found.
                ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                id = R.id.giveBut;
                TextView giveButton = (TextView) rootView.findViewById(R.id.giveBut);
                if (giveButton != null) {
                    id = R.id.giveNumText;
                    TextView giveNumText = (TextView) rootView.findViewById(R.id.giveNumText);
                    if (giveNumText != null) {
                        id = R.id.giveStart;
                        TextView giveStart = (TextView) rootView.findViewById(R.id.giveStart);
                        if (giveStart != null) {
                            id = R.id.giveText;
                            TextView giveText = (TextView) rootView.findViewById(R.id.giveText);
                            if (giveText != null) {
                                id = R.id.imgGiftBg;
                                RoundedImageView imgGiftBg = (RoundedImageView) rootView.findViewById(R.id.imgGiftBg);
                                if (imgGiftBg != null) {
                                    id = R.id.imgGiftUserPic;
                                    RoundedImageView imgGiftUserPic = (RoundedImageView) rootView.findViewById(R.id.imgGiftUserPic);
                                    if (imgGiftUserPic != null) {
                                        id = R.id.mLayoutGift;
                                        ConstraintLayout layoutGift = (ConstraintLayout) rootView.findViewById(R.id.mLayoutGift);
                                        if (layoutGift != null) {
                                            id = R.id.mLinBonusNum;
                                            LinearLayout linBonusNum = (LinearLayout) rootView.findViewById(R.id.mLinBonusNum);
                                            if (linBonusNum != null) {
                                                id = R.id.mLinGiftOneVoice;
                                                LinearLayout linGiftOneVoice = (LinearLayout) rootView.findViewById(R.id.mLinGiftOneVoice);
                                                if (linGiftOneVoice != null) {
                                                    id = R.id.mLinRightSet;
                                                    RelativeLayout relaRightSet = (RelativeLayout) rootView.findViewById(R.id.mLinRightSet);
                                                    if (relaRightSet != null) {
                                                        id = R.id.mLinTabLayout;
                                                        LinearLayout linTabLayout = (LinearLayout) rootView.findViewById(R.id.mLinTabLayout);
                                                        if (linTabLayout != null) {
                                                            id = R.id.mRelaVoiceUserList;
                                                            RelativeLayout relaVoiceUserList = (RelativeLayout) rootView.findViewById(R.id.mRelaVoiceUserList);
                                                            if (relaVoiceUserList != null) {
                                                                id = R.id.rechargeBut;
                                                                TextView rechargeButton = (TextView) rootView.findViewById(R.id.rechargeBut);
                                                                if (rechargeButton != null) {
                                                                    id = R.id.recyclerViewTitle;
                                                                    RecyclerView recyclerViewTitle = (RecyclerView) rootView.findViewById(R.id.recyclerViewTitle);
                                                                    if (recyclerViewTitle != null) {
                                                                        id = R.id.recyclerViewUser;
                                                                        RecyclerView recyclerViewUser = (RecyclerView) rootView.findViewById(R.id.recyclerViewUser);
                                                                        if (recyclerViewUser != null) {
                                                                            id = R.id.tabLayout;
                                                                            // TabLayout comes from the Material library and
                                                                            // ViewPager from AndroidX; each cast needs that
                                                                            // exact class or a subclass in the layout.
                                                                            TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
                                                                            if (tabLayout != null) {
                                                                                id = R.id.tvFellowGift;
                                                                                SuperTextView tvFellowGift = (SuperTextView) rootView.findViewById(R.id.tvFellowGift);
                                                                                if (tvFellowGift != null) {
                                                                                    id = R.id.tvFellowUserInfo;
                                                                                    SuperTextView tvFellowUserInfo = (SuperTextView) rootView.findViewById(R.id.tvFellowUserInfo);
                                                                                    if (tvFellowUserInfo != null) {
                                                                                        id = R.id.tvGetRunway;
                                                                                        SuperTextView tvGetRunway = (SuperTextView) rootView.findViewById(R.id.tvGetRunway);
                                                                                        if (tvGetRunway != null) {
                                                                                            id = R.id.tvGiftPosition;
                                                                                            SuperTextView tvGiftPosition = (SuperTextView) rootView.findViewById(R.id.tvGiftPosition);
                                                                                            if (tvGiftPosition != null) {
                                                                                                id = R.id.tvLeftTitle;
                                                                                                TextView tvLeftTitle = (TextView) rootView.findViewById(R.id.tvLeftTitle);
                                                                                                if (tvLeftTitle != null) {
                                                                                                    id = R.id.tvUserGiftName;
                                                                                                    TextView tvUserGiftName = (TextView) rootView.findViewById(R.id.tvUserGiftName);
                                                                                                    if (tvUserGiftName != null) {
                                                                                                        id = R.id.tvWholeWheat;
                                                                                                        TextView tvWholeWheat = (TextView) rootView.findViewById(R.id.tvWholeWheat);
                                                                                                        if (tvWholeWheat != null) {
                                                                                                            id = R.id.viewpager;
                                                                                                            ViewPager viewpager = (ViewPager) rootView.findViewById(R.id.viewpager);
                                                                                                            if (viewpager != null) {
                                                                                                                id = R.id.zsNum;
                                                                                                                TextView zsNum = (TextView) rootView.findViewById(R.id.zsNum);
                                                                                                                if (zsNum != null) {
                                                                                                                    // Reached only when every lookup above returned
                                                                                                                    // non-null. The root is cast again and ends up in
                                                                                                                    // two fields, rootView and mainLayout.
                                                                                                                    return new V2DialogFragmentGiftVerticalVoiceBinding((ConstraintLayout) rootView, bonusNum, bottomLayout, mainLayout, giveButton, giveNumText, giveStart, giveText, imgGiftBg, imgGiftUserPic, layoutGift, linBonusNum, linGiftOneVoice, relaRightSet, linTabLayout, relaVoiceUserList, rechargeButton, recyclerViewTitle, recyclerViewUser, tabLayout, tvFellowGift, tvFellowUserInfo, tvGetRunway, tvGiftPosition, tvLeftTitle, tvUserGiftName, tvWholeWheat, viewpager, zsNum);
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
                }
            }
        }
        // Worked case: if the layout lacks tabLayout, every lookup before it succeeds and id was
        // last set to R.id.tabLayout. getResourceName then turns that id into a name of the form
        // package:id/tabLayout for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so nothing forces callers to handle it; a layout out
        // of step with this class shows up only at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
