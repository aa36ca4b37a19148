/*
 * Shows the guild's summary figures and links to its management screens. initArgs sets up the
 * status bar and view model. loadData requests voiceInfo once and wires the toolbar and four entry
 * rows. bindEvents copies each emitted voiceInfo into the labels and avatar.
 */
package com.dl.show.ui.mine.voiceguild

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import com.dl.show.databinding.ActivityVoiceTradeManagementBinding
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.gyf.immersionbar.ImmersionBar

class VoiceTradeManagementActivity : BaseActivity() {

    companion object TradeManagementNavigator {
        fun start(context: Context) {
            context.startActivity(Intent(context, VoiceTradeManagementActivity::class.java))
        }
    }

    private lateinit var viewModel: VoiceGuildVoiceViewModel
    private lateinit var binding: ActivityVoiceTradeManagementBinding


    override fun initArgs() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        viewModel = ViewModelProvider(this).get(VoiceGuildVoiceViewModel::class.java)
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        // Results arrive asynchronously through voiceInfo, which bindEvents observes; nothing on
        // this page asks for a reload afterwards.
        viewModel.loadVoiceInfo(this, false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }


        // Each entry row starts its screen with only a context, so no guild or room id is passed
        // along.
        ViewUtil.throttleClicks(binding.mLinVoiceRoomManage) {
            VoiceMineManageActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mLayoutGuildAnchor) {
            GuildAnchorActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mLayoutAnchorFlow) {
            GuildVoiceAnchorFlowActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mLayoutCertificationInfo) {
            GuildVoiceCertificationInfoActivity.start(this)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindEvents() {
        viewModel.voiceInfo.observe(this) {
            // The level label gets text only when level_name is non-empty and is set to GONE
            // otherwise, so an empty level takes no space in the layout.
            if (!it.level_name.isNullOrEmpty()) binding.tvLevelName.text = it.level_name ?: ""

            binding.tvLevelName.visibility = if (it.level_name.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvAnchorNum.text = it.anchor_num.toString()
            // Nullable gold strings fall back to empty text, while the numeric anchor_num and
            // room_num are shown through toString.
            binding.tvMonthGold.text = it.month_gold ?: ""
            binding.tvWeekGold.text = it.week_gold ?: ""
            binding.tvIncomeGold.text = it.income_gold ?: ""
            binding.tvRoomNum.text = it.room_num.toString()
            binding.tvGuildName.text = it.guild_name ?: ""
            binding.tvGuildNo.text = "公会ID：${it.guild_no}"
            GlideUtil.loadImage(this, binding.imgUserPic, it.image ?: "")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setupPage so the lateinit binding is ready; unlike the room details
        // screen, this page registers no EventBus listener.
        binding = ActivityVoiceTradeManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }
}
