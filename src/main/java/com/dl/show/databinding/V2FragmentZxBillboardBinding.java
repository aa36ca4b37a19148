/*
 * Binds the views of the billboard fragment layout to typed, final fields. Callers inflate the
 * layout through either inflate method, which passes the new root to bind, or hand an existing
 * root to bind directly. bind searches each required id in a fixed order and throws with the
 * resource name of the first id it cannot find. Otherwise it builds the binding from every found
 * view. Apart from those view references, which belong to the view tree, the object holds no
 * state.
 */
package com.dl.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorberix.live.show.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class V2FragmentZxBillboardBinding implements ViewBinding {
    /**
     * First lookup in bind: if it is absent, none of the other ids are searched and the error
     * names imgBdOneBg.
     */
    @NonNull
    public final ImageView imgBdOneBg;
    @NonNull
    public final ImageView imgBdThreeBg;
    @NonNull
    public final ImageView imgBdTwoBg;
    /**
     * The One, Two and Three fields are separate lookups with no shared array or list, so code
     * that handles them by position must name each field itself.
     */
    @NonNull
    public final ImageView imgGitOnePic;
    @NonNull
    public final ImageView imgGitThreePic;
    /**
     * The field and the id both use the spelling imgGitTowPic, and the lookup in bind uses that
     * exact id.
     */
    @NonNull
    public final ImageView imgGitTowPic;
    @NonNull
    public final ImageView imgIconOne;
    /**
     * Declared as RelativeLayout despite the img prefix, as are imgLiveStartThree and
     * imgLiveStartTwo. bind casts them to RelativeLayout, so the layout must declare these ids on
     * RelativeLayout views or subclasses.
     */
    @NonNull
    public final RelativeLayout imgLiveStartOne;
    @NonNull
    public final RelativeLayout imgLiveStartThree;
    @NonNull
    public final RelativeLayout imgLiveStartTwo;
    /**
     * imgOneUserPic, imgTwoUserPic and imgThreeUserPic are RoundedImageView, a third-party class.
     * Each cast in bind must match the class the layout declares for that id.
     */
    @NonNull
    public final RoundedImageView imgOneUserPic;
    @NonNull
    public final ImageView imgOpenIconThree;
    @NonNull
    public final ImageView imgOpenIconTwo;
    @NonNull
    public final ImageView imgPodium;
    @NonNull
    public final RoundedImageView imgThreeUserPic;
    @NonNull
    public final RoundedImageView imgTwoUserPic;
    /**
     * imgUserFirstPic, imgUserSecondPic and imgUserThirdPic are plain ImageView lookups, separate
     * from the RoundedImageView fields above; all six must be present for bind to succeed.
     */
    @NonNull
    public final ImageView imgUserFirstPic;
    @NonNull
    public final ImageView imgUserSecondPic;
    @NonNull
    public final ImageView imgUserThirdPic;
    /**
     * The four mLin…Open fields keep the m prefix, and each is looked up in bind under an id with
     * the same name as the field.
     */
    @NonNull
    public final LinearLayout mLinHeadOpen;
    @NonNull
    public final LinearLayout mLinOneOpen;
    @NonNull
    public final LinearLayout mLinThreeOpen;
    @NonNull
    public final LinearLayout mLinTwoOpen;
    /**
     * mRelayoutHead and mRelayoutPmPic are RelativeLayout lookups; a view of another class under
     * these ids makes bind fail with ClassCastException.
     */
    @NonNull
    public final RelativeLayout mRelayoutHead;
    @NonNull
    public final RelativeLayout mRelayoutPmPic;
    /**
     * Declared and cast as LinearLayout, so only LinearLayout methods are reachable through this
     * field. The layout must declare id recyclerView on a LinearLayout or subclass.
     */
    @NonNull
    public final LinearLayout recyclerView;
    /**
     * The root passed to bind, cast to LinearLayout. It is not one of the searched ids, and
     * getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * A SwipeRefreshLayout found by id inside the root, not the root itself. Like any other child
     * it can be absent, which makes bind throw.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The tv… fields are plain TextView, so any TextView subclass declared under these ids also
     * passes the casts in bind.
     */
    @NonNull
    public final TextView tvBdTwoUserName;
    @NonNull
    public final TextView tvOneTotal;
    @NonNull
    public final TextView tvOneUserName;
    @NonNull
    public final TextView tvThreeTotal;
    @NonNull
    public final TextView tvThreeUserName;
    @NonNull
    public final TextView tvTwoTotal;

    /**
     * Returns the LinearLayout captured at construction; the field is final, so it never changes
     * for this binding.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView comes first here, unlike in the field declarations, and bind's call uses this
     * parameter order. The first seven ImageView parameters and the last six TextView parameters
     * are adjacent and share a type, so swapping two of them in a call compiles and silently binds
     * the wrong view.
     */
    public V2FragmentZxBillboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBdOneBg, @NonNull ImageView imgBdThreeBg, @NonNull ImageView imgBdTwoBg, @NonNull ImageView imgGitOnePic, @NonNull ImageView imgGitThreePic, @NonNull ImageView imgGitTowPic, @NonNull ImageView imgIconOne, @NonNull RelativeLayout imgLiveStartOne, @NonNull RelativeLayout imgLiveStartThree, @NonNull RelativeLayout imgLiveStartTwo, @NonNull RoundedImageView imgOneUserPic, @NonNull ImageView imgOpenIconThree, @NonNull ImageView imgOpenIconTwo, @NonNull ImageView imgPodium, @NonNull RoundedImageView imgThreeUserPic, @NonNull RoundedImageView imgTwoUserPic, @NonNull ImageView imgUserFirstPic, @NonNull ImageView imgUserSecondPic, @NonNull ImageView imgUserThirdPic, @NonNull LinearLayout mLinHeadOpen, @NonNull LinearLayout mLinOneOpen, @NonNull LinearLayout mLinThreeOpen, @NonNull LinearLayout mLinTwoOpen, @NonNull RelativeLayout mRelayoutHead, @NonNull RelativeLayout mRelayoutPmPic, @NonNull LinearLayout recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvBdTwoUserName, @NonNull TextView tvOneTotal, @NonNull TextView tvOneUserName, @NonNull TextView tvThreeTotal, @NonNull TextView tvThreeUserName, @NonNull TextView tvTwoTotal) {
        // Assignments go by name, so the parameter order has no effect on which field each view
        // lands in.
        this.rootView = rootView;
        this.imgBdOneBg = imgBdOneBg;
        this.imgBdThreeBg = imgBdThreeBg;
        this.imgBdTwoBg = imgBdTwoBg;
        this.imgGitOnePic = imgGitOnePic;
        this.imgGitThreePic = imgGitThreePic;
        this.imgGitTowPic = imgGitTowPic;
        this.imgIconOne = imgIconOne;
        this.imgLiveStartOne = imgLiveStartOne;
        this.imgLiveStartThree = imgLiveStartThree;
        this.imgLiveStartTwo = imgLiveStartTwo;
        this.imgOneUserPic = imgOneUserPic;
        this.imgOpenIconThree = imgOpenIconThree;
        this.imgOpenIconTwo = imgOpenIconTwo;
        this.imgPodium = imgPodium;
        this.imgThreeUserPic = imgThreeUserPic;
        this.imgTwoUserPic = imgTwoUserPic;
        this.imgUserFirstPic = imgUserFirstPic;
        this.imgUserSecondPic = imgUserSecondPic;
        this.imgUserThirdPic = imgUserThirdPic;
        this.mLinHeadOpen = mLinHeadOpen;
        this.mLinOneOpen = mLinOneOpen;
        this.mLinThreeOpen = mLinThreeOpen;
        this.mLinTwoOpen = mLinTwoOpen;
        this.mRelayoutHead = mRelayoutHead;
        this.mRelayoutPmPic = mRelayoutPmPic;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBdTwoUserName = tvBdTwoUserName;
        this.tvOneTotal = tvOneTotal;
        this.tvOneUserName = tvOneUserName;
        this.tvThreeTotal = tvThreeTotal;
        this.tvThreeUserName = tvThreeUserName;
        this.tvTwoTotal = tvTwoTotal;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static V2FragmentZxBillboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static V2FragmentZxBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater derive the root's
        // LayoutParams from parent, while this method decides itself whether to attach.
        View root = inflater.inflate(R.layout.v2_fragment_zx_billboard, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if a required view is absent, the root has
            // already been added to parent when the exception is thrown.
            parent.addView(root);
        }
        // Failures in bind propagate unchanged, so inflate throws the same missing-view exception.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding, as itself or a descendant, a view of the declared
     * class for every required id; otherwise this throws.
     */
    @NonNull
    public static V2FragmentZxBillboardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so at any failure it names the view being searched.
        // Only the throw after the nested ifs reads it.
        int id = R.id.imgBdOneBg;
        // A null result means the id is absent and skips the rest of the chain; a present view of
        // the wrong class fails this cast instead.
        ImageView imgBdOneBg = (ImageView) rootView.findViewById(R.id.imgBdOneBg);
        if (imgBdOneBg != null) {
            id = R.id.imgBdThreeBg;
            ImageView imgBdThreeBg = (ImageView) rootView.findViewById(R.id.imgBdThreeBg);
            if (imgBdThreeBg != null) {
                id = R.id.imgBdTwoBg;
                ImageView imgBdTwoBg = (ImageView) rootView.findViewById(R.id.imgBdTwoBg);
                if (imgBdTwoBg != null) {
                    id = R.id.imgGitOnePic;
                    ImageView imgGitOnePic = (ImageView) rootView.findViewById(R.id.imgGitOnePic);
                    if (imgGitOnePic != null) {
                        id = R.id.imgGitThreePic;
                        ImageView imgGitThreePic = (ImageView) rootView.findViewById(R.id.imgGitThreePic);
                        if (imgGitThreePic != null) {
                            id = R.id.imgGitTowPic;
                            ImageView imgGitTowPic = (ImageView) rootView.findViewById(R.id.imgGitTowPic);
                            if (imgGitTowPic != null) {
                                id = R.id.imgIconOne;
                                ImageView imgIconOne = (ImageView) rootView.findViewById(R.id.imgIconOne);
                                if (imgIconOne != null) {
                                    id = R.id.imgLiveStartOne;
                                    RelativeLayout imgLiveStartOne = (RelativeLayout) rootView.findViewById(R.id.imgLiveStartOne);
                                    if (imgLiveStartOne != null) {
                                        id = R.id.imgLiveStartThree;
                                        RelativeLayout imgLiveStartThree = (RelativeLayout) rootView.findViewById(R.id.imgLiveStartThree);
                                        if (imgLiveStartThree != null) {
                                            id = R.id.imgLiveStartTwo;
                                            RelativeLayout imgLiveStartTwo = (RelativeLayout) rootView.findViewById(R.id.imgLiveStartTwo);
                                            if (imgLiveStartTwo != null) {
                                                id = R.id.imgOneUserPic;
                                                RoundedImageView imgOneUserPic = (RoundedImageView) rootView.findViewById(R.id.imgOneUserPic);
                                                if (imgOneUserPic != null) {
                                                    id = R.id.imgOpenIconThree;
                                                    ImageView imgOpenIconThree = (ImageView) rootView.findViewById(R.id.imgOpenIconThree);
                                                    if (imgOpenIconThree != null) {
                                                        id = R.id.imgOpenIconTwo;
                                                        ImageView imgOpenIconTwo = (ImageView) rootView.findViewById(R.id.imgOpenIconTwo);
                                                        if (imgOpenIconTwo != null) {
                                                            id = R.id.imgPodium;
                                                            ImageView imgPodium = (ImageView) rootView.findViewById(R.id.imgPodium);
                                                            if (imgPodium != null) {
                                                                id = R.id.imgThreeUserPic;
                                                                RoundedImageView imgThreeUserPic = (RoundedImageView) rootView.findViewById(R.id.imgThreeUserPic);
                                                                if (imgThreeUserPic != null) {
                                                                    id = R.id.imgTwoUserPic;
                                                                    RoundedImageView imgTwoUserPic = (RoundedImageView) rootView.findViewById(R.id.imgTwoUserPic);
                                                                    if (imgTwoUserPic != null) {
                                                                        id = R.id.imgUserFirstPic;
                                                                        ImageView imgUserFirstPic = (ImageView) rootView.findViewById(R.id.imgUserFirstPic);
                                                                        if (imgUserFirstPic != null) {
                                                                            id = R.id.imgUserSecondPic;
                                                                            ImageView imgUserSecondPic = (ImageView) rootView.findViewById(R.id.imgUserSecondPic);
                                                                            if (imgUserSecondPic != null) {
                                                                                id = R.id.imgUserThirdPic;
                                                                                ImageView imgUserThirdPic = (ImageView) rootView.findViewById(R.id.imgUserThirdPic);
                                                                                if (imgUserThirdPic != null) {
                                                                                    id = R.id.mLinHeadOpen;
                                                                                    LinearLayout mLinHeadOpen = (LinearLayout) rootView.findViewById(R.id.mLinHeadOpen);
                                                                                    if (mLinHeadOpen != null) {
                                                                                        id = R.id.mLinOneOpen;
                                                                                        LinearLayout mLinOneOpen = (LinearLayout) rootView.findViewById(R.id.mLinOneOpen);
                                                                                        if (mLinOneOpen != null) {
                                                                                            id = R.id.mLinThreeOpen;
                                                                                            LinearLayout mLinThreeOpen = (LinearLayout) rootView.findViewById(R.id.mLinThreeOpen);
                                                                                            if (mLinThreeOpen != null) {
                                                                                                id = R.id.mLinTwoOpen;
                                                                                                LinearLayout mLinTwoOpen = (LinearLayout) rootView.findViewById(R.id.mLinTwoOpen);
                                                                                                if (mLinTwoOpen != null) {
                                                                                                    id = R.id.mRelayoutHead;
                                                                                                    RelativeLayout mRelayoutHead = (RelativeLayout) rootView.findViewById(R.id.mRelayoutHead);
                                                                                                    if (mRelayoutHead != null) {
                                                                                                        id = R.id.mRelayoutPmPic;
                                                                                                        RelativeLayout mRelayoutPmPic = (RelativeLayout) rootView.findViewById(R.id.mRelayoutPmPic);
                                                                                                        if (mRelayoutPmPic != null) {
                                                                                                            id = R.id.recyclerView;
                                                                                                            LinearLayout recyclerView = (LinearLayout) rootView.findViewById(R.id.recyclerView);
                                                                                                            if (recyclerView != null) {
                                                                                                                id = R.id.refreshLayout;
                                                                                                                // SwipeRefreshLayout is an AndroidX class, so the
                                                                                                                // layout must declare this id on that class or a
                                                                                                                // subclass for the cast to pass.
                                                                                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
                                                                                                                if (refreshLayout != null) {
                                                                                                                    id = R.id.tvBdTwoUserName;
                                                                                                                    TextView tvBdTwoUserName = (TextView) rootView.findViewById(R.id.tvBdTwoUserName);
                                                                                                                    if (tvBdTwoUserName != null) {
                                                                                                                        id = R.id.tvOneTotal;
                                                                                                                        TextView tvOneTotal = (TextView) rootView.findViewById(R.id.tvOneTotal);
                                                                                                                        if (tvOneTotal != null) {
                                                                                                                            id = R.id.tvOneUserName;
                                                                                                                            TextView tvOneUserName = (TextView) rootView.findViewById(R.id.tvOneUserName);
                                                                                                                            if (tvOneUserName != null) {
                                                                                                                                id = R.id.tvThreeTotal;
                                                                                                                                TextView tvThreeTotal = (TextView) rootView.findViewById(R.id.tvThreeTotal);
                                                                                                                                if (tvThreeTotal != null) {
                                                                                                                                    id = R.id.tvThreeUserName;
                                                                                                                                    TextView tvThreeUserName = (TextView) rootView.findViewById(R.id.tvThreeUserName);
                                                                                                                                    if (tvThreeUserName != null) {
                                                                                                                                        id = R.id.tvTwoTotal;
                                                                                                                                        TextView tvTwoTotal = (TextView) rootView.findViewById(R.id.tvTwoTotal);
                                                                                                                                        if (tvTwoTotal != null) {
                                                                                                                                            // Reached only when every lookup above returned
                                                                                                                                            // non-null. Only here is the root cast to
                                                                                                                                            // LinearLayout, so a root of another type throws
                                                                                                                                            // ClassCastException after all children were found.
                                                                                                                                            return new V2FragmentZxBillboardBinding((LinearLayout) rootView, imgBdOneBg, imgBdThreeBg, imgBdTwoBg, imgGitOnePic, imgGitThreePic, imgGitTowPic, imgIconOne, imgLiveStartOne, imgLiveStartThree, imgLiveStartTwo, imgOneUserPic, imgOpenIconThree, imgOpenIconTwo, imgPodium, imgThreeUserPic, imgTwoUserPic, imgUserFirstPic, imgUserSecondPic, imgUserThirdPic, mLinHeadOpen, mLinOneOpen, mLinThreeOpen, mLinTwoOpen, mRelayoutHead, mRelayoutPmPic, recyclerView, refreshLayout, tvBdTwoUserName, tvOneTotal, tvOneUserName, tvThreeTotal, tvThreeUserName, tvTwoTotal);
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
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if the layout lacks tvOneTotal, the lookups through tvBdTwoUserName succeed
        // and id was last set to R.id.tvOneTotal. getResourceName then turns that id into a name
        // of the form package:id/tvOneTotal.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so nothing forces callers to catch it; a layout and
        // binding out of step show up only at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
