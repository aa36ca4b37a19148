/*
 * Shows a room's flow list, one row per user with their gold total, for a date range.
 * Launcher.start packs roomId and the two dates into the Intent, and initArgs reads them back.
 * loadData shows the dates on two labels and queries the view model with them. bindEvents turns
 * each waterList or waterError emission into adapter rows or an empty view. Later queries come
 * from editProfit, which rereads whatever text the labels hold at that moment.
 */
package com.dl.show.ui.mine.voiceguild.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceRoomWaterBinding
import com.dl.show.ui.mine.voiceguild.VoiceGuildVoiceViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.network.NetWorkMsgEntity
import app.banner.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 房间流水
 */
class VoiceRoomWaterActivity : BaseActivity() {
    private lateinit var viewModel: VoiceGuildVoiceViewModel
    private lateinit var binding: ActivityVoiceRoomWaterBinding
    private lateinit var adapter: VoiceRoomWaterAdapter
    private var roomId: Int = 0
    private var startTime = ""
    private var endTime = ""

    companion object Launcher {
        /**
         * Null startTime or endTime is stored as a null extra, which initArgs turns into "" and
         * loadData shows as today's date.
         */
        fun start(
            context: Context,
            roomId: Int,
            startTime: String?,
            endTime: String?,
        ) {
            var intent = Intent(context, VoiceRoomWaterActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }

    override fun initArgs() {
        // A missing roomId becomes 0 and is still sent to every query as the string "0".
        roomId = intent.getIntExtra("roomId", 0)
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        // ViewModelProvider(this) ties the view model to this activity, so every loadWaterList
        // call feeds the same waterList and waterError that bindEvents observes.
        viewModel = ViewModelProvider(this).get(VoiceGuildVoiceViewModel::class.java)
        ImmersionBar
            .with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String = localClassName

    override fun loadData() {
        adapter = VoiceRoomWaterAdapter(this)
        // A missing or empty date falls back to TimeUtils.nowWithPattern("yyyy-MM-dd"). The first query sends these
        // label texts, so the shown range and the requested range match.
        binding.tvTimeFilteringLeft.text =
            if (startTime.isEmpty()) TimeUtils.nowWithPattern("yyyy-MM-dd") else startTime
        binding.tvTimeFilteringRight.text =
            if (endTime.isEmpty()) TimeUtils.nowWithPattern("yyyy-MM-dd") else endTime
        // The last argument is false here, while editProfit passes true for reloads.
        viewModel.loadWaterList(
            this, binding.tvTimeFilteringLeft.text.toString(),
            binding.tvTimeFilteringRight.text.toString(), roomId.toString(), false
        )
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvTimeFilteringLeft.text =
            if (startTime.isEmpty()) TimeUtils.nowWithPattern("yyyy-MM-dd") else startTime
        ViewUtil.throttleClicks(binding.tvTimeFilteringLeft) {
            // The picker writes into the left label and gets the right label's current text, so
            // later queries read the new date straight from the labels.
            DatePickerHelper.showDatePicker(
                this, binding.tvTimeFilteringLeft, "房间流水选择时间", true,
                binding.tvTimeFilteringRight.text.toString(), 1
            )
        }
        binding.tvTimeFilteringRight.text =
            if (endTime.isEmpty()) TimeUtils.nowWithPattern("yyyy-MM-dd") else endTime
        ViewUtil.throttleClicks(binding.tvTimeFilteringRight) {
            DatePickerHelper.showDatePicker(
                this, binding.tvTimeFilteringRight, "房间流水选择时间", true,
                binding.tvTimeFilteringLeft.text.toString(), 2
            )
        }
        // The local adapter name would resolve to RecyclerView.adapter inside apply, so the
        // activity's field is named explicitly.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@VoiceRoomWaterActivity)
            adapter = this@VoiceRoomWaterActivity.adapter
            setProgressView(R.layout.base_loading_recy)
        }
    }

    override fun bindEvents() {
        viewModel.waterList.observe(this, Observer {
            // Every emission replaces the whole list, so a reload never appends to earlier rows.
            adapter.clear()
            // An empty result shows the no-flow picture and text instead of rows.
            if (it.size <= 0) {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this, R.mipmap.icon_new_wushuju_pic,
                        "房间暂无流水哦～"
                    )
                )
            } else {
                adapter.addAll(it)
            }
        })
        viewModel.waterError.observe(this, Observer<NetWorkMsgEntity> {
            // The server message plus "～" becomes the empty view text.
            binding.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    this, R.mipmap.icon_new_wushuju_pic,
                    it.msg + "～"
                )
            )
        })
    }

    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        // Empty strings return at once, and any event other than the picker title is ignored by
        // the when.
        if (event.isEmpty()) return
        when (event) {
            "房间流水选择时间" -> {
                // The range is reread from both labels, so it always matches what the user
                // currently sees.
                viewModel.loadWaterList(
                    this, binding.tvTimeFilteringLeft.text.toString(),
                    binding.tvTimeFilteringRight.text.toString(), roomId.toString(), true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set before setupPage() because initArgs reads binding.topView, and reading a
        // lateinit before assignment throws.
        binding = ActivityVoiceRoomWaterBinding.inflate(layoutInflater)
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls matched.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
