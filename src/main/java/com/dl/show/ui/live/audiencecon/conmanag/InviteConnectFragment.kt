/*
 * Shows the audience members in the room whom the user can invite to connect, loaded through
 * LiveConnectionViewModel and reloaded by pull-to-refresh and EventBus messages. onViewCreated
 * registers for events and builds the adapter and view model, setListener wires the recycler view
 * and makes the first request, and the bindViewModel observers rebuild the rows or the empty view
 * from each response. Row actions come back through the RoomActionListener callbacks, which turn a
 * position into a user_id and send one of three view-model requests. Some events reload the whole
 * list, while others change or remove one row, matched by user_id.
 */
package com.dl.show.ui.live.audiencecon.conmanag

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentApplyConnectionBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.dl.show.ui.debut.entity.IM33007Event
import com.dl.show.ui.debut.entity.IM33011Event
import com.dl.show.ui.debut.entity.IM33012Event
import com.dl.show.ui.live.model.IM10034Event
import com.dl.show.ui.live.model.IM33009Event
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import f.j.b.g.g.f.callback.RoomActionListener
import app.util.ResourceUtil as ResUtils
import app.util.ToastUtil as ToastUtils
import app.ui.helper.hide
import app.ui.helper.setVisibleIf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 邀请房内观众连麦的列表界面
 */
class InviteConnectFragment : BaseFragment(), RoomActionListener {

    private lateinit var binding: FragmentApplyConnectionBinding
    private lateinit var adapter: ApplyConnectionAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyConnectionBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this), so its LiveData is not shared with the
     * activity or other fragments.
     */
    private lateinit var viewModel :LiveConnectionViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter = ApplyConnectionAdapter(_mActivity)
        viewModel = ViewModelProvider(this)[LiveConnectionViewModel::class.java]
    }

    override fun bindViewModel() {
        // userNotice carries a user_id; the first row with that id gets is_invite = 1 and the list
        // redraws, while a missing id leaves only the toast.
        viewModel.userNotice.observe(this) {
            ToastUtils.showMessageToast(_mActivity, "已发送邀请，等待对方接受")
            for (i in 0 until adapter.count) {
                if (it == adapter.getItem(i).user_id) {
                    adapter.getItem(i).is_invite = 1
                    break
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Each response replaces the whole list; removing footers before adding the new one keeps
        // "no more" footers from piling up across reloads.
        viewModel.connectionInfo.observe(this) {
            adapter.clear()
            adapter.removeAllFooter()
            binding.tvNumWaitMsg.setVisibleIf { (it.list?.size ?: 0) > 0 }
            binding.tvNumWaitMsg.text = Html.fromHtml(
                "<FONT color=#999999>" + "房内观众" + "</FONT>"
            )
            // A null list counts as size 0, so null and empty both lead to the "no audience" empty
            // view and a hidden counter line.
            if((it.list?.size ?: 0) <= 0) {
                val notData: CommentNotDataLayoutBinding = CommentNotDataLayoutBinding.inflate(
                    LayoutInflater.from( _mActivity))
                notData.tvComTitle.text = "房间内暂无观众，无法邀请~"
                notData.tvComTitle.setTextColor(ResUtils.getColor(R.color.colorWhite))
                binding.recyclerView.setEmptyView(notData.root)
            } else {
                for (i in it.list) {
                    // Every incoming row has type set to 1 before the adapter receives it.
                    i.type = 1
                }
                val binding262 = ViewNomoreBinding.inflate(
                    LayoutInflater.from( _mActivity))
                binding262.tvFootTitle.setTextColor(ResUtils.getColor(com.dorberix.live.show.R.color.white))
                adapter.addFooter(binding262.root)
                adapter.addAll(it.list?: ArrayList())
            }
        }
        // On failure the rows are cleared and the error's msg, with "~" appended, becomes the
        // empty-view text, e.g. msg "网络错误" shows "网络错误~".
        viewModel.connectionInfoError.observe(this) {
            adapter.clear()
            binding.tvNumWaitMsg.hide()
            val notData: CommentNotDataLayoutBinding =
                CommentNotDataLayoutBinding.inflate(LayoutInflater.from( _mActivity))
            notData.tvComTitle.text = "${it.msg}~"
            notData.tvComTitle.setTextColor(ResUtils.getColor(R.color.colorWhite))
            binding.recyclerView.setEmptyView(notData.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The listener is set again each time the fragment becomes visible, in addition to the
        // call in setListener.
        adapter.setListener(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM10034Event(event :IM10034Event) {
        // This event, like IM33007Event and IM33012Event, triggers a full reload instead of a
        // local row change.
        viewModel.requestConnectionInfo(_mActivity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33009Event(event: IM33009Event) {
        // Removes only the first row whose user_id matches the event's; with no match the list
        // stays as it is.
        for (i in 0 until adapter.count) {
            if (event.content.user_id == adapter.getItem(i).user_id) {
                adapter.remove(i)
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33007Event(event : IM33007Event) {
        viewModel.requestConnectionInfo(_mActivity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33012Event(event : IM33012Event) {
        viewModel.requestConnectionInfo(_mActivity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33011Event(event: IM33011Event) {
        // Resets is_invite to 0 on the matching row, undoing the mark the userNotice observer sets
        // after an invite.
        for (i in 0 until adapter.count) {
            if (event.content.user_id == adapter.getItem(i).user_id) {
                adapter.getItem(i).is_invite = 0
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun setListener() {
        adapter.setListener(this)
        // The first load starts here; its result reaches the connectionInfo or connectionInfoError
        // observers.
        viewModel.requestConnectionInfo(_mActivity, false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)

        binding.refreshLayout.setColorSchemeResources(R.color.color_FC494F)
        binding.refreshLayout.setOnRefreshListener {
            // The reload fires 1000 ms after the pull, and the spinner is stopped at once rather
            // than when the response arrives.
            binding.refreshLayout.postDelayed({
                viewModel.requestConnectionInfo(_mActivity, false)
                binding.refreshLayout.isRefreshing = false
            }, 1000)
        }
    }

    override fun onSeatChanged(position: Int) {
        // Each callback reads the row at position, so position must be a valid adapter index when
        // the callback runs.
        viewModel.requestUserInfo(_mActivity, adapter.getItem(position).user_id, false)
    }

    override fun onMicOpened(position: Int) {
        viewModel.requestUserNotice(_mActivity,adapter.getItem(position).user_id,false)
    }

    override fun onMicClosed(position: Int) {
        viewModel.requestUserState(_mActivity,adapter.getItem(position).user_id,false)
    }
}
