/*
 * Shows a voice room's water list for a date range. The room id and optional start and end dates
 * arrive as intent extras through start, and blank dates fall back to today. loadData runs the
 * first query, and the two date pickers post their tag string over EventBus, which editProfit
 * catches to query again with whatever the two date labels now show. Results and errors come back
 * through the view model's waterList and waterError LiveData and fill either the adapter or the
 * list's empty view.
 */
package com.dl.show.ui.mine.voiceeanchor.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceRoomWaterBinding
import com.dl.show.ui.mine.voiceeanchor.VoiceAnchorViewModel
import com.dl.show.ui.mine.voiceguild.water.VoiceRoomWaterAdapter
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VoiceAnchorRoomWaterActivity : BaseActivity() {
    private lateinit var binding: ActivityVoiceRoomWaterBinding


    private var roomId = 0
    private var startTime = ""
    private var endTime = ""
    private lateinit var viewModel: VoiceAnchorViewModel
    override fun initArgs() {
        // A missing roomId reads as 0, and a missing or null date reads as "", which loadData
        // turns into today's date.
        roomId = intent.getIntExtra("roomId", 0)
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        viewModel = ViewModelProvider(this).get(VoiceAnchorViewModel::class.java)

        // This reads binding.topView, so binding must already be inflated, which onCreate does
        // before setupPage.
        ImmersionBar.with(this).titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    /**
     * Created in loadData; the waterList observer dereferences it, so it must be assigned before
     * any list arrives.
     */
    private lateinit var adapter: VoiceRoomWaterAdapter

    override fun bindEvents() {
        viewModel.waterList.observe(this) {
            // Each emission replaces the previous rows instead of appending, so a new date range
            // never mixes with old results.
            adapter.clear()
            if (it.size <= 0) {
                binding.recyclerView.emptyView =
                    EmptyViewUtil.instance.createEmptyView(
                        this,
                        R.mipmap.icon_new_wushuju_pic,
                        "房间暂无流水哦～"
                    )
            } else {
                adapter.addAll(it)
            }
        }
        // Errors only swap the empty view; rows already in the adapter are not cleared here.
        viewModel.waterError.observe(this) {
            binding.recyclerView.emptyView =
                EmptyViewUtil.instance.createEmptyView(
                    this,
                    R.mipmap.icon_new_wushuju_pic,
                    "${it.msg}～"
                )
        }
    }

    override fun loadData() {
        adapter = VoiceRoomWaterAdapter(this)
        // With no start or end extra, both labels show today, for example 2024-05-01 to
        // 2024-05-01, so the first query covers a single day.
        binding.tvTimeFilteringLeft.text = if (startTime.isEmpty()) TimeUtils.formatNow("yyyy-MM-dd") else startTime
        binding.tvTimeFilteringRight.text = if (endTime.isEmpty()) TimeUtils.formatNow("yyyy-MM-dd") else endTime
        // The query reads the labels rather than the fields, so it uses the same defaulted dates
        // that are shown.
        viewModel.loadWaterList(
            this,
            binding.tvTimeFilteringLeft.text.toString(),
            binding.tvTimeFilteringRight.text.toString(),
            roomId.toString(),
            false
        )
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        // The picker posts the selection tag over EventBus once a date is chosen
        binding.tvTimeFilteringLeft.let {
            it.text = if (startTime.isEmpty()) TimeUtils.formatNow("yyyy-MM-dd") else startTime
            ViewUtil.throttleClicks(it) {
                // The tag passed here must equal the string matched in editProfit, or picking a
                // date will not trigger a reload. The other label's text and index 1 are passed as
                // well.
                DatePickerHelper.instance.showTimePicker(
                    this@VoiceAnchorRoomWaterActivity,
                    it,
                    "房间流水选择时间",
                    true,
                    binding.tvTimeFilteringRight.text.toString(),
                    1
                )
            }
        }
        binding.tvTimeFilteringRight.let {
            it.text = if (endTime.isEmpty()) TimeUtils.formatNow("yyyy-MM-dd") else endTime
            ViewUtil.throttleClicks(it) {
                // This mirrors the left picker, but it passes the start label and index 2.
                DatePickerHelper.instance.showTimePicker(
                    this@VoiceAnchorRoomWaterActivity,
                    it,
                    "房间流水选择时间",
                    true,
                    binding.tvTimeFilteringLeft.text.toString(),
                    2
                )
            }
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setAdapter(adapter)
            it.setProgressView(R.layout.base_loading_recy)
        }
    }

    @Subscribe(priority = 1)
    fun editProfit(data: String) {
        // An empty string returns at once. Any string other than the picker tag falls through the
        // when and is ignored.
        when (data) {
            "" -> {
                return
            }
            "房间流水选择时间" -> {
                // This queries again with the labels as the picker left them. It passes true,
                // where the first load in loadData passed false.
                viewModel.loadWaterList(
                    this,
                    binding.tvTimeFilteringLeft.text.toString(),
                    binding.tvTimeFilteringRight.text.toString(),
                    roomId.toString(),
                    true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceRoomWaterBinding.inflate(layoutInflater)

        // Registration lasts until onDestroy, so editProfit receives events only while the
        // activity exists.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Null dates are allowed; initArgs then falls back to today's date.
         */
        fun start(context: Context, roomId: Int, startTime: String?, endTime: String?) {
            val intent = Intent(context, VoiceAnchorRoomWaterActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }


}
