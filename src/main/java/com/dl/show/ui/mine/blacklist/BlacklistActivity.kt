/*
 * Shows the signed-in user's blacklist and lets them take users off it. BlacklistViewModel loads
 * the list into its blacklist LiveData, which fills BlacklistAdapter. Tapping a row's button
 * stores that row's position in selectedPosition and opens a confirmation dialog through
 * CommentDialogUtils. That dialog's callback asks UserButViewModel to remove the user, and the
 * removal result drops the same position from the adapter. Pull-to-refresh reloads the list
 * through the nested RefreshListener.
 */
package com.dl.show.ui.mine.blacklist

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.listener.ValueListener
import app.user.UserManager
import app.util.EmptyViewUtil
import app.util.ToastUtil
import app.ui.dialog.listener.DialogLifecycleListener
import app.statusbar.core.StatusBarConfig
import com.dorberix.live.show.R
import com.dl.module.im.ui.UserButViewModel
import com.dl.show.databinding.ActivityBlacklistBinding
import com.hn.common.base.BaseActivity
import com.hn.common.utils.dialogUtils.CommentDialogUtils

class BlacklistActivity : BaseActivity(), DialogLifecycleListener {
    private lateinit var adapter: BlacklistAdapter
    private lateinit var viewModel: BlacklistViewModel
    private lateinit var butViewModel: UserButViewModel
    private lateinit var binding: ActivityBlacklistBinding

    /**
     * Data position of the row whose button was tapped last. onDialogCreate uses it to pick the
     * user id, and the blacklistRemoveResult observer removes that same row, so both read whatever
     * position was set most recently.
     */
    private var selectedPosition = 0

    companion object {
        /**
         * 跳转进入
         * @param context Context
         */
        fun launch(context: Context) {
            val intent = Intent(context, BlacklistActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun bindEvents() {
        // An empty result swaps in the empty view and clears the adapter's current rows.
        viewModel.blacklist.observe(this, {
            if (it.isEmpty()) {
                binding.recyclerView.emptyView =
                    EmptyViewUtil.instance.createEmptyView(
                        this, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                    )
                adapter.clear()
            } else {
                adapter.apply {
                    setNoMore(R.layout.view_nomore)
                    // Clearing first makes every load, a pull-to-refresh included, replace the
                    // rows instead of appending duplicates.
                    clear()
                    addAll(it)
                }
            }
        })

        // A failure only puts the server's message into the empty view; rows already in the
        // adapter stay as they are.
        viewModel.errorMessage.observe(this, {
            binding.recyclerView.emptyView =
                EmptyViewUtil.instance.createEmptyView(this, R.mipmap.icon_comment_zanweitu, it)
        })

        butViewModel.blacklistRemoveResult.observe(this, {
            adapter.apply {
                remove(selectedPosition)
                notifyItemChanged(selectedPosition)
            }
            // When the removed row was the last one, the empty view comes back so the screen is
            // not left blank.
            if (adapter.allData.size <= 0) {
                binding.recyclerView.emptyView =
                    EmptyViewUtil.instance.createEmptyView(
                        this, R.mipmap.icon_comment_zanweitu, "您还没有相关数据~"
                    )
            }

            ToastUtil.showMessageToast(this, "移除拉黑成功！")
        })
    }

    override fun initArgs() {
        // Both view models must be assigned here before initView runs, because initView calls
        // loadBlacklist on the lateinit viewModel. The status bar setup reads binding.topView, so
        // binding must already be inflated in onCreate.
        viewModel = ViewModelProvider(this).get(BlacklistViewModel::class.java)
        butViewModel = ViewModelProvider(this).get(UserButViewModel::class.java)

        //设置statusBar模式
        StatusBarConfig.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun loadData() {
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initView() {
        adapter = BlacklistAdapter(this)

        //先加载数据再绑定数据
        viewModel.loadBlacklist(this, false)

        //设置下拉控件颜色
        val mRefreshLayout = binding.refreshLayout
        mRefreshLayout.setColorSchemeResources(R.color.color_FC494F)
        mRefreshLayout.setOnRefreshListener(RefreshListener(mRefreshLayout, this))

        val mRecyclerView = binding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        mRecyclerView.setProgressView(R.layout.base_loading_recy)

        // The adapter reports the tapped row's data position. Nothing is removed at this point;
        // the position is only stored until the dialog callback fires.
        adapter.setButListener(object : ValueListener {
            override fun onChange(value: Int) {
                selectedPosition = value
                CommentDialogUtils.instance.showCommentDialog(
                    this@BlacklistActivity, "提示", "确认移出黑名单？", "取消", "移出"
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers this activity as the CommentDialogUtils listener each time it resumes.
        CommentDialogUtils.instance.setCommentListener(this)
    }

    /**
     * Called back by CommentDialogUtils. It dismisses the dialog and sends the removal for the row
     * at selectedPosition, passing that item's id as a string.
     */
    override fun onDialogCreate(dialog: Dialog) {
        dialog.dismiss()

        val userId = UserManager.instance.safeUserId
        butViewModel.removeBlacklist(
            this, userId, adapter.getItem(selectedPosition).id.toString(), true
        )
    }

    override fun onDialogDismiss(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Waits 1000 ms after the pull, starts a reload without a progress dialog and hides the
     * spinner at once, so the spinner does not wait for the response.
     */
    class RefreshListener internal constructor(
        private val layout: SwipeRefreshLayout,
        private val activity: BlacklistActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed(
                {
                    activity.viewModel.loadBlacklist(activity, false)
                    layout.isRefreshing = false
                }, 1000
            )
        }
    }
}
