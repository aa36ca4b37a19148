/*
 * Lists a voice room's admins and lets the user revoke an admin role. loadData asks VoiceViewModel
 * for the list, and the onlineListCache observer fills the adapter or shows an empty view. Tapping
 * a row's admin button reaches notifyIndex through the adapter's shared listener, which stores the
 * row position and opens a confirm dialog. Confirming sends setUserGroup, and the
 * groupStatusResult observer then removes the row at that stored position. Pull-to-refresh repeats
 * the fetch.
 */
package com.dl.show.ui.voice.manage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceRoomPersonnelBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils
import com.gyf.immersionbar.ImmersionBar
import app.listener.index.IndexListener
import app.util.EmptyViewUtil
import app.ui.dialog.listener.DialogLifecycleListener

class VoiceRoomPersonnelActivity : BaseActivity(), IndexListener, DialogLifecycleListener {
    private lateinit var binding: ActivityVoiceRoomPersonnelBinding
    private lateinit var adapter: VoiceRoomPersonnelAdapter
    private lateinit var viewModel: VoiceViewModel
    private var anchorId = 0
    private var userId = 0
    private var groupId = ""
    /**
     * Index of the row picked in notifyIndex, read later by onDialogCreate and by the
     * groupStatusResult observer, so it links the click, the confirmation and the server reply.
     */
    private var position = 0

    companion object {
        /**
         * A null groupId is stored as a null extra and becomes an empty string in initArgs.
         */
        fun start(context: Context, anchorId: Int, userId: Int, groupId: String?) {
            val intent = Intent(context, VoiceRoomPersonnelActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            intent.putExtra("userId", userId)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

    override fun bindEvents() {
        // The admin at the chosen position was removed on the server
        viewModel.groupStatusResult.observe(this) {
            adapter.remove(position)
            adapter.notifyItemChanged(position)
        }

        // Each emission replaces the whole list, and a null or empty list leaves the adapter
        // cleared with the empty view set.
        viewModel.onlineListCache.observe(this) {
            adapter.clear()
            if (it != null && it.size > 0) {
                adapter.addAll(it)
            } else {
                binding.recyclerView.setEmptyView(
                    EmptyViewUtil.createEmptyView(
                        this,
                        R.mipmap.icon_new_wushuju_pic,
                        "暂无管理员哦～"
                    )
                )
            }
        }
    }

    override fun initArgs() {
        adapter = VoiceRoomPersonnelAdapter(this)
        anchorId = intent.getIntExtra("anchorId", 0)
        userId = intent.getIntExtra("userId", 0)
        // getStringExtra returns null when no group id was passed, and orEmpty turns that into an
        // empty string.
        groupId = intent.getStringExtra("groupId").orEmpty()
        viewModel = ViewModelProvider(this)[VoiceViewModel::class.java]

        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        adapter.setButListener(this)
        CommentDialogUtils.setCommentListener(this)

        viewModel.fetchUserOnlineList(this, userId.toString(), false)

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))

        adapter.setNoMore(R.layout.view_nomore)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setupPage, and initArgs reads binding.topView.
        binding = ActivityVoiceRoomPersonnelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // The adapter keeps its listener in a companion object shared by every adapter instance,
        // so registering again on resume points clicks back at this activity.
        adapter.setButListener(this)
    }

    // Confirm button of the removal dialog: revoke the admin role of the chosen user
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()
        // Sends role value 0 for the user in the stored row, together with the anchor and group
        // ids.
        viewModel.setUserGroup(
            this,
            adapter.getItem(position)
                .user_id.toString(), anchorId.toString(), 0, groupId, false
        )
    }

    /**
     * Called from a row's throttled button click with that row's data position.
     */
    override fun notifyIndex(position: Int) {
        this.position = position
        CommentDialogUtils
            .showCommentDialog(this, "", "确定要移除管理员吗？", "取消", "确定")
    }

    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    class RefreshListener(private val layout: SwipeRefreshLayout, private val activity: VoiceRoomPersonnelActivity) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Refetches after 1000 ms and hides the spinner as soon as the request is issued, not
            // when the new data arrives.
            layout.postDelayed({
                activity.viewModel.fetchUserOnlineList(activity, activity.userId.toString(), false)
                layout.isRefreshing = false
            }, 1000)
        }
    }
}
