/*
 * Shows a bottom-anchored, full-width, transparent, non-dimming dialog with a tabbed pager of
 * `RankingFragment` pages. Its arguments live in the fragment's `Bundle`, written by the secondary
 * constructor and read back through getters on each access, so they survive recreation through the
 * no-argument constructor. `onViewCreated` styles the window, creates the `SetUpHeatViewModel` and
 * an empty adapter, requests hot info, and then calls `setListener`. `setListener` fills the tabs:
 * two pages (types 2 and 3) when `rankType` is 1, otherwise three (types 2, 3 and 4).
 */
package com.dl.show.ui.live.dialog.ranking

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentRankingBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.mine.anchorhome.setup.SetUpHeatViewModel
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment

class RankingDialogFragment() :
    BaseDialogFragment() {
    /**
     * Stores the values as arguments instead of fields; the `ctx` parameter is not kept.
     */
    constructor(ctx: Context, uid: String, liveId: String, rankType: Int) : this() {
        arguments = bundleOf("uid" to uid, "liveId" to liveId, "rankType" to rankType)
    }
    private val ctx: Context get() = requireContext()
    /**
     * `!!` throws if the fragment was created without arguments, which the companion `show` always
     * supplies.
     */
    private val uid: String get() = requireArguments().getString("uid")!!
    private val liveId: String get() = requireArguments().getString("liveId")!!
    private val rankType: Int get() = requireArguments().getInt("rankType")
    override fun getPageName(): String {
        return RankingDialogFragment::class.java.name
    }

    lateinit var binding: DialogFragmentRankingBinding
    lateinit var viewModel: SetUpHeatViewModel
    lateinit var mAdapter: ViewPageAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentRankingBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each window setting is applied only when the dialog exists, which keeps these calls from
        // failing when the fragment is used without a dialog.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        viewModel = ViewModelProvider(this).get(SetUpHeatViewModel::class.java)
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        // Uses `childFragmentManager` because the pages are nested inside this dialog fragment.
        mAdapter = ViewPageAdapter(childFragmentManager, fragmentList, titleList)
        viewModel.getHotInfo(ctx, false)
        // Must run after `mAdapter` and `binding` are set above, since `setListener` writes to
        // both.
        setListener()
    }


    companion object {
        fun show(
            ctx: Context,
            uid: String,
            live_id: String,
            rankType: Int,
            manager: FragmentManager
        ) {
            // The fixed tag lets callers look this dialog up in the manager by name.
            RankingDialogFragment(ctx, uid, live_id, rankType).show(manager, "RankingDialogFragment")
        }
    }

    override fun setListener() {
        // Both branches start with the same two tabs (types 2 and 3); any other `rankType` also
        // adds type 4.
        if (rankType == 1) {
            mAdapter.titles.add("日贡献")
            mAdapter.fragments.add(RankingFragment(uid, liveId, 2))
            mAdapter.titles.add("周贡献")
            mAdapter.fragments.add(RankingFragment(uid, liveId, 3))
        } else {
            mAdapter.titles.add("日贡献")
            mAdapter.fragments.add(RankingFragment(uid, liveId, 2))
            mAdapter.titles.add("周贡献")
            mAdapter.fragments.add(RankingFragment(uid, liveId, 3))
            mAdapter.titles.add("月贡献")
            mAdapter.fragments.add(RankingFragment(uid, liveId, 4))
        }
        binding.viewPager.adapter = mAdapter
        // Keeps every page alive, whether there are two tabs or three.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size
        //为主页面设置TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        MallTabUtils.disableTabLongClick(binding.tabLayout)
    }
}
