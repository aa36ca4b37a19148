package com.dl.show.ui.mine.guildmanag.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil.textOrEmpty
import app.ui.helper.throttleClicks
import app.util.EmptyViewUtil
import app.util.KeyboardUtils
import app.common.core.util.picker.DatePickerHelper
import app.text.drawable.DrawableHelper
import app.guild.sort.GuildIncomeSorter
import app.banner.TimeUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivitySettlementDetailsBinding
import com.dl.show.ui.mine.SettlementDialogFragment
import com.hn.common.base.BaseActivity
import com.jakewharton.rxbinding4.widget.editorActions
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 公会长>查看结算
 */
class SettlementDetailsActivity : BaseActivity() {

    private var isDescending: Boolean = false
    lateinit var viewModel: SettlementDetailsViewModel
    lateinit var binding: ActivitySettlementDetailsBinding
    private lateinit var adapter: SettlementDetailsAdapter

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettlementDetailsActivity::class.java))
        }
    }

    override fun bindEvents() {
        viewModel.incomeLiveData.observe(this) {
            adapter.clear()
            binding.tvTotalRevenue.text = it?.total ?: "0"
            if (it != null && it.list.isNotEmpty()) {
                adapter.addAll(it.list ?: arrayListOf())
            } else {
                binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_shouyi_zanwu_shuju,
                    ""
                )
            }
        }
        viewModel.messageLiveData.observe(this) {
            adapter.clear()
            binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                this,
                R.mipmap.icon_shouyi_zanwu_shuju,
                it.msg
            )
        }
    }

    override fun initArgs() {
        viewModel =
            ViewModelProvider(this).get(SettlementDetailsViewModel::class.java)
        ImmersionBar
            .with(this)
            .titleBar(binding.topView).statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        adapter = SettlementDetailsAdapter(this)
        binding.apply {
            tvTimeFilteringRight.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
            viewModel.loadSettlement(
                this@SettlementDetailsActivity,
                tvTimeFilteringRight.text.toString(),
                textOrEmpty(edtUserNo).trim(),
                false
            )

            binToolbar.setNavigationOnClickListener {
                finish()
            }

            recyclerView.layoutManager = LinearLayoutManager(this@SettlementDetailsActivity)
            recyclerView.adapter = adapter

            edtUserNo.editorActions().subscribe {
                viewModel.loadSettlement(
                    this@SettlementDetailsActivity,
                    tvTimeFilteringRight.text.toString(),
                    textOrEmpty(edtUserNo).trim(),
                    false
                )
            }
            tvSortSequence.setOnClickListener {
                isDescending = !isDescending
                // 使用GuildIncomeSorter的排序规则进行排序
                val sortedIncomeList = GuildIncomeSorter.sortByGold(adapter.getAllData(), isDescending)
                adapter.clear()
                adapter.addAll(sortedIncomeList)
                val icoRes = if (isDescending) {
                    R.mipmap.icon_daoxuxuanzhe
                } else {
                    R.mipmap.icon_daoxu_tubiao
                }
                DrawableHelper.setRightDrawable(this@SettlementDetailsActivity, icoRes, tvSortSequence)
            }

            tvSetting.throttleClicks {
                SettlementDialogFragment(
                    this@SettlementDetailsActivity,
                    "",
                    "根据筛选时间来展示周结算;\n举例:筛选时间2023/09/07，\n筛选数据则\n显示2023/09/04结算的数据:"
                ).show(supportFragmentManager, "SettlementDialogFragment")
            }

            tvTimeFilteringRight.throttleClicks {
                KeyboardUtils.hideKeyboard(this@SettlementDetailsActivity)
                DatePickerHelper.showDatePicker(this@SettlementDetailsActivity, binding.tvTimeFilteringRight, "", true)
            }

            refreshLayout.setColorSchemeResources(R.color.color_FC494F)
            refreshLayout.setOnRefreshListener(
                RefreshListener(
                    refreshLayout,
                    this@SettlementDetailsActivity
                )
            )
        }
    }

    @Subscribe(priority = 1)
    public fun editProfit(event: String) {
        if (event.isEmpty()) {
            return
        }
        when (event) {
            "" -> {
                viewModel.loadSettlement(
                    this@SettlementDetailsActivity,
                    binding.tvTimeFilteringRight.text.toString(),
                    textOrEmpty(binding.edtUserNo).trim(),
                    false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = ActivitySettlementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
