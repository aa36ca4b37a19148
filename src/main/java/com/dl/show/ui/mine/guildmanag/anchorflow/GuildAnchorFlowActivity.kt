/*
 * Shows a guild's per-anchor flow list for a date range, with gold and effective-anchor totals
 * above it. The range lives only in two text views, which start at today's date, and every load
 * reads both dates back from them. Four sort headers share four toggle flags and their right-side
 * icons: a click flips its own flag, sets the other three headers to the unsorted icon, and asks
 * GuildManagementViewModel for the list sorted by that field. Pull-to-refresh and a "选择时间"
 * EventBus string both restore the default gold-descending order. Results arrive through two
 * LiveData observers that either fill the adapter or show an empty view.
 */
package com.dl.show.ui.mine.guildmanag.anchorflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.TimeUtils
import app.text.drawable.DrawableHelper
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityGuildAnchorFlowBinding
import com.dl.show.ui.mine.SettlementDialogFragment
import com.dl.show.ui.mine.guildmanag.GuildManagementViewModel
import com.dl.show.ui.mine.guildmanag.settlement.SettlementDetailsActivity
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//工会-主播流水
class GuildAnchorFlowActivity : BaseActivity() {

    /**
     * Returns the activity's class name relative to its package, as given by
     * Activity.localClassName.
     */
    override fun getPageName(): String
        = localClassName
    /**
     * Starts the activity with no extras, because the date range and sort order start from
     * defaults set in loadData.
     */
    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, GuildAnchorFlowActivity::class.java))
        }
    }

    /**
     * Sort toggles, one per header. At most one is true at a time: each header click clears the
     * other three, and refresh and the date event clear all four. For the active header, true
     * means ascending was requested and false means descending.
     */
    private var hourSorted = false
    private var goldSorted = false
    private var effectiveNumSorted = false
    private var playNumSorted = false

    private lateinit var adapter: GuildAnchorFlowAdapter
    private lateinit var viewModel: GuildManagementViewModel
    private lateinit var binding: ActivityGuildAnchorFlowBinding

    /**
     * initArgs reads binding.topView, so it depends on onCreate having inflated binding before
     * setupPage runs.
     */
    override fun initArgs() {
        adapter = GuildAnchorFlowAdapter(this)
        viewModel = ViewModelProvider(this).get(GuildManagementViewModel::class.java)
        // Through ImmersionBar, pads topView for the status bar and switches the status bar to
        // dark text and icons.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

    }

    override fun loadData() {
        // Both ends of the range start at today's date, so the first load covers a single day.
        binding.tvTimeFilter.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvTimeFilteringRight.text = TimeUtils.nowWithPattern("yyyy-MM-dd")
        // The initial icons match the default request below. Three headers get the unsorted icon
        // and tvGoldFow gets the descending icon, even though goldSorted stays false.
        DrawableHelper.setRightDrawable(
            this,
            R.mipmap.icon_weidaoxun_pic,
            binding.tvDaysOfBroadcasting
        )
        DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvEffectiveDays)
        DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvHourSort)
        DrawableHelper.setRightDrawable(this, R.mipmap.icon_daoxu_tubiao, binding.tvGoldFow)
        // Default load is gold, descending. The initial load and refresh pass false as the last
        // argument, while header clicks and the date event pass true.
        viewModel.loadAnchorDetailList(
            this,
            binding.tvTimeFilter.text.toString(),
            binding.tvTimeFilteringRight.text.toString(),
            "gold",
            "desc",
            false
        )
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        // Opens a dialog explaining effective anchors: only the week that contains the filter's
        // end date is counted.
        binding.tvEffectiveAnchor.throttleClicks {
            //有效主播说明
            SettlementDialogFragment(
                this, "有效主播：", "1.有效主播只会显示周有效主播;\n" +
                        "2.根据筛选的结束日期来展本周有效主播\n" +
                        "举例:\n" +
                        "若筛选时间为2023.08.01-2023.08.15\n" +
                        "则有效主播只显示08.15这周有效主播数;"
            ).show(supportFragmentManager, "SettlementDialogFragment")
        }
        binding.tvSettlementDetails.throttleClicks {
            SettlementDetailsActivity.start(this)
        }
        // Trace from the default state: the first click sets playNumSorted to true, shows
        // icon_daoxuxuanzhe and requests play_num asc. A second click sets it to false, shows
        // icon_daoxu_tubiao and requests desc. Clicking another header in between resets
        // playNumSorted, so the next click here starts at asc again.
        binding.tvDaysOfBroadcasting.throttleClicks {
            hourSorted = false
            goldSorted = false
            effectiveNumSorted = false
            playNumSorted = !playNumSorted
            var type: String
            if (playNumSorted) {
                DrawableHelper.setRightDrawable(
                    this,
                    R.mipmap.icon_daoxuxuanzhe,
                    binding.tvDaysOfBroadcasting
                )
                type = "asc"
            } else {
                type = "desc"
                DrawableHelper.setRightDrawable(
                    this,
                    R.mipmap.icon_daoxu_tubiao,
                    binding.tvDaysOfBroadcasting
                )
            }
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvEffectiveDays)
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvHourSort)
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvGoldFow)
            viewModel.loadAnchorDetailList(
                this,
                binding.tvTimeFilter.text.toString(),
                binding.tvTimeFilteringRight.text.toString(),
                "play_num",
                type,
                true
            )
        }//开播天数
        // Uses the same toggle as tvDaysOfBroadcasting, keyed on effective_num. The three other
        // headers, including tvHourSort, are set back to the unsorted icon.
        binding.tvEffectiveDays.throttleClicks {
            hourSorted = false
            goldSorted = false
            playNumSorted = false
            effectiveNumSorted = !effectiveNumSorted
            var type: String
            if (effectiveNumSorted) {
                DrawableHelper.setRightDrawable(
                    this,
                    R.mipmap.icon_daoxuxuanzhe,
                    binding.tvEffectiveDays
                )
                type = "asc"
            } else {
                DrawableHelper.setRightDrawable(
                    this,
                    R.mipmap.icon_daoxu_tubiao,
                    binding.tvEffectiveDays
                )
                type = "desc"
            }
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvDaysOfBroadcasting)
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvHourSort)//开播时长
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvGoldFow)
            viewModel.loadAnchorDetailList(
                this,
                binding.tvTimeFilter.text.toString(),
                binding.tvTimeFilteringRight.text.toString(),
                "effective_num",
                type,
                true
            )
        }//有效天数
        // Sorts by "hour" with the same toggle. The first click after any reset requests asc.
        binding.tvHourSort.throttleClicks {
            goldSorted = false
            playNumSorted = false
            effectiveNumSorted = false
            hourSorted = !hourSorted
            var type: String
            if (hourSorted) {
                DrawableHelper.setRightDrawable(this, R.mipmap.icon_daoxuxuanzhe, binding.tvHourSort)
                type = "asc"
            } else {
                DrawableHelper.setRightDrawable(this, R.mipmap.icon_daoxu_tubiao, binding.tvHourSort)
                type = "desc"
            }

            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvDaysOfBroadcasting)
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvEffectiveDays)
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvGoldFow)
            //这里请求开播时长的排序的结果  先下列
            viewModel.loadAnchorDetailList(
                this,
                binding.tvTimeFilter.text.toString(),
                binding.tvTimeFilteringRight.text.toString(),
                "hour",
                type,
                true
            )
        }
        // The page opens showing gold descending while goldSorted is false. So the first click
        // here flips goldSorted to true and requests gold asc, reversing the visible order instead
        // of repeating it.
        binding.tvGoldFow.throttleClicks {
            hourSorted = false
            effectiveNumSorted = false
            playNumSorted = false
            goldSorted = !goldSorted
            var type: String
            if (goldSorted) {
                DrawableHelper.setRightDrawable(this, R.mipmap.icon_daoxuxuanzhe, binding.tvGoldFow)
                type = "asc"
            } else {
                DrawableHelper.setRightDrawable(this, R.mipmap.icon_daoxu_tubiao, binding.tvGoldFow)
                type = "desc"
            }
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvDaysOfBroadcasting)
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvHourSort)//开播时长
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvEffectiveDays)//有效开播

            //本周金币
            viewModel.loadAnchorDetailList(
                this,
                binding.tvTimeFilter.text.toString(),
                binding.tvTimeFilteringRight.text.toString(),
                "gold",
                type,
                true
            )
        }
        // The start picker writes into tvTimeFilter and receives the current end date and 1. The
        // end picker below receives the start date and 2. Neither click handler reloads the list
        // itself; a reload after a date change comes from editProfit, a header click or refresh.
        binding.tvTimeFilter.throttleClicks {
            DatePickerHelper.instance.show(
                this,
                binding.tvTimeFilter,
                "选择时间",
                true,
                binding.tvTimeFilteringRight.text.toString(),
                1
            )
        }//开始时间
        binding.tvTimeFilteringRight.throttleClicks {
            DatePickerHelper.instance.show(
                this,
                binding.tvTimeFilteringRight,
                "选择时间",
                true,
                binding.tvTimeFilter.text.toString(),
                2
            )
        }//结束时间

        this.binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            // The reload runs after a 1000 ms delay through View.postDelayed. isRefreshing is
            // cleared right after the request is issued, not when its result arrives.
            setOnRefreshListener {
                postDelayed({
                    // Resets the sort state to the same default as loadData: all flags false and
                    // gold shown as descending. The dates are kept, since the request reads them
                    // from the text views.
                    hourSorted = false
                    effectiveNumSorted = false
                    playNumSorted = false
                    goldSorted = false
                    DrawableHelper.setRightDrawable(
                        this@GuildAnchorFlowActivity,
                        R.mipmap.icon_weidaoxun_pic,
                        binding.tvDaysOfBroadcasting
                    )
                    DrawableHelper.setRightDrawable(
                        this@GuildAnchorFlowActivity,
                        R.mipmap.icon_weidaoxun_pic,
                        binding.tvEffectiveDays
                    )
                    DrawableHelper.setRightDrawable(
                        this@GuildAnchorFlowActivity,
                        R.mipmap.icon_weidaoxun_pic,
                        binding.tvHourSort
                    )
                    DrawableHelper.setRightDrawable(
                        this@GuildAnchorFlowActivity,
                        R.mipmap.icon_daoxu_tubiao,
                        binding.tvGoldFow
                    )
                    //这里主播流水金币的排序请求结果
                    viewModel.loadAnchorDetailList(
                        this@GuildAnchorFlowActivity,
                        binding.tvTimeFilter.text.toString(),
                        binding.tvTimeFilteringRight.text.toString(),
                        "gold",
                        "desc",
                        false
                    )
                    isRefreshing = false
                }, 1000)
            }
        }
        //流水列表适配器
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GuildAnchorFlowActivity)
            setAdapter(this@GuildAnchorFlowActivity.adapter)
            setProgressView(R.layout.base_loading_recy)
            this@GuildAnchorFlowActivity.adapter.setNoMore(R.layout.view_nomore)
        }


    }

    override fun bindEvents() {
        //筛选数据回调
        viewModel.anchorDetailsError.observe(this) {
            // A failed request replaces the empty view with its message plus "～". The adapter is
            // not cleared here, so rows from an earlier result stay in place.
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_new_wushuju_pic,
                    it.msg + "～"
                )
            )
        }
        viewModel.anchorDetails.observe(this) {
            // Each result replaces the list. The adapter is cleared first, so a new sort or date
            // range does not append to the previous rows.
            adapter.clear()
            // Totals update only when info is present. A response without info keeps the previous
            // gold and effective-anchor text.
            if (it?.info != null) {
                binding.tvGold.text = it?.info?.gold ?: ""
                binding.tvEffectiveNum.text = "${it?.info?.effective_num}"
            }
            if (it.list.size > 0) {
                adapter.addAll(it.list)
            } else {
                // An empty list shows this no-data text. A failed request instead shows its own
                // message through anchorDetailsError, with "～" appended.
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this,
                        R.mipmap.icon_new_wushuju_pic,
                        "您暂时还没有主播流水～"
                    )
                )
            }
        }
    }

    /**
     * With EventBus priority 1, this subscriber receives a posted String before default-priority
     * (0) subscribers in the same thread mode. It receives any String posted to the default bus
     * while the activity is registered.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        // Empty strings return before any view is touched.
        if (event.isNullOrEmpty()) return
        // Only "选择时间" triggers work; it is the same text passed as the title to both date pickers.
        // Other strings are ignored.
        when (event) {
            "选择时间" -> {
                // A date change resets sorting to the gold-descending default and reloads, reading
                // both dates back from the text views the pickers wrote into.
                hourSorted = false
                effectiveNumSorted = false
                playNumSorted = false
                goldSorted = false
                DrawableHelper.setRightDrawable(
                    this@GuildAnchorFlowActivity,
                    R.mipmap.icon_weidaoxun_pic,
                    binding.tvDaysOfBroadcasting
                )
                DrawableHelper.setRightDrawable(
                    this@GuildAnchorFlowActivity,
                    R.mipmap.icon_weidaoxun_pic,
                    binding.tvEffectiveDays
                )
                DrawableHelper.setRightDrawable(
                    this@GuildAnchorFlowActivity,
                    R.mipmap.icon_weidaoxun_pic,
                    binding.tvHourSort
                )
                DrawableHelper.setRightDrawable(
                    this@GuildAnchorFlowActivity,
                    R.mipmap.icon_daoxu_tubiao,
                    binding.tvGoldFow
                )
                //这里主播流水金币的排序请求结果
                viewModel.loadAnchorDetailList(
                    this,
                    binding.tvTimeFilter.text.toString(),
                    binding.tvTimeFilteringRight.text.toString(),
                    "gold",
                    "desc",
                    true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildAnchorFlowBinding.inflate(layoutInflater)
        // Registration happens after binding is inflated, so an editProfit call arriving right
        // away finds the lateinit binding already set. It is paired with EventBus.getDefault().unregister(this) in
        // onDestroy.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        // Runs only after binding is inflated, the bus is registered and the content view is
        // attached, since the page setup uses binding throughout.
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here means strings posted after destruction no longer reach editProfit on
        // this instance.
        EventBus.getDefault().unregister(this)
    }

}
