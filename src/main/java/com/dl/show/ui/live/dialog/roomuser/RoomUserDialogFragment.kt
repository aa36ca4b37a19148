/*
 * A bottom dialog with two tabs, online users and administrators, each a RoomUserFragment page in
 * a ViewPager. show() builds a new instance and shows it with a fixed tag. Views are inflated from
 * the Context passed to the constructor. Tapping outside the sheet closes the dialog.
 */
package com.dl.show.ui.live.dialog.roomuser

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentRoomuserBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.glide.GlideUtil
import app.ui.helper.throttleClicks

class RoomUserDialogFragment(
    private val ctx: Context,
    private val showAdmin: Boolean,
    private val guoupId: String,
    private val anchorUserId: String
) : BaseBottomLightFragment() {
    override fun getPageName(): String {
        return RoomUserDialogFragment::class.java.name
    }

    private lateinit var binding: DialogFragmentRoomuserBinding
    private lateinit var pagerAdapter: ViewPageAdapter

    companion object {
        /**
         * Keys exposed only through the getters below. Nothing in this class changes them.
         */
        private var onlineUsersKey = "onlineLiveUsersData"
        private var adminKey = "onlineLiveAdminData"
        fun getAdminKey(): String {
            return adminKey
        }
        fun getOnlineUsersKey(): String {
            return onlineUsersKey
        }
        /**
         * Each call creates a new dialog instance; the tag "RoomUserDialogFragment" identifies it
         * in the manager.
         */
        fun show(
                ctx: Context,
                showAdmin: Boolean,
                guoupId: String,
                anchorUserId: String,
                manager: FragmentManager
        ) {
            val dialog =
                    RoomUserDialogFragment(ctx, showAdmin = showAdmin, guoupId = guoupId, anchorUserId = anchorUserId)
            dialog.show(manager, "RoomUserDialogFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentRoomuserBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // The adapter starts empty and is filled below. Titles and fragments must be added in the
        // same order, so that title i names page i.
        pagerAdapter = ViewPageAdapter(childFragmentManager, ArrayList<Fragment>(), ArrayList<String>())

        setListener()

        pagerAdapter.titles.add("在线用户")
        pagerAdapter.titles.add("管理员")
        // The two pages differ only in the mode argument, 0 for the first tab and 2 for the
        // second.
        pagerAdapter.fragments.add(RoomUserFragment(showAdmin, 0, guoupId, anchorUserId))
        pagerAdapter.fragments.add(RoomUserFragment(showAdmin, 2, guoupId, anchorUserId))

        with(binding) {
            viewPager.adapter = pagerAdapter
            // The limit equals the page count, so both pages stay alive when the user switches
            // tabs.
            viewPager.offscreenPageLimit = pagerAdapter.fragments.size
            tabLayout.setupWithViewPager(viewPager)
            MallTabUtils.disableTabLongClick(tabLayout)
        }
    }

    override fun setListener() {
        // A tap on container closes the dialog. bottomLayout gets an empty handler, so taps on it
        // are consumed there and do nothing.
        binding.container.throttleClicks({
            dismiss()
        })
        binding.bottomLayout.throttleClicks({ })
        // The blurred background image is loaded here. setListener runs before the pages are
        // added.
        GlideUtil.loadRoundedResource(binding.backgroundImage, ctx, R.mipmap.icon_tanchuangbeijing_gaosimohu_xin)
    }
}
