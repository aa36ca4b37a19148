/*
 * Shows a centred popup that the user cannot cancel, with a banner image from an
 * ActivityBannerModel passed in the arguments bundle. Tapping close or the image calls
 * cancelHallBattle with action 1 or 2. The view model answers on wheatState or cancelError, and
 * both observers dismiss the dialog; a state above 1 also opens the banner through
 * BannerJumpHelper. onDismiss then posts PopDismissEvent(2) and reports again. setListener creates
 * the view model and reads bannerModel, so it must run before observeViewModel and before any
 * dismissal reaches onDismiss.
 */
package com.dl.show.ui.voice.dialog.assistance

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.user.UserManager
import app.common.dialog.DialogWindowUtils
import app.ui.helper.throttleClicks
import app.banner.BannerJumpHelper
import com.dl.show.databinding.DialogFragmentActivityShowBinding
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.ui.live.dialog.firstflush.PopDismissEvent
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.hn.common.base.BaseNoNetworkDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import org.greenrobot.eventbus.EventBus

class ActivityShowDialogFragment() : BaseNoNetworkDialogFragment() {
    /**
     * The secondary constructor ignores ctx, so the context always comes from requireContext() and
     * is only available while the fragment is attached.
     */
    constructor(ctx: Context) : this()
    // getCtx() below already takes the getter's JVM name.
    private val ctx: Context @JvmName("hostContext") get() = requireContext()
    fun getCtx(): Context {
        return ctx
    }

    lateinit var binding: DialogFragmentActivityShowBinding
    lateinit var viewModel: ExpressionViewModel
    /**
     * Null until setListener reads the arguments; the jump and the reports pass it or its id on
     * with safe calls.
     */
    var bannerModel: ActivityBannerModel? = null

    companion object {
        fun show(ctx: Context,
                 bannerList: ActivityBannerModel, manager: FragmentManager) {
            val ourAssistanceDialogFragment = ActivityShowDialogFragment(ctx)
            val bundle = Bundle()
            // The model travels in the arguments bundle as a Serializable, so the fragment manager
            // keeps it with the fragment's saved state.
            bundle.putSerializable("bannerList",bannerList)
            ourAssistanceDialogFragment.arguments=bundle
            ourAssistanceDialogFragment.show(manager, "ActivityShowDialogFragment")
        }
    }

    override fun getPageName(): String {
        return ActivityShowDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentActivityShowBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeViewModel()
    }

    /**
     * Runs on every dismissal, including those the observers trigger. So each close posts
     * PopDismissEvent(2) and reports with action 1 again. The view's teardown while the screen
     * turns also lands here; the popup is made again then, so nothing is posted or reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity?.isChangingConfigurations == true) return
        EventBus.getDefault().post(PopDismissEvent(2))
        viewModel.cancelHallBattle(ctx,2, bannerModel?.id,1,false)
    }

    fun observeViewModel() {
        viewModel.wheatState.observe(this,object : Observer<Int?>{
            override fun onChanged(state: Int?) {
                // state!! throws if wheatState emits null. For example, a state of 0 or 1 only
                // closes the popup, while 2 closes it and then opens the banner's link.
                if (state!!<=1){
                    dismiss()
                }else{
                    dismiss()
                    BannerJumpHelper.onBannerClick(getCtx(), bannerModel, UserManager.getSafeUserId())
                }
            }
        })
        // Any cancel error also closes the popup, so a failed request does not leave a popup that
        // the user cannot cancel sitting on screen.
        viewModel.cancelError.observe(this,object : Observer<NetWorkMsgEntity>{
            override fun onChanged(entity: NetWorkMsgEntity?) {
                dismiss()
            }
        })

    }

    override fun setListener() {
        // Each window call is guarded because dialog may be null; the sizing and styling are
        // applied here, after the view exists.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT)}
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        // Back presses and outside taps do not close it; it closes only through the view model's
        // replies to the two taps.
        dialog?.setCancelable(false)
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.CENTER) }
        viewModel=ViewModelProvider(this).get(ExpressionViewModel::class.java)
        // The cast is non-null, so a missing or wrongly typed "bannerList" argument throws here
        // instead of leaving bannerModel null.
        bannerModel=arguments?.getSerializable("bannerList") as ActivityBannerModel
        GlideUtil.loadImage(ctx,binding.firstFlushBgImage,bannerModel?.image)
        binding.closeImage.throttleClicks {
            // Close sends action 1 and the image sends action 2; whether the banner opens
            // afterwards depends on the state the view model returns, not on which view was
            // tapped.
            viewModel.cancelHallBattle(getCtx(),2, bannerModel?.id,1,false)
        }
        binding.firstFlushBgImage.throttleClicks {
            viewModel.cancelHallBattle(getCtx(),2, bannerModel?.id,2,false)
        }

    }

}
