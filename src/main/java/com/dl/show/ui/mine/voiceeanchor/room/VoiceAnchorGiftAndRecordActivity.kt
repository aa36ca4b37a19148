/*
 * Shows a paged list of received-gift records and three gold totals for a start-to-end date range.
 * The range can be changed through date pickers, pull-to-refresh or load-more. The two date
 * TextViews hold the range, and every request reads them and sends them with the current page and
 * a page size of 10 to VoiceAnchorViewModel.loadGiftRecords. Results come back through the
 * giftRecords and giftError LiveData observed in bindEvents. A result for page 1 replaces the list
 * and a later page appends to it. The page field is shared by load-more, refresh and the EventBus
 * handler, and each one sets it before it loads.
 */
package com.dl.show.ui.mine.voiceeanchor.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceAnchorGiftAndRecordBinding
import com.dl.show.ui.mine.SettlementDialogFragment
import com.dl.show.ui.mine.anchorhome.live.GiftAndRecordAdapter
import com.dl.show.ui.mine.voiceeanchor.VoiceAnchorViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VoiceAnchorGiftAndRecordActivity : BaseActivity() {
    private lateinit var viewModel: VoiceAnchorViewModel
    private lateinit var adapter: GiftAndRecordAdapter
    /**
     * Page numbers start at 1. While this is 1 (or less), the next result replaces the adapter's
     * rows instead of appending to them.
     */
    private var page=1
    private lateinit var binding: ActivityVoiceAnchorGiftAndRecordBinding


    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context,VoiceAnchorGiftAndRecordActivity::class.java))
        }
    }
    override fun initArgs() {
        page=1
        adapter= GiftAndRecordAdapter(this)
        viewModel= ViewModelProvider(
            this
        ).get(VoiceAnchorViewModel::class.java)
        // Reads binding.topView, so binding must already be set. onCreate assigns it before
        // setupPage.
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String{
        return localClassName
    }

    override fun bindEvents() {
        viewModel.giftError.observe(this, Observer {
            // Only a failure on the first page clears the list. A failed later page keeps the rows
            // already loaded and only sets the empty view, with the error message followed by "~".
            if (page<=1) adapter.clear()
            binding.recyclerView.emptyView = EmptyViewUtil.instance.createEmptyView(this,R.mipmap.icon_comment_zanweitu,"${it.msg}~")
        })

        viewModel.giftRecords.observe(this, Observer {
            // Null totals show as blank text rather than "null".
            binding.tvGold.text=it.gold?:""
            binding.tvGoldNormal.text=it.goldNormal?:""
            binding.tvGolDiscount.text=it.golDiscount?:""
            if (page<=1){
                adapter.clear()
                val list=it.list
                // An empty first page shows the placeholder and returns before anything is added.
                if (list.isEmpty()){
                    binding.recyclerView.setEmptyView(
                            EmptyViewUtil.instance.createEmptyView(
                                    this,
                                    R.mipmap.icon_comment_zanweitu,
                                    "您暂时还没有收礼记录~"
                            )
                    )
                    return@Observer
                }
                adapter.clear()
                adapter.addAll(list)
            }else{
                adapter.addAll(it.list)
            }
        })
    }

    override fun loadData() {
        // Both ends default to today in yyyy-MM-dd, so the first request covers a single day.
        binding.tvMonth.text=TimeUtils.nowWithPattern("yyyy-MM-dd")
        binding.tvEndTime.text=TimeUtils.nowWithPattern("yyyy-MM-dd")
        viewModel.loadGiftRecords(this,binding.tvMonth.text.toString(),binding.tvEndTime.text.toString().trim(),page,10,false)


        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        ViewUtil.throttleClicks(binding.tvSetting){
            SettlementDialogFragment(this@VoiceAnchorGiftAndRecordActivity,"收礼价值说明：","1.收礼总价值=普通礼物+折扣礼物\n2.普通礼物价值：平台普通礼物；\n3.折扣礼物：平台促销类礼物").show(supportFragmentManager,"SettlementDialogFragment")
        }

        ViewUtil.throttleClicks(binding.tvMonth){
            // Each picker writes into its own TextView and also gets the other field's current
            // text. The final argument is 1 for the start date and 2 for the end date.
            DatePickerHelper.instance.showPicker(this,binding.tvMonth,"选择月份",true,binding.tvEndTime.text.toString(),1)
        }
        ViewUtil.throttleClicks(binding.tvEndTime){
            DatePickerHelper.instance.showPicker(this,binding.tvEndTime,"选择月份",true,binding.tvMonth.text.toString(),2)
        }
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)// 设置颜色
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout,this))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)

        // After a 1-second delay, load-more raises page (for example from 1 to 2) and asks for the
        // next 10 rows with the current dates. The observer then appends them.
        adapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                binding.recyclerView.postDelayed({
                    page += 1
                    viewModel.loadGiftRecords(this@VoiceAnchorGiftAndRecordActivity, binding.tvMonth.text.toString(), binding.tvEndTime.text.toString().trim(), page, 10,false)
                }, 1000)
            }

            override fun onMoreClick() {}
        })
        // When the error footer appears, ErrorFootListener calls resumeMore on the adapter.
        adapter.setError(R.layout.view_error_foot, ErrorFootListener(adapter))

        adapter.setNoMore(R.layout.view_nomore)

    }
    class ErrorFootListener(private val adapter: GiftAndRecordAdapter) : RecyclerArrayAdapter.FootErrorRetryListener{
        override fun onErrorShow() {
            adapter.resumeMore()
        }

        override fun onErrorClick() {}
    }

    /**
     * This class is nested but not inner, so it takes the activity explicitly to reach its private
     * page, viewModel and binding.
     */
    class RefreshListener(private val refreshLayout:SwipeRefreshLayout,private val activity: VoiceAnchorGiftAndRecordActivity):SwipeRefreshLayout.OnRefreshListener{
        override fun onRefresh() {
            refreshLayout.postDelayed({
                activity.page=1
                activity.viewModel.loadGiftRecords(activity, activity.binding.tvMonth.text.toString(), activity.binding.tvEndTime.text.toString().trim(), activity.page, 10,false)
                // The spinner stops as soon as the request is sent, not when the data arrives.
                refreshLayout.isRefreshing = false
            }, 1000)
        }
    }


    // Reloads from the first page once a date has been picked
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        // Only the event string that matches the picker title passed above triggers a reload. Any
        // other string, including an empty one, is ignored. The reload resets page to 1 so the new
        // range replaces the list.
        if (event.isEmpty()) return

        when (event) {
            "选择月份"->{
                page=1
                viewModel.loadGiftRecords(this,binding.tvMonth.text.toString(),binding.tvEndTime.text.toString().trim(),page,10,false)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
                ActivityVoiceAnchorGiftAndRecordBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the EventBus.getDefault().register(this) call in onCreate.
        EventBus.getDefault().unregister(this)

    }
}
