/*
 * Lists activity banners fetched by CenterActivityViewModel in a RecyclerView with
 * pull-to-refresh, and routes taps by each item's jump_type. Observers in bindEvents clear the
 * adapter on every delivery, then either refill it or show an empty view with a placeholder
 * message. A jump_type of 1 opens a live room, 2 closes this screen and opens a voice hall, and
 * any other value opens CenterTitleActivity with the banners list and the tapped item's index in
 * it. RefreshListener reaches back into viewModel to reload.
 */
package com.dl.show.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EmptyViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityCenterBinding
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.voice.VoiceHallActivity
import com.hn.common.base.BaseActivity
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar

class CenterActivity : BaseActivity() {

    private lateinit var binding: ActivityCenterBinding

    private lateinit var adapter: ActivityCenterAdapter

    internal lateinit var viewModel: CenterActivityViewModel

    /**
     * Holds only the jump_type 0 items from the last delivery, in server order, and is handed to
     * CenterTitleActivity together with an index into it.
     */
    private var banners = ArrayList<ActivityBannerModel>()

    override fun bindEvents() {
        viewModel.bannersLiveData.observe(this) {
            adapter.clear()
            banners.clear()
            // The adapter gets the whole list, but banners keeps only jump_type 0 items. For
            // example, types [0, 1, 0] give 3 rows and 2 banners, so indices into banners differ
            // from adapter positions.
            it.forEach { actTemp ->
                if (actTemp.jump_type == 0) {
                    banners.add(actTemp)
                }
            }
            if (it.isEmpty()) {
                binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,
                        R.mipmap.icon_new_wushuju_pic, "暂无活动数据～"))
            } else {
                adapter.addAll(it)
            }
        }
        // When the request fails, the list is emptied and the server message, followed by ～,
        // becomes the empty-view text.
        viewModel.errorLiveData.observe(this) {
            adapter.clear()
            binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,
                    R.mipmap.icon_new_wushuju_pic, it.msg + "～"))
        }
        viewModel.choiceBannersLiveData.observe(this) {
            adapter.clear()
            if (null == it || it.isEmpty()) {
                binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,
                        R.mipmap.icon_new_wushuju_pic, "暂无活动数据～"))
            }
        }
        viewModel.messageLiveData.observe(this) {
            adapter.clear()
            binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,
                    R.mipmap.icon_new_wushuju_pic, it.msg + "～"))
        }
    }


    override fun initArgs() {
        // ViewModelProvider hands back the same view model for this activity, so the observers and
        // RefreshListener share one instance.
        viewModel=ViewModelProvider(this).get(CenterActivityViewModel::class.java)
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName() = localClassName
    override fun loadData() {
        adapter = ActivityCenterAdapter(this)
        // RefreshListener uses the same arguments, so a pull-to-refresh repeats this exact
        // request. Results arrive later on the main thread, after the adapter below is attached.
        viewModel.loadActivities(2, 4, this)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.setProgressView(R.layout.base_loading_recy)

        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener(RefreshListener(refreshLayout, this))

        adapter.setNoMore(R.layout.view_nomore)

        adapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // getItem can return null for a position without data, and taps on such rows are
                // ignored.
                if (adapter.getItem(position) != null) {
                    when ((adapter.getItem(position) as ActivityBannerModel).jump_type) {
                        1 -> {
                            LiveRoomActivity.start(this@CenterActivity,
                                    JoinRoomModel((adapter.getItem(position) as ActivityBannerModel).jump_id.toString()
                                            , "",
                                            "",
                                            ""))
                        }
                        2 -> {
                            // This screen is finished first so it leaves the back stack, and its
                            // context can still start the voice hall.
                            finish()
                            VoiceHallActivity.startVoiceHall(this@CenterActivity,
                                    (adapter.getItem(position) as ActivityBannerModel).jump_id.toString(),
                                    "0", 0, "")
                        }
                        else -> {
                            // Adapter positions and banners indices differ, so the item is looked
                            // up by id instead of reusing position.
                            val clickPos = findBannerIndex((adapter.getItem(position) as ActivityBannerModel), banners)
                            CenterTitleActivity.start(this@CenterActivity,
                                    clickPos,
                                    adapter.getItem(position) as ActivityBannerModel, banners)
                        }
                    }
                }
            }
        })
    }

    /**
     * Searches banners linearly by id and returns 0 when nothing matches, so the first banner is
     * opened. For example, ids [7, 9] give 1 for id 9 and 0 for id 5.
     */
    private fun findBannerIndex(item: ActivityBannerModel, banners: ArrayList<ActivityBannerModel>): Int {
        for (i in 0 until banners.size) {
            if (item.id == banners[i].id) {
                return i
            }
        }
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCenterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupPage()
    }

    companion object {

        /**
         * No extras are needed, because the list is loaded in loadData.
         */
        fun start(context: Context) {
            val intent = Intent(context, CenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
