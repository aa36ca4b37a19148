package com.dl.show.ui.mine.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.TimeUtils
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.util.EmptyViewUtil
import app.util.FormatUtil
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityWithDrawalBinding
import com.dl.show.ui.mine.profit.adapter.WithdrawalAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 明细列表
 *
 */
class WithdrawalActivity : BaseActivity() {
    private lateinit var binding: ActivityWithDrawalBinding
    private var withdrawableBalance = 0.0
    lateinit var viewModel: MyEarningsViewModel


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawalActivity::class.java))
        }
    }

    override fun bindEvents() {
        viewModel.withdrawResult.observe(this) {
            binding.edtWithdrawalAmount.setText("")
            KeyboardUtils.hideKeyboard(this)
            EventBus.getDefault().post("")
            ToastUtil.showMessageToast(this, "")
            viewModel.loadBalance(this, false)
            viewModel.loadWithdrawalList(this, TimeUtils.getSystemTime("yyyy-MM"), false)
        }


        viewModel.withdrawalListError.observe(this) {
            adapter.clear()
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_shouyi_zanwu_shuju,
                    it.msg
                )
            )
        }

        viewModel.withdrawalList.observe(this) {
            if (it == null || it.isEmpty()) {
                adapter.clear()
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this,
                        R.mipmap.icon_shouyi_zanwu_shuju,
                        ""
                    )
                )
            } else {
                adapter.clear()
                adapter.addAll(it)
            }

        }


        viewModel.balance.observe(this) {
            withdrawableBalance = it.withdrawMoney
            binding.tvCurrentBalance.text =
                FormatUtil.formatNumber(it.diamond.toDouble())
            binding.tvWithdrawalAmount.text =
                "${
                    FormatUtil.formatNumber(
                        it.withdrawMoney.toDouble()
                    )
                }"
        }

    }

    override fun initArgs() {
        ImmersionBar.with(this).titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        viewModel=ViewModelProvider(this).get(MyEarningsViewModel::class.java)

    }

    override fun getPageName(): String {
        return this.localClassName
    }

    override fun loadData() {
        viewModel.loadBalance(this, false)
        viewModel.loadWithdrawalList(this, TimeUtils.getSystemTime("yyyy-MM"), false)
        binding.binToolbar.setNavigationOnClickListener { finish() }
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(
            RefreshListener(
                binding.refreshLayout,
                this
            )
        )
        binding.tvTimeFilter.text = TimeUtils.getSystemTime("yyyy-MM")
        binding.tvTimeFilter.throttleClicks {
            KeyboardUtils.hideKeyboard(this)
            DatePickerHelper.showDatePicker(this, binding.tvTimeFilter, "", false)

        }
        binding.tvFullWithdrawal.throttleClicks {
            if (withdrawableBalance <= 0) {
                ToastUtil.showMessageToast(this, "")
            } else {
                binding.edtWithdrawalAmount.setText(withdrawableBalance.toInt().toString())
            }
        }
        binding.butWithdrawal.throttleClicks {
            if (binding.edtWithdrawalAmount.textOrEmpty().trim().isEmpty()) {
                ToastUtil.showMessageToast(this, "")
            } else if (binding.edtWithdrawalAmount.textOrEmpty().trim().toInt() < 500) {
                ToastUtil.showMessageToast(this, "提现金额不能小于500！")
            } else if (binding.edtWithdrawalAmount.textOrEmpty().trim().toInt() % 100 != 0) {
                ToastUtil.showMessageToast(this, "提现金额必须是100的倍数哦！")
            } else if (binding.edtWithdrawalAmount.textOrEmpty().trim().toInt() > withdrawableBalance
            ) {
                ToastUtil.showMessageToast(this, "提现金额大于您的余额！")
            } else {
                viewModel.withdraw(this, binding.edtWithdrawalAmount.textOrEmpty().trim(), true)
            }
        }
    }


    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        if (event.isEmpty()) {
            return
        }
        when (event) {
            "" -> {
                viewModel.loadWithdrawalList(this, binding.tvTimeFilter.text.toString(), false)

            }
        }
    }


    private lateinit var adapter: WithdrawalAdapter

    override fun initView() {
        adapter=WithdrawalAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithDrawalBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
