package com.dl.show.ui.live.audiencecon.conmanag

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentApplyConnectionBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.debut.entity.IM33007Event
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import f.j.b.g.g.f.callback.RoomActionListener
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists audience requests to connect. Row actions arrive through RoomActionListener by adapter
 * position, and each IM33007Event reloads the list.
 */
class ApplyConnectionFragment : BaseFragment(), RoomActionListener {
    private lateinit var adapter: ApplyConnectionAdapter
    private lateinit var viewModel: LiveConnectionViewModel
    private lateinit var binding: FragmentApplyConnectionBinding
    override fun bindViewModel() {
        viewModel.userNotice.observe(this) {
            for (i in 0 until adapter.getCount()) {
                // Marks only the first row whose user_id matches the emitted value and redraws
                // just that row.
                if (it == adapter.getItem(i).user_id) {
                    adapter.getItem(i).is_invite = 1
                    adapter.notifyItemChanged(i)
                    break
                }

            }
        }
        // An accepted (userStateResult) or refused (userInfo) request leaves the list: it reloads.
        viewModel.userStateResult.observe(this) { viewModel.requestConnectionModel(_mActivity, false) }
        viewModel.userInfo.observe(this) { viewModel.requestConnectionModel(_mActivity, false) }
        viewModel.connectionModel.observe(this, {
            // Clearing first makes each result replace the list rather than append to it.
            adapter.clear()
            ViewUtil.setVisibleIf(binding.tvNumWaitMsg) {
                it.num > 0
            }
            binding.tvNumWaitMsg.text = Html.fromHtml("<FONT color=#FF3059>" + it.num.toString() + "</FONT><FONT color=#999999>人正在等待</FONT>")
            if ((it.list?.size ?: 0) > 0) {
                // Every row's type is reset to 0 before the rows are added.
                it.list?.forEach { it.type = 0 }
                val moreView = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
                moreView.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                // The footer is set only when there are rows, and an empty result shows the
                // placeholder instead.
                adapter.setNoMore(moreView.root)
                adapter.addAll(it.list ?: ArrayList())
            } else {
                val binding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                binding.tvComTitle.text = "暂无观众申请~"
                binding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                this.binding.recyclerView.setEmptyView(binding.root)
            }

        })
        // On failure the list is emptied, the count is hidden, and the error message with a
        // trailing "~" becomes the empty view.
        viewModel.connectionError.observe(this, {
            adapter.clear()
            ViewUtil.hide(binding.tvNumWaitMsg)
            // This local binding shadows the fragment's binding, so the fragment's is reached
            // through this.binding.
            val binding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            binding.tvComTitle.text = "${it.msg}~"
            binding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            this.binding.recyclerView.setEmptyView(binding.root)
        });
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplyConnectionBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens in onViewCreated, so this unregister pairs with the view's
        // lifetime.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33007Event(event: IM33007Event) {
        viewModel.requestConnectionModel(_mActivity, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    // Reloads the application list one second after a pull-to-refresh.
    class RefreshListener(private val layout: SwipeRefreshLayout, private val fragment: ApplyConnectionFragment) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            layout.postDelayed({
                fragment.viewModel.requestConnectionModel(fragment._mActivity, false)
                // The spinner stops as soon as the request is issued, not when its result arrives.
                layout.isRefreshing = false
            }, 1000)
        }
    }

    override fun onMicClosed(position: Int) {
        viewModel.requestUserState(_mActivity, adapter.getItem(position).user_id, false)
    }

    override fun onMicOpened(position: Int) {
        viewModel.requestUserNotice(_mActivity, adapter.getItem(position).user_id, false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        adapter.setListener(this)
    }

    override fun onSeatChanged(position: Int) {
        viewModel.requestUserInfo(_mActivity, adapter.getItem(position).user_id, false)
    }

    /**
     * bindViewModel and setListener read these lateinit fields, so calling either before this
     * method throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter = ApplyConnectionAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(LiveConnectionViewModel::class.java)

    }

    override fun setListener() {
        adapter.setListener(this)
        viewModel.requestConnectionModel(_mActivity, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding.refreshLayout, this))
    }

}
