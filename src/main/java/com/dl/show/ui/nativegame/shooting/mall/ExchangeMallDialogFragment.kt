package com.dl.show.ui.nativegame.shooting.mall

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helper.throttleClicks
import app.util.EmptyViewUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentExchangeMallBinding
import com.dl.show.ui.nativegame.shooting.ShootingGameViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 射击游戏兑换商城弹窗
 */
class ExchangeMallDialogFragment(val ctx: Context) : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentExchangeMallBinding
    private lateinit var viewModel: ShootingGameViewModel

    private lateinit var adapter: ExchangeMallAdapter

    override fun getPageName(): String {
        return ExchangeMallDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentExchangeMallBinding.inflate((LayoutInflater.from(ctx)))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ExchangeMallAdapter(ctx)
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(ShootingGameViewModel::class.java)
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.7f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        setListener()
        observeData()
    }

    override fun setListener() {
        viewModel.loadExchangeMallData(ctx)
        binding.imgClose.throttleClicks {
            dismiss()
        }
        binding.tvRewardRecords.throttleClicks {
            ShootRewardRecordsFragment(ctx).show(childFragmentManager,"ShootRewardRecordsFragment")
        }
        binding.recyclerView.apply {
            val gridLayManager = GridLayoutManager(ctx, 3)
            gridLayManager.spanSizeLookup = this@ExchangeMallDialogFragment.adapter.obtainSpanSizeLookup(3)
            setLayoutManager(gridLayManager)
            setAdapter(this@ExchangeMallDialogFragment.adapter)
        }
        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                ExchangeMallBuyDialogFragment(
                    ctx,
                    adapter.getItem(position),
                    childFragmentManager
                ).show(childFragmentManager, "ExchangeMallBuyDialogFragment")
            }
        })
        adapter.setNoMoreView(R.layout.view_nomore)
    }

    // type <= 0 时增加宝石数量，否则扣除
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buySuccessEvent(event: MallBuySuccessEvent) {
        if (event.type<=0) {
            binding.tvGemstoneNum.text = "${binding.tvGemstoneNum.text.toString().toInt() + event.gemstone.toInt()}"
        } else {
            if (binding.tvGemstoneNum.text.toString().toInt() <= 0) {
                binding.tvGemstoneNum.text = "0"
            } else {
                binding.tvGemstoneNum.text = "${binding.tvGemstoneNum.text.toString().toInt() - event.gemstone.toInt()}"
            }
        }
    }

    private fun observeData() {
        viewModel.exchangeMallData.observe(this, Observer {
            adapter.clear()
            binding.tvGemstoneNum.text = it.gemstone ?: ""
            if (it.list.isNullOrEmpty()) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        ctx,
                        R.mipmap.icon_new_wushuju_pic, ""
                    )
                )
            } else {
                adapter.addAll(it.list ?: arrayListOf())
            }
        })
        viewModel.networkMsgData.observe(this, Observer {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    ctx,
                    R.mipmap.icon_new_wushuju_pic, it.msg
                )
            )
        })
    }

}
