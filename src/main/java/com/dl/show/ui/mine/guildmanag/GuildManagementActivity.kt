/*
 * Shows a guild's summary and links to its sub-screens. onCreate inflates the binding and hands
 * over to setupPage. initArgs builds GuildManagementViewModel, which loadData and bindEvents both
 * use, so it must run before them. loadData requests the management info and attaches throttled
 * click handlers, and bindEvents copies each managementInfo emission into the header and statistic
 * views. setListener routes clicks by view id, either previewing the avatar or opening one of four
 * list or detail activities.
 */
package com.dl.show.ui.mine.guildmanag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.throttleClicks
import app.statusbar.core.StatusBarConfig
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityGuildManagementBinding
import com.dl.show.ui.mine.guildmanag.anchorflow.GuildAnchorFlowActivity
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorActivity
import com.dl.show.ui.mine.guildmanag.guildetail.GuildCertificationInfoActivity
import com.dl.show.ui.mine.guildmanag.propertymaster.LivePropertyMasterActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview

class GuildManagementActivity : BaseActivity() {

    /**
     * 布局视图绑定 GuildManagement
     */
    private lateinit var binding: ActivityGuildManagementBinding

    /**
     * 公会管理ViewModel
     */
    private lateinit var viewModel: GuildManagementViewModel

    companion object {
        /**
         * 跳转公会管理
         *
         * @param context 上下文
         */
        fun startGuildManagement(context: Context) {
            // Starts the screen with no extras, so it loads its own data.
            context.startActivity(Intent(context, GuildManagementActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * 初始化参数
     */
    override fun initArgs() {
        // The status bar is set to light (non-dark) icons and text.
        StatusBarConfig.with(this).statusBarDarkFont(false).init()
        // 初始化 viewModel
        viewModel = ViewModelProvider(this).get(GuildManagementViewModel::class.java)
    }

    /**
     * 获取页面名称
     */
    override fun getPageName(): String {
        // localClassName is the class name without the app's package prefix, which gives a stable
        // name for this screen.
        return localClassName
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // The result arrives through managementInfo, which bindEvents observes.
        viewModel.loadManagementInfo(this, false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.run {
            setListener(imgUserPic)
            setListener(mLayoutGuildAnchor)
            setListener(mLayoutAnchorFlow)
            setListener(mLinPropertyMaster)
            setListener(mLayoutCertificationInfo)
        }
    }

    /**
     * 设置[GuildManagementActivity]监听
     */
    override fun setListener(view: View) {
        // One handler serves all five views; throttleClicks filters rapid repeat taps, and the
        // when branch is chosen by the clicked view's id.
        view.throttleClicks {
            when (view.id) {
                R.id.imgUserPic -> {
                    // Previews the avatar from the latest loaded info; before the first load, or
                    // when image is null, an empty path is passed. The preview closes on tap or
                    // drag and hides the download button.
                    ImagePreview
                        .getInstance()
                        .setContext(this@GuildManagementActivity)
                        .setImage(viewModel.managementInfo.value?.image ?: "")
                        .setEnableClickClose(true)
                        .setEnableClickClose(true)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .start()
                }

                R.id.mLayoutGuildAnchor -> {
                    // 公会主播 列表
                    GuildAnchorActivity.start(this@GuildManagementActivity)
                }

                R.id.mLayoutAnchorFlow -> {
                    // 主播流水 列表
                    GuildAnchorFlowActivity.launch(this@GuildManagementActivity)
                }

                R.id.mLinPropertyMaster -> {
                    // 资产大师 列表
                    LivePropertyMasterActivity.start(this@GuildManagementActivity)
                }

                R.id.mLayoutCertificationInfo -> {
                    // 查看认证信息
                    GuildCertificationInfoActivity.start(this@GuildManagementActivity)
                }
                else -> {}
            }
        }
    }

    /**
     * 绑定观察者
     */
    override fun bindEvents() {
        viewModel.run {
            managementInfo.observe(this@GuildManagementActivity, {
                binding.run {
                    tvGuildName.text = it.guild_name ?: ""
                    // 公会等级
                    if (it.level_name.isNullOrEmpty()) {
                        tvLevelName.visibility = View.GONE
                    } else {
                        tvLevelName.visibility = View.VISIBLE
                        tvLevelName.text = "公会等级：" + it.level_name
                    }
                    // 公会ID
                    tvGuildNo.text = "公会ID：" + it.guild_no
                    // Counts are converted with toString, while the gold fields are assigned
                    // directly as text.
                    tvAnchorNum.text = it.anchor_num.toString()
                    tvTotalWeek.text = it.gold
                    tvGold.text = it.month_gold
                    tvPlayNum.text = it.month_count.toString()
                    tvThisWeekNum.text = it.play_num.toString()
                    tvEffectiveNum.text = it.actual_gold
                    // 加载用户头像
                    GlideUtil.loadAvatar(this@GuildManagementActivity, imgUserPic, it.image ?: "", 1)
                }
            })
        }
    }
}
