/*
 * Shows the user's broadcast reminder list, where each row can be subscribed on its own and one
 * switch subscribes or unsubscribes every row at once. The view model loads the list and posts
 * results, and bindEvents turns each posted value into adapter and switch updates. A row tap
 * records its position and sends one id, while a switch click sends every id whose state differs
 * from the switch. The switch stays disabled from a switch click until a result or error arrives,
 * and while the list is empty. viewModel and adapter are lateinit, so initArgs and initView must
 * run before bindEvents or loadData reach them.
 */
package com.dl.show.ui.mine.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.text.image.SizeCallback
import app.util.EmptyViewUtil
import app.util.FormatUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityBroadcastReminderBinding
import com.hn.common.base.BaseActivity
import com.hn.common.widget.switchView.SwitchButton
import com.gyf.immersionbar.ImmersionBar

class BroadcastReminderActivity : BaseActivity() {
    private lateinit var binding: ActivityBroadcastReminderBinding
    private lateinit var adapter: BroadcastReminderAdapter
    private lateinit var viewModel: BroadcastReminderViewModel
    /**
     * Rebuilt on each switch click with the follow_id values to send in one request.
     */
    private val selectedIds = ArrayList<Int>()
    /**
     * Cache of the last isAllSubscribed result, returned unchanged when the list is empty.
     */
    private var allSubscribed: Boolean = false
    /**
     * Position of the last tapped row, read back by the unsubscribeResult observer.
     */
    private var clickedPosition = 0

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BroadcastReminderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBroadcastReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun bindEvents() {
        viewModel.reminderList.observe(this, Observer { response ->
            adapter.clear()
            // On an empty response the switch is disabled.
            if (response.isNullOrEmpty()) {
                binding.viewSwitch.isEnabled = false
                binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                    this,
                    R.mipmap.icon_comment_zanweitu,
                    "您还没有相关数据~"
                )
            } else {
                adapter.clear()
                adapter.addAll(response)
                val switchButton = binding.viewSwitch
                // The switch shows checked only when every loaded row is subscribed.
                switchButton.isChecked = isAllSubscribed()
                switchButton.isEnabled = adapter.getCount() > 0
            }
        })

        // Keeps the switch usable if rows are still shown, and puts the error text in the empty
        // view.
        viewModel.errorMessage.observe(this, Observer<String> { message ->
            binding.viewSwitch.isEnabled = adapter.getCount() > 0
            binding.recyclerView.emptyView = EmptyViewUtil.createEmptyView(
                this,
                R.mipmap.icon_comment_zanweitu,
                message
            )
        })

        // Result of a switch request: the switch's checked state is copied onto every row, then
        // the switch is re-synced and re-enabled after the disable done in onClick.
        viewModel.subscribeResult.observe(this, Observer<Any> {
            val switchButton = binding.viewSwitch
            setAllSubscribed(switchButton.isChecked)
            switchButton.isChecked = isAllSubscribed()
            switchButton.isEnabled = adapter.getCount() > 0
        })

        viewModel.unsubscribeResult.observe(this, Observer<Any> {
            val entity = adapter.getItem(clickedPosition)
            // Flips the tapped row between 1 and 0; any value other than 1 becomes 1.
            entity.live_subscribe = if (entity.live_subscribe == 1) 0 else 1
            adapter.notifyItemChanged(clickedPosition)
            val switchButton = binding.viewSwitch
            switchButton.isChecked = isAllSubscribed()
        })
    }

    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(BroadcastReminderViewModel::class.java)
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun loadData() {
        viewModel.loadReminders(this)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        val switchButton = binding.viewSwitch
        // Kept off until the first list arrives, so no bulk request is sent for an empty list.
        switchButton.isEnabled = false
        switchButton.setOnClickListener(SwitchClickListener(switchButton, this))

        val swipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.color_FC494F)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(swipeRefreshLayout, this))
    }

    /**
     * Stops at the first row not equal to 1. For rows [1, 0, 1], row 0 sets true, row 1 sets false
     * and breaks, so the result is false.
     */
    fun isAllSubscribed(): Boolean {
        val count = adapter.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i).live_subscribe != 1) {
                allSubscribed = false
                break
            }
            allSubscribed = true
        }
        return allSubscribed
    }

    /**
     * Writes 1 or 0 into every row and redraws the whole list.
     */
    fun setAllSubscribed(isAllSubscribed: Boolean) {
        val count = adapter.getCount()
        for (i in 0 until count) {
            adapter.getItem(i).live_subscribe = if (isAllSubscribed) 1 else 0
        }
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        adapter = BroadcastReminderAdapter(this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.setProgressView(R.layout.skeleton_follow_view)
        adapter.setButListener(object : SizeCallback {
            override fun onSizeChange(position: Int, subscribed: Boolean) {
                // Stored before the request so the result observer knows which row to flip.
                clickedPosition = position
                val item = adapter.getItem(position).follow_id
                // Sends a single follow_id with type 1 and the wanted state as 1 or 0.
                viewModel.subscribeReminder(
                    this@BroadcastReminderActivity,
                    1,
                    item.toString(),
                    if (subscribed) 1 else 0,
                    false
                )
            }
        })
        adapter.setNoMore(R.layout.view_nomore)
    }

    class SwitchClickListener(
        private val switchButton: SwitchButton,
        private val activity: BroadcastReminderActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Blocks repeated clicks until subscribeResult or errorMessage sets it again.
            switchButton.isEnabled = false
            activity.selectedIds.clear()
            val count = activity.adapter.getCount()
            // Collects only rows whose state differs from the switch. With rows follow_id 5 (1)
            // and 7 (0) and the switch checked, only 7 is added and "7" is sent with state 1.
            for (i in 0 until count) {
                if (switchButton.isChecked) {
                    if (activity.adapter.getItem(i).live_subscribe != 1) {
                        activity.selectedIds.add(activity.adapter.getItem(i).follow_id)
                    }
                } else {
                    if (activity.adapter.getItem(i).live_subscribe == 1) {
                        activity.selectedIds.add(activity.adapter.getItem(i).follow_id)
                    }
                }
            }
            // One request covers all collected ids, joined with ',', with type 0 and the last flag
            // true.
            activity.viewModel.subscribeReminder(
                activity,
                0,
                FormatUtil.instance.joinList(activity.selectedIds, ','),
                if (switchButton.isChecked) 1 else 0,
                true
            )
        }
    }

    class RefreshListener(
        private val refreshLayout: SwipeRefreshLayout,
        private val activity: BroadcastReminderActivity
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Waits 1000 ms before reloading the list.
            refreshLayout.postDelayed(
                object : Runnable {
                    override fun run() {
                        activity.viewModel.loadReminders(activity)
                        // The spinner is hidden as soon as the reload has been started, not when
                        // its result arrives.
                        refreshLayout.isRefreshing = false
                    }
                },
                1000L
            )
        }
    }
}
