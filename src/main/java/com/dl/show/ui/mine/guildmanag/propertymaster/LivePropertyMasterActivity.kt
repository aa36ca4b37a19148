package com.dl.show.ui.mine.guildmanag.propertymaster

import app.text.drawable.noop.RunnableCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityLivePropertyMasterBinding
import com.hn.common.base.BaseActivity
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播道具仓库
 */
class LivePropertyMasterActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LivePropertyMasterActivity::class.java))
        }
    }

    private lateinit var masterAdapter: LivePropertyMasterAdapter
    private lateinit var viewModel: LivePropertyMasterViewModel
    private lateinit var binding: ActivityLivePropertyMasterBinding
    override fun getPageName(): String {
        return this.localClassName
    }

    override fun bindEvents() {

        viewModel.goodsList.observe(this) {

            masterAdapter.clear()
            if (null != it && it.isNotEmpty()) {
                masterAdapter.addAll(it)
            } else {
                binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_new_wushuju_pic,
                    ""
                )
            }
        }

        viewModel.goodsListError.observe(this) {
            masterAdapter.clear()
            binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                this,
                R.mipmap.icon_new_wushuju_pic,
                it.msg + ""
            )
        }
    }

    override fun initArgs() {
        masterAdapter = LivePropertyMasterAdapter(this)
        viewModel = ViewModelProvider(this)[LivePropertyMasterViewModel::class.java]
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun loadData() {
        viewModel.loadGoodsList(this, false)

        setListener(binding.imgUsageRecord)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        refreshLayout.setOnRefreshListener {
            refreshLayout.postDelayed({
                viewModel.loadGoodsList(this, false)
                refreshLayout.isRefreshing = false
            }, 1000)
        }
        val gridList = GridLayoutManager(this, 2)
        gridList.spanSizeLookup = masterAdapter.getSpanSizeLookup(2)
        binding.recyclerView.layoutManager = gridList
        binding.recyclerView.adapter = masterAdapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        masterAdapter.setButListener(RunnableCallback {

            when (masterAdapter.getItem(it)!!.type) {
                1 -> {//护身符
                    PropertyMasterDialogFragment(this, masterAdapter.getItem(it)!!)
                        .show(
                            supportFragmentManager,
                            "PropertyMasterDialogFragment"
                        )
                }

                2 -> {//立即使用置顶卡
                    val masterDialogFragment =
                        UsingTopCardDialogFragment(
                            this@LivePropertyMasterActivity,
                            masterAdapter.getItem(it)!!
                        )
                    masterDialogFragment.show(
                        supportFragmentManager,
                        "UsingTopCardDialogFragment"
                    )
                }

                else -> {//赠送
                    PropertyMasterGiftDialogFragment(
                        this@LivePropertyMasterActivity,
                        masterAdapter.getItem(it)!!
                    ).show(
                        supportFragmentManager,
                        "PropertyMasterGiftDialogFragment"
                    )
                }
            }
        })


        masterAdapter.setMore(R.layout.view_more, object : RecyclerArrayAdapter.LoadMoreListener {
            override fun onLoadMore() {
                binding.recyclerView.postDelayed({
                }, 1000)
            }

            override fun onMoreClick() {

            }

        })
        masterAdapter.setError(R.layout.view_error_foot, object : RecyclerArrayAdapter.FootErrorRetryListener{
            override fun onErrorShow() {
                masterAdapter.resumeMore()
            }

            override fun onErrorClick() {

            }

        })
        masterAdapter.setNoMore(R.layout.view_nomore)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLivePropertyMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        setupPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessfullyUsedEvent(event: SuccessfullyUsedEvent) {
        var count = masterAdapter.getCount()
        for (i in 0 until count) {
            if (event.attribute == masterAdapter.getItem(i)!!.attribute) {
                if (event.usedNum >= masterAdapter.getItem(i)!!.num) {
                    masterAdapter.remove(i)
                    if (masterAdapter.getCount() <= 0) {
                        binding.recyclerView.setEmptyView(
                            EmptyViewUtil.createEmptyView(
                                this,
                                R.mipmap.icon_new_wushuju_pic,
                                ""
                            )
                        )
                    }

                } else {
                    masterAdapter.getItem(i)!!.num =
                        masterAdapter.getItem(i)!!.num - event.usedNum
                }
                break
            }
        }
        masterAdapter.notifyDataSetChanged()
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.imgUsageRecord -> {
                    PropertyUsageRecordActivity.start(this)
                }
            }
        }
    }
}
