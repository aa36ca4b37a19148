/*
 * Shows one voice room's details for a date range chosen in two date fields. start() passes the
 * room id in the intent, and initArgs reads it back and gets the view model. setListener sets both
 * date fields to today, wires the date pickers and triggers the first load. bindEvents then fills
 * the views whenever guildVoiceDetail changes. A matching String event on EventBus makes
 * editProfit reload the data with whatever the two fields show at that moment.
 */
package com.dl.show.ui.mine.voiceeanchor.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.ActivityVoiceAnchorRoomDetailsBinding
import com.dl.show.ui.mine.voiceeanchor.VoiceAnchorViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 房间详情
 */
class VoiceAnchorRoomDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityVoiceAnchorRoomDetailsBinding

    /**
     * The room id is the only extra, stored under "roomId", the key initArgs reads.
     */
    companion object Launcher {
        fun start(context: Context, roomId: Int) {
            val starter = Intent(context, VoiceAnchorRoomDetailsActivity::class.java)
            starter.putExtra("roomId", roomId)
            context.startActivity(starter)
        }
    }

    private lateinit var viewModel: VoiceAnchorViewModel
    private var roomId: Int = 0 //房间ID
    override fun initArgs() {
        // If the extra is missing, roomId falls back to 0.
        roomId = intent.getIntExtra("roomId", 0)
        viewModel = ViewModelProvider(this).get(VoiceAnchorViewModel::class.java)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun bindEvents() {
        // Null text fields are shown as empty strings, and mLinLiveStart is visible only when
        // live_status equals 1.
        viewModel.guildVoiceDetail.observe(this) {
            binding.tvRoomTime.text = it.hour ?: ""
            ViewUtil.setVisibleIf(binding.mLinLiveStart) {
                it.live_status == 1
            }
            binding.tvGold.text = it.gold ?: ""
            binding.tvRoomNo.text = "房间号：${it.room_no}"
            binding.tvRoomName.text = it.user_name ?: ""
            GlideUtil.loadAvatar(this, binding.imgUserPic, it.image)
        }

    }

    override fun getPageName(): String = localClassName

    override fun setListener() {
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        with(binding.tvTimeFilteringLeft) {
            text = TimeUtils.nowWithPattern("yyyy-MM-dd")
            ViewUtil.throttleClicks(this) {
                // The left picker gets the right field's current text and 1, and the right picker
                // gets the left field's text and 2. The title string passed here is the same
                // string editProfit matches.
                DatePickerHelper.show(
                    this@VoiceAnchorRoomDetailsActivity,
                    binding.tvTimeFilteringLeft,
                    "房间详情选择时间", true,
                    binding.tvTimeFilteringRight.text.toString(), 1
                )
            }
        }
        with(binding.tvTimeFilteringRight) {
            text = TimeUtils.nowWithPattern("yyyy-MM-dd")
            ViewUtil.throttleClicks(this) {
                DatePickerHelper.show(
                    this@VoiceAnchorRoomDetailsActivity,
                    binding.tvTimeFilteringRight,
                    "房间详情选择时间", true,
                    binding.tvTimeFilteringLeft.text.toString(), 2
                )
            }
        }
        with(binding.mLinRoomWater){
            ViewUtil.throttleClicks(this){
                // The dates are read when the click happens, so the water screen gets the range
                // shown at that moment.
                VoiceAnchorRoomWaterActivity.start(this@VoiceAnchorRoomDetailsActivity,roomId,binding.tvTimeFilteringLeft.text.toString(),binding.tvTimeFilteringRight.text.toString())
            }
        }
        // Both fields were just set to today, so the first load asks for a single day, with the
        // flag false rather than the true used on reload.
        viewModel.loadGuildVoiceDetail(
            this,
            binding.tvTimeFilteringLeft.text.toString(),
            binding.tvTimeFilteringRight.text.toString(),
            false
        )
    }

    /**
     * Every String posted to the default bus arrives here, and only the exact title string causes
     * a reload.
     */
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        if (event.isNullOrEmpty()) return
        when (event) {
            "房间详情选择时间" -> {
                val start = binding.tvTimeFilteringLeft.text.toString()
                val end = binding.tvTimeFilteringRight.text.toString()
                viewModel.loadGuildVoiceDetail(this, start, end, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before register, so editProfit never reads an uninitialized
        // lateinit binding.
        binding = ActivityVoiceAnchorRoomDetailsBinding.inflate(
            layoutInflater
        )
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so the finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }
}
