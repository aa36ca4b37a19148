/*
 * Shows the rooms the user administers in a two-column grid and lets them open one or revoke the
 * admin role. Data comes from RoomManagementViewModel. Its roomList refills the adapter,
 * networkMsg or an empty list brings up a placeholder, and revokeResult drops a single row. Row
 * buttons reach the activity through ButtonListener, which stores the tapped index in position
 * before calling revokeRoom, so the revokeResult observer knows which row to remove.
 */
package com.dl.show.ui.mine.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.RoomJumper
import app.ui.update.UpdateListener
import app.util.EmptyViewUtil
import app.statusbar.core.StatusBarConfig
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityRoomManagementBinding
import com.hn.common.base.BaseActivity

class RoomManagementActivity : BaseActivity() {
    private lateinit var binding: ActivityRoomManagementBinding
    private lateinit var adapter: RoomManagementAdapter
    /**
     * Index of the row whose revoke is in flight; a second tap before the reply arrives overwrites
     * it.
     */
    private var position = 0
    private lateinit var viewModel: RoomManagementViewModel

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, RoomManagementActivity::class.java))
        }
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned first because initArgs, loadData and bindEvents all read this
        // lateinit field.
        binding=ActivityRoomManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        viewModel= ViewModelProvider(this).get(RoomManagementViewModel::class.java)
        StatusBarConfig.of(this)
            .topView(binding.topView)
            .darkFont(true)
            .commit()
    }

    override fun loadData() {
        // The adapter must exist before the grid and listener below are wired to it; the first
        // load shows no loading dialog.
        adapter= RoomManagementAdapter(this)
        viewModel.loadRooms(this,false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        var swipeRefreshLayout=binding.refreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.color_FC494F)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(swipeRefreshLayout,this))
        var recycler=binding.recyclerView
        var layoutManager=GridLayoutManager(this,2)
        // The lookup gets the same span count as the layout manager, so the two values must stay
        // equal.
        layoutManager.spanSizeLookup=adapter.obtainGridSpanSizeLookUp(2)
        recycler.layoutManager=layoutManager
        recycler.adapter=adapter
        recycler.setProgressView(R.layout.base_loading_recy)
        adapter.setListener(ButtonListener(adapter,this))
        adapter.setNoMore(R.layout.view_nomore)
    }

    override fun bindEvents() {
        viewModel.networkMsg.observe(this,{
            // The server message gets a trailing tilde, e.g. "timeout" shows as "timeout~".
            binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,R.mipmap.icon_new_wushuju_pic,it.msg+"~"))
        })
        viewModel.roomList.observe(this,{
            // Clearing first makes each post a full replacement, so a refresh never duplicates
            // rows; a null or empty list shows the placeholder instead.
            adapter.clear()
            if (it!=null&&it.isNotEmpty()){
                adapter.addAll(it)
            }else{
                binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,R.mipmap.icon_new_wushuju_pic,"您还没有房间管理哦~"))
            }
        })
        viewModel.revokeResult.observe(this,{
            // Removes the row recorded in position; when the last row goes, the placeholder
            // appears.
            adapter.remove(position)
            adapter.notifyItemChanged(position)
            if (adapter.allData.size<=0){
                binding.recyclerView.setEmptyView(EmptyViewUtil.instance.createEmptyView(this,R.mipmap.icon_new_wushuju_pic,"您还没有房间管理哦~"))
            }
        })
    }

    class RefreshListener internal constructor(private val mSwipeRefreshLayout: SwipeRefreshLayout, private val activity: RoomManagementActivity) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // After 1000 ms it reloads and hides the spinner at once, without waiting for the
            // request to finish.
            mSwipeRefreshLayout.postDelayed({
                activity.viewModel.loadRooms(activity,false)
                mSwipeRefreshLayout.isRefreshing = false
            }, 1000)
        }

    }
    class ButtonListener internal constructor(private val adapter: RoomManagementAdapter, private val activity: RoomManagementActivity) : UpdateListener {


        override fun onFirst(position: Int) {
            RoomJumper.jumpToUser(activity,adapter.getItem(position).live_status,1,adapter.getItem(position).user_id)
        }
        override fun onSecond(position: Int) {
            // Recorded before the request so the revokeResult observer removes this row.
            activity.position=position
            activity.viewModel.revokeRoom(activity, adapter.getItem(position).user_id.toString(),true)
        }
    }
}
