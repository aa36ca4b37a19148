package com.dl.show.ui.nativegame.shooting.mall

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.FragmentShootRewardRecordsBinding
import com.dl.show.ui.nativegame.shooting.ShootingGameViewModel
import com.dorberix.live.show.R
import com.hn.common.base.BaseDialogFragment

class ShootRewardRecordsFragment(ctx: Context) : BaseDialogFragment() {

    lateinit var binding: FragmentShootRewardRecordsBinding
    private lateinit var adapter: ShootRewardRecordsAdapter
    lateinit var viewModel: ShootingGameViewModel
    val ctx: Context = ctx

    override fun getPageName(): String {
        return ShootRewardRecordsFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShootRewardRecordsBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ShootRewardRecordsAdapter(ctx)
        viewModel = ViewModelProvider(this)[ShootingGameViewModel::class.java]
        // Full-width bottom sheet at 70% height without background dimming
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
        observeData()
    }

    override fun setListener() {
        viewModel.loadExchangeList(ctx)
        ViewUtil.throttleClicks(binding.imgClose) {
            dismiss()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = this@ShootRewardRecordsFragment.adapter
            this@ShootRewardRecordsFragment.adapter.setNoMore(R.layout.view_nomore)
        }
    }

    fun observeData() {
        viewModel.exchangeMallList.observe(this) { data ->
            adapter.clear()
            if (data.size <= 0) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.instance.createEmptyView(
                        ctx,
                        R.mipmap.icon_new_wushuju_pic,
                        ""
                    )
                )
            } else {
                adapter.addAll(data)
            }
        }

        viewModel.exchangeListError.observe(this) { error ->
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.instance.createEmptyView(
                    ctx, R.mipmap.icon_new_wushuju_pic, error.msg
                )
            )
        }
    }
}
