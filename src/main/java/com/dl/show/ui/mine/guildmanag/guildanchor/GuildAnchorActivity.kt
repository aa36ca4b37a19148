/*
 * Shows the guild's anchors in a list with a total count and lets the user re-sort the list by
 * level or by recent broadcast. All data comes through one GuildManagementViewModel: loadData
 * issues loadAnchorList calls, and the observers registered in bindEvents refill the adapter or
 * show an empty view. Each of the two header columns toggles its own direction flag and icon.
 * Pull-to-refresh resets both columns to the initial offline, descending order.
 */
package com.dl.show.ui.mine.guildmanag.guildanchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.text.drawable.DrawableHelper
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import com.dl.show.databinding.ActivityGuildAnchorBinding
import com.dl.show.ui.mine.guildmanag.GuildManagementViewModel
import com.dorberix.live.show.R
import com.hn.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

// 公会主播
class GuildAnchorActivity : BaseActivity() {

    private lateinit var binding: ActivityGuildAnchorBinding

    /**
     * Opens the screen with no extras; nothing in this class reads intent data.
     */
    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, GuildAnchorActivity::class.java))
        }
    }

    private lateinit var adapter: GuildAnchorAdapter

    private lateinit var viewModel: GuildManagementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by initArgs, bindEvents and loadData, so it is assigned
        // here, before setupPage().
        binding = ActivityGuildAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        adapter = GuildAnchorAdapter(this)

        // Scoped to this activity, so the observers below and the load calls share one instance.
        viewModel = ViewModelProvider(this).get(GuildManagementViewModel::class.java)

        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun bindEvents() {
        // A failure sets an empty view showing the server message plus "～", but it does not clear
        // the adapter, so rows from an earlier successful load stay visible.
        viewModel.anchorListError.observe(this, Observer {
            binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                this@GuildAnchorActivity, R.mipmap.icon_new_wushuju_pic, it.msg + "～"
            )
        })
        viewModel.anchorList.observe(this, Observer {
            // Each response replaces the whole list, and the count text shows its size. For
            // example, 12 items give "主播总人数：12".
            adapter.clear()
            if (it.size > 0) {
                adapter.addAll(it)
                binding.tvGuildCount.text = "主播总人数：" + it.size.toString()
            } else {
                binding.tvGuildCount.text = "主播总人数：0"
                binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                    this@GuildAnchorActivity, R.mipmap.icon_new_wushuju_pic, "您暂时还没有主播～"
                )
            }
        })
    }

    override fun getPageName(): String {
        return localClassName
    }

    // 等级
    private var levelAscending: Boolean = false
    // 最近到播
    private var offlineAscending: Boolean = false

    /**
     * This initial state is the same one the refresh restores: the "offline" type, "desc" sort, no
     * loading dialog, tvBroadcastTime showing icon_daoxu_tubiao and tvAnchorName showing
     * icon_weidaoxun_pic.
     */
    override fun loadData() {
        DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvAnchorName)
        DrawableHelper.setRightDrawable(this, R.mipmap.icon_daoxu_tubiao, binding.tvBroadcastTime)
        viewModel.loadAnchorList(this, "offline", "desc", false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        ViewUtil.throttleClicks(binding.tvAnchorName) {
            // The flag flips before the request, so the first tap goes from false to true and asks
            // for "level" with "asc", and the next tap asks for "desc". The other column only gets
            // its icon reset; its flag keeps its value.
            levelAscending = !levelAscending
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvBroadcastTime)
            val icon = if (levelAscending) R.mipmap.icon_daoxuxuanzhe else R.mipmap.icon_daoxu_tubiao
            DrawableHelper.setRightDrawable(this, icon, binding.tvAnchorName)
            viewModel.loadAnchorList(this, "level", if (levelAscending) "asc" else "desc", true)
        }
        ViewUtil.throttleClicks(binding.tvBroadcastTime) {
            // The flag starts false, matching the initial "offline" "desc" load, so the first tap
            // here requests "asc".
            offlineAscending = !offlineAscending
            DrawableHelper.setRightDrawable(this, R.mipmap.icon_weidaoxun_pic, binding.tvAnchorName)
            val icon = if (offlineAscending) R.mipmap.icon_daoxuxuanzhe else R.mipmap.icon_daoxu_tubiao
            DrawableHelper.setRightDrawable(this, icon, binding.tvBroadcastTime)
            viewModel.loadAnchorList(this, "offline", if (offlineAscending) "asc" else "desc", true)
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_FC494F)
            setOnRefreshListener {
                // postDelayed runs on the refresh layout. After 1000 ms it resets both flags and
                // icons and reloads. setRefreshing(false) runs right after the request is issued,
                // not when the response arrives.
                postDelayed({
                    levelAscending = false
                    offlineAscending = false
                    DrawableHelper.setRightDrawable(this@GuildAnchorActivity, R.mipmap.icon_weidaoxun_pic, binding.tvAnchorName)
                    DrawableHelper.setRightDrawable(this@GuildAnchorActivity, R.mipmap.icon_daoxu_tubiao, binding.tvBroadcastTime)
                    viewModel.loadAnchorList(this@GuildAnchorActivity, "offline", "desc", false)
                    setRefreshing(false)
                }, 1000)
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GuildAnchorActivity)
            setAdapter(this@GuildAnchorActivity.adapter)
            setProgressView(R.layout.base_loading_recy)
        }
        adapter.setNoMore(R.layout.view_nomore)
    }
}
