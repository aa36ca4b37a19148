/*
 * Shows a bottom dialog listing guard members for the given uid inside a one-page view pager. It
 * also offers a link to the agreement web page and an "open guard" area whose visibility depends
 * on isGuard. uid and isGuard travel in the fragment arguments and are read back lazily by
 * getters. The dialog listens on the default EventBus from view creation onward and closes itself
 * when an EmptyHolder event arrives.
 */
package com.dl.show.ui.live.dialog.newguard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import com.dl.show.databinding.FragmentGuardMemberDialogBinding
import com.dl.show.ui.live.dialog.guard.GuardMemberFragment
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomDarkFragment
import app.live.entity.EmptyHolder
import app.ui.helper.ViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuardMemberDialogFragment() : BaseBottomDarkFragment() {
    /**
     * Storing uid and isGuard in arguments lets them survive recreation, because the framework
     * rebuilds the fragment with the no-argument constructor and restores its arguments.
     */
    constructor(ctx: Context, uid: String,isGuard:String,
        manager: FragmentManager) : this() {
        arguments = bundleOf("uid" to uid, "isGuard" to isGuard)
    }
    val ctx: Context get() = requireContext()
    /**
     * Each access re-reads the arguments, so requireArguments or the !! throws if the fragment was
     * built without them.
     */
    private val uid: String get() = requireArguments().getString("uid")!!
    private val isGuard: String get() = requireArguments().getString("isGuard")!!
    companion object {
        fun show(ctx: Context, uid: String,isGuard:String,manager: FragmentManager) {
            GuardMemberDialogFragment(
                ctx, uid,isGuard, manager
            ).show(manager, "GuardMemberDialogFragment")
        }
    }

    override fun getPageName(): String {
        return javaClass.name
    }

    lateinit var pagerAdapter: ViewPageAdapter
    lateinit var binding: FragmentGuardMemberDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration happens before the binding is inflated, so events can arrive as soon as the
        // view exists.
        EventBus.getDefault().register(this)
        binding = FragmentGuardMemberDialogBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardDismissEvent(event: EmptyHolder) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
    }

    open fun setListener() {
        binding.binToolbar.setNavigationOnClickListener { dismiss() }
        ViewUtil.throttleClicks(binding.headBut) {
            BaseWebActivity.start(ctx, "守护协议", "/v1/agreement/guard")
            dismiss()
        }
        pagerAdapter = ViewPageAdapter(
            childFragmentManager,
            java.util.ArrayList(),
            arrayListOf()
        )
        pagerAdapter.fragments.add(GuardMemberFragment.newInstance(uid,isGuard))
        binding.viewPager.adapter = pagerAdapter
        // There is exactly one page, so this keeps that single fragment alive.
        binding.viewPager.offscreenPageLimit = pagerAdapter.fragments.size
        // toInt throws on non-numeric text. For example, "0" shows the open-guard layout and "2"
        // hides it.
        binding.openGuardLayout.visibility = if (isGuard.toInt() > 0) View.GONE else View.VISIBLE
        ViewUtil.throttleClicks(binding.tvOpenGuard){
            dismiss()
        }
    }

}
