/*
 * Shows a bottom dialog with two tabs, the guard privileges page and the guard members page, and
 * closes itself when certain EventBus events arrive. The lateinit properties ctx, uid, isGuard and
 * manager are never assigned here, so the caller must set them before the view is created.
 * onCreateView reads isGuard to size the page area and registers on the bus. onViewCreated passes
 * uid and isGuard to both tab fragments.
 */
package com.dl.show.ui.live.dialog.guard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.helper.throttleClicks
import app.live.entity.GuardConfigHolder
import com.dl.show.ui.live.guard.event.GuardDismissEvent
import com.dl.show.databinding.DialogFragmentGuardBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.web.BaseWebActivity
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomDarkFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent

class GuardDialogFragment : BaseBottomDarkFragment() {

    lateinit var binding: DialogFragmentGuardBinding
    lateinit var ctx: Context
    lateinit var uid: String
    /**
     * Kept as a string and parsed with toInt in onCreateView, so a non-numeric value makes view
     * creation throw.
     */
    lateinit var isGuard: String
    lateinit var pagerAdapter:ViewPageAdapter

    /**
     * The renewal dialog is shown through this manager rather than this fragment's own, since this
     * dialog dismisses itself right after showing it.
     */
    lateinit var manager: FragmentManager

    override fun getPageName(): String {
        return GuardDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DialogFragmentGuardBinding.inflate(LayoutInflater.from(context))

        val viewpageLayout = binding.viewpageLayout
        val width = matchParent
        
        // the page area is taller when isGuard is "0"
        val height = if (isGuard.toInt() == 0) {
            600
        }else{
            460
        }

        // dip turns the chosen dp value into pixels for the screen density, e.g. 460 at density 3
        // gives 1380 px, and the width fills the parent.
        viewpageLayout.layoutParams = ConstraintLayout.LayoutParams(width, viewpageLayout.dip(height))
        // Registration happens once the view is built; onDestroy and onDismiss both call
        // unregister.
        EventBus.getDefault().register(this)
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
    /**
     * Any GuardDismissEvent on the bus closes the dialog, and the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardDismissEvent(event: GuardDismissEvent) {
        dismiss()
    }

    /**
     * A posted GuardConfigHolder opens the renewal dialog for the same uid with the event's
     * config, then closes this one; MAIN mode keeps both fragment calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardRenewDialogEvent(event: GuardConfigHolder) {
        RennwGuardDialogFragment.show(uid, event.config,manager)
        dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // throttleClicks drops rapid repeat taps; the agreement page opens in the web activity
        // using ctx before the dialog closes.
        binding.headBut.throttleClicks {
            BaseWebActivity.start(ctx,"守护协议","/v1/agreement/guard")
            dismiss()
        }


        // Titles and fragments are added in the same order, so title index i labels fragment index
        // i.
        pagerAdapter = ViewPageAdapter(childFragmentManager, mutableListOf<Fragment>(), mutableListOf<String>())
        pagerAdapter.titles.add("守护特权")
        pagerAdapter.titles.add("守护团员")

        pagerAdapter.fragments.add(GuardPackageFragment.newInstance(uid,isGuard))
        pagerAdapter.fragments.add(GuardMemberFragment.newInstance(uid,isGuard))


        binding.viewpager.adapter = pagerAdapter
        // The limit equals the page count (2), so both tab fragments stay alive while switching
        // tabs.
        binding.viewpager.offscreenPageLimit = pagerAdapter.fragments.size
        val tabLayout = binding.tabLayout
        // Tabs are built from the adapter's titles, so this has to run after the adapter is set.
        tabLayout.setupWithViewPager(binding.viewpager)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        MallTabUtils.disableTabLongClick(tabLayout)

    }

    companion object {

    }




}
