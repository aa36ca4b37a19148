/*
 * Shows the user's watch history in a pull-to-refresh list, with an edit mode that selects rows
 * for deletion, a clear-all action and a follow toggle on each row. The activity keeps no list of
 * its own: requests go to WatchHistoryViewModel, and the LiveData observed in bindEvents feeds the
 * results back into the adapter, the refresh layout and the empty-state view. Edit mode is tracked
 * only by the label text of delBut and allBut, so those strings also serve as state. EventBus
 * events posted elsewhere flip is_follow on every row whose anchor_id matches.
 */
package com.dl.show.ui.watchhistory

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.hide
import app.ui.helper.initRecycleView
import app.ui.helper.show
import app.ui.helper.throttleClicks as singleClick
import app.util.ResourceUtil
import app.banner.RoomJumper
import app.ui.widget.EmptyStateView
import app.listener.item.ItemClickListener
import app.live.entity.FlagPair
import app.common.core.AppConfig
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityWatchHistoryBinding
import com.dl.show.network.model.WatchHistoryModel
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.enum_.RefreshDirection
import com.hn.common.event.EventItemEntity
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The adapter receives this activity as its listener in initArgs and again in onResume, so row
 * taps, follow taps and selection changes all come back through these overrides.
 */
class WatchHistoryActivity : BaseActivity() ,ItemClickListener {
    lateinit var binding: ActivityWatchHistoryBinding
    /**
     * Wraps the included empty-state container, image and text. It is built in onCreate and used
     * only by refreshEmptyViewOf.
     */
    lateinit var  defaultControl:EmptyStateView
    private lateinit var viewModel: WatchHistoryViewModel
    private lateinit var historyAdapter: WatchHistoryAdapter

    override fun initArgs() {
        historyAdapter = WatchHistoryAdapter(this)
        historyAdapter.setListener(this)
    }

    override fun getPageName(): String {
       return localClassName
    }
    override fun setListener() {
        binding.backBut.setNavigationOnClickListener {
            finish()
        }
        binding.imgDelBut.singleClick {
            // With nothing loaded there is nothing to clear, so no dialog is shown.
            if(historyAdapter.allData.size<=0){
               return@singleClick
            }

           // The dialog is declared before the button lambdas so they can capture it; it is only
           // assigned after create(), which is why the calls use ?.
           var dialog: AlertDialog? = null
            // 创建AlertDialog的构建器
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.theme_dialog)
            val binder = CommentDialogBinding.inflate(LayoutInflater.from(this))
            binder.titleView.text="确定清空？"
            binder.messageView.text="清空后会删除以往观看记录，无法找回"
            binder.cancelButton.text="再想想"
            binder.confirmButton.text="确定"
            binder.cancelButton.singleClick {
                  dialog?.dismiss()
            }
            binder.confirmButton.singleClick {
                // The dialog closes at once without waiting for the request; the outcome arrives
                // through getDeleteResult in bindEvents.
                viewModel.deleteHistory(this,"-1")
                dialog?.dismiss()
            }
            dialog = builder.create()
            dialog?.show()
            // The content is set after show(), so the custom layout replaces the default
            // AlertDialog content.
            dialog?.setContentView(binder.root)
            dialog?.setCancelable(true)
        }
        binding.delBut.setOnClickListener {
            // The label is the only edit-mode flag: "编辑" means the list is in normal mode.
            if (binding.delBut.text == "编辑") {
               enterEditMode()
            } else {
                exitEditMode()
            }
        }
        binding.allBut.setOnClickListener {
            // The label decides between selecting and clearing, and both paths recount the
            // selection so the labels stay in step with the adapter.
            if (binding.allBut.text == "全选") {
                historyAdapter.selectAll()
                updateSelectionButtons(historyAdapter.getSelectedIds().size)
            } else {
                historyAdapter.clearSelection()
                updateSelectionButtons(historyAdapter.getSelectedIds().size)
            }
        }
        binding.delSelectBut.singleClick {
            // Without a selection the confirm dialog is skipped.
            if(historyAdapter.getSelectedIds().size<=0){
                return@singleClick
            }
            var dialog: AlertDialog? = null
            // 创建AlertDialog的构建器
            val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.theme_dialog)
            val binder =  CommentDialogBinding.inflate(LayoutInflater.from(this))
            binder.titleView.hide()
            binder.messageView.text="确定要删除所选观看历史记录吗？"
            binder.cancelButton.text="取消"
            binder.confirmButton.text="确定"
            binder.cancelButton.singleClick {
                dialog?.dismiss()
            }
            binder.confirmButton.singleClick {
                // Only the ids go to the server; the matching rows are removed locally by
                // deleteSelected when the delete result arrives.
                viewModel.deleteHistoryByIds(this,historyAdapter.getSelectedIds())
                dialog?.dismiss()
            }
            dialog = builder.create()
            dialog?.show()
            dialog?.setContentView(binder.root)
            dialog?.setCancelable(true)
        }
    }
    // 进入编辑状态
    fun enterEditMode() {
        binding.delBut.text = "取消"
        historyAdapter.enterEditMode()
        binding.delLayout.show()
        // Refresh and load-more are switched off while editing, so the list cannot reload while
        // rows are selected.
        binding.smartRefreshLayout.setEnableOverScrollDrag(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableRefresh(false)
    }
    // 退出编辑状态
    fun exitEditMode() {
        binding.delBut.text = "编辑"
        historyAdapter.exitEditMode()
        binding.delLayout.hide()
        binding.allBut.text = "全选"
        binding.delSelectBut.text = "删除"
        binding.delSelectBut.setTextColor(ResourceUtil.getColor(R.color.color_C4C4C4))
        binding.smartRefreshLayout.setEnableOverScrollDrag(true)
        // Load-more stays off after leaving edit mode as well. Only pull-to-refresh is turned back
        // on, which matches what the data observer sets.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * Example: with 3 rows and 2 selected, delSelectBut reads "删除(2)" in red and allBut reads
     * "全选"; once all 3 are selected, allBut becomes "取消全选".
     */
    private fun updateSelectionButtons(size: Int) {
        println("======size"+size)
        if (size == 0) {
            binding.allBut.text = "全选"
            binding.delSelectBut.text = "删除"
            binding.delSelectBut.setTextColor(ResourceUtil.getColor(R.color.color_C4C4C4))
        } else {
            binding.delSelectBut.text = "删除($size)"
            binding.delSelectBut.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
        }
        // This check runs after the size test, so it always sets allBut's final label.
        if (size == historyAdapter.allData.size) {
            binding.allBut.text = "取消全选"
        } else {
            binding.allBut.text = "全选"
        }
    }
    override fun onStatusChanged(position: Int) {
       // Items are cast to WatchHistoryModel. The new follow state comes back through
       // getFollowResult rather than being set here.
       var item=historyAdapter.getItem(position) as WatchHistoryModel
        viewModel.toggleFollow(item)
    }

    override fun onRefresh() {
        // Recomputes the button labels from the adapter's current selection count.
        updateSelectionButtons(historyAdapter.getSelectedIds().size)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followEvent(event: FlagPair){
        println("followEvent=1="+event.count)
        historyAdapter.allData.forEach {
            println("followEvent=2="+it.user_id)
            if(it.anchor_id==event.count){
                it.is_follow= AppConfig.toggleFollow(it.is_follow)
            }
        }
        historyAdapter.notifyDataSetChanged()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isFollow(event: EventItemEntity){
        historyAdapter.allData.forEach {
            if(it.anchor_id==event.type){
                it.is_follow= AppConfig.toggleFollow(it.is_follow)
            }
        }
        historyAdapter.notifyDataSetChanged()
    }
    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.apply {
            smartRefreshLayout.setOnRefreshListener {
                // HEADER reloads from the top, and FOOTER asks the view model for the next page.
                viewModel.refreshData(this@WatchHistoryActivity, RefreshDirection.HEADER)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                viewModel.refreshData(this@WatchHistoryActivity, RefreshDirection.FOOTER)
            }
            recyclerView.initRecycleView(this@WatchHistoryActivity, 0)
            recyclerView.setAdapter(historyAdapter)
            historyAdapter.setNoMore(R.layout.view_nomore)
        }
    }

    override fun bindEvents() {
        // Each emission replaces the whole list. A null or empty result leaves the adapter
        // cleared, and load-more is switched off again after every load.
        viewModel.getDataList().observe(this) { data ->
            historyAdapter.clear()
            if (data != null && data.size > 0) {
                historyAdapter.addAll(data)
            }
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.smartRefreshLayout.setEnableRefresh(true)
        }
        viewModel.getFollowResult().observe(this) { it ->
            var position=-1
            for (i in 0 until historyAdapter.allData.size){
                if((historyAdapter.getItem(i) as WatchHistoryModel).id==it.id){
                    (historyAdapter.getItem(i) as WatchHistoryModel).is_follow = it.is_follow
                    position=i
                    break
                }
                position=i
            }
            historyAdapter.notifyItemChanged(position)
        }
        viewModel.getRefreshResult().observe(this) {
            // Both finish calls are made, so whichever indicator is running stops.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            refreshEmptyViewOf()
        }
        viewModel.getDeleteResult().observe(this) {
            // Clearing all ("-1") empties the list; a delete of the selected rows keeps the others.
            if (it) historyAdapter.clear()
            // After a clear-all, deleteSelected runs on an adapter that is already empty.
            // exitEditMode then resets the labels and turns refresh back on.
            historyAdapter.deleteSelected()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            exitEditMode()
            refreshEmptyViewOf()
        }
    }

    private fun refreshEmptyViewOf() {
        // An empty list shows the network error or the no-data view, depending on connectivity;
        // otherwise the empty-state container is hidden.
        if (historyAdapter.allData.size == 0) {
            if (!NetWorkUtils.IsNetWorkEnable(this)) {
                defaultControl.showNetworkError()
            } else {
                defaultControl.showNoData()
            }
        } else {
            binding.includeView.rootContainer.hide()
        }
    }
    override fun onItemClick(position: Int) {
        // The row's live_status and anchor_id are passed to RoomJumper along with the fixed
        // argument 1.
        val liveStatus=(historyAdapter.getItem(position) as WatchHistoryModel).live_status
        val anchorId=(historyAdapter.getItem(position) as WatchHistoryModel).anchor_id
        RoomJumper.jumpToLive(this,liveStatus,1,anchorId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        defaultControl= EmptyStateView(
            binding.includeView.rootContainer,
            binding.includeView.defalutImage,
            binding.includeView.defalutText
        )
        // The subscription is registered here and removed in onDestroy, so the @Subscribe handlers
        // only fire while the activity exists.
        EventBus.getDefault().register(this)
        // viewModel is assigned before setupPage(), because the refresh listeners and observers
        // use it.
        viewModel  = ViewModelProvider(this).get(WatchHistoryViewModel::class.java)
        setupPage()
        // Sets the starting labels, hides delLayout and sets the refresh-layout flags, as if
        // leaving edit mode.
        exitEditMode()
        binding.smartRefreshLayout.setEnableRefresh(true)
        // autoRefresh() fires the refresh listener, which asks the view model for HEADER data to
        // load the first page.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, in addition to the call in initArgs.
        historyAdapter.setListener(this)
    }
}
