/*
 * Shows one voice room's detail summary for a date range and lets the user change that range. The
 * start helper passes a room id and optional start and end dates as extras, and initArgs reads
 * them back. loadData fills the two date labels, wires navigation and requests the details, and
 * bindEvents paints whatever voiceDetail emits. The two date labels are the shared state: the
 * picker edits them, and the EventBus handler re-requests details using their current text
 * whenever the picker's tag string is posted.
 */
package com.dl.show.ui.mine.voiceguild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.common.core.util.picker.DatePickerHelper
import com.dl.show.databinding.ActivityVoiceRoomDetailsBinding
import com.dl.show.ui.mine.voiceguild.chair.VoiceManagementChairActivity
import com.dl.show.ui.mine.voiceguild.water.VoiceRoomWaterActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VoiceRoomDetailsActivity : BaseActivity() {

    companion object RoomDetailsNavigator {

        /**
         * The extra keys here must match the ones read in initArgs; empty date strings are allowed
         * and make the page show today's date instead.
         */
        fun start(context: Context, roomId: Int, startTime: String, endTime: String) {
            val intent = Intent(context, VoiceRoomDetailsActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 0 when the extra is missing; it goes to the detail request as text and to the
     * child screens as an Int.
     */
    private var roomId: Int = 0
    private var startTime = ""
    private var endTime = ""
    private lateinit var viewModel: VoiceGuildVoiceViewModel
    private lateinit var binding: ActivityVoiceRoomDetailsBinding

    override fun initArgs() {
        roomId = intent.getIntExtra("roomId", 0)
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        viewModel = ViewModelProvider(this).get(VoiceGuildVoiceViewModel::class.java)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.tvTimeFilteringLeft.let {
            // Example: opened with an empty startTime, the label shows today's date as yyyy-MM-dd;
            // otherwise the passed string is shown unchanged, without reformatting.
            it.text = if (startTime.isEmpty()) TimeUtils.nowWithPattern("yyyy-MM-dd") else startTime
            ViewUtil.throttleClicks(it) {
                // The picker receives the opposite label's current text and 1 for the start side,
                // while the end label passes 2; its title is the same tag string that editProfit
                // matches.
                DatePickerHelper.showDatePicker(
                    this,
                    it,
                    "房间详情选择时间",
                    true,
                    binding.tvTimeFilteringRight.text.toString(),
                    1
                )
            }
        }
        binding.tvTimeFilteringRight.let {
            it.text = if (endTime.isEmpty()) TimeUtils.nowWithPattern("yyyy-MM-dd") else endTime
            ViewUtil.throttleClicks(it) {
                DatePickerHelper.showDatePicker(
                    this,
                    it,
                    "房间详情选择时间",
                    true,
                    binding.tvTimeFilteringLeft.text.toString(),
                    2
                )
            }
        }

        // Reads the labels at click time, so the water screen gets the range currently shown
        // rather than the original extras.
        ViewUtil.throttleClicks(binding.mLinRoomWater) {
            VoiceRoomWaterActivity.start(
                this,
                roomId,
                binding.tvTimeFilteringLeft.text.toString(),
                binding.tvTimeFilteringRight.text.toString()
            )
        }


        ViewUtil.throttleClicks(binding.mLinRoomCha) {
            VoiceManagementChairActivity.launch(this, roomId)
        }
        // The first request uses the label text set above with false as its last flag, whereas the
        // event-driven reload passes true.
        viewModel.loadVoiceDetail(
            this,
            binding.tvTimeFilteringLeft.text.toString(),
            binding.tvTimeFilteringRight.text.toString(),
            roomId.toString(),
            false
        )
    }

    override fun bindEvents() {

        viewModel.voiceDetail.observe(this) {
            // A null hours value shows as 0, and the live marker is visible only when live_status
            // equals 1.
            binding.tvRoomTime.text = it.hours ?: "0"
            ViewUtil.setVisibleIf(binding.mLinLiveStart) { it.live_status == 1 }
            binding.tvGold.text = it.gold.toString()
            binding.tvRoomNo.text = "房间号：${it.room_no}"
            binding.tvRoomName.text = it.user_name ?: ""
            binding.tvPresenterNum.text = it.presenter_num.toString()
            GlideUtil.loadImage(this, binding.imgUserPic, it.image)
        }
    }


    // Reloads the details when the date picker reports a new time range
    @Subscribe(priority = 1)
    fun editProfit(event: String) {
        // Every String posted to the default bus arrives here; empty strings and any text other
        // than the picker tag are ignored.
        if (event.isEmpty()) return
        when (event) {
            "房间详情选择时间" -> {
                viewModel.loadVoiceDetail(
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
        // Inflated before setupPage so the lateinit binding is already set for the page hooks that
        // read it.
        binding = ActivityVoiceRoomDetailsBinding.inflate(layoutInflater)
        // Pairs with unregister in onDestroy; reloads only happen while this screen is registered.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
