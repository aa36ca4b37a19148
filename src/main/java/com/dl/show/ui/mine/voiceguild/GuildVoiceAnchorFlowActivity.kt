/*
 * Shows a guild's voice anchors for a chosen date range, with a total gold income figure and a
 * list that can be re-sorted locally by two day-count columns. Data comes from
 * GuildManagementViewModel.loadVoiceAnchors into two LiveData streams observed in bindEvents,
 * which fill GuildVoiceAnchorFlowAdapter or show an empty view. The two date labels hold the query
 * range. A pull-to-refresh, or the EventBus string event "选择时间", reads those labels and reloads.
 * Every reload, and every click on one sort column, clears the other column's flag and icon, so at
 * most one column shows an active sort.
 */
package com.dl.show.ui.mine.voiceguild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.TimeUtils
import app.guild.sort.GuildIncomeSorter
import app.text.drawable.DrawableHelper
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityGuildVoiceAnchorFlowBinding
import com.dl.show.ui.mine.SettlementDialogFragment
import com.dl.show.ui.mine.guildmanag.GuildManagementViewModel
import com.dl.show.ui.mine.guildmanag.settlement.SettlementDetailsActivity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.common.core.util.picker.DatePickerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GuildVoiceAnchorFlowActivity : BaseActivity() {

    private lateinit var binding: ActivityGuildVoiceAnchorFlowBinding
    private lateinit var adapter: GuildVoiceAnchorFlowAdapter
    private lateinit var viewModel: GuildManagementViewModel
    /**
     * This flag and effectiveDaysDesc give the direction passed to GuildIncomeSorter for their
     * column. Both are set false by every reload path, and a click on one column clears the other,
     * so at most one of the two is true.
     */
    private var broadcastingDaysDesc = false
    private var effectiveDaysDesc = false
    private var dateFilterApplied = false
    private var sortAscending = false

    companion object Launcher {
        /**
         * Opens the page with an Intent that carries no extras; the starting range comes from
         * today's date in loadData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GuildVoiceAnchorFlowActivity::class.java))
        }
    }

    override fun bindEvents() {

        // On error, the response message plus a trailing "～" is shown in the empty view.
        viewModel.voiceAnchorError.observe(this) {
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_new_wushuju_pic,
                    "${it.msg}～"
                )
            )
        }

        viewModel.voiceAnchorData.observe(this) {
            // orEmpty turns a null gold value into blank text instead of the string "null".
            binding.tvGoldIncome.text = it.gold.orEmpty()
            // Clearing first makes each response replace the list rather than append to it. An
            // empty list leaves the adapter clear and shows the no-data view.
            adapter.clear()
            if (it.list.size > 0) {
                adapter.addAll(it.list)
            } else {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this,
                        R.mipmap.icon_new_wushuju_pic,
                        "暂无数据哦～"
                    )
                )
            }
        }
    }

    /**
     * Creates the adapter and view model. Both are lateinit and are read by bindEvents and
     * loadData, so those must not run before this. binding.topView is also read here, so binding
     * must already be inflated.
     */
    override fun initArgs() {
        adapter = GuildVoiceAnchorFlowAdapter(this)
        viewModel = ViewModelProvider(this)[GuildManagementViewModel::class.java]
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // Both ends start at today's date in yyyy-MM-dd form, and the first load below uses that
        // same single-day range. Refresh and the date event later reread these labels instead of
        // recomputing dates.
        binding.tvTimeFilteringLeft.text = TimeUtils.getSystemTime("yyyy-MM-dd")
        binding.tvTimeFilteringRight.text = TimeUtils.getSystemTime("yyyy-MM-dd")
        DrawableHelper.setRightDrawable(
            this,
            R.mipmap.icon_weidaoxun_pic,
            binding.tvDaysOfBroadcasting
        )
        DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvEffectiveDays)
        val startDay = TimeUtils.getSystemTime("yyyy-MM-dd")
        val endDay = TimeUtils.getSystemTime("yyyy-MM-dd")
        viewModel.loadVoiceAnchors(this, startDay, endDay, false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        ViewUtil.throttleClicks(binding.tvSetting) {
            // 设置按钮点击事件的处理
            SettlementDialogFragment(
                this,
                "结算流水：",
                "1. 结算流水只会显示周流水；\n" +
                        "2. 根据筛选的结束日期来展示本周结算流水；\n" +
                        "举例：\n若筛选时间为2023.08.01-2023.08.15；则结算流水只显示08.15这周结算的流水；"
            ).show(supportFragmentManager, "SettlementDialogFragment")
        }

        ViewUtil.throttleClicks(binding.tvSettlementDetails) {
            // 结算明细按钮点击事件的处理
            SettlementDetailsActivity.start(this)
        }

        binding.tvTimeFilteringLeft.text = TimeUtils.getSystemTime("yyyy-MM-dd")
        // Each picker gets its own label to write into and the other label's current text. The two
        // calls differ only in those views and the last argument.
        ViewUtil.throttleClicks(binding.tvTimeFilteringLeft) {
            // 选择开始时间按钮点击事件的处理
            DatePickerHelper.showDatePicker(
                this,
                binding.tvTimeFilteringLeft,
                "选择时间",
                true,
                binding.tvTimeFilteringRight.text.toString(),
                1
            )
        }

        binding.tvTimeFilteringRight.text = TimeUtils.getSystemTime("yyyy-MM-dd")
        ViewUtil.throttleClicks(binding.tvTimeFilteringRight) {
            // 选择结束时间按钮点击事件的处理
            DatePickerHelper.showDatePicker(
                this,
                binding.tvTimeFilteringRight,
                "选择时间",
                true,
                binding.tvTimeFilteringLeft.text.toString(),
                2
            )
        }

        binding.mLinDaysOfBroadcasting.setOnClickListener {
            // 开播天数排序点击事件的处理
            dateFilterApplied = false
            sortAscending = false
            effectiveDaysDesc = false

            // Toggle on repeated clicks. The first click goes false→true, sorts with true and
            // shows icon_daoxuxuanzhe; the second goes true→false, sorts with false and shows
            // icon_daoxu_tubiao.
            broadcastingDaysDesc = !broadcastingDaysDesc

            // Sorts only the rows already held by the adapter, with no request. The order is lost
            // on the next load, which also resets the flags.
            val sortedList = GuildIncomeSorter.sortByIncome(
                adapter.getAllData(),
                broadcastingDaysDesc,
                1
            )

            adapter.clear()
            adapter.addAll(sortedList)
            val drawableId = if (broadcastingDaysDesc) {
                R.mipmap.icon_daoxuxuanzhe
            } else {
                R.mipmap.icon_daoxu_tubiao
            }
            DrawableHelper.setRightDrawable(this, drawableId, binding.tvDaysOfBroadcasting)
            // Resets the other column's icon to match its flag, which was just cleared above.
            DrawableHelper.setRightDrawable(
                this,
                R.mipmap.icon_weidaoxun_pic,
                binding.tvEffectiveDays
            )
        }

        binding.mLinEffectiveDays.setOnClickListener {
            // 有效天数排序点击事件的处理
            dateFilterApplied = false
            sortAscending = false
            broadcastingDaysDesc = false

            effectiveDaysDesc = !effectiveDaysDesc

            // Same flow as the broadcasting column, but with effectiveDaysDesc and mode argument 2
            // instead of 1.
            val sortedList = GuildIncomeSorter.sortByIncome(
                adapter.getAllData(),
                effectiveDaysDesc,
                2
            )

            adapter.clear()
            adapter.addAll(sortedList)
            val drawableId = if (effectiveDaysDesc) {
                R.mipmap.icon_daoxuxuanzhe
            } else {
                R.mipmap.icon_daoxu_tubiao
            }
            DrawableHelper.setRightDrawable(this, drawableId, binding.tvEffectiveDays)
            DrawableHelper.setRightDrawable(
                this,
                R.mipmap.icon_weidaoxun_pic,
                binding.tvDaysOfBroadcasting
            )
        }

        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        adapter.setNoMore(R.layout.view_nomore)
    }

    /**
     * A nested class, not inner, so it holds the activity explicitly. Kotlin still lets it touch
     * the activity's private fields.
     */
    class RefreshListener(
        private val layout: SwipeRefreshLayout,
        private val activity: GuildVoiceAnchorFlowActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After a one-second delay, resets sort flags and icons and reloads with the range
            // currently in the labels. The spinner is hidden as soon as loadVoiceAnchors returns.
            layout.postDelayed({
                activity.dateFilterApplied = false
                activity.effectiveDaysDesc = false
                activity.broadcastingDaysDesc = false
                activity.sortAscending = false
                DrawableHelper.setRightDrawable(
                    activity,
                    R.mipmap.icon_weidaoxun_pic,
                    activity.binding.tvDaysOfBroadcasting
                )
                DrawableHelper.setRightDrawable(
                    activity,
                    R.mipmap.icon_weidaoxun_pic,
                    activity.binding.tvEffectiveDays
                )

                activity.viewModel.loadVoiceAnchors(
                    activity,
                    activity.binding.tvTimeFilteringLeft.text.toString(),
                    activity.binding.tvTimeFilteringRight.text.toString(),
                    false
                )

                layout.setRefreshing(false)
            }, 1000) // 1000表示1秒后执行上面的逻辑
        }
    }

    /**
     * EventBus handler for String events at priority 1. Only the literal "选择时间", the same text
     * passed to the pickers as their title, triggers a reload; empty strings and any other value
     * are ignored.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {

        if (event.isEmpty()) return

        when (event) {
            "选择时间" -> {
                dateFilterApplied = false
                effectiveDaysDesc = false
                broadcastingDaysDesc = false
                sortAscending = false

                DrawableHelper.setRightDrawable(
                    this,
                    R.mipmap.icon_weidaoxun_pic,
                    binding.tvDaysOfBroadcasting
                )
                DrawableHelper.setRightDrawable(
                    this,
                    R.mipmap.icon_weidaoxun_pic,
                    binding.tvEffectiveDays
                )

                viewModel.loadVoiceAnchors(
                    this,
                    binding.tvTimeFilteringLeft.text.toString(),
                    binding.tvTimeFilteringRight.text.toString(),
                    false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setupPage so any hook that reads the lateinit binding finds it set.
        binding = ActivityGuildVoiceAnchorFlowBinding.inflate(layoutInflater)
        // Registered here and unregistered in onDestroy, so the bus drops its reference when the
        // activity is destroyed and no event reaches a destroyed page.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
